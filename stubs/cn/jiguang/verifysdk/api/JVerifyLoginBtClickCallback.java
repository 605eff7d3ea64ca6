// Plain stand-in for the JVerification one-tap login service: goes on with a login.
package cn.jiguang.verifysdk.api;

public interface JVerifyLoginBtClickCallback {
    void login();
}
