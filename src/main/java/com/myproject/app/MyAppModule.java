/*
 * Exposes two native calls to JavaScript under the name "MyAppModule": one hands an APK already on
 * disk to the system package installer, and one reports network state through a promise. The
 * constructor stores the bridge context in a static field that both static methods read, so a
 * module instance must exist before either call runs.
 */
package com.myproject.app;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.util.Log;

import androidx.core.content.FileProvider;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.myproject.util.NetworkUtils;

import java.io.File;

import org.json.JSONException;

public class MyAppModule extends ReactContextBaseJavaModule {
    private static final String TAG = "MyAppModule";
    public static ReactApplicationContext reactContext;

    public MyAppModule(ReactApplicationContext context) {
        super(context);
        reactContext = context;
    }
  /**
     * 安装apk
     */
   @ReactMethod
   public static void installApk(String apkPath) {
            File file = new File(apkPath);
            // A missing file ends the call silently, and the JavaScript caller gets no signal
            // either way.
            if (!file.exists()) return;
            Intent intent = new Intent(Intent.ACTION_VIEW);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                Log.e(TAG, "installAPk: " + file.getAbsolutePath());
                //给目标应用一个临时授权 参数2：要与FileProvider中设置的主机名一致,参数3共享的文件
                Uri apkUri = FileProvider.getUriForFile(reactContext, "cn.dornetia.mini.fileprovider", file);
                //添加这一句表示对目标应用临时授权该Uri所代表的文件
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
            } else {
                intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
            }
            // Needed because startActivity is called on the application context, not on an
            // Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            reactContext.startActivity(intent);
        }

    @ReactMethod
    public static void getNetworkState(Promise promise) {
        String result = null;
        try {
            result = NetworkUtils.getInstance().getNetworkState(reactContext);
        } catch (JSONException e) {
            Log.e(TAG,"getNetworkState: JSONException");
            e.printStackTrace();
        }
        // On JSONException the promise still resolves, with null, rather than rejecting.
        promise.resolve(result);
    }


    @Override
    public String getName() {
        return "MyAppModule";
    }
}
