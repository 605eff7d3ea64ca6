// Plain stand-in for the JVerification one-tap login SDK, a sign-in service (not served here): the answer to init.
package cn.jiguang.verifysdk.api;

public interface RequestCallback<T> {
    void onResult(int code, T msg);
}
