/*
 * Forwards a launch to MainActivity. It builds an intent carrying a fixed scheme URI, payload
 * extras and CLEAR_TOP, folds the incoming "data" extra into a JSON "param" extra, then starts the
 * target and finishes itself. It sets no content view of its own.
 */
package cn.dornetia.mini.ReactIntent;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.myproject.MainActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class OpenClickActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //利用intent的方式，启动ReactActivity，并传递参数
        Intent intent = new Intent(OpenClickActivity.this, MainActivity.class);
        Uri schemeUri = Uri.parse("gtpushscheme://com.getui.push/detail?");//Todo 如果你的scheme是其他的，请在这里做修改
        intent.setData(schemeUri);
        intent.setPackage(getPackageName());
        intent.putExtra("payload", "payloadStr");//your payload
        intent.putExtra("gttask", "");
        // 将flag设定为CLEAR_TOP，清除目标页面之上的Activity
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        Log.d("intentUri", intent.toUri(Intent.URI_INTENT_SCHEME));
        if (getIntent() != null) {
            String data = this.getIntent().getStringExtra("data");
            Log.e("intentUri", "data" + data);
            if (data!= null){
                // data的格式为 key_value_key_value...
                String[] params = data.split("_");
                Log.e("intentUri", "params" + params);
                JSONObject jsonObject = new JSONObject();
                try {
                    // Pairs are read two at a time. With "a_1_b", i=0 puts a→1 and the loop stops
                    // at i=2 because 3 < 3 fails, so a trailing key with no value is dropped. Keys
                    // or values containing "_" are split too.
                    for (int i = 0; i + 1 < params.length; i += 2) {jsonObject.put(params[i], params[i + 1]);}
                    intent.putExtra("param", jsonObject.toString());
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
            }
        }
        startActivity(intent);
        // Finishing removes this forwarding activity from the back stack once the target is
        // started.
        finish();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }
}
