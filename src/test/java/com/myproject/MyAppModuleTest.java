package com.myproject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.myproject.app.MyAppModule;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class MyAppModuleTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private MyAppModule myApp;

    @Before
    public void startApp() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        myApp = (MyAppModule) activity.getNativeModule("MyAppModule");
    }

    @Test
    public void installApkOpensTheInstallerThroughTheFileProvider() throws Exception {
        File apk = new File(app.getFilesDir(), "update.apk");
        apk.createNewFile();
        myApp.installApk(apk.getAbsolutePath());
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("content://cn.dornetia.mini.fileprovider/files/update.apk", install.getDataString());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK, install.getFlags());

        myApp.installApk(new File(app.getFilesDir(), "missing.apk").getAbsolutePath());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    private String networkState(NetworkInfo network) {
        ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(network);
        String[] state = new String[1];
        myApp.getNetworkState(value -> state[0] = (String) value);
        return state[0];
    }

    static NetworkInfo connected(int type) {
        return ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, type, 0, true, true);
    }

    @Test
    public void networkStateFollowsTheConnection() {
        assertEquals("{\"connected\":true,\"type\":\"wifi\"}", networkState(connected(ConnectivityManager.TYPE_WIFI)));
        assertEquals("{\"connected\":true,\"type\":\"mobile\"}", networkState(connected(ConnectivityManager.TYPE_MOBILE)));
        assertEquals("{\"connected\":false,\"type\":\"none\"}", networkState(null));
    }
}
