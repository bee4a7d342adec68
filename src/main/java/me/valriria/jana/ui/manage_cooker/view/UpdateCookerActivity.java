/*
 * Screen for updating a cooker, wired to a CookerUpadatePresenter through the update contract. Its
 * view setup, data setup and onUpdateSuccess bodies are all empty.
 */
package me.valriria.jana.ui.manage_cooker.view;

import me.valriria.jana.R;
import me.valriria.jana.base.activity.MvpBaseActivity;
import me.valriria.jana.ui.manage_cooker.contract.CookerUpdateContract;
import me.valriria.jana.ui.manage_cooker.presenter.CookerUpadatePresenter;

public class UpdateCookerActivity extends MvpBaseActivity<CookerUpdateContract.Presenter>implements CookerUpdateContract.View {
    @Override
    protected CookerUpdateContract.Presenter getPresenter() {
        // A new presenter instance is created on each call.
        return new CookerUpadatePresenter();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_update_cooker;
    }

    @Override
    public void onUpdateSuccess(Object result) {

    }
}
