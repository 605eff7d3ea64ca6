package com.myproject;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import cn.jiguang.verifysdk.api.AuthPageActivity;

import com.myproject.jiguang.JPushModule;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class LoginTest extends AppTest {
    /**
     * Holds the last value the login callback gave; there is one slot, so each new result replaces
     * the one before.
     */
    private final Object[] result = new Object[1];
    private JPushModule jpush;

    @Before
    public void lookUp() {
        jpush = (JPushModule) main.getNativeModule("JPushModule");
    }

    @Test
    public void initLoginAndLoginAuthFollowTheNetwork() {
        // With no network, init fails and both initLogin and isLoginAuth resolve false.
        network(-1);
        jpush.init();
        assertEquals(false, resolved(jpush::initLogin));
        assertEquals(false, resolved(jpush::isLoginAuth));
        // Over mobile data, initLogin resolves true here without a new call to init.
        network(ConnectivityManager.TYPE_MOBILE);
        assertEquals(true, resolved(jpush::initLogin));
        assertEquals(true, resolved(jpush::isLoginAuth));
    }

    private View openAuthPage() {
        jpush.loginAuth(value -> result[0] = value);
        // loginAuth only starts the auth page: Robolectric records the intent, and the page is
        // built from it on the next line.
        Intent page = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(AuthPageActivity.class, page).setup().get().findViewById(android.R.id.content);
    }

    /**
     * Depth-first search by exact displayed text; gives the first match, or null when none
     * matches.
     */
    private static TextView find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return (TextView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void loginAsksConsentThenResolvesTheToken() throws Exception {
        View page = openAuthPage();
        // The tap reaches the module's login listener rather than logging in, and that listener
        // shows a consent dialog.
        find(page, "本机号码一键登录").performClick();
        Dialog consent = ShadowDialog.getLatestDialog();
        TextView tips = consent.findViewById(R.id.textView);
        assertTrue(tips.getText().toString().endsWith("同意《用户协议》和《隐私协议》"));
        ((Spanned) tips.getText()).getSpans(0, tips.length(), ClickableSpan.class)[1].onClick(tips);
        // Clicking the second clickable span, the privacy agreement, starts WebViewActivity with
        // that agreement's title and URL.
        Intent agreement = shadowOf(app).getNextStartedActivity();
        WebViewActivity web = Robolectric.buildActivity(WebViewActivity.class, agreement).setup().get();
        assertEquals("隐私协议", web.getTitle().toString());
        WebView view = (WebView) ((ViewGroup) web.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("https://www.app-site.example/privacy.html", shadowOf(view).getLastLoadedUrl());
        // The left button closes the dialog without logging in, so a second tap below opens a new
        // dialog.
        consent.findViewById(R.id.leftButton).performClick();
        assertFalse(consent.isShowing());

        find(page, "本机号码一键登录").performClick();
        consent = ShadowDialog.getLatestDialog();
        // The right button agrees and goes on with the login, so the auth page reports code 6000
        // with a token.
        consent.findViewById(R.id.rightButton).performClick();
        assertFalse(consent.isShowing());
        JSONObject login = new JSONObject((String) result[0]);
        assertEquals(6000, login.getInt("code"));
        assertFalse(login.getString("loginToken").isEmpty());
        // The module also shows this toast once the login goes ahead.
        assertEquals("正在登录中，请稍候", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void customViewsAnswerAndJsClosesThePage() {
        View page = openAuthPage();
        // This custom view answers at once with code 9999 instead of a token.
        find(page, "其他手机号短信登录").performClick();
        assertEquals("{\"code\":9999}", result[0]);
        // Customer service goes to WeChatModule, which shows its install toast because no WeChat
        // is present here.
        find(page, "联系客服").performClick();
        assertEquals("请安装最新版微信", ShadowToast.getTextOfLatestToast());
        jpush.dismissLoginAuthActivity();
        // The page finishes only after the main looper is idled, so the module's dismissal runs on
        // the main thread.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((Activity) page.getContext()).isFinishing());
    }
}
