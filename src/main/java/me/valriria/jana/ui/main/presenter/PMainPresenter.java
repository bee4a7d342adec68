/*
 * Drives the main screen. Each Presenter method packs its string arguments into a HashMap and
 * calls the matching method on the main model from ModelFactory. Its success callback then
 * forwards the decoded bean or list to the View method of the same name. mView is handed to the
 * model and also read inside each callback. Only success is overridden, so failures get whatever
 * RetrofitRequestCallBack does by default. dispose forwards to the model.
 */
package me.valriria.jana.ui.main.presenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.valriria.jana.base.mvp.ModelFactory;
import me.valriria.jana.base.mvp.base.IBasePresenter;
import me.valriria.jana.bean.Cooker;
import me.valriria.jana.bean.Menus;
import me.valriria.jana.bean.Mobile;
import me.valriria.jana.http.rxhttp.RetrofitRequestCallBack;
import me.valriria.jana.ui.main.contract.CMainContract;

public class PMainPresenter extends IBasePresenter<CMainContract.View> implements CMainContract.Presenter {

    private CMainContract.Model mainModel = ModelFactory.getInstance().getCMainContract();

    @Override
    public void dispose() {
        if (mainModel != null) {
            mainModel.dispose();
        }
    }


    @Override
    public void getHeaderlist(String workLocCode) {
        // A null workLocCode is stored as is, since HashMap accepts null values.
        Map<String,String> map=new HashMap<>();
        map.put("workLocCode", workLocCode);
        mainModel.getHeaderlist(map, mView, new RetrofitRequestCallBack<List<Cooker>>() {
            @Override
            public void successRequest(List<Cooker> backData) {
                mView.getHeaderlist(backData);
            }
        });
    }

    @Override
    public void getLoadMenus(String userUid, String cookerUid) {
        Map<String,String> map=new HashMap<>();
        map.put("userUid", userUid);
        map.put("cookerUid", cookerUid);
        mainModel.getLoadMenus(map, mView, new RetrofitRequestCallBack<Menus>() {

            @Override
            public void successRequest(Menus backData) {
                mView.getLoadMenus(backData);
            }
        });
    }


    @Override
    public void getMobile(String userUid) {
        Map<String,String> map=new HashMap<>();
        map.put(" ", userUid);
        mainModel.getMobile(map, mView, new RetrofitRequestCallBack<Mobile>() {

            @Override
            public void successRequest(Mobile backData) {
                mView.getMobile(backData);
            }
        });
    }


}
