/*
 * Receives callbacks from the push SDK and turns messages into system notifications. onCreate must
 * run first: it builds the channel id and name and creates the channel that both notification
 * builders reference. Pass-through payloads are acknowledged, parsed from JSON into a PushItem and
 * shown by notification, while notification-type messages go to notificationNormal; both wrap a
 * PendingIntent that opens PushSkipActivity with the task id, message id and, for payloads, the
 * item as extras. The other callbacks only log or do nothing.
 */
package me.valriria.jana.other.service;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.google.gson.Gson;
import com.igexin.sdk.GTIntentService;
import com.igexin.sdk.PushManager;
import com.igexin.sdk.message.BindAliasCmdMessage;
import com.igexin.sdk.message.GTCmdMessage;
import com.igexin.sdk.message.GTNotificationMessage;
import com.igexin.sdk.message.GTTransmitMessage;

import java.util.concurrent.ExecutionException;

import me.valriria.jana.MyApplication;
import me.valriria.jana.R;
import me.valriria.jana.other.push.PushItem;
import me.valriria.jana.other.push.PushSkipActivity;

/**
 * 自定义推流输出服务
 */
public class MyGTIntentService extends GTIntentService {

    // 默认
    private int mNotificationId = 1000;
    /**
     * Set in onCreate; both notification methods call notify on it without a null check.
     */
    private NotificationManager mNotificationManager;
    private String PUSH_CHANNEL_ID = "ID";
    private String PUSH_CHANNEL_NAME = "NAME";
    // key
    public final static String KEY_TASK_ID = "KEY_TASK_ID";
    /**
     * These keys, with KEY_TASK_ID above, are read back by PushSkipActivity from the intent
     * extras.
     */
    public final static String KEY_MESSAGE_ID = "KEY_MESSAGE_ID";
    public final static String KEY_PUSH_ITEM = "KEY_PUSH_ITEM";
    // 常量
    public final static int PUSH_INF_ARRIVE = 90001;
    public final static int PUSH_INF_CLICK = 90002;


    // onCreate | Android系统服务回调
    @Override
    public void onCreate() {
        super.onCreate();
        // Prefixes the package name, so for a package com.example the channel id becomes
        // com.example.ID; onCreate runs once per service instance, so the prefix is added once.
        PUSH_CHANNEL_ID = getPackageName() + PUSH_CHANNEL_ID;
        // 管理通道名
        PUSH_CHANNEL_NAME = getString(R.string.app_name) + PUSH_CHANNEL_NAME;
        // 获取通知管理器
        mNotificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // 创建通知通道
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channels exist only from API 26; below that no channel is created and the builder's
            // channel id is ignored.
            NotificationChannel channel = new NotificationChannel(
                    PUSH_CHANNEL_ID, PUSH_CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH);
            if (mNotificationManager != null) {
                mNotificationManager.createNotificationChannel(channel);
            }
        }
    }

    // 接收透传推送内容
    @Override
    public void onReceiveMessageData(Context context, GTTransmitMessage msg) {
        String appid = msg.getAppid();
        final String taskid = msg.getTaskId();
        final String messageid = msg.getMessageId();
        byte[] payload = msg.getPayload();
        String pkg = msg.getPkgName(); // 当前app包名
        String cid = msg.getClientId();

        // Acknowledges arrival with PUSH_INF_ARRIVE as the action id before parsing, so the
        // feedback is sent even when the payload is null; the returned boolean is only logged.
        boolean result = PushManager.getInstance().sendFeedbackMessage(context, taskid, messageid, PUSH_INF_ARRIVE);
        Log.d("GTIntentService", "call sendFeedbackMessage = " + (result ? "success" : "failed"));

        Log.d("GTIntentService", "onReceiveMessageData -> " + "appid = " + appid + "\ntaskid = " + taskid + "\nmessageid = " + messageid + "\npkg = " + pkg + "\ncid = " + cid);

        // 解析pyload:获取透传数据
        if (payload == null) {
            Log.e("GTIntentService", "receiver payload = null");
        } else {
            // Bytes decode with the platform default charset, then Gson maps the JSON fields onto
            // PushItem.
            String data = new String(payload);
            Log.d("GTIntentService", "receiver payload = " + data);
            PushItem item = new Gson().fromJson(data, PushItem.class);
            notification(item, taskid, messageid);
        }
    }

    // cid | clientID
    @Override
    public void onReceiveClientId(Context context, String clientid) {
    }

    // 在线状态
    @Override
    public void onReceiveOnlineState(Context context, boolean online) {
    }

    // 各种事件处理回执
    @Override
    public void onReceiveCommandResult(Context context, GTCmdMessage cmdMessage) {
        Log.d("GTIntentService", "onReceiveCommandResult = " + cmdMessage);

        // Only action 10010 is handled, by casting to BindAliasCmdMessage and logging its sn and
        // code; every other action is only logged above.
        int action = cmdMessage.getAction();
        switch (action) {
            // 绑定别名回执
            case 10010:
                BindAliasCmdMessage bindAliasCmdMessage = (BindAliasCmdMessage) cmdMessage;
                Log.d("GTIntentService", "bind alias result sn = " + bindAliasCmdMessage.getSn() + ", code = " + bindAliasCmdMessage.getCode());
                break;
            default:
                break;
        }
    }

    // 接收pushService进程pid
    @Override
    public void onReceiveServicePid(Context context, int pid) {
    }

    // 通知到达
    @Override
    public void onNotificationMessageArrived(Context context, GTNotificationMessage msg) {
        Log.d("GTIntentService", "onNotificationMessageArrived = " + msg);
        // Every arrived notification message is re-posted as a local notification through
        // notificationNormal.
        notificationNormal(msg);
    }

    // 通知被点击
    @Override
    public void onNotificationMessageClicked(Context context, GTNotificationMessage msg) {
        Log.d("GTIntentService", "onNotificationMessageClicked = " + msg);
    }


    // 通知消息发送
    public void notificationNormal(GTNotificationMessage msg) {
        // The id comes from this service object's hashCode and is reused as the PendingIntent
        // request code, so notifications posted by the same instance share one id: a newer one
        // replaces the shown one, and FLAG_UPDATE_CURRENT swaps in the newer extras.
        mNotificationId = hashCode();
        Intent notificationIntent = new Intent();
        notificationIntent.setComponent(
                new ComponentName(getPackageName(), PushSkipActivity.class.getName())
        );
        // 查看
        notificationIntent.setAction(Intent.ACTION_VIEW);
        // 不保留在历史栈中
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        // No push item here; only the task and message ids come from the message.
        notificationIntent.putExtra(KEY_TASK_ID, msg.getTaskId());
        notificationIntent.putExtra(KEY_MESSAGE_ID, msg.getMessageId());
        // pi
        PendingIntent pi = PendingIntent.getActivity(
                this,
                mNotificationId,
                notificationIntent,
                PendingIntent.FLAG_UPDATE_CURRENT
        );

        // setAutoCancel removes the notification when tapped, and setChannelId must match the
        // channel made in onCreate or API 26 and later will not show it.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(
                this
                )
                .setTicker("这是？")
                .setContentTitle(msg.getTitle())
                .setContentText(msg.getContent())
                .setAutoCancel(true)
                .setSmallIcon(R.drawable.push_small)
                .setDefaults(NotificationCompat.DEFAULT_ALL)
                .setContentIntent(pi)
                .setChannelId(PUSH_CHANNEL_ID)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
        }
        // 发送通知
        mNotificationManager.notify(mNotificationId, builder.build());
    }

    // 通知消息发送
    public void notification(PushItem pushItem, String taskId, String msgId) {
        // Same id scheme as notificationNormal, so payload and normal notifications from one
        // instance also replace each other.
        mNotificationId = hashCode();
        Intent notificationIntent = new Intent();
        notificationIntent.setComponent(
                new ComponentName(getPackageName(), PushSkipActivity.class.getName())
        );
        // 查看
        notificationIntent.setAction(Intent.ACTION_VIEW);
        // 不保留在历史栈中
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        // The whole PushItem travels as an extra so PushSkipActivity can read its type after a
        // tap.
        notificationIntent.putExtra(KEY_PUSH_ITEM, pushItem);
        notificationIntent.putExtra(KEY_TASK_ID, taskId);
        notificationIntent.putExtra(KEY_MESSAGE_ID, msgId);
        // pi
        PendingIntent pi = PendingIntent.getActivity(
                this,
                mNotificationId,
                notificationIntent,
                PendingIntent.FLAG_UPDATE_CURRENT
        );

        NotificationCompat.Builder builder = new NotificationCompat.Builder(
                this
        )
                .setTicker("这是？")
                .setContentTitle(pushItem.getTitle())
                .setContentText(pushItem.getContent())
                .setAutoCancel(true)
                .setSmallIcon(R.drawable.push_small)
                .setDefaults(NotificationCompat.DEFAULT_ALL)
                .setContentIntent(pi)
                .setChannelId(PUSH_CHANNEL_ID)
                .setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder.setVisibility(NotificationCompat.VISIBILITY_PUBLIC);
        }

        // 根据封面图选择通知样式
        if (TextUtils.isEmpty(pushItem.getCover())) {
            // A null or empty cover selects the text layout with the launcher icon as large icon;
            // otherwise the cover is downloaded for a picture layout.
            builder.setLargeIcon(BitmapFactory.decodeResource(
                    getResources(), R.mipmap.ic_launcher
            ));
            // 长通知
            NotificationCompat.BigTextStyle style = new NotificationCompat.BigTextStyle();
            style.bigText(pushItem.getContent());
            style.setBigContentTitle(pushItem.getTitle());
            builder.setStyle(style);
        } else {
            Bitmap bitmap = null;
            try {
                // Glide's get() blocks the calling thread until the image at its full original
                // size is loaded or fails.
                bitmap = Glide.with(this)
                        .asBitmap()
                        .load(pushItem.getCover())
                        .into(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                        .get();
            } catch (InterruptedException e) {
                e.printStackTrace();
            } catch (ExecutionException e) {
                e.printStackTrace();
            }
            // If loading failed, both exceptions are only printed, bitmap stays null and the
            // notification is posted without a large icon or style. On success the large icon is a
            // bundled drawable; the downloaded bitmap appears only as the big picture.
            if (bitmap != null) {
                builder.setLargeIcon(BitmapFactory.decodeResource(
                        getResources(), R.drawable.push
                ))
                        .setSmallIcon(R.drawable.push_small);
                // 图片格式的通知样式
                NotificationCompat.BigPictureStyle style = new NotificationCompat.BigPictureStyle();
                style.setBigContentTitle(pushItem.getTitle());
                style.setSummaryText(pushItem.getContent());
                style.bigPicture(bitmap);
                builder.setStyle(style);
            }
        }


        // 发送通知
        mNotificationManager.notify(mNotificationId, builder.build());
    }

    // 通过MyApplication发送消息
    private void sendMessage(String msg, int what) {
        // Wraps the text as obj and the what code in a pooled Message for
        // MyApplication.sendMessage.
        Message message = Message.obtain();
        message.what = what;
        message.obj = msg;
        MyApplication.sendMessage(message);
    }
}
