/*
 * Stand-in for the code scanner library's camera classes (com.iot.codescanner), which no registry
 * serves: the scanner view. It holds the camera preview surface and draws over it a mask around the
 * scan frame, the frame's border and the prompt message above it. The frame is either an explicit
 * size in pixels or a square whose side is a ratio of the view's shorter side. Reads the
 * maskColor, frameColor, frameThickness and frameSize attributes; the flash and auto-focus buttons
 * are not drawn.
 */
package com.iot.codescanner;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CodeScannerView extends FrameLayout {

    private final SurfaceView mPreviewView;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private int mMaskColor;
    private int mFrameColor;
    private float mFrameThickness;
    private float mFrameSize;
    private float mFrameWidth;
    private float mFrameHeight;
    private String mMessage = "";

    public CodeScannerView(@NonNull Context context) {
        this(context, null);
    }

    public CodeScannerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CodeScannerView);
        try {
            mMaskColor = a.getColor(R.styleable.CodeScannerView_maskColor, 0x77000000);
            mFrameColor = a.getColor(R.styleable.CodeScannerView_frameColor, Color.WHITE);
            mFrameThickness = a.getDimension(R.styleable.CodeScannerView_frameThickness, dp(2));
            mFrameSize = a.getFloat(R.styleable.CodeScannerView_frameSize, 0.75f);
        } finally {
            a.recycle();
        }
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
        mPreviewView = new SurfaceView(context);
        addView(mPreviewView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * An explicit frame size in pixels, kept within the view.
     */
    public void setFrameSize(float width, float height) {
        mFrameWidth = width;
        mFrameHeight = height;
        invalidate();
    }

    /**
     * A frame of this ratio of the view's shorter side, e.g. 0.75.
     */
    public void setFrameSize(float ratio) {
        mFrameSize = ratio;
        mFrameWidth = 0f;
        mFrameHeight = 0f;
        invalidate();
    }

    public void setMessage(String message) {
        mMessage = message;
        invalidate();
    }

    SurfaceHolder getPreviewHolder() {
        return mPreviewView.getHolder();
    }

    @Override
    protected void dispatchDraw(@NonNull Canvas canvas) {
        super.dispatchDraw(canvas);
        int width = getWidth();
        int height = getHeight();
        float frameWidth;
        float frameHeight;
        if (mFrameWidth > 0f && mFrameHeight > 0f) {
            frameWidth = Math.min(mFrameWidth, width);
            frameHeight = Math.min(mFrameHeight, height);
        } else {
            frameWidth = Math.min(width, height) * mFrameSize;
            frameHeight = frameWidth;
        }
        float left = (width - frameWidth) / 2f;
        float top = (height - frameHeight) / 2f;
        float right = left + frameWidth;
        float bottom = top + frameHeight;

        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(mMaskColor);
        canvas.drawRect(0, 0, width, top, mPaint);
        canvas.drawRect(0, bottom, width, height, mPaint);
        canvas.drawRect(0, top, left, bottom, mPaint);
        canvas.drawRect(right, top, width, bottom, mPaint);

        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(mFrameThickness);
        mPaint.setColor(mFrameColor);
        canvas.drawRect(left, top, right, bottom, mPaint);

        if (mMessage != null && !mMessage.isEmpty()) {
            canvas.drawText(mMessage, width / 2f, top - mTextPaint.getTextSize(), mTextPaint);
        }
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
