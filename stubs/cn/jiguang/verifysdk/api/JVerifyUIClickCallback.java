// Plain stand-in for the JVerification one-tap login SDK, a sign-in service (not served here): a click on a custom view of the auth page.
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.view.View;

public interface JVerifyUIClickCallback {
    void onClicked(Context context, View view);
}
