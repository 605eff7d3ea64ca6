// Plain stand-in for the JVerification one-tap login service: the look of the auth page. The plain
// page shows only what is kept here; the other settings are taken and left unused.
package cn.jiguang.verifysdk.api;

import android.view.View;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

public class JVerifyUIConfig {
    String authBGImgPath;
    String logoImgPath;
    String logBtnImgPath;
    String logBtnText;
    boolean privacyState;
    JVerifyLoginBtClickListener loginActionListener;
    String privacyTextStart = "";
    List<PrivacyBean> privacyBeans = new ArrayList<>();
    final List<View> customViews = new ArrayList<>();
    final List<JVerifyUIClickCallback> customViewCallbacks = new ArrayList<>();

    public static class Builder {
        private final JVerifyUIConfig config = new JVerifyUIConfig();

        public Builder setAuthBGImgPath(String path) { config.authBGImgPath = path; return this; }
        public Builder setLogoImgPath(String path) { config.logoImgPath = path; return this; }
        public Builder setLogBtnImgPath(String path) { config.logBtnImgPath = path; return this; }
        public Builder setLogBtnText(String text) { config.logBtnText = text; return this; }
        public Builder setPrivacyState(boolean checked) { config.privacyState = checked; return this; }
        /**
         * The end text is dropped here, unlike JVerification, which shows it after the agreement
         * names.
         */
        public Builder setPrivacyText(String start, String end) { config.privacyTextStart = start; return this; }
        public Builder setPrivacyNameAndUrlBeanList(List<PrivacyBean> beans) { config.privacyBeans = beans; return this; }
        public Builder setLoginActionListener(JVerifyLoginBtClickListener listener) { config.loginActionListener = listener; return this; }

        /**
         * The finishFlag is ignored, so clicking a custom view never closes the page here.
         * JVerification instead closes the page when the flag is true.
         */
        public Builder addCustomView(View view, boolean finishFlag, JVerifyUIClickCallback callback) {
            config.customViews.add(view);
            config.customViewCallbacks.add(callback);
            return this;
        }

        /**
         * This setter and the ones below ignore their value and change nothing on the page, unlike
         * JVerification, where each one sets part of the auth page's look.
         */
        public Builder setLogoOffsetY(int value) { return this; }
        public Builder setLogBtnOffsetY(int value) { return this; }
        public Builder setPrivacyMarginT(int value) { return this; }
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
