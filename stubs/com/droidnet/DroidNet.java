/*
 * Stand-in for the DroidNet connectivity library (com.droidnet), which no registry serves. It
 * watches the default network through ConnectivityManager and tells each listener the current
 * state when it is added, then every change of that state, on the main thread.
 */
package com.droidnet;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public final class DroidNet {

    private static DroidNet sInstance;

    private final ConnectivityManager mConnectivityManager;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final List<DroidListener> mListeners = new ArrayList<>();
    private boolean mConnected;

    private DroidNet(Context context) {
        mConnectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        mConnected = isConnected();
        mConnectivityManager.registerDefaultNetworkCallback(new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                mMainHandler.post(DroidNet.this::onConnectivityChanged);
            }

            @Override
            public void onLost(Network network) {
                mMainHandler.post(DroidNet.this::onConnectivityChanged);
            }
        });
    }

    public static synchronized DroidNet init(Context context) {
        if (sInstance == null) {
            sInstance = new DroidNet(context.getApplicationContext());
        }
        return sInstance;
    }

    /**
     * Throws when init was not called first.
     */
    public static synchronized DroidNet getInstance() {
        if (sInstance == null) {
            throw new IllegalStateException("DroidNet.init(Context) must be called first");
        }
        return sInstance;
    }

    public void addInternetConnectivityListener(DroidListener listener) {
        if (!mListeners.contains(listener)) {
            mListeners.add(listener);
        }
        listener.onInternetConnectivityChanged(isConnected());
    }

    public void removeInternetConnectivityChangeListener(DroidListener listener) {
        mListeners.remove(listener);
    }

    private void onConnectivityChanged() {
        boolean connected = isConnected();
        if (connected != mConnected) {
            mConnected = connected;
            for (DroidListener listener : new ArrayList<>(mListeners)) {
                listener.onInternetConnectivityChanged(connected);
            }
        }
    }

    private boolean isConnected() {
        NetworkInfo info = mConnectivityManager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
