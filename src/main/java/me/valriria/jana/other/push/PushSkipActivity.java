/*
 * Handles a tap on a push notification: the intent built by MyGTIntentService arrives here, an
 * optional PushItem extra picks a toast by its type, and the activity then finishes without
 * showing any layout.
 */
package me.valriria.jana.other.push;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import me.valriria.jana.other.service.MyGTIntentService;
import me.valriria.jana.utils.ToastUtil;

/**
 * push推流,点击后的页面
 */
public class PushSkipActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handleGetuiInfo(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        handleGetuiInfo(intent);
    }

    /**
     * A null intent returns before finish(), so the activity stays open in that case; any other
     * intent reaches finish() whether or not it carries extras.
     */
    private void handleGetuiInfo(Intent intent) {
        if (intent == null) {
            return;
        }
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            String taskId = bundle.getString(MyGTIntentService.KEY_TASK_ID);
            String messageId = bundle.getString(MyGTIntentService.KEY_MESSAGE_ID);
            PushItem item = (PushItem) bundle.getSerializable(MyGTIntentService.KEY_PUSH_ITEM);
            if (item != null) {
                int type = item.getType();
                // Type 0 and any unlisted type each show a toast, while 1 and 2 do nothing; an
                // intent from notificationNormal carries no item, so this switch is skipped for
                // it.
                switch (type) {
                    case 0:
                        ToastUtil.getInstance().showToast("再来一瓶.....");
                        break;
                    case 1:
                    case 2:
                        break;
                    default:
                        ToastUtil.getInstance().showToast("再来一瓶");
                        break;
                }
            }
        }

        finish();
    }
}
