// Small working replacement for the Getui push client SDK: the push service. A transparent message
// that reaches it (extras "payload", "taskid", "messageid") goes on to the app's intent service.
package com.igexin.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class PushService extends Service {
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && intent.hasExtra("payload")) {
            PushManager.getInstance().deliver(this, new Intent().putExtras(intent));
        }
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
