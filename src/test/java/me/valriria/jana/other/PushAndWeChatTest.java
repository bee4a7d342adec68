/*
 * Robolectric tests of two inbound paths from outside the app: a push message handled by
 * MyGTIntentService, and a WeChat auth answer handled by WXEntryActivity. The push test feeds JSON
 * payloads through a helper that delivers them on a worker thread, reads the newest posted
 * notification, and opens PushSkipActivity with the intent behind its tap. The WeChat test builds
 * the intent WeChat would send, opens WXEntryActivity with it, and checks that exactly one
 * WXResultDataEvent carrying the code reaches an RxBus subscriber on the main thread.
 */
package me.valriria.jana.other;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;
import com.tencent.mm.opensdk.channel.a.a;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

import me.valriria.jana.http.rxbus.OnEventListener;
import me.valriria.jana.http.rxbus.RxBusHelper;
import me.valriria.jana.other.push.PushSkipActivity;
import me.valriria.jana.other.service.MyGTIntentService;
import me.valriria.jana.wxapi.WXEntryActivity;
import me.valriria.jana.wxapi.WXResultDataEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PushAndWeChatTest {

    /** The SDK hands transmitted messages over on a worker thread; the main looper runs meanwhile. */
    private static Notification push(MyGTIntentService service, String payload) throws InterruptedException {
        GTTransmitMessage msg = new GTTransmitMessage();
        msg.setTaskId("task-1");
        msg.setMessageId("msg-1");
        msg.setPayload(payload.getBytes());
        // onReceiveMessageData runs off the main thread, and the loop below drains any work it
        // posts to the main looper.
        Thread worker = new Thread(() -> service.onReceiveMessageData(service, msg));
        worker.start();
        while (worker.isAlive()) {
            shadowOf(Looper.getMainLooper()).idle();
            // join(20) waits at most 20 ms per round, so the looper keeps being idled while the
            // worker may be waiting on it.
            worker.join(20);
        }
        List<Notification> all = shadowOf((NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        // Taking the last notification means each call returns the one its own payload produced.
        // If the service posted none, all.get(-1) throws and the test fails.
        return all.get(all.size() - 1);
    }

    @Test
    public void pushMessageBecomesANotificationWhoseTapOpensPushSkip() throws Exception {
        MyGTIntentService service = Robolectric.setupService(MyGTIntentService.class);
        Notification plain = push(service, "{\"title\":\"午餐到了\",\"content\":\"请到前台取餐\",\"type\":0}");
        assertEquals("午餐到了", plain.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("请到前台取餐", plain.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString());

        // The cover is a path to a resource file resolved against the working directory, so this
        // test must run from the module root.
        String cover = new java.io.File("src/main/res/drawable/push.png").getAbsolutePath();
        Notification pictured = push(service, "{\"title\":\"新菜上架\",\"content\":\"糖醋排骨\",\"cover\":\"" + cover + "\",\"type\":3}");
        assertEquals("新菜上架", pictured.extras.getString(Notification.EXTRA_TITLE));
        assertNotNull(pictured.extras.get(Notification.EXTRA_PICTURE));

        Intent tap = shadowOf(pictured.contentIntent).getSavedIntent();
        PushSkipActivity skip = Robolectric.buildActivity(PushSkipActivity.class, tap).setup().get();
        assertEquals("再来一瓶", ShadowToast.getTextOfLatestToast());
        assertTrue(skip.isFinishing());

        // a notification message the SDK shows itself carries no push item
        GTNotificationMessage arrived = new GTNotificationMessage();
        arrived.setTitle("晚餐提醒");
        service.onNotificationMessageArrived(service, arrived);
        List<Notification> all = shadowOf((NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        Notification normal = all.get(all.size() - 1);
        assertEquals("晚餐提醒", normal.extras.getString(Notification.EXTRA_TITLE));
        tap = shadowOf(normal.contentIntent).getSavedIntent();
        // A notification without a push item must still open PushSkipActivity, which finishes
        // right away.
        assertTrue(Robolectric.buildActivity(PushSkipActivity.class, tap).setup().get().isFinishing());
    }

    @Test
    public void weChatSendAuthAnswerPostsItsCode() {
        List<WXResultDataEvent> events = new ArrayList<>();
        CompositeDisposable disposables = new CompositeDisposable();
        // The subscription is made before the activity is built, so the event posted while the
        // activity handles the intent is received.
        RxBusHelper.doOnMainThread(WXResultDataEvent.class, disposables, new OnEventListener<WXResultDataEvent>() {
            @Override
            public void onEvent(WXResultDataEvent event) {
                events.add(event);
            }

            @Override
            public void onError(Throwable throwable) {
            }
        });
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = SendAuth.Resp.ErrCode.ERR_OK;
        resp.code = "auth-code-1";
        Bundle answer = new Bundle();
        // toBundle writes the response's own fields, including the code, into answer, which then
        // becomes the intent's extras.
        resp.toBundle(answer);
        // what WeChat sends back: its token, a checksum of content/version/package, the command type
        Intent intent = new Intent().putExtras(answer)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_sdkVersion", 0x27000D00)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", a.a(null, 0x27000D00, "com.tencent.mm"))
                .putExtra("_wxapi_command_type", resp.getType());

        // setup runs onCreate, where the intent is read, and idling the looper delivers the event
        // to the main-thread subscriber before the count is checked.
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Disposing stops this subscriber from collecting events posted by later tests.
        disposables.dispose();

        assertEquals(1, events.size());
        assertTrue(events.get(0).isSuccess());
        assertEquals("auth-code-1", events.get(0).getCode());
        assertTrue(entry.isFinishing());
    }
}
