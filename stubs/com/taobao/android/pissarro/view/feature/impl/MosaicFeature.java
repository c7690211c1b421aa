// Stand-in for the pissarro SDK's mosaic tool (not served): finger strokes that show the image pixelated
// (blocks of the chosen size) along their path. Pending/confirm/cancel/undo as the pen tool.
package com.taobao.android.pissarro.view.feature.impl;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

public class MosaicFeature {
    public interface HistoryListener {
        void onMosaicHistoryChanged(List<Region> history);
    }

    public static class Region {
        public final Path path = new Path();
        public final float size;

        Region(float size) {
            this.size = size;
        }
    }

    private final List<Region> history = new ArrayList<>();
    private int confirmed;
    private float size = 40f;
    private HistoryListener listener;
    private Region current;

    public void setHistoryListener(HistoryListener listener) {
        this.listener = listener;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public List<Region> getHistory() {
        return history;
    }

    public void confirm() {
        confirmed = history.size();
    }

    public void cancel() {
        while (history.size() > confirmed) {
            history.remove(history.size() - 1);
        }
        changed();
    }

    public void undo() {
        if (!history.isEmpty()) {
            history.remove(history.size() - 1);
            confirmed = Math.min(confirmed, history.size());
            changed();
        }
    }

    public void reset() {
        history.clear();
        confirmed = 0;
        changed();
    }

    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                current = new Region(size);
                current.path.moveTo(event.getX(), event.getY());
                history.add(current);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (current != null) current.path.lineTo(event.getX(), event.getY());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                current = null;
                changed();
                return true;
            default:
                return false;
        }
    }

    /**
     * Draws the regions over a canvas on which image is shown through imageToCanvas: each region's
     * stroke shows the image's pixelated copy.
     */
    public void draw(Canvas canvas, Bitmap image, Matrix imageToCanvas) {
        if (image == null || history.isEmpty()) {
            return;
        }
        int block = 16;
        int w = Math.max(1, image.getWidth() / block);
        int h = Math.max(1, image.getHeight() / block);
        Bitmap small = Bitmap.createScaledBitmap(image, w, h, false);
        BitmapShader shader = new BitmapShader(small, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        Matrix m = new Matrix();
        m.setScale(image.getWidth() / (float) w, image.getHeight() / (float) h);
        m.postConcat(imageToCanvas);
        shader.setLocalMatrix(m);
        Paint paint = new Paint();
        paint.setShader(shader);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        for (Region r : history) {
            paint.setStrokeWidth(r.size);
            canvas.drawPath(r.path, paint);
        }
    }

    private void changed() {
        if (listener != null) listener.onMosaicHistoryChanged(history);
    }
}
