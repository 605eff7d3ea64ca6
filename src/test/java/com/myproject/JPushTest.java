package com.myproject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;

import com.myproject.jiguang.JPushModule;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class JPushTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferences pushRecords = app.getSharedPreferences("jpush_sdk", Context.MODE_PRIVATE);
    private JPushModule jpush;

    @Before
    public void startApp() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        jpush = (JPushModule) activity.getNativeModule("JPushModule");
    }

    private String registrationId() {
        String[] id = new String[1];
        jpush.getRegistrationID(value -> id[0] = (String) value);
        return id[0];
    }

    @Test
    public void initGivesARegistrationIdThatStays() {
        assertEquals("", registrationId());
        jpush.setDebugMode(true);
        jpush.initPush();
        String id = registrationId();
        assertFalse(id.isEmpty());
        jpush.init();
        assertEquals(id, registrationId());
    }

    @Test
    public void clearAllNotificationsRemovesShownOnes() {
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.notify(1, new Notification.Builder(app, "push").setSmallIcon(R.mipmap.customer_service).build());
        jpush.clearAllNotifications();
        assertEquals(0, shadowOf(manager).size());
    }

    @Test
    public void badgeIsRecorded() {
        jpush.setBadgeNumber(3);
        assertEquals(3, pushRecords.getInt("badge", 0));
    }

    @Test
    public void aliasDropsTheLoggedOutTagAndTagsAdd() {
        jpush.init();
        jpush.addTags("未登录用户");
        jpush.setAlias("u1");
        assertEquals("u1", pushRecords.getString("alias", null));
        assertFalse(pushRecords.getStringSet("tags", null).contains("未登录用户"));
        jpush.addTags("vip");
        assertTrue(pushRecords.getStringSet("tags", null).contains("vip"));
    }
}
