package com.myproject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import cn.dornetia.mini.ReactIntent.OpenClickActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void startRegistersTheModulesUnderTheirNames() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (String name : new String[] {"GeTuiModule", "JPushModule", "MyAppModule"}) {
            assertEquals(name, activity.getNativeModule(name).getName());
        }
    }

    private Intent clickOpens(Intent click) {
        OpenClickActivity activity = Robolectric.buildActivity(OpenClickActivity.class, click).setup().get();
        assertTrue(activity.isFinishing());
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void notificationClickOpensMainActivityWithParam() {
        Intent opened = clickOpens(new Intent().putExtra("data", "a_1_b_2"));
        assertEquals(MainActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(Uri.parse("gtpushscheme://com.getui.push/detail?"), opened.getData());
        assertEquals(RuntimeEnvironment.getApplication().getPackageName(), opened.getPackage());
        assertEquals("payloadStr", opened.getStringExtra("payload"));
        assertNotNull(opened.getStringExtra("gttask"));
        assertTrue((opened.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertEquals("{\"a\":\"1\",\"b\":\"2\"}", opened.getStringExtra("param"));

        assertEquals("{\"a\":\"1\"}", clickOpens(new Intent().putExtra("data", "a_1_b")).getStringExtra("param"));
        assertFalse(clickOpens(new Intent()).hasExtra("param"));
    }
}
