/*
 * Checks the JPush module's push calls on the started app: the registration id, clearing
 * notifications, the badge, and alias and tags. The records the module keeps in the jpush_sdk
 * preferences are read back to confirm each one.
 */
package com.myproject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;

import com.myproject.jiguang.JPushModule;

import org.junit.Before;
import org.junit.Test;

public class JPushTest extends AppTest {
    private SharedPreferences pushRecords;
    private JPushModule jpush;

    @Before
    public void lookUp() {
        pushRecords = app.getSharedPreferences("jpush_sdk", Context.MODE_PRIVATE);
        jpush = (JPushModule) main.getNativeModule("JPushModule");
    }

    @Test
    public void initGivesARegistrationIdThatStays() {
        // Before initPush the id resolves to the empty string, not null.
        assertEquals("", resolved(jpush::getRegistrationID));
        jpush.setDebugMode(true);
        jpush.initPush();
        Object id = resolved(jpush::getRegistrationID);
        assertFalse(id.toString().isEmpty());
        // A later init keeps the id made by initPush rather than giving a new one.
        jpush.init();
        assertEquals(id, resolved(jpush::getRegistrationID));
    }

    @Test
    public void clearAllNotificationsRemovesShownOnes() {
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // Posts a notification directly through NotificationManager, on channel push, so there is
        // one to clear.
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
        // The logged-out tag is added first so that setAlias can be seen removing it.
        jpush.addTags("未登录用户");
        jpush.setAlias("u1");
        assertEquals("u1", pushRecords.getString("alias", null));
        assertFalse(pushRecords.getStringSet("tags", null).contains("未登录用户"));
        // Adding a tag after the alias is set still records it in the stored set.
        jpush.addTags("vip");
        assertTrue(pushRecords.getStringSet("tags", null).contains("vip"));
    }
}
