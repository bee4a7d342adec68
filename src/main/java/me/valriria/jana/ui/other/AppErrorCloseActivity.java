/*
 * Crash screen for CustomActivityOnCrash. It logs the stack trace, the activity log and the full
 * error details carried in its intent, then offers a restart. The copy button and the error text
 * view are hidden when the screen opens, and the text view is not filled here.
 */
package me.valriria.jana.ui.other;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import cat.ereza.customactivityoncrash.CustomActivityOnCrash;
import cat.ereza.customactivityoncrash.config.CaocConfig;

import me.valriria.jana.R;
import me.valriria.jana.utils.LogUtils;

public class AppErrorCloseActivity extends AppCompatActivity {

    /**
     * Config read from the crash intent; when the intent carries none it is null, and the restart
     * button then does nothing.
     */
    private CaocConfig config;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_error_close);

        Button startAppButton = findViewById(R.id.btn_onr_start_app);
        Button copyErrorButton = findViewById(R.id.btn_copy_error);
        final TextView txtErrInfo = findViewById(R.id.tv_err_info);

        // All three logs read the same crash intent, so they describe the one crash that opened
        // this screen.
        LogUtils.i("TAG", "将堆栈跟踪作为字符串获取==>" + CustomActivityOnCrash.getStackTraceFromIntent(getIntent()));
        LogUtils.i("TAG", "获取错误报告的Log信息==>" + CustomActivityOnCrash.getActivityLogFromIntent(getIntent()));
        LogUtils.i("TAG", "获取所有的信息==>" + CustomActivityOnCrash.getAllErrorDetailsFromIntent(this, getIntent()));

        copyErrorButton.setVisibility(View.GONE);
        txtErrInfo.setVisibility(View.GONE);

        config = CustomActivityOnCrash.getConfigFromIntent(getIntent());

        startAppButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (config != null) {
                    // Restarts only when a restart activity is configured; otherwise the tap is
                    // ignored and the user stays on this screen.
                    if (config.getRestartActivityClass() != null) {
                        CustomActivityOnCrash.restartApplication(AppErrorCloseActivity.this, config);
                    }
                }
            }
        });

        copyErrorButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                // Copies the text view's trimmed contents to the clipboard under the label
                // "Label".
                ClipData mClipData = ClipData.newPlainText("Label", txtErrInfo.getText().toString().trim());
                cm.setPrimaryClip(mClipData);
                Toast.makeText(AppErrorCloseActivity.this, "复制成功,可以给开发人员进行排查了", Toast.LENGTH_SHORT).show();
            }
        });

    }
}
