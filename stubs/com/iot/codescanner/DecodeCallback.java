/*
 * Stand-in for the code scanner library's camera classes (com.iot.codescanner), which no registry
 * serves: receives a decoded code, on the main thread.
 */
package com.iot.codescanner;

import androidx.annotation.NonNull;

import com.google.zxing.Result;

public interface DecodeCallback {

    void onDecoded(@NonNull Result result);
}
