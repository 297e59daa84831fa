/*
 * Stand-in for the code scanner library's camera classes (com.iot.codescanner), which no registry
 * serves: SAFE focuses with the camera's "auto" mode, CONTINUOUS with "continuous-picture".
 * Enums are Serializable, so a mode can travel as an intent extra.
 */
package com.iot.codescanner;

public enum AutoFocusMode {
    SAFE, CONTINUOUS
}
