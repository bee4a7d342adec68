/*
 * Loads the bookable menus of one cooker. getBookMenus puts the cooker id into a field map and
 * asks the restaurant model from ModelFactory to fetch it, then passes the returned list to the
 * attached view. dispose forwards to the model when one exists.
 */
package me.valriria.jana.ui.main.presenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.valriria.jana.base.mvp.ModelFactory;
import me.valriria.jana.base.mvp.base.IBasePresenter;
import me.valriria.jana.bean.CookerBookMenusBean;
import me.valriria.jana.http.rxhttp.RetrofitRequestCallBack;
import me.valriria.jana.ui.main.contract.FragmentRestaurantContract;

public class FragmentRestaurantPresenter extends IBasePresenter<FragmentRestaurantContract.View> implements FragmentRestaurantContract.Presenter {
    private FragmentRestaurantContract.Model restaurantModel = ModelFactory.getInstance().getFragmentRestaurantContractModel();

    @Override
    public void dispose() {
        if (restaurantModel != null) {
            restaurantModel.dispose();
        }
    }

    @Override
    public void getBookMenus(String cookeruid) {
        Map<String,String> map=new HashMap<>();
        map.put("cookerUid", cookeruid);
        // Only success is overridden, so this presenter calls the view only when a list arrives;
        // errors get the RetrofitRequestCallBack defaults.
        restaurantModel.getBookMenus(map, mView, new RetrofitRequestCallBack<List<CookerBookMenusBean>>() {
            @Override
            public void successRequest(List<CookerBookMenusBean> cookerBookMenus) {
                mView.getBookMenusSuccess(cookerBookMenus);
            }
        });
    }


}
