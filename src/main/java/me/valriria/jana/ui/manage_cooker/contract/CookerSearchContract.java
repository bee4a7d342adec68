/*
 * Defines the three roles of the cook list screen. The view receives search results, a search
 * failure and delete results. The presenter takes a search bean or delete parameters from the
 * view. The model sends the same requests, given the view and a callback that the presenter fills
 * in.
 */
package me.valriria.jana.ui.manage_cooker.contract;

import java.util.List;
import java.util.Map;

import me.valriria.jana.base.mvp.base.BaseModel;
import me.valriria.jana.base.mvp.base.BasePresenter;
import me.valriria.jana.base.mvp.base.BaseView;
import me.valriria.jana.bean.Cooker;
import me.valriria.jana.bean.PostCookerSearchBean;
import me.valriria.jana.http.rxhttp.RequestCallBack;

/**
 * 厨师管理接口
 */
public interface CookerSearchContract {
    interface View extends BaseView {
        void onSearchCookerSuccess(List<Cooker> cookerList);

        /**
         * The search got no answer (a network or server error).
         */
        void onSearchCookerFail();

        /**
         * result is the Integer the delete request returned, passed through by the presenter.
         */
        void onDeleteCookerSuccess(Integer result);

    }

    interface Presenter extends BasePresenter<View> {
        void searchCooker(PostCookerSearchBean postCookerSearchBean);

        void deleteCooker(Map<String, String> params);
    }

    interface Model extends BaseModel {

        void searchCooker(PostCookerSearchBean postCookerSearchBean, BaseView iBaseView, RequestCallBack requestCallBack);

        void deleteCooker(Map<String, String> params, BaseView iBaseView, RequestCallBack requestCallBack);
    }

}
