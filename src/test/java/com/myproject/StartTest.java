/*
 * Checks that the app starts with its three native modules registered under their JS names. It
 * also checks how OpenClickActivity turns a notification click into an intent for MainActivity. In
 * each case here the activity finishes at once. Its intent carries a Getui scheme URI, payload
 * extras and a param JSON built from the underscore-separated data extra.
 */
package com.myproject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import cn.dornetia.mini.ReactIntent.OpenClickActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class StartTest extends AppTest {
    /** Also the README's start: playing JS, it looks each module up by its name and prints it. */
    @Test
    public void startRegistersTheModulesUnderTheirNames() {
        // For each name, the module found must report that same name, so the lookup and getName
        // agree.
        for (String name : new String[] {"GeTuiModule", "JPushModule", "MyAppModule"}) {
            assertEquals(name, main.getNativeModule(name).getName());
            System.out.println("NativeModules." + name + " -> " + main.getNativeModule(name).getClass().getName());
        }
    }

    private Intent clickOpens(Intent click) {
        OpenClickActivity activity = Robolectric.buildActivity(OpenClickActivity.class, click).setup().get();
        assertTrue(activity.isFinishing());
        // Gives the intent OpenClickActivity started before finishing.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void notificationClickOpensMainActivityWithParam() {
        // The data a_1_b_2 splits into pairs: a gives 1 and b gives 2.
        Intent opened = clickOpens(new Intent().putExtra("data", "a_1_b_2"));
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("gtpushscheme://com.getui.push/detail?", opened.getDataString());
        assertEquals(app.getPackageName(), opened.getPackage());
        assertEquals("payloadStr", opened.getStringExtra("payload"));
        assertEquals("", opened.getStringExtra("gttask"));
        // CLEAR_TOP is checked by mask, so other flags may be set as well.
        assertTrue((opened.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertEquals("{\"a\":\"1\",\"b\":\"2\"}", opened.getStringExtra("param"));

        // An odd count drops the key that has no value: a_1_b gives only a:1.
        assertEquals("{\"a\":\"1\"}", clickOpens(new Intent().putExtra("data", "a_1_b")).getStringExtra("param"));
        // With no data extra, the param extra is left out entirely.
        assertFalse(clickOpens(new Intent()).hasExtra("param"));
    }
}
