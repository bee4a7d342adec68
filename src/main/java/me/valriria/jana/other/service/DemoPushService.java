/*
 * Bare service that refuses binding, since onBind returns null to every client.
 */
package me.valriria.jana.other.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * 推送服务
 */
public class DemoPushService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
