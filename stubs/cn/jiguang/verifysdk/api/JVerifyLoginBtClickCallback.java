// Plain stand-in for the JVerification one-tap login SDK, a sign-in service (not served here): goes on with the login once the app's consent step allows it.
package cn.jiguang.verifysdk.api;

public interface JVerifyLoginBtClickCallback {
    void login();
}
