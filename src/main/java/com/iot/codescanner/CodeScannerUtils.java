package com.iot.codescanner;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

/**
 * Builds the launch configuration for CaptureActivity. Every overload rejects an orientation other
 * than landscape or portrait, turns an empty scanMode into BARCODES_QR_CODE_MODE, and replaces a
 * camera side other than CAMERA_BACK or CAMERA_FRONT with CAMERA_BACK.
 */
public class CodeScannerUtils {

    /**
     * Action set on the RESULT_CANCELED intent when the scanner failed without camera permission.
     */
    public static final String ACTION_SCANNER_CAMERA_PERMISSION = "action_scanner_camera_permission";
    public static final String INTENT_KEY_EXTRA_DATA = "extra_data";

    /**
     * When set, CaptureActivity accepts only a MAC equal to this value. INTENT_KEY_EXTRA_DATA is
     * shown in the mismatch message.
     */
    public static final String INTENT_KEY_DATA = "data";
    public static boolean IS_FOUND_ERROR_IN_CAMERA_PREVIEW = false;

    /**
     * Scan code at top-level component
     *
     * @param activity       Only for {@link Activity}
     * @param requestCode    int that uniquely identifies the request
     * @param screenOrientation  An int {@link Activity#setRequestedOrientation(int)} of {@link ActivityInfo#SCREEN_ORIENTATION_LANDSCAPE} or {@link ActivityInfo#SCREEN_ORIENTATION_PORTRAIT}, uses in scanning purpose
     * @param scanWidth    Width of the scanner frame.
     * @param scanHeight   Height of the scanner frame.
     * @param scanMode       {@link String} Scanner mode for DATA_MATRIX_MODE, BARCODES_QR_CODE_MODE etc. (optional)
     * @param promptMessage        Display scanner frame message at the top of the scanner. (optional)
     * @param isAutoFocus            {@link Boolean} Enable auto focus mode for the scan. (optional)
     * @param cameraSide          Camera side value.
     */
    public static void startCodeScanner(@NonNull Activity activity, int requestCode, int screenOrientation, int scanWidth, int scanHeight, @NonNull String scanMode,
                                        boolean isAutoFocus, boolean isFlash, AutoFocusMode autoFocusMode, int cameraSide, String promptMessage, String data, String extra_data) {

        if (screenOrientation != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE && screenOrientation != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            throw new IllegalArgumentException("Please enter valid screen orientation value. only allow from ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE or ActivityInfo.SCREEN_ORIENTATION_PORTRAIT");
        }

        // scanMode must not be null, since isEmpty would throw.
        if (scanMode.isEmpty())
            scanMode = "BARCODES_QR_CODE_MODE";

        // An invalid camera side is silently replaced with CAMERA_BACK here, so CaptureActivity's
        // own check never throws for intents built by this class.
        if (cameraSide != CodeScanner.CAMERA_BACK && cameraSide != CodeScanner.CAMERA_FRONT) {
            cameraSide = CodeScanner.CAMERA_BACK;
        }

        Intent intent = new Intent(activity, CaptureActivity.class);
        intent.setAction("com.example.SCAN");
        intent.putExtra("screen_orientation", screenOrientation);
        intent.putExtra("SCAN_MODE", scanMode);
        // Width and height are always put together, so CaptureActivity takes its explicit-size
        // branch and never reads FRAME_RATIO for this intent.
        intent.putExtra("SCAN_WIDTH", scanWidth);
        intent.putExtra("SCAN_HEIGHT", scanHeight);
        intent.putExtra("auto_focus", isAutoFocus);
        intent.putExtra("flash", isFlash);
        intent.putExtra("auto_focus_mode", autoFocusMode);
        intent.putExtra("CAMERA_SIDE", cameraSide);
        intent.putExtra("PROMPT_MESSAGE", promptMessage);
        // A null data still creates the extra. CaptureActivity then reads null, which
        // TextUtils.isEmpty treats as no MAC restriction.
        intent.putExtra(CodeScannerUtils.INTENT_KEY_DATA, data);
        intent.putExtra(CodeScannerUtils.INTENT_KEY_EXTRA_DATA, extra_data);
        // The result arrives in the activity's onActivityResult under requestCode.
        activity.startActivityForResult(intent, requestCode);
    }


    /**
     * Scan code at inner-level component like Fragment.
     *
     * @param fragment       Only for {@link Fragment}
     * @param requestCode    int that uniquely identifies the request
     * @param screenOrientation  An int {@link Activity#setRequestedOrientation(int)} of {@link ActivityInfo#SCREEN_ORIENTATION_LANDSCAPE} or {@link ActivityInfo#SCREEN_ORIENTATION_PORTRAIT}, uses in scanning purpose
     * @param scanWidth    Width of the scanner frame.
     * @param scanHeight   Height of the scanner frame.
     * @param scanMode       {@link String} Scanner mode for DATA_MATRIX_MODE, BARCODES_QR_CODE_MODE etc. (optional)
     * @param promptMessage        Display scanner frame message at the top of the scanner. (optional)
     * @param isAutoFocus            {@link Boolean} Enable auto focus mode for the scan. (optional)
     * @param cameraSide          Camera side value.
     */
    public static void startCodeScanner(@NonNull Fragment fragment, int requestCode, int screenOrientation, int scanWidth, int scanHeight, @NonNull String scanMode,
                                        boolean isAutoFocus, boolean isFlash, AutoFocusMode autoFocusMode, int cameraSide, String promptMessage) {

        if (screenOrientation != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE && screenOrientation != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            throw new IllegalArgumentException("Please enter valid screen orientation value. only allow from ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE or ActivityInfo.SCREEN_ORIENTATION_PORTRAIT");
        }

        if (scanMode.isEmpty())
            scanMode = "BARCODES_QR_CODE_MODE";

        if (cameraSide != CodeScanner.CAMERA_BACK && cameraSide != CodeScanner.CAMERA_FRONT) {
            cameraSide = CodeScanner.CAMERA_BACK;
        }

        // The fragment must be attached, because getActivity() returns null otherwise and building
        // the Intent fails.
        Intent intent = new Intent(fragment.getActivity(), CaptureActivity.class);
        intent.setAction("com.example.SCAN");
        intent.putExtra("screen_orientation", screenOrientation);
        intent.putExtra("SCAN_MODE", scanMode);
        intent.putExtra("SCAN_WIDTH", scanWidth);
        intent.putExtra("SCAN_HEIGHT", scanHeight);
        intent.putExtra("auto_focus", isAutoFocus);
        intent.putExtra("flash", isFlash);
        intent.putExtra("auto_focus_mode", autoFocusMode);
        intent.putExtra("CAMERA_SIDE", cameraSide);
        intent.putExtra("PROMPT_MESSAGE", promptMessage);
        // No data extra is put here, so in the non-generic modes any valid MAC is accepted. The
        // result goes to the fragment's onActivityResult.
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * Scan code at inner-level component like Fragment.
     *
     * @param fragment       Only for {@link Fragment}
     * @param requestCode    int that uniquely identifies the request
     * @param screenOrientation  An int {@link Activity#setRequestedOrientation(int)} of {@link ActivityInfo#SCREEN_ORIENTATION_LANDSCAPE} or {@link ActivityInfo#SCREEN_ORIENTATION_PORTRAIT}, uses in scanning purpose
     * @param scanWidth    Width of the scanner frame.
     * @param scanHeight   Height of the scanner frame.
     * @param scanMode       {@link String} Scanner mode for DATA_MATRIX_MODE, BARCODES_QR_CODE_MODE etc. (optional)
     * @param promptMessage        Display scanner frame message at the top of the scanner. (optional)
     * @param isAutoFocus            {@link Boolean} Enable auto focus mode for the scan. (optional)
     * @param cameraSide          Camera side value.
     */
    public static void startCodeScanner(@NonNull Fragment fragment, int requestCode, int screenOrientation, int scanWidth, int scanHeight, @NonNull String scanMode,
                                        boolean isAutoFocus, boolean isFlash, AutoFocusMode autoFocusMode, int cameraSide, String promptMessage, String data, String extra_data) {

        if (screenOrientation != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE && screenOrientation != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            throw new IllegalArgumentException("Please enter valid screen orientation value. only allow from ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE or ActivityInfo.SCREEN_ORIENTATION_PORTRAIT");
        }

        if (scanMode.isEmpty())
            scanMode = "BARCODES_QR_CODE_MODE";

        if (cameraSide != CodeScanner.CAMERA_BACK && cameraSide != CodeScanner.CAMERA_FRONT) {
            cameraSide = CodeScanner.CAMERA_BACK;
        }

        Intent intent = new Intent(fragment.getActivity(), CaptureActivity.class);
        intent.setAction("com.example.SCAN");
        intent.putExtra("screen_orientation", screenOrientation);
        intent.putExtra("SCAN_MODE", scanMode);
        intent.putExtra("SCAN_WIDTH", scanWidth);
        intent.putExtra("SCAN_HEIGHT", scanHeight);
        intent.putExtra("auto_focus", isAutoFocus);
        intent.putExtra("flash", isFlash);
        intent.putExtra("auto_focus_mode", autoFocusMode);
        intent.putExtra("CAMERA_SIDE", cameraSide);
        intent.putExtra("PROMPT_MESSAGE", promptMessage);
        // Same matching rule as the activity overload: data limits the accepted MAC, and
        // extra_data appears in the mismatch message.
        intent.putExtra(CodeScannerUtils.INTENT_KEY_DATA, data);
        intent.putExtra(CodeScannerUtils.INTENT_KEY_EXTRA_DATA, extra_data);
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * Scan code at top-level component
     *
     * @param activity       Only for {@link Activity}
     * @param requestCode    int that uniquely identifies the request
     * @param screenOrientation  An int {@link Activity#setRequestedOrientation(int)} of {@link ActivityInfo#SCREEN_ORIENTATION_LANDSCAPE} or {@link ActivityInfo#SCREEN_ORIENTATION_PORTRAIT}, uses in scanning purpose
     * @param frameRatio   {@link Float} In percentage of the screen width and height, set frame width and height. ex. Screen Width : 1200 and Height : 720, value 0.8f.
     * @param scanMode       {@link String} Scanner mode for DATA_MATRIX_MODE, BARCODES_QR_CODE_MODE etc. (optional)
     * @param promptMessage        Display scanner frame message at the top of the scanner. (optional)
     * @param isAutoFocus            {@link Boolean} Enable auto focus mode for the scan. (optional)
     * @param cameraSide          Camera side value.
     */
    public static void startCodeScanner(@NonNull Activity activity, int requestCode, int screenOrientation, float frameRatio, @NonNull String scanMode,
                                        boolean isAutoFocus, boolean isFlash, AutoFocusMode autoFocusMode, int cameraSide, String promptMessage) {

        if (scanMode.isEmpty())
            scanMode = "BARCODES_QR_CODE_MODE";

        if (cameraSide != CodeScanner.CAMERA_BACK && cameraSide != CodeScanner.CAMERA_FRONT) {
            cameraSide = CodeScanner.CAMERA_BACK;
        }

        // The checks before this line only reassign locals, so validating orientation after them
        // has the same effect as validating it first.
        if (screenOrientation != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE && screenOrientation != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            throw new IllegalArgumentException("Please enter valid screen orientation value. only allow from ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE or ActivityInfo.SCREEN_ORIENTATION_PORTRAIT");
        }

        Intent intent = new Intent(activity, CaptureActivity.class);
        intent.setAction("com.example.SCAN");
        intent.putExtra("SCAN_MODE", scanMode);
        intent.putExtra("screen_orientation", screenOrientation);
        // No SCAN_WIDTH or SCAN_HEIGHT is put, so CaptureActivity uses this ratio and shows the
        // outer ring.
        intent.putExtra("FRAME_RATIO", frameRatio);
        intent.putExtra("auto_focus", isAutoFocus);
        intent.putExtra("flash", isFlash);
        intent.putExtra("auto_focus_mode", autoFocusMode);
        intent.putExtra("CAMERA_SIDE", cameraSide);
        intent.putExtra("PROMPT_MESSAGE", promptMessage);
        activity.startActivityForResult(intent, requestCode);
    }


    /**
     * Scan code at inner-level component like Fragment.
     *
     * @param fragment       Only for {@link Fragment}
     * @param requestCode    int that uniquely identifies the request
     * @param screenOrientation  An int {@link Activity#setRequestedOrientation(int)} of {@link ActivityInfo#SCREEN_ORIENTATION_LANDSCAPE} or {@link ActivityInfo#SCREEN_ORIENTATION_PORTRAIT}, uses in scanning purpose
     * @param frameRatio   {@link Float} In percentage of the screen width and height, set frame width and height. ex. Screen Width : 1200 and Height : 720, value 0.8f.
     * @param scanMode       {@link String} Scanner mode for DATA_MATRIX_MODE, BARCODES_QR_CODE_MODE etc. (optional)
     * @param promptMessage        Display scanner frame message at the top of the scanner. (optional)
     * @param isAutoFocus            {@link Boolean} Enable auto focus mode for the scan. (optional)
     * @param cameraSide          Camera side value.
     */
    public static void startCodeScanner(@NonNull Fragment fragment, int requestCode, int screenOrientation, float frameRatio, @NonNull String scanMode,
                                        boolean isAutoFocus, boolean isFlash, AutoFocusMode autoFocusMode, int cameraSide, String promptMessage) {

        if (screenOrientation != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE && screenOrientation != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            throw new IllegalArgumentException("Please enter valid screen orientation value. only allow from ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE or ActivityInfo.SCREEN_ORIENTATION_PORTRAIT");
        }

        if (scanMode.isEmpty())
            scanMode = "BARCODES_QR_CODE_MODE";

        if (cameraSide != CodeScanner.CAMERA_BACK && cameraSide != CodeScanner.CAMERA_FRONT) {
            cameraSide = CodeScanner.CAMERA_BACK;
        }

        Intent intent = new Intent(fragment.getActivity(), CaptureActivity.class);
        intent.setAction("com.example.SCAN");
        intent.putExtra("screen_orientation", screenOrientation);
        intent.putExtra("SCAN_MODE", scanMode);
        // Ratio-based frame, as in the activity overload. The result goes to the fragment's
        // onActivityResult.
        intent.putExtra("FRAME_RATIO", frameRatio);
        intent.putExtra("auto_focus", isAutoFocus);
        intent.putExtra("flash", isFlash);
        intent.putExtra("auto_focus_mode", autoFocusMode);
        intent.putExtra("CAMERA_SIDE", cameraSide);
        intent.putExtra("PROMPT_MESSAGE", promptMessage);
        fragment.startActivityForResult(intent, requestCode);
    }

    /**
     * Builds the scanner data/config as a {@link Bundle} before {@link CaptureActivity} starts.
     *
     * @param screenOrientation  An int {@link Activity#setRequestedOrientation(int)} of {@link ActivityInfo#SCREEN_ORIENTATION_LANDSCAPE} or {@link ActivityInfo#SCREEN_ORIENTATION_PORTRAIT}, uses in scanning purpose
     * @param frameRatio   {@link Float} In percentage of the screen width and height, set frame width and height. ex. Screen Width : 1200 and Height : 720, value 0.8f.
     * @param scanMode       {@link String} Scanner mode for DATA_MATRIX_MODE, BARCODES_QR_CODE_MODE etc. (optional)
     * @param promptMessage        Display scanner frame message at the top of the scanner. (optional)
     * @param isAutoFocus            {@link Boolean} Enable auto focus mode for the scan. (optional)
     * @param cameraSide          Camera side value.
     * @return {@link Bundle}
     */
    public static Bundle getScannerData(int screenOrientation, float frameRatio, @NonNull String scanMode,
                                        boolean isAutoFocus, boolean isFlash, AutoFocusMode autoFocusMode, int cameraSide, String promptMessage) {

        if (screenOrientation != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE && screenOrientation != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            throw new IllegalArgumentException("Please enter valid screen orientation value. only allow from ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE or ActivityInfo.SCREEN_ORIENTATION_PORTRAIT");
        }

        if (scanMode.isEmpty())
            scanMode = "BARCODES_QR_CODE_MODE";

        if (cameraSide != CodeScanner.CAMERA_BACK && cameraSide != CodeScanner.CAMERA_FRONT) {
            cameraSide = CodeScanner.CAMERA_BACK;
        }

        // Uses the same keys as the launch intents. The bundle must be attached to a
        // CaptureActivity intent, for example with putExtras, before those values are read.
        Bundle bundle = new Bundle();
        bundle.putInt("screen_orientation", screenOrientation);
        bundle.putString("SCAN_MODE", scanMode);
        bundle.putFloat("FRAME_RATIO", frameRatio);
        bundle.putBoolean("auto_focus", isAutoFocus);
        bundle.putBoolean("flash", isFlash);
        bundle.putSerializable("auto_focus_mode", autoFocusMode);
        bundle.putInt("CAMERA_SIDE", cameraSide);
        bundle.putString("PROMPT_MESSAGE", promptMessage);
        return bundle;
    }
}
