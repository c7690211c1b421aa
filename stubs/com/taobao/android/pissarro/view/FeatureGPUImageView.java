// Stand-in for the pissarro SDK's editing image view (not served): GPUImage's view with the pen and mosaic
// tools on top. In MOSAIC or GRAFFITI mode touches draw with that tool (and go to the feature-touch
// listener); in NONE they pass on (stickers, clicks). Stickers are added as child views.
package com.taobao.android.pissarro.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.taobao.android.pissarro.view.feature.impl.GraffitiFeature;
import com.taobao.android.pissarro.view.feature.impl.MosaicFeature;

import jp.co.cyberagent.android.gpuimage.GPUImageView;

public class FeatureGPUImageView extends GPUImageView {
    public enum Mode {
        NONE, MOSAIC, GRAFFITI
    }

    public interface OnFeatureTouchListener {
        void onFeatureTouch(MotionEvent event);
    }

    private Mode mode = Mode.NONE;
    private MosaicFeature mosaicFeature;
    private GraffitiFeature graffitiFeature;
    private OnFeatureTouchListener featureTouchListener;
    private Bitmap image;
    private final View overlay;

    public FeatureGPUImageView(Context context) {
        this(context, null);
    }

    public FeatureGPUImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        overlay = new View(context) {
            @Override
            protected void onDraw(Canvas canvas) {
                if (mosaicFeature != null) mosaicFeature.draw(canvas, image, getImageMatrix());
                if (graffitiFeature != null) graffitiFeature.draw(canvas);
            }
        };
        addView(overlay, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setMode(Mode mode) {
        this.mode = mode == null ? Mode.NONE : mode;
    }

    public Mode getMode() {
        return mode;
    }

    public MosaicFeature getMosaicFeature() {
        return mosaicFeature;
    }

    public void setMosaicFeature(MosaicFeature feature) {
        mosaicFeature = feature;
    }

    public GraffitiFeature getGraffitiFeature() {
        return graffitiFeature;
    }

    public void setGraffitiFeature(GraffitiFeature feature) {
        graffitiFeature = feature;
    }

    public void setOnFeatureTouchListener(OnFeatureTouchListener listener) {
        featureTouchListener = listener;
    }

    @Override
    public void setImage(Bitmap bitmap) {
        image = bitmap;
        super.setImage(bitmap);
        overlay.invalidate();
    }

    public Bitmap getImage() {
        return image;
    }

    /** Maps image pixels onto this view (image fitted and centred). */
    public Matrix getImageMatrix() {
        Matrix m = new Matrix();
        if (image != null && getWidth() > 0 && getHeight() > 0) {
            m.setRectToRect(new RectF(0, 0, image.getWidth(), image.getHeight()),
                    new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        }
        return m;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return mode != Mode.NONE || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = false;
        if (mode == Mode.MOSAIC && mosaicFeature != null) {
            handled = mosaicFeature.onTouchEvent(event);
        } else if (mode == Mode.GRAFFITI && graffitiFeature != null) {
            handled = graffitiFeature.onTouchEvent(event);
        }
        if (handled) {
            overlay.invalidate();
            if (featureTouchListener != null) featureTouchListener.onFeatureTouch(event);
            return true;
        }
        return super.onTouchEvent(event);
    }
}
