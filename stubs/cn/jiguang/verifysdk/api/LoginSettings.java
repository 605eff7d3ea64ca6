// Plain stand-in for the JVerification one-tap login SDK, a sign-in service (not served here): the settings of one login.
package cn.jiguang.verifysdk.api;

public class LoginSettings {
    int timeout;
    boolean autoFinish = true;
    AuthPageEventListener authPageEventListener;

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public void setAutoFinish(boolean autoFinish) {
        this.autoFinish = autoFinish;
    }

    public void setAuthPageEventListener(AuthPageEventListener authPageEventListener) {
        this.authPageEventListener = authPageEventListener;
    }
}
