/*
 * Checks the two static helpers of MyAppModule. installApk opens the system installer through a
 * content URI, and getNetworkState resolves the JSON that NetworkUtils builds for wifi, mobile and
 * no connection.
 */
package com.myproject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;

import com.myproject.app.MyAppModule;

import java.io.File;

import org.junit.Test;

public class MyAppModuleTest extends AppTest {
    @Test
    public void installApkOpensTheInstallerThroughTheFileProvider() throws Exception {
        File apk = new File(app.getFilesDir(), "update.apk");
        // The file must exist; the missing one below starts no activity.
        apk.createNewFile();
        MyAppModule.installApk(apk.getAbsolutePath());
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("content://cn.dornetia.mini.fileprovider/files/update.apk", install.getDataString());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // Exactly these two flags: read permission on the URI for the installer, and a new task.
        assertEquals(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_ACTIVITY_NEW_TASK, install.getFlags());

        MyAppModule.installApk(new File(app.getFilesDir(), "missing.apk").getAbsolutePath());
        // A path to a missing file is ignored without an error.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void networkStateFollowsTheConnection() {
        network(ConnectivityManager.TYPE_WIFI);
        assertEquals("{\"connected\":true,\"type\":\"wifi\"}", resolved(MyAppModule::getNetworkState));
        network(ConnectivityManager.TYPE_MOBILE);
        assertEquals("{\"connected\":true,\"type\":\"mobile\"}", resolved(MyAppModule::getNetworkState));
        network(-1);
        // With -1, AppTest sets no active network, which gives false and "none".
        assertEquals("{\"connected\":false,\"type\":\"none\"}", resolved(MyAppModule::getNetworkState));
    }
}
