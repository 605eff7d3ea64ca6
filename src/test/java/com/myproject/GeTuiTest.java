package com.myproject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.Intent;

import cn.dornetia.mini.getui.GeTuiModule;
import cn.dornetia.mini.getui.GeTuiPushService;

import java.nio.charset.StandardCharsets;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class GeTuiTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private GeTuiModule getui;

    @Before
    public void startApp() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        getui = (GeTuiModule) activity.getNativeModule("GeTuiModule");
        runStartedServices();
    }

    /** Robolectric records started services without running them: run each as Android would. */
    @SuppressWarnings("unchecked")
    private void runStartedServices() {
        Intent intent;
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            try {
                Class<Service> type = (Class<Service>) Class.forName(intent.getComponent().getClassName());
                Robolectric.buildService(type, intent).create().startCommand(0, 1);
            } catch (ClassNotFoundException e) {
                throw new AssertionError(e);
            }
        }
    }

    private String lastLog() {
        return ShadowLog.getLogsForTag("intentSer").get(ShadowLog.getLogsForTag("intentSer").size() - 1).msg;
    }

    @Test
    public void clientIdIsTheOneHandedToTheIntentService() {
        String[] clientId = new String[1];
        getui.getClientId(value -> clientId[0] = (String) value);
        assertNotNull(clientId[0]);
        assertEquals("onReceiveClientId -> clientid = " + clientId[0], lastLog());
    }

    @Test
    public void badgeIsRecorded() {
        getui.setBadgeNum(5);
        assertEquals(5, app.getSharedPreferences("getui_sdk", Context.MODE_PRIVATE).getInt("badge", 0));
    }

    @Test
    public void transparentMessageIsLogged() {
        Intent message = new Intent().putExtra("payload", "你好".getBytes(StandardCharsets.UTF_8))
                .putExtra("taskid", "t1").putExtra("messageid", "m1");
        Robolectric.buildService(GeTuiPushService.class, message).create().startCommand(0, 1);
        runStartedServices();
        assertEquals("receiver payload = 你好", lastLog());
    }
}
