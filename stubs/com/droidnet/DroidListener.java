/*
 * Stand-in for the DroidNet connectivity library (com.droidnet), which no registry serves: what a
 * connectivity listener is told.
 */
package com.droidnet;

public interface DroidListener {

    void onInternetConnectivityChanged(boolean isConnected);
}
