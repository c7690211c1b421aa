// Stand-in for the pissarro SDK's crop view (not served): the image (CropImageView) under a crop frame
// (OverlayView). The frame is the largest centred rectangle of the target aspect ratio (the whole image when
// none is set); rotateBy turns the image in 90-degree steps and getCroppedBitmap cuts the frame out of the
// turned image.
package com.taobao.android.pissarro.crop.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class PissarroCropView extends FrameLayout {
    private final CropImageView cropImageView;
    private final OverlayView overlayView;

    public PissarroCropView(Context context) {
        this(context, null);
    }

    public PissarroCropView(Context context, AttributeSet attrs) {
        super(context, attrs);
        cropImageView = new CropImageView(context);
        overlayView = new OverlayView(context);
        addView(cropImageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(overlayView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public CropImageView getCropImageView() {
        return cropImageView;
    }

    public OverlayView getOverlayView() {
        return overlayView;
    }

    public void rotateBy(float degrees) {
        cropImageView.rotateBy(degrees);
    }

    public void resetCrop() {
        cropImageView.reset();
    }

    public Bitmap getCroppedBitmap() {
        Bitmap turned = cropImageView.getTurnedBitmap();
        if (turned == null) {
            return null;
        }
        Rect r = cropImageView.frameIn(turned.getWidth(), turned.getHeight());
        return Bitmap.createBitmap(turned, r.left, r.top, r.width(), r.height());
    }

    public static class CropImageView extends ImageView {
        private Bitmap source;
        private float rotation;
        private float targetAspectRatio;
        private boolean wrapCropBounds = true;

        public CropImageView(Context context) {
            super(context);
            setScaleType(ScaleType.FIT_CENTER);
        }

        @Override
        public void setImageBitmap(Bitmap bm) {
            source = bm;
            rotation = 0;
            super.setImageBitmap(bm);
        }

        public void setTargetAspectRatio(float ratio) {
            targetAspectRatio = ratio;
            invalidate();
        }

        public float getTargetAspectRatio() {
            return targetAspectRatio;
        }

        /**
         * The flag is only stored and nothing reads it; in uCrop, whose names this view follows,
         * the call moves and scales the image until it covers the crop frame, its argument only
         * choosing whether that change is animated.
         */
        public void setImageToWrapCropBounds(boolean wrap) {
            wrapCropBounds = wrap;
        }

        void rotateBy(float degrees) {
            rotation = (rotation + degrees) % 360;
            super.setImageBitmap(getTurnedBitmap());
        }

        void reset() {
            rotation = 0;
            super.setImageBitmap(source);
        }

        Bitmap getTurnedBitmap() {
            if (source == null || rotation == 0) {
                return source;
            }
            Matrix m = new Matrix();
            m.postRotate(rotation);
            return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), m, true);
        }

        /** The crop frame inside an image of the given size. */
        Rect frameIn(int width, int height) {
            if (targetAspectRatio <= 0) {
                return new Rect(0, 0, width, height);
            }
            int w = width;
            int h = Math.round(w / targetAspectRatio);
            if (h > height) {
                h = height;
                w = Math.round(h * targetAspectRatio);
            }
            int left = (width - w) / 2;
            int top = (height - h) / 2;
            return new Rect(left, top, left + w, top + h);
        }
    }

    public class OverlayView extends View {
        public static final int FREESTYLE_CROP_MODE_DISABLE = 0;
        public static final int FREESTYLE_CROP_MODE_ENABLE = 1;
        private final Paint shade = new Paint();
        private final Paint frame = new Paint();
        private int freestyleCropMode = FREESTYLE_CROP_MODE_ENABLE;

        OverlayView(Context context) {
            super(context);
            shade.setColor(Color.argb(0x8C, 0, 0, 0));
            frame.setColor(Color.WHITE);
            frame.setStyle(Paint.Style.STROKE);
            frame.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
        }

        /**
         * The mode is only stored: onDraw always draws the computed frame and there is no touch
         * handling, so the frame cannot be dragged; in uCrop, enabling freestyle mode lets the
         * user drag the frame's corners, and it starts disabled there rather than enabled.
         */
        public void setFreestyleCropMode(int mode) {
            freestyleCropMode = mode;
            invalidate();
        }

        public int getFreestyleCropMode() {
            return freestyleCropMode;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            Rect r = cropImageView.frameIn(getWidth(), getHeight());
            canvas.drawRect(0, 0, getWidth(), r.top, shade);
            canvas.drawRect(0, r.bottom, getWidth(), getHeight(), shade);
            canvas.drawRect(0, r.top, r.left, r.bottom, shade);
            canvas.drawRect(r.right, r.top, getWidth(), r.bottom, shade);
            canvas.drawRect(r, frame);
        }
    }
}
