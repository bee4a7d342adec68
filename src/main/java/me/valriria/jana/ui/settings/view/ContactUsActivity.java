/*
 * Shows a fixed contact screen. initView sets the title, initData does nothing, and both the back
 * row and the system back key close the activity.
 */
package me.valriria.jana.ui.settings.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import me.valriria.jana.R;
import me.valriria.jana.base.activity.BaseActivity;

public class ContactUsActivity extends BaseActivity {
    @BindView(R.id.tvTitleName)
    TextView tvTitleName;

    public static void startActvity(Context context) {
        context.startActivity(new Intent(context, ContactUsActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_contact_us;
    }

    @Override
    protected void initView() {
        tvTitleName.setText("联系我们");
    }

    @Override
    protected void initData() {

    }

    @OnClick(R.id.rl_back)
    public void onViewClicked(View view) {
        // rl_back is the only bound click, so the switch has a single case.
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
    }
}
