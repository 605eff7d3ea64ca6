// Plain stand-in for the JVerification one-tap login service: the settings of one login.
package cn.jiguang.verifysdk.api;

public class LoginSettings {
    boolean autoFinish = true;
    AuthPageEventListener authPageEventListener;

    public void setTimeout(int timeout) { }

    public void setAutoFinish(boolean autoFinish) {
        this.autoFinish = autoFinish;
    }

    public void setAuthPageEventListener(AuthPageEventListener authPageEventListener) {
        this.authPageEventListener = authPageEventListener;
    }
}
