/*
 * Static screen titled 消息: the back row closes it, and initData loads nothing.
 */
package me.valriria.jana.ui.settings.view;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import me.valriria.jana.R;
import me.valriria.jana.base.activity.BaseActivity;

public class NewsActivity extends BaseActivity {

    /**
     * Plain start with no extras; the screen reads no input.
     */
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, NewsActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_news;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tvTitleName)).setText("消息");
        findViewById(R.id.rl_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {
    }
}
