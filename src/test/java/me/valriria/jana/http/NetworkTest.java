/*
 * Drives presenters and the base model end to end and records what reaches hand-written view
 * doubles. TestView supplies the view methods both contracts share, keeps every onError throwable,
 * and always reports the view as resumed and not destroyed. SearchView and LoginView add the
 * fields that the await conditions poll. Each test starts a request, runs the main looper until
 * the relevant field is set, then checks both the specific callback and the errors list.
 */
package me.valriria.jana.http;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.reactivex.Observable;
import me.valriria.jana.Backend;
import me.valriria.jana.base.mvp.base.IBaseModel;
import me.valriria.jana.bean.PostUserSearchBean;
import me.valriria.jana.bean.User;
import me.valriria.jana.http.common.HttpResult;
import me.valriria.jana.http.rxhttp.ApiException;
import me.valriria.jana.http.rxhttp.RequestCallBack;
import me.valriria.jana.ui.login.contract.VerifyCodeLoginContact;
import me.valriria.jana.ui.login.presenter.VerifyCodeLoginPresenter;
import me.valriria.jana.ui.manage_user.contract.UserSearchContract;
import me.valriria.jana.ui.manage_user.presenter.UserSearchPresenter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Presenter -> model -> RetrofitHelper -> the replacement server -> back to the view.
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkTest {

    @Before
    public void setUp() {
        Backend.reset();
    }

    @Test
    public void searchReachesTheViewWithTheServersUsers() {
        // The filter value carries %25, the URL encoding of %, on both sides of the name, and the
        // assertion below expects three seeded users to match.
        PostUserSearchBean.WheresBean where = new PostUserSearchBean.WheresBean();
        where.setKey("nickName");
        where.setOperator("like");
        where.setValue("%25师傅%25");
        PostUserSearchBean bean = new PostUserSearchBean();
        bean.setPageIndex(1);
        bean.setPageSize(15);
        bean.setWheres(Collections.singletonList(where));

        final SearchView view = new SearchView();
        UserSearchPresenter presenter = new UserSearchPresenter();
        presenter.bindView(view);
        presenter.searchUser(bean);
        // Returns once onSearchUserSuccess has stored a list. The failure path never sets users,
        // so on failure the wait times out and fails the test.
        Backend.await(() -> view.users != null);

        List<String> names = new ArrayList<>();
        for (User user : view.users) {
            names.add(user.getNickName());
        }
        // Names are sorted because the server's order is not asserted; only the set of names and
        // the first user's role are.
        Collections.sort(names);
        assertEquals("[刘师傅, 张师傅, 陈师傅]", names.toString());
        assertEquals("Cooker", view.users.get(0).getRoles());
        assertEquals(0, view.errors.size());
    }

    @Test
    public void unknownPhoneOnLoginReachesOnErrorAndOnCodeError() {
        final LoginView view = new LoginView();
        VerifyCodeLoginPresenter presenter = new VerifyCodeLoginPresenter();
        presenter.bindView(view);
        presenter.getLogin("13999999999");
        Backend.await(() -> view.loginError != null);

        // The same code must arrive both through getLoginError and inside the ApiException given
        // to onError, and getLoginSuccess must never run, so user stays null.
        assertEquals(-2, (int) view.loginError);
        assertEquals(1, view.errors.size());
        assertTrue(view.errors.get(0) instanceof ApiException);
        assertEquals(-2, ((ApiException) view.errors.get(0)).getCode());
        assertEquals(null, view.user);
    }

    @Test
    public void apiErrorOnTheObservablePathReachesOnErrorAndOnCodeError() {
        HttpResult<Integer> result = new HttpResult<>();
        result.setCode(-1);
        result.setMessage("删除失败");
        final LoginView view = new LoginView();
        final List<Integer> codes = new ArrayList<>();
        // No server is involved: Observable.just emits one HttpResult with code -1, and the model
        // must turn it into an ApiException rather than a success.
        new IBaseModel().setObservableObjectRequestConfig(Observable.just(result), view, new RequestCallBack<Integer>() {
            @Override
            public void successRequest(Integer baseResult) {
                codes.add(0);
            }

            @Override
            public void onCodeError(ApiException e) {
                codes.add(e.getCode());
            }

            @Override
            public void onFinish() {
            }
        }, true);
        // The callback list is polled instead of the view: successRequest would add 0 and
        // onCodeError adds the code, so exactly [-1] shows that only the error path ran.
        Backend.await(() -> !codes.isEmpty());

        assertEquals("[-1]", codes.toString());
        assertEquals(1, view.errors.size());
        assertEquals(-1, ((ApiException) view.errors.get(0)).getCode());
    }

    /**
     * TestView implements no contract itself. Its public methods become the implementations the
     * subclasses' contracts require.
     */
    private abstract static class TestView {
        final List<Throwable> errors = new ArrayList<>();

        public void showDialog(String msg) {
        }

        public void showDialog(String msg, boolean cancelable) {
        }

        public void hideDialog() {
        }

        public void onError(Throwable throwable) {
            errors.add(throwable);
        }

        public void showToast(String msg) {
        }

        public boolean isResume() {
            return true;
        }

        public boolean isDestroy() {
            return false;
        }
    }

    private static class SearchView extends TestView implements UserSearchContract.View {
        List<User> users;

        @Override
        public void onSearchUserSuccess(List<User> list) {
            users = list;
        }

        @Override
        public void onSearchUserFail() {
        }

        @Override
        public void onDeleteUserSuccess(Integer integer) {
        }
    }

    private static class LoginView extends TestView implements VerifyCodeLoginContact.View {
        Integer loginError;
        User user;

        @Override
        public void getVerifyCodeSuccess(String verifyCode) {
        }

        @Override
        public void verifyCodeLoginSuccess(Boolean flag) {
        }

        @Override
        public void getLoginSuccess(User user) {
            this.user = user;
        }

        @Override
        public void getLoginError(int code) {
            loginError = code;
        }
    }
}
