// Plain stand-in for the JVerification one-tap login service: the auth page. It shows the config's
// images, custom views, login button and privacy box. Login with the box unchecked goes to the
// app's login listener; login itself sends event 8, then a success code (6000) with a new token.
package cn.jiguang.verifysdk.api;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
        LinearLayout column = new LinearLayout(this);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(Gravity.CENTER_HORIZONTAL);
        column.setPadding(0, 100, 0, 0);
        page.addView(column, new RelativeLayout.LayoutParams(-1, -2));
        ImageView logo = new ImageView(this);
        logo.setImageResource(image(config.logoImgPath));
        column.addView(logo);
        Button login = new Button(this);
        login.setText(config.logBtnText);
        login.setTextColor(Color.WHITE);
        login.setBackgroundResource(image(config.logBtnImgPath));
        column.addView(login);
        CheckBox privacy = new CheckBox(this);
        StringBuilder text = new StringBuilder(config.privacyTextStart);
        for (PrivacyBean bean : config.privacyBeans) {
            if (text.length() > config.privacyTextStart.length()) text.append(bean.separator);
            text.append("《").append(bean.getName()).append("》");
        }
        privacy.setText(text);
        privacy.setChecked(config.privacyState);
        column.addView(privacy);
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

    private void login() {
        if (settings.authPageEventListener != null) settings.authPageEventListener.onEvent(8, "login clicked");
        String operator = ((TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE)).getSimOperatorName();
        // The token is a random UUID made on the device, with no operator request, unlike
        // JVerification, which gets its login token from the carrier.
        listener.onResult(6000, UUID.randomUUID().toString().replace("-", ""), operator, null);
        if (settings.autoFinish) finish();
    }

    @Override
    protected void onDestroy() {
        if (JVerificationInterface.authPage == this) JVerificationInterface.authPage = null;
        super.onDestroy();
    }
}
