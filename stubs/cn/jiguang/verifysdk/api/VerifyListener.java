// Plain stand-in for the JVerification one-tap login service: the result of a login.
package cn.jiguang.verifysdk.api;

import org.json.JSONObject;

public interface VerifyListener {
    void onResult(int code, String content, String operator, JSONObject userInfo);
}
