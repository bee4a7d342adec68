/*
 * Declares the contract for applying to a list-backed offer. The View receives the fetched
 * ApplyBean list, a failure signal, or the Integer the server returns for an application. The
 * Presenter is what the view calls to load the list or submit an ApplyPostBean. The Model runs
 * both requests and reports back through a RequestCallBack.
 */
package me.valriria.jana.ui.other.contract;

import java.util.List;
import java.util.Map;

import me.valriria.jana.base.mvp.base.BaseModel;
import me.valriria.jana.base.mvp.base.BasePresenter;
import me.valriria.jana.base.mvp.base.BaseView;
import me.valriria.jana.bean.ApplyBean;
import me.valriria.jana.bean.ApplyPostBean;
import me.valriria.jana.http.rxhttp.RequestCallBack;

public interface EatFreeActivityContract {
    interface View extends BaseView {

        void getApplyListSuccess(List<ApplyBean> applyFreeEatBeans);

        void getApplyListError();

        void applyFreeEatResult(Integer integer);
    }

    interface Presenter extends BasePresenter<View> {

        void getApplyList();

        void applyFreeEat(ApplyPostBean applyPostBean);
    }

    interface Model extends BaseModel {

        /**
         * The Model takes the BaseView together with the callback and passes both on to the base
         * request setup with each call.
         */
        void getApplyList(Map<String, String> map, BaseView baseView, RequestCallBack requestCallBack);

        void applyFreeEat(ApplyPostBean applyPostBean, BaseView baseView, RequestCallBack requestCallBack);
    }
}
