/*
 * Runs a camera scan screen. It configures a CodeScanner from the launching intent's extras,
 * decodes one code, and hands it back to the caller through setResult and onBackPressed.
 * Configuration happens once in onCreate; onResume starts the preview and onPause releases the
 * camera, so each return to the screen begins a fresh preview. Decode and error callbacks are
 * posted to the UI thread before they touch views or finish the screen.
 */
package com.iot.codescanner;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;

import java.util.ArrayList;
import java.util.List;

public class CaptureActivity extends AppCompatActivity {

    private CodeScanner codeScanner = null;
    private CodeScannerView scannerView = null;

    /**
     * Holds the expected value. An empty string means any valid mac is accepted.
     */
    private String verifiedData = "";

    /**
     * Shown when the frame is sized by ratio and hidden when explicit pixel sizes are given.
     */
    private ImageView ivOuterRing = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_capture);
        scannerView = findViewById(R.id.scannerView);
        codeScanner = new CodeScanner(this, scannerView);

        ivOuterRing = findViewById(R.id.ivOuterRing);

        setScannerViewParams();
    }

    private void setScannerViewParams() {

        // A key stored with a null value still passes hasExtra and leaves verifiedData null.
        // TextUtils.isEmpty later treats that the same as empty.
        if (getIntent().hasExtra(CodeScannerUtils.INTENT_KEY_DATA))
            verifiedData = getIntent().getStringExtra(CodeScannerUtils.INTENT_KEY_DATA);

        // Explicit sizes take priority over FRAME_RATIO when both are present. A missing dimension
        // defaults to screen width / 1.5; for example, 1080 px gives 720.
        if (getIntent().hasExtra("SCAN_HEIGHT") || getIntent().hasExtra("SCAN_WIDTH")) {
            ivOuterRing.setVisibility(View.GONE);

            float stdSize = getResources().getDisplayMetrics().widthPixels / 1.5f;

            float width = getIntent().getIntExtra("SCAN_WIDTH", (int) stdSize);
            float height = getIntent().getIntExtra("SCAN_HEIGHT", (int) stdSize);
            scannerView.setFrameSize(width, height);

        } else if (getIntent().hasExtra("FRAME_RATIO")) {

            float frameRatio = getIntent().getFloatExtra("FRAME_RATIO", 0.75f);

            ivOuterRing.setVisibility(View.VISIBLE);
            scannerView.setFrameSize(frameRatio);
        }

        // CAMERA_BACK and CAMERA_FRONT are the only accepted camera sides, and a missing extra
        // means CAMERA_BACK. Any other value throws here.
        int cameraSide = getIntent().getIntExtra("CAMERA_SIDE", CodeScanner.CAMERA_BACK);
        if (cameraSide == CodeScanner.CAMERA_BACK || cameraSide == CodeScanner.CAMERA_FRONT) {
            codeScanner.setCamera(cameraSide);
        } else {
            throw new IllegalArgumentException("You must have to pass valid camera value from CodeScanner.CAMERA_BACK OR CodeScanner.CAMERA_FRONT.");
        }

        // A missing or empty prompt sets an empty message instead of leaving the view's own
        // default text.
        String promptMessage = getIntent().getStringExtra("PROMPT_MESSAGE");

        if (promptMessage != null && !promptMessage.isEmpty()) {
            scannerView.setMessage(promptMessage);
        } else {
            scannerView.setMessage("");
        }

        // The mode string maps to a code, and the code then picks the formats. SCAN_FORMATS gives
        // CODE_128 only, DATA_MATRIX_MODE gives the 2D formats and ONE_D_MODE the 1D ones.
        // BARCODES_QR_CODE_MODE (3) and any unknown mode (-1) both reach the default ALL_FORMATS.
        int scanMode;
        switch (getIntent().getStringExtra("SCAN_MODE")) {
            case "BARCODES_QR_CODE_MODE":
                scanMode = 3;
                break;
            case "ONE_D_MODE":
                scanMode = 2;
                break;
            case "DATA_MATRIX_MODE":
                scanMode = 1;
                break;
            case "SCAN_FORMATS":
                scanMode = 0;
                break;
            default:
                scanMode = -1;
                break;
        }

        switch (scanMode) {
            case 0:
                List<BarcodeFormat> formats = new ArrayList<>();
                formats.add(BarcodeFormat.CODE_128);
                codeScanner.setFormats(formats);
                break;
            case 1:
                codeScanner.setFormats(CodeScanner.TWO_DIMENSIONAL_FORMATS);
                break;
            case 2:
                codeScanner.setFormats(CodeScanner.ONE_DIMENSIONAL_FORMATS);
                break;
            default:
                codeScanner.setFormats(CodeScanner.ALL_FORMATS);
                break;
        }
        codeScanner.setFlashEnabled(getIntent().getBooleanExtra("flash", false));
        codeScanner.setAutoFocusEnabled(getIntent().getBooleanExtra("auto_focus", true));

        // SAFE is used unless the caller supplied a mode under auto_focus_mode.
        AutoFocusMode autoFocusMode = AutoFocusMode.SAFE;
        if (getIntent().hasExtra("auto_focus_mode")) {
            autoFocusMode = (AutoFocusMode) getIntent().getSerializableExtra("auto_focus_mode");
        }
        codeScanner.setAutoFocusMode(autoFocusMode);
        // Single-scan mode relies on resultParse calling startPreview again whenever a result is
        // rejected.
        codeScanner.setScanMode(ScanMode.SINGLE);
        codeScanner.setDecodeCallback(new DecodeCallback() {
            @Override
            public void onDecoded(@NonNull Result result) {
                // The result is posted to the UI thread because resultParse shows dialogs and
                // finishes the screen.
                runOnUiThread(() -> resultParse(result, null));
            }
        });
        // With camera permission granted, the caller gets RESULT_CANCELED with no data. Without
        // it, the result intent carries ACTION_SCANNER_CAMERA_PERMISSION, so the caller can tell a
        // permission failure apart from other camera errors.
        codeScanner.setErrorCallback(e -> runOnUiThread(() -> {
            if (hasCameraPermission()) {
                setResult(Activity.RESULT_CANCELED);
                onBackPressed();
            } else {
                Intent intent = new Intent();
                intent.setAction(CodeScannerUtils.ACTION_SCANNER_CAMERA_PERMISSION);
                setResult(Activity.RESULT_CANCELED, intent);
                onBackPressed();
            }
        }));
        // Tapping the view restarts the preview.
        scannerView.setOnClickListener(view -> codeScanner.startPreview());
    }

    private void resultParse(@NonNull com.google.zxing.Result result, String finalResultText) {
        try {
            String value = result.getText(); // get a text or url of QR Code/Barcode.
            if (Utils.isValidUrl(value)) { // take the "qr" query parameter from a url
                Uri uri = Uri.parse(result.getText());
                if (!uri.getQueryParameterNames().isEmpty() && uri.getQueryParameterNames().contains("qr")) {
                    finalResultText = uri.getQueryParameter("qr");
                }
            }
        } finally {
            // A non-url, a url without qr, or an empty qr value all fall back to the full scanned
            // text.
            if (TextUtils.isEmpty(finalResultText)) {
                finalResultText = result.getText();
            }

            // The generic mode returns any decoded text without the mac check.
            if (getIntent().getStringExtra("SCAN_MODE").equals("BARCODES_QR_CODE_MODE")) {// for generic code scanner mode
                Intent intent = new Intent();
                intent.putExtra("SCAN_RESULT", finalResultText); // here "SCAN_RESULT" is key to get result into next activity/fragment.
                setResult(Activity.RESULT_OK, intent);
                onBackPressed();
            } else {
                if (Utils.isValidMac(finalResultText)) {
                    // when "data" was passed, only that same mac is accepted;
                    // otherwise the mac is returned at once.

                    if (!TextUtils.isEmpty(verifiedData) && !verifiedData.equals(finalResultText)) {
                        // The message is formatted from the scanned mac and the extra_data extra.
                        // Both OK and cancel resume scanning instead of closing the screen.
                        Object[] param = {finalResultText, getIntent().getStringExtra(CodeScannerUtils.INTENT_KEY_EXTRA_DATA)};
                        AlertDialog.Builder builder = new AlertDialog.Builder(CaptureActivity.this);
                        builder.setMessage(getString(R.string.invalid_qr_code, param));
                        builder.setOnCancelListener(dialog -> codeScanner.startPreview());
                        builder.setPositiveButton(R.string.ok, (dialog, which) -> codeScanner.startPreview());
                        builder.create().show();
                    } else {
                        Intent intent = new Intent();
                        intent.putExtra("SCAN_RESULT", finalResultText); // here "SCAN_RESULT" is key to get result into next activity/fragment.
                        setResult(Activity.RESULT_OK, intent);
                        onBackPressed();
                    }
                } else {
                    // Text that is not a mac is dropped without a message, and scanning continues.
                    codeScanner.startPreview();
                }
            }
        }
    }

    private boolean hasCameraPermission() {
        return ContextCompat.checkSelfPermission(CaptureActivity.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with releaseResources in onPause, so the camera is held only while the screen is
        // in the foreground.
        codeScanner.startPreview();
    }

    @Override
    protected void onPause() {
        codeScanner.releaseResources();
        super.onPause();
    }
}
