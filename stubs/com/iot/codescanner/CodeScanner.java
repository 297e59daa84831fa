/*
 * Stand-in for the code scanner library's camera classes (com.iot.codescanner), which no registry
 * serves. A camera driver is not rebuilt: this opens the camera through android.hardware.Camera,
 * shows its preview in the CodeScannerView, decodes the preview frames with ZXing on the thread
 * that delivers them (the main thread, which opened the camera) and hands the result to the
 * DecodeCallback and any camera failure to the ErrorCallback, both posted to the main thread.
 */
package com.iot.codescanner;

import android.content.Context;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;
import android.view.SurfaceHolder;

import androidx.annotation.NonNull;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * Holds one camera at a time: startPreview opens it only when none is open, applies the stored
 * flash and focus choices, and registers decode as the frame callback, so a side chosen with
 * setCamera is used only after releaseResources has closed the current camera. The flash and focus
 * setters push their choice to the camera at once only while one is open. The mPreviewActive flag
 * gates decoding: in SINGLE mode a found code clears it and stops the preview, so later frames are
 * dropped until startPreview runs again. A failure while opening releases the camera before the
 * error is posted.
 */
public class CodeScanner {

    public static final int CAMERA_BACK = -1;
    public static final int CAMERA_FRONT = -2;

    public static final List<BarcodeFormat> ALL_FORMATS = Collections.unmodifiableList(Arrays.asList(BarcodeFormat.values()));
    public static final List<BarcodeFormat> ONE_DIMENSIONAL_FORMATS = Collections.unmodifiableList(Arrays.asList(
            BarcodeFormat.CODABAR, BarcodeFormat.CODE_39, BarcodeFormat.CODE_93, BarcodeFormat.CODE_128,
            BarcodeFormat.EAN_8, BarcodeFormat.EAN_13, BarcodeFormat.ITF, BarcodeFormat.RSS_14,
            BarcodeFormat.RSS_EXPANDED, BarcodeFormat.UPC_A, BarcodeFormat.UPC_E, BarcodeFormat.UPC_EAN_EXTENSION));
    public static final List<BarcodeFormat> TWO_DIMENSIONAL_FORMATS = Collections.unmodifiableList(Arrays.asList(
            BarcodeFormat.AZTEC, BarcodeFormat.DATA_MATRIX, BarcodeFormat.MAXICODE, BarcodeFormat.PDF_417,
            BarcodeFormat.QR_CODE));

    private final CodeScannerView mScannerView;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private final MultiFormatReader mReader = new MultiFormatReader();

    private int mCamera = CAMERA_BACK;
    private boolean mFlashEnabled = false;
    private boolean mAutoFocusEnabled = true;
    private AutoFocusMode mAutoFocusMode = AutoFocusMode.SAFE;
    private ScanMode mScanMode = ScanMode.SINGLE;
    private DecodeCallback mDecodeCallback;
    private ErrorCallback mErrorCallback;

    private Camera mCameraDevice;
    private int mPreviewWidth;
    private int mPreviewHeight;
    private boolean mPreviewActive = false;

    public CodeScanner(@NonNull Context context, @NonNull CodeScannerView scannerView) {
        mScannerView = scannerView;
        setFormats(ALL_FORMATS);
        // The preview can be shown only once the view's surface exists; frames are decoded either way.
        scannerView.getPreviewHolder().addCallback(new SurfaceHolder.Callback() {
            @Override
            public void surfaceCreated(@NonNull SurfaceHolder holder) {
                if (mCameraDevice != null) {
                    setPreviewDisplay(holder);
                }
            }

            @Override
            public void surfaceChanged(@NonNull SurfaceHolder holder, int format, int width, int height) {
            }

            @Override
            public void surfaceDestroyed(@NonNull SurfaceHolder holder) {
            }
        });
    }

    /**
     * CAMERA_BACK or CAMERA_FRONT; takes effect when the camera is next opened.
     */
    public void setCamera(int camera) {
        mCamera = camera;
    }

    public void setFormats(@NonNull List<BarcodeFormat> formats) {
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, formats);
        mReader.setHints(hints);
    }

    public void setFlashEnabled(boolean flashEnabled) {
        mFlashEnabled = flashEnabled;
        if (mCameraDevice != null) {
            applyParameters();
        }
    }

    public void setAutoFocusEnabled(boolean autoFocusEnabled) {
        mAutoFocusEnabled = autoFocusEnabled;
        if (mCameraDevice != null) {
            applyParameters();
        }
    }

    public void setAutoFocusMode(@NonNull AutoFocusMode autoFocusMode) {
        mAutoFocusMode = autoFocusMode;
        if (mCameraDevice != null) {
            applyParameters();
        }
    }

    public void setScanMode(@NonNull ScanMode scanMode) {
        mScanMode = scanMode;
    }

    public void setDecodeCallback(DecodeCallback decodeCallback) {
        mDecodeCallback = decodeCallback;
    }

    public void setErrorCallback(ErrorCallback errorCallback) {
        mErrorCallback = errorCallback;
    }

    /**
     * Opens the camera when it is not open yet and starts (or resumes) its preview. A missing
     * camera or a camera that fails to open (e.g. without the CAMERA permission) goes to the
     * ErrorCallback.
     */
    public void startPreview() {
        try {
            if (mCameraDevice == null) {
                int cameraId = findCameraId();
                if (cameraId < 0) {
                    throw new IllegalStateException("No camera found for side " + mCamera);
                }
                mCameraDevice = Camera.open(cameraId);
                applyParameters();
                Camera.Size size = mCameraDevice.getParameters().getPreviewSize();
                mPreviewWidth = size != null ? size.width : 0;
                mPreviewHeight = size != null ? size.height : 0;
                mCameraDevice.setPreviewCallback((data, camera) -> decode(data));
                Surface surface = mScannerView.getPreviewHolder().getSurface();
                if (surface != null && surface.isValid()) {
                    setPreviewDisplay(mScannerView.getPreviewHolder());
                }
            }
            if (!mPreviewActive) {
                mCameraDevice.startPreview();
                mPreviewActive = true;
            }
        } catch (RuntimeException e) {
            releaseResources();
            postError(e);
        }
    }

    private void stopPreview() {
        if (mCameraDevice != null && mPreviewActive) {
            mCameraDevice.stopPreview();
        }
        mPreviewActive = false;
    }

    public void releaseResources() {
        if (mCameraDevice != null) {
            mCameraDevice.setPreviewCallback(null);
            mCameraDevice.stopPreview();
            mCameraDevice.release();
            mCameraDevice = null;
        }
        mPreviewActive = false;
    }

    private int findCameraId() {
        int facing = mCamera == CAMERA_FRONT ? Camera.CameraInfo.CAMERA_FACING_FRONT : Camera.CameraInfo.CAMERA_FACING_BACK;
        Camera.CameraInfo info = new Camera.CameraInfo();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.getCameraInfo(i, info);
            if (info.facing == facing) {
                return i;
            }
        }
        return -1;
    }

    private void applyParameters() {
        Camera.Parameters parameters = mCameraDevice.getParameters();
        String flashMode = mFlashEnabled ? Camera.Parameters.FLASH_MODE_TORCH : Camera.Parameters.FLASH_MODE_OFF;
        if (isSupported(parameters.getSupportedFlashModes(), flashMode)) {
            parameters.setFlashMode(flashMode);
        }
        String focusMode = !mAutoFocusEnabled ? Camera.Parameters.FOCUS_MODE_FIXED
                : mAutoFocusMode == AutoFocusMode.CONTINUOUS ? Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE
                : Camera.Parameters.FOCUS_MODE_AUTO;
        if (isSupported(parameters.getSupportedFocusModes(), focusMode)) {
            parameters.setFocusMode(focusMode);
        }
        mCameraDevice.setParameters(parameters);
    }

    private static boolean isSupported(List<String> modes, String mode) {
        return modes != null && modes.contains(mode);
    }

    private void setPreviewDisplay(SurfaceHolder holder) {
        try {
            mCameraDevice.setPreviewDisplay(holder);
        } catch (IOException e) {
            postError(e);
        }
    }

    /**
     * Decodes one NV21 preview frame over its whole area. A frame without a code is dropped.
     */
    private void decode(byte[] data) {
        if (!mPreviewActive || data == null
                || mPreviewWidth <= 0 || data.length < mPreviewWidth * mPreviewHeight) {
            return;
        }
        Result result;
        try {
            PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, mPreviewWidth, mPreviewHeight,
                    0, 0, mPreviewWidth, mPreviewHeight, false);
            result = mReader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (ReaderException e) {
            return;
        } finally {
            mReader.reset();
        }
        if (mScanMode == ScanMode.SINGLE) {
            stopPreview();
        }
        DecodeCallback callback = mDecodeCallback;
        if (callback != null) {
            mMainHandler.post(() -> callback.onDecoded(result));
        }
    }

    private void postError(Throwable thrown) {
        ErrorCallback callback = mErrorCallback;
        if (callback != null) {
            mMainHandler.post(() -> callback.onError(thrown));
        }
    }
}
