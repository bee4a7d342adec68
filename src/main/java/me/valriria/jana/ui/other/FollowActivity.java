/*
 * A screen with a fixed title and a back control that closes it. It gives BaseActivity its layout
 * id and its init hooks, and FollowActivity_ViewBinding fills its view field and routes clicks to
 * it.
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

public class FollowActivity extends BaseActivity {

    /**
     * Only the calling Activity is needed and no extras are attached, so this screen takes no
     * input data.
     */
    public static void start(Activity activity) {
        Intent starter = new Intent(activity, FollowActivity.class);
        activity.startActivity(starter);
    }

    @BindView(R.id.tvTitleName)
    TextView tvTitleName;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_follow;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // tvTitleName must already be bound here, or this throws a NullPointerException.
        tvTitleName.setText("加人别人菜单");
    }

    @OnClick(R.id.rl_back)
    public void onViewClicked(View view) {
        // Only rl_back is routed here, so any other id does nothing.
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
        }
    }
}
