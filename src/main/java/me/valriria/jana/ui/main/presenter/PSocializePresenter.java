/*
 * Drives the socialize screen. Each Presenter method turns its arguments into a string field map,
 * or for order creation a GenOrderRequest, and calls the matching method on the socialize model
 * from ModelFactory. The result is then forwarded to the attached view. Only the menu request
 * reshapes data: MergedMenuHelper merges a non-empty Menus response into MergedMenuBean rows
 * through a one-item RxJava stream. Only the header list reports failures to the view explicitly.
 */
package me.valriria.jana.ui.main.presenter;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.valriria.jana.base.mvp.ModelFactory;
import me.valriria.jana.base.mvp.base.IBasePresenter;
import me.valriria.jana.bean.Cooker;
import me.valriria.jana.bean.EditMenuEntity;
import me.valriria.jana.bean.GenOrderRequest;
import me.valriria.jana.bean.Menus;
import me.valriria.jana.bean.MergedMenuBean;
import me.valriria.jana.bean.MergedMenuHelper;
import me.valriria.jana.bean.Order;
import me.valriria.jana.http.rxhttp.ApiException;
import me.valriria.jana.http.rxhttp.RetrofitRequestCallBack;
import me.valriria.jana.ui.main.contract.CSocializeContract;

public class PSocializePresenter extends IBasePresenter<CSocializeContract.View> implements CSocializeContract.Presenter {

    private CSocializeContract.Model socializeModel = ModelFactory.getInstance().getCSocializeContract();

    @Override
    public void dispose() {
        if (socializeModel != null) {
            socializeModel.dispose();
        }
    }


    @Override
    public void getHeaderlist(String workLocCode) {
        Map<String, String> map = new HashMap<>();
        map.put("workLocCode", workLocCode);
        socializeModel.getHeaderlist(map, mView, new RetrofitRequestCallBack<List<Cooker>>() {
            @Override
            public void successRequest(List<Cooker> backData) {
                mView.getHeaderListSuccess(backData);
            }

            // A code error first runs the base handling and then calls getHeaderListFail, so the
            // view is told even though no list arrives.
            @Override
            public void onCodeError(ApiException exception) {
                super.onCodeError(exception);
                mView.getHeaderListFail();
            }
        });
    }

    @Override
    public void getLoadMenus(final String userUid, String cookerUid, final int position, String caterType) {
        Map<String, String> map = new HashMap<>();
        map.put("userUid", userUid);
        map.put("cookerUid", cookerUid);
        map.put("caterType", caterType);
        socializeModel.getLoadMenus(map, mView, new RetrofitRequestCallBack<Menus>() {

            @Override
            public void successRequest(final Menus backData) {
                List<Menus.CookerMenusBean> cookerMenusList = backData.getCookerMenus();
                // A null or empty cookerMenus list skips merging and sends an empty ArrayList with
                // the same position; for example, position 3 with no menus yields
                // getLoadMenusSuccess([], 3).
                if (cookerMenusList == null || cookerMenusList.isEmpty()) {
                    mView.getLoadMenusSuccess(new ArrayList<MergedMenuBean>(), position);
                } else {
                    // Otherwise the response is wrapped in a one-item Observable and mapped
                    // through MergedMenuHelper. Because map and subscribe follow
                    // observeOn(AndroidSchedulers.mainThread()), the view is called on the Android
                    // main thread.
                    Observable.just(backData)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .map(new Function<Menus, List<MergedMenuBean>>() {
                                @Override
                                public List<MergedMenuBean> apply(Menus backData) throws Exception {
                                    // merge receives the whole Menus response, not only its
                                    // cookerMenus list.
                                    return new MergedMenuHelper(backData).merge();
                                }
                            })
                            .subscribe(new Observer<List<MergedMenuBean>>() {
                                @Override
                                public void onSubscribe(Disposable d) {

                                }

                                @Override
                                public void onNext(List<MergedMenuBean> value) {
                                    mView.getLoadMenusSuccess(value, position);
                                }

                                @Override
                                public void onError(Throwable e) {

                                }

                                @Override
                                public void onComplete() {

                                }
                            });
                }
            }
        });
    }

    @Override
    public void getInserts(GenOrderRequest genOrderRequest) {
        // The Integer returned by the insert call goes to the view unchanged; this presenter
        // checks neither success nor failure.
        socializeModel.getInserts(genOrderRequest, mView, new RetrofitRequestCallBack<Integer>() {

            @Override
            public void successRequest(Integer backData) {
                mView.getInserts(backData);
            }
        });

    }

    @Override
    public void getCharge(String payType, String amount, String userUid, String
            userName, String nickName, String subject) {
        // All six values travel as strings under their own names, and amount is not parsed, so a
        // value such as "12.50" reaches the server exactly as given.
        Map<String, String> map = new HashMap<>();
        map.put("payType", payType);
        map.put("amount", amount);
        map.put("userUid", userUid);
        map.put("userName", userName);
        map.put("nickName", nickName);
        map.put("subject", subject);

        socializeModel.getCharge(map, mView, new RetrofitRequestCallBack<Order>() {

            @Override
            public void successRequest(Order backData) {
                mView.getCharge(backData);
            }
        });
    }

    /**
     * 检查用户是否已经绑定了支付宝号
     *
     * @param userUid
     */
    @Override
    public void getCheckAlipay(String userUid) {
        Map<String, String> map = new HashMap<>();
        map.put(" ", userUid);

        // The Integer status from the server is passed to the view unchanged, and the view decides
        // what each value means.
        socializeModel.getCheckAlipay(map, mView, new RetrofitRequestCallBack<Integer>() {

            @Override
            public void successRequest(Integer backData) {
                mView.getCheckAlipay(backData);
            }
        });
    }

    @Override
    public void loadByWeek(String weekNo, String cookerUid) {
        // The week number and cooker id are the only fields, and the returned EditMenuEntity list
        // is forwarded untouched.
        Map<String, String> map = new HashMap<>();
        map.put("cookerUid", cookerUid);
        map.put("weekNo", weekNo);

        socializeModel.loadByWeek(map, mView, new RetrofitRequestCallBack<List<EditMenuEntity>>() {
            @Override
            public void successRequest(List<EditMenuEntity> editMenuEntities) {
                mView.loadByWeek(editMenuEntities);
            }
        });
    }
}
