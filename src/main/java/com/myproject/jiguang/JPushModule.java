/*
 * Bridges the push SDK and the one-tap phone-number login SDK to JavaScript as "JPushModule". The
 * init calls (init, initPush, initLogin) come before push and login calls; initLogin reports
 * readiness through a promise, and isLoginAuth also checks whether one-tap login is available.
 * loginAuth builds custom views and a consent dialog, configures and opens the authorization page,
 * and resolves the caller's promise with a JSON string holding a code and login token. That result
 * comes from either the SDK or the alternate-login link. Every method uses the bridge context the
 * constructor stores statically.
 */
package com.myproject.jiguang;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import cn.dornetia.mini.wxapi.WeChatModule;
import cn.jiguang.api.utils.JCollectionAuth;
import cn.jiguang.verifysdk.api.AuthPageEventListener;
import cn.jiguang.verifysdk.api.JVerificationInterface;
import cn.jiguang.verifysdk.api.JVerifyLoginBtClickCallback;
import cn.jiguang.verifysdk.api.JVerifyLoginBtClickListener;
import cn.jiguang.verifysdk.api.JVerifyUIClickCallback;
import cn.jiguang.verifysdk.api.JVerifyUIConfig;
import cn.jiguang.verifysdk.api.LoginSettings;
import cn.jiguang.verifysdk.api.PrivacyBean;
import cn.jiguang.verifysdk.api.VerifyListener;
import cn.jpush.android.api.JPushInterface;

import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactContextBaseJavaModule;
import com.facebook.react.bridge.ReactMethod;
import com.myproject.R;
import com.myproject.WebViewActivity;
import com.myproject.util.ToastUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

public class JPushModule extends ReactContextBaseJavaModule {
    private static final String TAG = "JPushModule";
    /**
     * Overwritten by each construction; read by every bridge method and by dp2Pix and px2Dp.
     */
    public static ReactApplicationContext reactContext;

    public JPushModule(ReactApplicationContext context) {
        super(context);
        reactContext = context;
    }


    @ReactMethod
    public void setDebugMode(boolean isDebugMode) {
        JVerificationInterface.setDebugMode(isDebugMode);

    }


    @ReactMethod
    public void init() {
        Log.d(TAG, "[JVerificationInterface init");
        JVerificationInterface.init(reactContext);
        JVerificationInterface.isInitSuccess();
        // In both init and initPush, collection authorization is granted before
        // JPushInterface.init runs; the only difference between the two is push debug logging on
        // here and off there.
        JCollectionAuth.setAuth(reactContext,true);
        JPushInterface.setDebugMode(true);
        JPushInterface.init(reactContext);
    }

    @ReactMethod
    public void initLogin(Promise promise) {
        Log.d(TAG, "[JVerificationInterface initLogin");
        // Skips the timed init when the SDK is already initialized, so repeated calls resolve true
        // at once.
        if (JVerificationInterface.isInitSuccess()) {
            Log.d(TAG, "[JVerificationInterface initLogin isInitSuccess");
            promise.resolve(true);
            return;
        }
        // 8000 表示初始化成功
        JVerificationInterface.init(reactContext, 5000, (code, msg) -> {
            if (code == 8000) {
                promise.resolve(true);
            } else {
                promise.resolve(false);
            }
        });
    }

    @ReactMethod
    public void initPush() {
        Log.d(TAG, "[JVerificationInterface init");
        JVerificationInterface.init(reactContext);
        JVerificationInterface.isInitSuccess();
        Log.d(TAG, "[initJPush init---------------------");
        JCollectionAuth.setAuth(reactContext,true);
        JPushInterface.setDebugMode(false);
        JPushInterface.init(reactContext);

    }

    @ReactMethod
    public void clearAllNotifications() {
        JPushInterface.clearAllNotifications(reactContext);
    }

    @ReactMethod
    public void setBadgeNumber(Integer badgeNumber) {
        // The Integer is unboxed for the SDK call, so JavaScript must pass a number.
        JPushInterface.setBadgeNumber(reactContext, badgeNumber);
    }

    @ReactMethod
    public void getRegistrationID(Promise promise) {
        String rID = JPushInterface.getRegistrationID(reactContext);
        promise.resolve(rID);
    }
    @ReactMethod
    public void setAlias(String alias) {
        // Setting an alias also deletes the not-logged-in tag, so the device leaves that tag group
        // once a user identity is bound.
        JPushInterface.setAlias(reactContext, 0x0080000, alias);
        Set<String> tags = new HashSet<>();
        tags.add("未登录用户");
        JPushInterface.deleteTags(reactContext, 0x0080000, tags);
    }
    @ReactMethod
    public void addTags(String tag) {
        Set<String> tags = new HashSet<>();
        tags.add(tag);
        JPushInterface.addTags(reactContext, 0x0080000, tags);
    }

    @ReactMethod
    public void isLoginAuth(Promise promise) {
        // The && keeps checkVerifyEnable from running when init has not succeeded.
        promise.resolve(JVerificationInterface.isInitSuccess() && JVerificationInterface.checkVerifyEnable(reactContext));
    }

    @ReactMethod
    public void loginAuth(Promise promise) {

        // Alternate-login link; its click resolves the promise with code 9999 so JavaScript can
        // take the other-number path.
        TextView otherLogin =new TextView(reactContext);
        otherLogin.setText("其他手机号短信登录");
        otherLogin.setTextSize(15);
        otherLogin.setTextColor(Color.parseColor("#86878C"));

        RelativeLayout.LayoutParams authLoginParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        authLoginParam.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        // The 328 dp top margin places the link just past the login button, whose builder offset
        // is 270 and height 50.
        authLoginParam.setMargins(0, dp2Pix(328), 0, 0);
        otherLogin.setLayoutParams(authLoginParam);

        DisplayMetrics displayMetrics = reactContext.getApplicationContext().getResources().getDisplayMetrics();
        int screenHeight = displayMetrics.heightPixels;
        int screenWidth = displayMetrics.widthPixels;


        TextView customerService = new TextView(reactContext);
        customerService.setText("联系客服");
        customerService.setTextColor(Color.parseColor("#323232"));

        customerService.setTextSize(16);

        Drawable drawable = ContextCompat.getDrawable(reactContext, R.mipmap.customer_service);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        //画在左边
        customerService.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
        //边距
        customerService.setCompoundDrawablePadding(10);

        customerService.setGravity(Gravity.CENTER_VERTICAL);

        RelativeLayout.LayoutParams csParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        csParam.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        // Pins the link near the bottom: a 2000 px screen at density 3 gives 2000 - 165 = 1835 px.
        csParam.setMargins(0, screenHeight -dp2Pix(55), 0, 0);
        customerService.setLayoutParams(csParam);



        //自定义权限服务协议
        List<PrivacyBean> privacyBeanList = new ArrayList<>();
        // Each bean pairs a display name, a page URL and a separator; the names feed both the SDK
        // privacy line and the custom consent dialog.
        PrivacyBean privacyBean1 = new PrivacyBean("用户协议", "https://www.app-site.example/fql.html", "及");
        PrivacyBean privacyBean2 = new PrivacyBean("隐私协议", "https://www.app-site.example/privacy.html", "及");
        privacyBeanList.add(privacyBean1);
        privacyBeanList.add(privacyBean2);
        Toast toast = Toast.makeText(reactContext, "请点击同意协议", Toast.LENGTH_SHORT);
        // Positioned 170 dp above the screen bottom and handed to enableHintToast below.
        toast.setGravity(Gravity.CENTER_HORIZONTAL | Gravity.TOP, 0, screenHeight-dp2Pix(170));

        Log.d(TAG, "[onEvent]. [" + screenWidth + "]" + "message=" + (screenWidth - dp2Pix(320)));


        // Each privacy margin is (screen width in dp - 287) / 2, matching the 287-wide login
        // button; 1080 px at density 3 is 360 dp, so (360 - 287) / 2 = 36. The privacy checkbox
        // starts unchecked.
        JVerifyUIConfig.Builder uiConfigBuilder = new JVerifyUIConfig.Builder()
                .setStatusBarHidden(false)
                .setStatusBarColorWithNav(true)
                .setAuthBGImgPath("login_bg")//设置授权页面的背景图片
                //状态栏和导航栏
                .setNavColor(0X00FFFFFF).setNavTransparent(true).setNavHidden(true).setNavText("登录").setNavTextColor(0XFFFFFFFF)
                .setNavReturnBtnHidden(true)
                .setNavReturnBtnWidth(33)
                .setNavReturnBtnHeight(33)
                .setNavReturnBtnOffsetX(5)
                //logo区域
                .setLogoWidth(78)//logo宽度
                .setLogoHeight(74)//logo高度
                .setLogoHidden(false)//是否隐藏logo
                .setLogoOffsetY(112)//logo的Y偏移
                .setLogoImgPath("logo_img")
                //号码栏
                .setNumberColor(0XFF333333).setNumFieldOffsetY(200).setNumberSize(30).setNumberFieldHeight(40)
                //slogan
                .setSloganTextColor(0xFFFFFFFF).setSloganOffsetY(220).setSloganTextSize(1)
                //登录按钮
                .setLogBtnOffsetY(270).setLogBtnTextSize(19).setLogBtnHeight(50).setLogBtnWidth(287)
                 .setLogBtnImgPath("login_btn").setLogBtnText("本机号码一键登录").setPrivacyState(false)
                //隐私栏
                .setNavTransparent(false)
                .setPrivacyTextCenterGravity(true)
                .setPrivacyMarginL((px2Dp(screenWidth) - 287) / 2)//协议栏与登录按钮左对齐
                .setPrivacyMarginR((px2Dp(screenWidth) - 287) / 2)//协议栏与登录按钮右对齐
                .setPrivacyTextSize(12)
                .setPrivacyCheckboxSize(14)
                .setPrivacyWithBookTitleMark(true)
                .setPrivacyCheckboxInCenter(false)
                .setPrivacyText("我已阅读并同意", "")
                .setAppPrivacyColor(0XFF000000, 0XFF2A77FD)
                .setPrivacyMarginT(378)
                .setPrivacyNameAndUrlBeanList(privacyBeanList)
                //协议页面
                .setPrivacyNavColor(0xFFFFFFFF)
                .setPrivacyNavTitleTextColor(0xFF000000)
                .setPrivacyStatusBarColorWithNav(true)
                .setPrivacyNavReturnBtnPath("umcsdk_return_bg2")
                //选择框
                .setCheckedImgPath("login_select")
                .setUncheckedImgPath("login_no_select")
                .setLoginActionListener(new JVerifyLoginBtClickListener() {
                    // Builds the consent dialog. Cancel only dismisses it. Confirm dismisses it,
                    // then calls login() on the SDK callback.
                    @Override
                    public void onClicked(Context context, Activity activity, List<PrivacyBean> list, JVerifyLoginBtClickCallback jVerifyLoginBtClickCallback) {

                        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                        // The inflated layout must provide textView, leftButton and rightButton,
                        // which are looked up by id below.
                        View v = activity.getLayoutInflater().inflate(R.layout.login_privacy, null);

                        builder.setView(v);

                        TextView textView = v.findViewById(R.id.textView);
                        StringBuilder tipsStr = new StringBuilder();
                        tipsStr.append("为保障您的个人隐私权益，请在登录前仔细阅读并同意");
                        // The counter puts "和" between names but not before the first, so two
                        // beans give 《用户协议》和《隐私协议》.
                        int i = 0;
                        for (PrivacyBean p : list) {
                            if (i == 0) {
                                tipsStr.append("");
                            } else {
                                tipsStr.append("和");
                            }
                            tipsStr.append("《").append(p.getName()).append("》");
                            i++;
                        }
                        SpannableString spannableString = new SpannableString(tipsStr.toString());
                        for (final PrivacyBean item : list) {
                            ClickableSpan clickableSpan = new ClickableSpan() {
                                @Override
                                public void updateDrawState(TextPaint ds) {
                                    ds.setColor(0xFF5294D4);//代码设置颜色
                                    ds.setUnderlineText(false);//代码设置取消下划线
                                }

                                @Override
                                public void onClick(View view) {
                                    // Opens the agreement in WebViewActivity, passing its URL and
                                    // name as the url and title extras.
                                    Intent intent = new Intent(activity, WebViewActivity.class);
                                    intent.putExtra("url", item.getUrl());
                                    intent.putExtra("title", item.getName());
                                    activity.startActivity(intent);
                                }
                            };
                            String text = "《" + item.getName() + "》";
                            // Span bounds come from indexOf on the built text, so a name listed
                            // twice maps both spans onto its first occurrence.
                            spannableString.setSpan(clickableSpan, tipsStr.indexOf(text), tipsStr.indexOf(text) + text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                        textView.setText(spannableString);
                        // 使协议链接可点击
                        textView.setMovementMethod(LinkMovementMethod.getInstance());
                        // Created before the button listeners so both lambdas dismiss this same
                        // dialog instance.
                        final AlertDialog dialog = builder.create();
                        Button leftButton = v.findViewById(R.id.leftButton);
                        Button rightButton = v.findViewById(R.id.rightButton);

                        leftButton.setOnClickListener(view -> {
                                    // 处理取消按钮点击事件
                                    dialog.dismiss();
                                }
                        );

                        rightButton.setOnClickListener(view -> {
                                    // 处理确认按钮点击事件
                                    dialog.dismiss();
                                    jVerifyLoginBtClickCallback.login();
                                }
                        );
                        dialog.show();
                        // The window is styled after show(); the null check skips styling when no
                        // window is returned.
                        Window window = dialog.getWindow();
                        if (window != null) {
                            window.setBackgroundDrawableResource(R.drawable.login_privacy_dialog);
                        }
                    }
                }).enableHintToast(false, toast)
                 .enablePrivacyCheckDialog(false)
                .addCustomView(otherLogin, false, new JVerifyUIClickCallback() {
                    @Override
                    public void onClicked(Context context, View view) {
                        JSONObject userInfo = new JSONObject();
                        try {
                            userInfo.put("code", 9999);
                            // In org.json, put with a null value removes the key, so the resolved
                            // string is just {"code":9999}.
                            userInfo.put("loginToken", null);
                            promise.resolve(userInfo.toString());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                })
                .addCustomView(customerService, false, (context, view) ->{
                    WeChatModule.openCustomerServiceChat(context);
                });

        JVerifyUIConfig uiConfig = uiConfigBuilder.build();
        // The config is applied before loginAuth so that the page opened there uses these views
        // and settings.
        JVerificationInterface.setCustomUIWithConfig(uiConfig);
        //设置授权页面超时与监听
        LoginSettings settings = new LoginSettings();

        // Token fetch times out after 4000 ms; with auto-finish off, JavaScript closes the page
        // through dismissLoginAuthActivity.
        settings.setTimeout(4000);
        settings.setAutoFinish(false);
        settings.setAuthPageEventListener(new AuthPageEventListener() {
            @Override
            public void onEvent(int eventCode, String message) {
                Log.d(TAG, "[onEvent]. [" + eventCode + "]" + "message=" + message);
                // Every event is logged, but only event code 8 shows the waiting toast.
                if (eventCode == 8) {
                    ToastUtil.showToast(reactContext, "正在登录中，请稍候", Gravity.CENTER, 0, 0);
                }
            }
        });
        JVerificationInterface.loginAuth(reactContext, settings, new VerifyListener() {
            @Override
            public void onResult(final int code, String content, String operator, JSONObject userInfo) {
                System.out.println(code);
                Log.d(TAG, "[" + code + "]" + "loginAuth operator=" + operator);
                JSONObject result = new JSONObject();
                try {
                    // Every SDK result, success or failure, resolves with its code and content as
                    // loginToken, so JavaScript must inspect code.
                    result.put("code", code);
                    result.put("loginToken", content);
                    promise.resolve(result.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });


    }

    @ReactMethod
    public void dismissLoginAuthActivity() {

        // Posted to the UI queue thread instead of running on the bridge thread that invoked the
        // method.
        reactContext.runOnUiQueueThread(new Runnable() {
            @Override
            public void run() {
                JVerificationInterface.dismissLoginAuthActivity();
            }
        });

    }

    private int dp2Pix(float dpValue) {
        final float scale;
        try {
            scale = reactContext.getApplicationContext().getResources().getDisplayMetrics().density;
            // Adding 0.5 before truncation rounds to nearest: 55 dp at density 2.75 is 151.25 +
            // 0.5, which becomes 151. If the lookup throws, the dp value is returned unchanged.
            return (int) (dpValue * scale + 0.5f);
        } catch (Exception e) {
            return (int) dpValue;
        }
    }

    private int px2Dp(float pxValue) {
        final float scale;
        try {
            scale = reactContext.getApplicationContext().getResources().getDisplayMetrics().density;
            // Inverse of dp2Pix with the same rounding and fallback: 1080 px at density 3 is
            // 360.5, which becomes 360.
            return (int) (pxValue / scale + 0.5f);
        } catch (Exception e) {
            return (int) pxValue;
        }
    }

    @Override
    public String getName() {
        return "JPushModule";
    }
}
