// Plain stand-in for the JVerification one-tap login service: login tapped, privacy unchecked.
package cn.jiguang.verifysdk.api;

import android.app.Activity;
import android.content.Context;

import java.util.List;

public interface JVerifyLoginBtClickListener {
    void onClicked(Context context, Activity activity, List<PrivacyBean> list, JVerifyLoginBtClickCallback callback);
}
