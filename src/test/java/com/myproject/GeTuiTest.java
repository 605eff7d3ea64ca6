/*
 * Checks the Getui module and its push services in the started app: the client id JS receives, the
 * badge stored in the getui_sdk preferences, and the logging of a transparent message's payload.
 * Each test first runs the services the app has started, because Robolectric only records them.
 * The intent service's log under the tag intentSer is then the evidence that the services ran.
 */
package com.myproject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Service;
import android.content.Context;
import android.content.Intent;

import cn.dornetia.mini.getui.GeTuiModule;
import cn.dornetia.mini.getui.GeTuiPushService;

import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLog;

public class GeTuiTest extends AppTest {
    private GeTuiModule getui;

    @Before
    public void lookUp() throws Exception {
        getui = (GeTuiModule) main.getNativeModule("GeTuiModule");
        // Running the queued services here lets the intent service receive the client id before
        // any test reads it.
        runStartedServices();
    }

    /** Robolectric records started services without running them: run each as Android would. */
    @SuppressWarnings("unchecked")
    private void runStartedServices() throws Exception {
        // Polls until the queue is empty, so a service started by another service also runs in
        // this loop.
        for (Intent intent; (intent = shadowOf(app).getNextStartedService()) != null; ) {
            Class<Service> type = (Class<Service>) Class.forName(intent.getComponent().getClassName());
            // Calls create and then onStartCommand with flags 0 and start id 1, the order Android
            // uses for a started service.
            Robolectric.buildService(type, intent).create().startCommand(0, 1);
        }
    }

    private String lastLog() {
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("intentSer");
        // Throws if nothing was logged under the tag, so each test needs at least one message.
        return logs.get(logs.size() - 1).msg;
    }

    @Test
    public void clientIdIsTheOneHandedToTheIntentService() {
        Object clientId = resolved(getui::getClientId);
        assertNotNull(clientId);
        // Ties the value handed through the promise to the id the intent service logged.
        assertEquals("onReceiveClientId -> clientid = " + clientId, lastLog());
    }

    @Test
    public void badgeIsRecorded() {
        getui.setBadgeNum(5);
        assertEquals(5, app.getSharedPreferences("getui_sdk", Context.MODE_PRIVATE).getInt("badge", 0));
    }

    @Test
    public void transparentMessageIsLogged() throws Exception {
        // The payload travels as UTF-8 bytes, and the log shows it decoded back to 你好.
        Intent message = new Intent().putExtra("payload", "你好".getBytes(StandardCharsets.UTF_8));
        Robolectric.buildService(GeTuiPushService.class, message).create().startCommand(0, 1);
        // The message reaches the intent service's log only after the services started by the push
        // service are run here.
        runStartedServices();
        assertEquals("receiver payload = 你好", lastLog());
    }
}
