// Plain stand-in for the JVerification one-tap login SDK, a sign-in service (not served here): the
// auth page. It shows the config's images, custom views, login button and privacy box. Login with
// the box unchecked goes to the app's login listener; login itself sends event 8 and then a
// success code (6000) with a token that this stand-in makes.
package cn.jiguang.verifysdk.api;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import java.util.UUID;

public class AuthPageActivity extends Activity {
    private final JVerifyUIConfig config = JVerificationInterface.uiConfig;
    private final LoginSettings settings = JVerificationInterface.loginSettings;
    private final VerifyListener listener = JVerificationInterface.verifyListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        JVerificationInterface.authPage = this;
        RelativeLayout page = new RelativeLayout(this);
        page.setBackgroundResource(image(config.authBGImgPath));
        ImageView logo = new ImageView(this);
        logo.setImageResource(image(config.logoImgPath));
        page.addView(logo, below(config.logoOffsetY));
        Button login = new Button(this);
        login.setText(config.logBtnText);
        login.setTextColor(Color.WHITE);
        login.setBackgroundResource(image(config.logBtnImgPath));
        page.addView(login, below(config.logBtnOffsetY));
        CheckBox privacy = new CheckBox(this);
        StringBuilder text = new StringBuilder(config.privacyTextStart);
        for (PrivacyBean bean : config.privacyBeans) {
            if (text.length() > config.privacyTextStart.length()) text.append(bean.separator);
            text.append("《").append(bean.getName()).append("》");
        }
        privacy.setText(text);
        privacy.setChecked(config.privacyState);
        page.addView(privacy, below(config.privacyMarginT));
        for (int i = 0; i < config.customViews.size(); i++) {
            View view = config.customViews.get(i);
            JVerifyUIClickCallback callback = config.customViewCallbacks.get(i);
            if (view.getParent() != null) ((ViewGroup) view.getParent()).removeView(view);
            view.setOnClickListener(v -> callback.onClicked(this, v));
            page.addView(view);
        }
        login.setOnClickListener(v -> {
            if (privacy.isChecked()) {
                login();
            } else if (config.loginActionListener != null) {
                config.loginActionListener.onClicked(this, this, config.privacyBeans, this::login);
            }
        });
        setContentView(page);
    }

    private int image(String name) {
        return name == null ? 0 : getResources().getIdentifier(name, "drawable", getPackageName());
    }

    private RelativeLayout.LayoutParams below(int dp) {
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        params.topMargin = (int) (dp * getResources().getDisplayMetrics().density);
        return params;
    }

    private void login() {
        if (settings.authPageEventListener != null) settings.authPageEventListener.onEvent(8, "login clicked");
        String operator = ((TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE)).getSimOperatorName();
        listener.onResult(6000, UUID.randomUUID().toString().replace("-", ""), operator, null);
        if (settings.autoFinish) finish();
    }

    @Override
    protected void onDestroy() {
        if (JVerificationInterface.authPage == this) JVerificationInterface.authPage = null;
        super.onDestroy();
    }
}
