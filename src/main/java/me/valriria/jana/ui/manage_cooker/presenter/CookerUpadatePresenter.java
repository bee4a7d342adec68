/*
 * Forwards a cook update: updateCooker hands the caller's map unchanged to the update model with
 * mView, and on success gives the reply to onUpdateSuccess. dispose releases the model.
 */
package me.valriria.jana.ui.manage_cooker.presenter;

import java.util.List;
import java.util.Map;

import me.valriria.jana.base.mvp.ModelFactory;
import me.valriria.jana.base.mvp.base.IBasePresenter;
import me.valriria.jana.bean.Cooker;
import me.valriria.jana.http.rxhttp.RetrofitRequestCallBack;
import me.valriria.jana.ui.manage_cooker.contract.CookerUpdateContract;

public class CookerUpadatePresenter extends IBasePresenter<CookerUpdateContract.View> implements CookerUpdateContract.Presenter {
    private CookerUpdateContract.Model cookerUpdateModel;

    public CookerUpadatePresenter() {
        // Created once here from ModelFactory and used by every update this presenter sends.
        cookerUpdateModel = ModelFactory.getInstance().getCookerUpdateModel();
    }

    @Override
    public void dispose() {
        if (cookerUpdateModel != null)
            cookerUpdateModel.dispose();
    }

    @Override
    public void updateCooker(Map<String, String> params) {

        cookerUpdateModel.updateCooker(params, mView, new RetrofitRequestCallBack<List<Cooker>>() {
            @Override
            public void successRequest(List<Cooker> cookerList) {
                // onUpdateSuccess takes an Object, so the reply is passed on whatever its content.
                mView.onUpdateSuccess(cookerList);
            }
        });
    }

}
