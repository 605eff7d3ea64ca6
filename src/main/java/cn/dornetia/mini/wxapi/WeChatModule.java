/*
 * Opens a WeChat customer service chat for the app's corporate account. It builds a new API object
 * on every call and checks the installed WeChat's supported API level first. When that level is
 * too low, it shows a toast instead of sending the request.
 */
package cn.dornetia.mini.wxapi;

import android.content.Context;
import android.widget.Toast;

import com.myproject.R;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * WeChat calls. The app id, corp id and chat URL are the wechat_* strings in res/values.
 */
public class WeChatModule {
    public static void openCustomerServiceChat(Context context) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, context.getString(R.string.wechat_app_id));
        // In LoginTest, where no WeChat is installed, this branch runs and its toast text is
        // asserted.
        if (api.getWXAppSupportAPI() < Build.SUPPORT_OPEN_CUSTOMER_SERVICE_CHAT) {
            Toast.makeText(context, "请安装最新版微信", Toast.LENGTH_SHORT).show();
            return;
        }
        WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
        req.corpId = context.getString(R.string.wechat_corp_id);
        req.url = context.getString(R.string.wechat_customer_service_url);
        api.sendReq(req);
    }
}
