// Plain stand-in for the JVerification one-tap login SDK, a sign-in service (not served here): the
// look of the auth page. The plain page shows only what is kept here; the other settings are taken
// and left unused.
package cn.jiguang.verifysdk.api;

import android.view.View;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

public class JVerifyUIConfig {
    String authBGImgPath;
    int logoOffsetY;
    String logoImgPath;
    int logBtnOffsetY;
    String logBtnImgPath;
    String logBtnText;
    boolean privacyState;
    int privacyMarginT;
    JVerifyLoginBtClickListener loginActionListener;
    String privacyTextStart = "";
    List<PrivacyBean> privacyBeans = new ArrayList<>();
    final List<View> customViews = new ArrayList<>();
    final List<JVerifyUIClickCallback> customViewCallbacks = new ArrayList<>();

    public static class Builder {
        private final JVerifyUIConfig config = new JVerifyUIConfig();

        public Builder setAuthBGImgPath(String authBGImgPath) {
            config.authBGImgPath = authBGImgPath;
            return this;
        }

        public Builder setLogoOffsetY(int logoOffsetY) {
            config.logoOffsetY = logoOffsetY;
            return this;
        }

        public Builder setLogoImgPath(String logoImgPath) {
            config.logoImgPath = logoImgPath;
            return this;
        }

        public Builder setLogBtnOffsetY(int logBtnOffsetY) {
            config.logBtnOffsetY = logBtnOffsetY;
            return this;
        }

        public Builder setLogBtnImgPath(String logBtnImgPath) {
            config.logBtnImgPath = logBtnImgPath;
            return this;
        }

        public Builder setLogBtnText(String logBtnText) {
            config.logBtnText = logBtnText;
            return this;
        }

        public Builder setPrivacyState(boolean privacyState) {
            config.privacyState = privacyState;
            return this;
        }

        public Builder setPrivacyMarginT(int privacyMarginT) {
            config.privacyMarginT = privacyMarginT;
            return this;
        }

        public Builder setLoginActionListener(JVerifyLoginBtClickListener loginActionListener) {
            config.loginActionListener = loginActionListener;
            return this;
        }

        public Builder setPrivacyText(String start, String end) {
            config.privacyTextStart = start;
            return this;
        }

        public Builder setPrivacyNameAndUrlBeanList(List<PrivacyBean> privacyBeans) {
            config.privacyBeans = privacyBeans;
            return this;
        }

        public Builder addCustomView(View view, boolean finishFlag, JVerifyUIClickCallback callback) {
            config.customViews.add(view);
            config.customViewCallbacks.add(callback);
            return this;
        }

        public Builder setStatusBarHidden(boolean value) { return this; }

        public Builder setStatusBarColorWithNav(boolean value) { return this; }

        public Builder setNavColor(int value) { return this; }

        public Builder setNavTransparent(boolean value) { return this; }

        public Builder setNavHidden(boolean value) { return this; }

        public Builder setNavText(String value) { return this; }

        public Builder setNavTextColor(int value) { return this; }

        public Builder setNavReturnBtnHidden(boolean value) { return this; }

        public Builder setNavReturnBtnWidth(int value) { return this; }

        public Builder setNavReturnBtnHeight(int value) { return this; }

        public Builder setNavReturnBtnOffsetX(int value) { return this; }

        public Builder setLogoWidth(int value) { return this; }

        public Builder setLogoHeight(int value) { return this; }

        public Builder setLogoHidden(boolean value) { return this; }

        public Builder setNumberColor(int value) { return this; }

        public Builder setNumFieldOffsetY(int value) { return this; }

        public Builder setNumberSize(int value) { return this; }

        public Builder setNumberFieldHeight(int value) { return this; }

        public Builder setSloganTextColor(int value) { return this; }

        public Builder setSloganOffsetY(int value) { return this; }

        public Builder setSloganTextSize(int value) { return this; }

        public Builder setLogBtnTextSize(int value) { return this; }

        public Builder setLogBtnHeight(int value) { return this; }

        public Builder setLogBtnWidth(int value) { return this; }

        public Builder setPrivacyTextCenterGravity(boolean value) { return this; }

        public Builder setPrivacyMarginL(int value) { return this; }

        public Builder setPrivacyMarginR(int value) { return this; }

        public Builder setPrivacyTextSize(int value) { return this; }

        public Builder setPrivacyCheckboxSize(int value) { return this; }

        public Builder setPrivacyWithBookTitleMark(boolean value) { return this; }

        public Builder setPrivacyCheckboxInCenter(boolean value) { return this; }

        public Builder setPrivacyNavColor(int value) { return this; }

        public Builder setPrivacyNavTitleTextColor(int value) { return this; }

        public Builder setPrivacyStatusBarColorWithNav(boolean value) { return this; }

        public Builder setPrivacyNavReturnBtnPath(String value) { return this; }

        public Builder setCheckedImgPath(String value) { return this; }

        public Builder setUncheckedImgPath(String value) { return this; }

        public Builder enablePrivacyCheckDialog(boolean value) { return this; }

        public Builder setAppPrivacyColor(int baseColor, int linkColor) { return this; }

        public Builder enableHintToast(boolean enable, Toast toast) { return this; }

        public JVerifyUIConfig build() {
            return config;
        }
    }
}
