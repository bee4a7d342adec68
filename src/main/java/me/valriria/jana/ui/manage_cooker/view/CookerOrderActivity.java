/*
 * Shows the orders of a single cook by placing CookerFragment in a frame layout. The cook's uid
 * comes from the intent extra PARAM_KEY_1, which CookerMainActivity sets when a row's order button
 * is pressed.
 */
package me.valriria.jana.ui.manage_cooker.view;

import android.os.Bundle;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import me.valriria.jana.R;
import me.valriria.jana.base.activity.BaseActivity;
import me.valriria.jana.ui.main.view.fragment.CookerFragment;

public class CookerOrderActivity extends BaseActivity {

    @BindView(R.id.fl_cooker_order)
    FrameLayout flCookerOrder;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cooker_order;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after the base onCreate; initView refers to the container by id, not
        // through the bound field.
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        String userUid = getIntent().getStringExtra("PARAM_KEY_1");
        // replace keeps a single fragment in the container.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.fl_cooker_order, CookerFragment.newInstance(userUid))
                .commit();
    }

    @Override
    protected void initData() {

    }
}
