/*
 * Builds string-map requests for the menu-modify fragment and hands them to a Model obtained from
 * ModelFactory. Results come back through RetrofitRequestCallBack instances, which forward them to
 * the view held in mView. The view is passed to the Model too, so the request setup can use it.
 * dispose releases the Model.
 */
package me.valriria.jana.ui.manage_menu.presenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.valriria.jana.base.mvp.ModelFactory;
import me.valriria.jana.base.mvp.base.IBasePresenter;
import me.valriria.jana.bean.EditMenuEntity;
import me.valriria.jana.http.rxhttp.RetrofitRequestCallBack;
import me.valriria.jana.ui.manage_menu.contract.FragmentMenuModifyContract;

public class FragmentMenuModifyPresenter extends IBasePresenter<FragmentMenuModifyContract.View> implements FragmentMenuModifyContract.Presenter {
    /**
     * Set once in the constructor; every request goes through this model, and dispose releases it.
     */
    private FragmentMenuModifyContract.Model menuModifyModel;

    public FragmentMenuModifyPresenter() {
        menuModifyModel = ModelFactory.getInstance().getFragmentMenuModifyContract();
    }


    @Override
    public void dispose() {
        // The null check keeps dispose from failing when the factory supplied no model.
        if (menuModifyModel != null)
            menuModifyModel.dispose();
    }

    @Override
    public void insert(String menuName, String price, String weekNo, String weekIndex, String cookerUid
            , String cookerName, String cookerNickName, String photo, String des, String menuTypeName,
                       String menuType,String phone) {

    }

    @Override
    public void update(String menuName, String price, String mealTime, String weekIndex, String cookerUid,
                       String cookerName, String cookerNickName, String photo, String des, String menuTypeName,
                       String menuTypeId, String phone,String menuUid) {

    }

    @Override
    public void loadByWeek(String weekNo, String cookerUid,String caterType) {
        // The request carries three keys: cookerUid, weekNo and caterType, the last taken from the
        // contract's type argument.
        Map<String, String> map = new HashMap<>();
        map.put("cookerUid", cookerUid);
        map.put("weekNo", weekNo);
        map.put("caterType",caterType);
        // The callback passes the parsed list to loadByWeekSuccess without filtering or copying
        // it.
        menuModifyModel.loadByWeek(map, mView, new RetrofitRequestCallBack<List<EditMenuEntity>>() {
            @Override
            public void successRequest(List<EditMenuEntity> menus) {
                mView.loadByWeekSuccess(menus);
            }
        });
    }

    @Override
    public void delete(String menuId) {
        Map<String, String> map = new HashMap<>();
        map.put( " " ,menuId);
        menuModifyModel.delete(map, mView, new RetrofitRequestCallBack<Integer>() {
            @Override
            public void successRequest(Integer result) {
                // The server's result is treated as success only when it equals 1. For example, 1
                // reaches deleteSuccess, while 0 shows a delete-failed toast and leaves the view's
                // list untouched.
                if (result == 1) {
                    mView.deleteSuccess(result);
                }else {
                    mView.showToast("删除失败了");
                }
            }
        });
    }


}
