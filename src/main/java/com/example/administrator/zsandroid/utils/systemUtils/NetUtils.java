/*
 * Static connectivity checks based on ConnectivityManager's active network. isConnected also shows
 * a toast to the user whenever it returns false, so calling it has a visible effect; isWifi stays
 * silent.
 */
package com.example.administrator.zsandroid.utils.systemUtils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

public class NetUtils {
    public NetUtils() {
        throw new UnsupportedOperationException("cannot be instantiated");
    }
	
	public static boolean isConnected(Context context) {
        boolean result=false;
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing service leaves result false, which still triggers the toast below.
        if (manager != null) {
            NetworkInfo networkinfo = manager.getActiveNetworkInfo();
            if (networkinfo != null && networkinfo.isConnected()) {
                // Both isConnected() and the CONNECTED state must hold before true is reported.
                if (networkinfo.getState() == NetworkInfo.State.CONNECTED) {
                    result=true;
                }
            }
        }
        if(!result){
            // Shown on every false result, whatever the cause.
            Toast.makeText(context, "请确保网络通畅", Toast.LENGTH_SHORT).show();
        }
        return result;
    }

    public static boolean isWifi(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context
            .getSystemService(Context.CONNECTIVITY_SERVICE);
        if(connectivityManager!=null){
             NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
             if (networkInfo == null) {
                 return false;
             }
        	 // Only the network type is tested, not its state, so an active Wi-Fi network that is
        	 // not yet connected also returns true.
        	 int type = networkInfo.getType();
             if (type == ConnectivityManager.TYPE_WIFI) {
                 return true;
             }
        }
        return false;
    }
}
