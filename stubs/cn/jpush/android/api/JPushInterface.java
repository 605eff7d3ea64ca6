// Small working replacement for the JPush client SDK (not served here). It gives this install a
// registration id that stays across runs, keeps the alias and tags as the push server would keep
// them for this install, clears the app's notifications and keeps the launcher badge number.
package cn.jpush.android.api;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

public class JPushInterface {
    private static boolean debugMode;

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("jpush_sdk", Context.MODE_PRIVATE);
    }

    public static void setDebugMode(boolean debugMode) {
        JPushInterface.debugMode = debugMode;
    }

    public static void init(Context context) {
        SharedPreferences prefs = prefs(context);
        if (!prefs.contains("rid")) {
            prefs.edit().putString("rid", UUID.randomUUID().toString().replace("-", "")).apply();
        }
    }

    public static String getRegistrationID(Context context) {
        return prefs(context).getString("rid", "");
    }

    public static void clearAllNotifications(Context context) {
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
    }

    public static void setBadgeNumber(Context context, int badgeNumber) {
        prefs(context).edit().putInt("badge", badgeNumber).apply();
    }

    public static void setAlias(Context context, int sequence, String alias) {
        prefs(context).edit().putString("alias", alias).apply();
    }

    public static void addTags(Context context, int sequence, Set<String> tags) {
        changeTags(context, tags, true);
    }

    public static void deleteTags(Context context, int sequence, Set<String> tags) {
        changeTags(context, tags, false);
    }

    private static void changeTags(Context context, Set<String> tags, boolean add) {
        Set<String> kept = new HashSet<>(prefs(context).getStringSet("tags", new HashSet<>()));
        if (add) kept.addAll(tags); else kept.removeAll(tags);
        prefs(context).edit().putStringSet("tags", kept).apply();
    }
}
