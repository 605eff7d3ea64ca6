/*
 * Exposes the push SDK to JavaScript as the native module "GeTuiModule", with a promise-based
 * client ID lookup and a badge count setter.
 */
package cn.dornetia.mini.getui;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.igexin.sdk.PushManager;

public class GeTuiModule extends ReactContextBaseJavaModule {
    private static final String TAG = "GeTuiModule";
    /**
     * Static and overwritten by each constructor call, so every instance uses the most recently
     * supplied context.
     */
    public static ReactApplicationContext reactContext;
    public GeTuiModule(ReactApplicationContext reactContext) {
        super(reactContext);
        GeTuiModule.reactContext = reactContext;
    }
    @Override
    public String getName() {
        return "GeTuiModule";
    }
    @ReactMethod
    public void getClientId(Promise promise) {
        String clientId = PushManager.getInstance().getClientid(reactContext);
        promise.resolve(clientId);
    }
    @ReactMethod
    public void setBadgeNum(int num) {PushManager.getInstance().setBadgeNum(reactContext, num);}
}
