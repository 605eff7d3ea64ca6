// Plain stand-in for the JVerification one-tap login service. Its answers follow the device: init
// succeeds (8000) with a network connection and fails (8001) without one; one-tap login is
// possible over mobile data. loginAuth opens a plain auth page.
package cn.jiguang.verifysdk.api;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class JVerificationInterface {
    private static boolean debugMode;
    private static boolean initSuccess;
    static JVerifyUIConfig uiConfig = new JVerifyUIConfig();
    static LoginSettings loginSettings;
    static VerifyListener verifyListener;
    static Activity authPage;

    public static void setDebugMode(boolean debugMode) {
        JVerificationInterface.debugMode = debugMode;
    }

    private static NetworkInfo network(Context context) {
        return ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
    }

    public static void init(Context context) {
        init(context, 5000, (code, msg) -> { });
    }

    /**
     * The timeout is ignored here, and the result comes at once from the connection state. This
     * differs from JVerification, which contacts its servers within that timeout.
     */
    public static void init(Context context, int timeout, RequestCallback<String> callback) {
        NetworkInfo network = network(context);
        initSuccess = network != null && network.isConnected();
        if (initSuccess) {
            callback.onResult(8000, "init success");
        } else {
            callback.onResult(8001, "init failed: no network");
        }
    }

    public static boolean isInitSuccess() {
        return initSuccess;
    }

    public static boolean checkVerifyEnable(Context context) {
        NetworkInfo network = network(context);
        return network != null && network.isConnected() && network.getType() == ConnectivityManager.TYPE_MOBILE;
    }

    public static void setCustomUIWithConfig(JVerifyUIConfig config) {
        uiConfig = config;
    }

    public static void loginAuth(Context context, LoginSettings settings, VerifyListener listener) {
        loginSettings = settings;
        verifyListener = listener;
        context.startActivity(new Intent(context, AuthPageActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public static void dismissLoginAuthActivity() {
        if (authPage != null) authPage.finish();
    }
}
