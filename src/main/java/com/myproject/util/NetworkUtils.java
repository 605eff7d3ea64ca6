/*
 * Reports the active connection as a small JSON string, read fresh from ConnectivityManager on
 * each call. A single shared instance is kept, though it holds no state.
 */
package com.myproject.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the device's network state from the system's ConnectivityManager.
 */
public class NetworkUtils {
    private static final NetworkUtils INSTANCE = new NetworkUtils();

    public static NetworkUtils getInstance() {
        return INSTANCE;
    }

    /** Gives {"connected":true|false,"type":"wifi"|"mobile"|"none"}. */
    public String getNetworkState(Context context) throws JSONException {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        // No active network (null) counts as disconnected, which gives
        // {"connected":false,"type":"none"}.
        boolean connected = network != null && network.isConnected();
        String type = "none";
        // Any other connected type, such as Ethernet, keeps "none" even though connected is true.
        if (connected && network.getType() == ConnectivityManager.TYPE_WIFI) {
            type = "wifi";
        } else if (connected && network.getType() == ConnectivityManager.TYPE_MOBILE) {
            type = "mobile";
        }
        return new JSONObject().put("connected", connected).put("type", type).toString();
    }
}
