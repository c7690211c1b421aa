// Stand-in for the windmill image preview's zoomable image (not served): pinch to zoom (1x-4x),
// and after a long press every further touch event of that gesture goes to the long-click
// listener.
package com.taobao.windmill.api.basic.image.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.ImageView;

/**
 * Touch events feed a pinch detector that clamps the scale to 1x-4x and a gesture detector that
 * turns confirmed taps into clicks; once a long press fires, each later event of that gesture also
 * reaches the long-click listener.
 */
public class PreviewImageView extends ImageView {
    public interface OnPhotoViewLongClickListener {
        void onLongClick(View view, MotionEvent event);
    }

    private float scale = 1f;
    private boolean longPressed;
    private OnPhotoViewLongClickListener longClickListener;
    private final ScaleGestureDetector scaleDetector;
    private final GestureDetector gestureDetector;

    public PreviewImageView(Context context) {
        this(context, null);
    }

    public PreviewImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                scale = Math.max(1f, Math.min(4f, scale * detector.getScaleFactor()));
                setScaleX(scale);
                setScaleY(scale);
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public void onLongPress(MotionEvent e) {
                longPressed = true;
                if (longClickListener != null) {
                    longClickListener.onLongClick(PreviewImageView.this, e);
                }
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                return performClick();
            }
        });
    }

    public boolean isScaled() {
        return scale > 1f;
    }

    public void setOnPhotoViewLongClickLisenter(OnPhotoViewLongClickListener listener) {
        longClickListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            longPressed = false;
        }
        if (longPressed && longClickListener != null) {
            longClickListener.onLongClick(this, event);
        }
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        return true;
    }
}
