/*
 * Stand-in for the code scanner library's camera classes (com.iot.codescanner), which no registry
 * serves: SINGLE stops the preview after the first code (startPreview resumes it).
 */
package com.iot.codescanner;

public enum ScanMode {
    SINGLE
}
