/*
 * Screen that shows a fixed title and closes on the back button; initData does nothing.
 */
package me.valriria.jana.ui.other;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import me.valriria.jana.R;
import me.valriria.jana.base.activity.BaseActivity;

public class AddPeopleActivity extends BaseActivity {

    @BindView(R.id.tvTitleName)
    TextView tvTitleName;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, AddPeopleActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_people;
    }

    @Override
    protected void initView() {
        tvTitleName.setText("加人到我的菜单");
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
}
