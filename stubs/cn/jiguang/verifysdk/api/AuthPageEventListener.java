// Plain stand-in for the JVerification one-tap login service: events of the auth page.
package cn.jiguang.verifysdk.api;

public interface AuthPageEventListener {
    void onEvent(int eventCode, String message);
}
