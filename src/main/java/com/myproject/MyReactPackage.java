/*
 * Supplies the three native modules JS can reach: Getui, JPush and the app module, each built on
 * the given React context.
 */
package com.myproject;

import cn.dornetia.mini.getui.GeTuiModule;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.myproject.app.MyAppModule;
import com.myproject.jiguang.JPushModule;

import java.util.Arrays;
import java.util.List;

/**
 * Hands the React Native host the app's bridge modules.
 */
public class MyReactPackage implements ReactPackage {
    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        // A new instance of each module is made on every call. StartTest looks each one up by the
        // name it reports.
        return Arrays.asList(new GeTuiModule(reactContext), new JPushModule(reactContext), new MyAppModule(reactContext));
    }
}
