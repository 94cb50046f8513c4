package app.ui2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

// Tells the screen in front when the network comes and goes
public class ConnectivityReceiver extends BroadcastReceiver {

    public static ConnectivityListener connectivityListener;

    // Screens implement one of the two names
    public interface ConnectivityListener {
        default void onNetworkChanged(boolean isConnected) {
            onInternetStatusChanged(isConnected);
        }

        default void onInternetStatusChanged(boolean isConnected) {
        }
    }

    public static boolean isConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (connectivityListener != null) {
            connectivityListener.onNetworkChanged(isConnected(context));
        }
    }
}
