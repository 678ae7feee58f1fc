/*
 * Watches connectivity broadcasts and tells registered observers when the connected state flips.
 * The observer list and the last state are static, so every receiver instance shares them, and a
 * second receiver seeing the same broadcast sends nothing twice.
 */
package com.callara.infofish.util.networkTools;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import java.util.ArrayList;
import java.util.List;

/**
 * Tells its observers when the device goes online or offline. The app registers it at start (see
 * {@link #registerNetworkStateReceiver}); a manifest receiver for this broadcast no longer fires.
 */
public class NetStateReceiver extends BroadcastReceiver {
    private static final List<NetChangeObserver> observers = new ArrayList<>();
    private static Boolean connected;

    public interface NetChangeObserver {
        void onNetConnected();

        void onNetDisConnect();
    }

    public static void registerNetworkStateReceiver(Context context) {
        context.registerReceiver(new NetStateReceiver(), new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    public static void registerObserver(NetChangeObserver observer) {
        // A null observer is ignored, and one already present, by equals, is not added again.
        if (observer != null && !observers.contains(observer)) {
            observers.add(observer);
        }
    }

    public static void removeRegisterObserver(NetChangeObserver observer) {
        observers.remove(observer);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        boolean now = info != null && info.isConnected();
        // Repeats of the recorded state are dropped, so observers hear only real flips.
        if (connected != null && connected == now) {
            return;
        }
        boolean first = connected == null;
        connected = now;
        // When the first broadcast reports online, it only records the state; when it reports
        // offline, observers are told at once. For example, a first online broadcast gives no
        // call, and a later offline one calls onNetDisConnect.
        if (first && now) {
            return;
        }
        // Iterating over a copy lets an observer unregister itself inside its callback.
        for (NetChangeObserver observer : new ArrayList<>(observers)) {
            if (now) {
                observer.onNetConnected();
            } else {
                observer.onNetDisConnect();
            }
        }
    }
}
