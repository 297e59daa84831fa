/*
 * Stand-in for the code scanner library's camera classes (com.iot.codescanner), which no registry
 * serves: receives a camera failure, on the main thread.
 */
package com.iot.codescanner;

import androidx.annotation.NonNull;

public interface ErrorCallback {

    void onError(@NonNull Throwable thrown);
}
