// Small working replacement for the Getui push client SDK (not served here); the push server is
// not rebuilt. It gives this install a client id that stays across runs, hands the id and the
// messages that the push service receives to the app's registered intent service, and keeps the
// launcher badge number.
package com.igexin.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.UUID;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();
    private boolean initialized;
    private Class<? extends GTIntentService> intentService;

    public static PushManager getInstance() {
        return INSTANCE;
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("getui_sdk", Context.MODE_PRIVATE);
    }

    public void initialize(Context context, Class<? extends PushService> pushService) {
        SharedPreferences prefs = prefs(context);
        if (!prefs.contains("cid")) {
            prefs.edit().putString("cid", UUID.randomUUID().toString().replace("-", "")).apply();
        }
        initialized = true;
        context.startService(new Intent(context, pushService));
        sendClientId(context);
    }

    public void registerPushIntentService(Context context, Class<? extends GTIntentService> service) {
        intentService = service;
        sendClientId(context);
    }

    private void sendClientId(Context context) {
        if (initialized) deliver(context, new Intent().putExtra("cid", getClientid(context)));
    }

    /** Starts the registered intent service with the given extras; it calls the app's callbacks. */
    void deliver(Context context, Intent extras) {
        if (intentService != null) context.startService(extras.setClass(context, intentService));
    }

    public String getClientid(Context context) {
        return initialized ? prefs(context).getString("cid", null) : null;
    }

    public void setBadgeNum(Context context, int num) {
        prefs(context).edit().putInt("badge", num).apply();
    }
}
