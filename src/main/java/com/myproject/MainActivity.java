/*
 * Runs the React Native activity with one package of bridge modules, and starts the Getui push SDK
 * each time the activity is created, after the framework's own setup. The SDK gets
 * GeTuiPushService as its push service and GeTuiIntentService as the receiver of its events.
 * GeTuiTest runs both services and reads what the intent service logs.
 */
package com.myproject;

import android.os.Bundle;

import cn.dornetia.mini.getui.GeTuiIntentService;
import cn.dornetia.mini.getui.GeTuiPushService;

import com.facebook.react.ReactActivity;
import com.facebook.react.ReactPackage;
import com.igexin.sdk.PushManager;

import java.util.Collections;
import java.util.List;

/**
 * The React Native activity: hosts the app's bridge modules and starts the Getui SDK.
 */
public class MainActivity extends ReactActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        PushManager.getInstance().initialize(getApplicationContext(), GeTuiPushService.class);
        PushManager.getInstance().registerPushIntentService(getApplicationContext(), GeTuiIntentService.class);
    }

    @Override
    protected List<ReactPackage> getPackages() {
        // A single package supplies every module, so a module that MyReactPackage does not return
        // cannot be reached from JS.
        return Collections.singletonList(new MyReactPackage());
    }
}
