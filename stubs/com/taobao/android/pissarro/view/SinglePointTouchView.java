// Stand-in for the pissarro SDK's sticker view (not served): a bitmap placed on the image that one finger
// drags; the corner handle scales and turns it, the other corner deletes it (while editable). A touch that
// starts inside the sticker reports entering its region, one outside reports leaving it.
package com.taobao.android.pissarro.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;

public class SinglePointTouchView extends View {
    public interface RegionDetectListener {
        void onRegionEntered();

        void onRegionExited();
    }

    public interface DeleteListener {
        void onDelete(View deleteView);
    }

    private static final int NONE = 0, DRAG = 1, TRANSFORM = 2;
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint handlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float handleRadius;
    private Bitmap bitmap;
    private final PointF center = new PointF();
    private float scale = 1f;
    private float degrees;
    private boolean editable;
    private int touchMode = NONE;
    private final PointF last = new PointF();
    private RegionDetectListener regionListener;
    private DeleteListener deleteListener;

    public SinglePointTouchView(Context context) {
        super(context);
        handleRadius = 12 * context.getResources().getDisplayMetrics().density;
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setColor(Color.WHITE);
        framePaint.setStrokeWidth(handleRadius / 6);
        handlePaint.setColor(Color.WHITE);
    }

    public void setBitmap(Bitmap bitmap, Point location) {
        this.bitmap = bitmap;
        center.set(location.x, location.y);
        invalidate();
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    /** Where the sticker is drawn in this view: bitmap pixels to view coordinates. */
    public Matrix getStickerMatrix() {
        Matrix m = new Matrix();
        if (bitmap != null) {
            m.postTranslate(-bitmap.getWidth() / 2f, -bitmap.getHeight() / 2f);
            m.postScale(scale, scale);
            m.postRotate(degrees);
            m.postTranslate(center.x, center.y);
        }
        return m;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
        invalidate();
    }

    public boolean getEditable() {
        return editable;
    }

    public void setOnRegionDetectListener(RegionDetectListener listener) {
        regionListener = listener;
    }

    public void setOnDeleteListener(DeleteListener listener) {
        deleteListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
    }

    private float[] corners() {
        float[] pts = {0, 0, bitmap.getWidth(), 0, bitmap.getWidth(), bitmap.getHeight(), 0, bitmap.getHeight()};
        getStickerMatrix().mapPoints(pts);
        return pts;
    }

    private boolean inside(float x, float y) {
        Matrix inverse = new Matrix();
        getStickerMatrix().invert(inverse);
        float[] p = {x, y};
        inverse.mapPoints(p);
        return new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()).contains(p[0], p[1]);
    }

    private static boolean near(float x, float y, float px, float py, float r) {
        return (x - px) * (x - px) + (y - py) * (y - py) <= r * r * 4;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap == null) {
            return;
        }
        canvas.drawBitmap(bitmap, getStickerMatrix(), null);
        if (editable) {
            float[] c = corners();
            for (int i = 0; i < 8; i += 2) {
                canvas.drawLine(c[i], c[i + 1], c[(i + 2) % 8], c[(i + 3) % 8], framePaint);
            }
            canvas.drawCircle(c[0], c[1], handleRadius, handlePaint);
            canvas.drawCircle(c[4], c[5], handleRadius, handlePaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) {
            return false;
        }
        float x = event.getX(), y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                float[] c = corners();
                if (editable && near(x, y, c[0], c[1], handleRadius)) {
                    if (deleteListener != null) deleteListener.onDelete(this);
                    return true;
                }
                if (editable && near(x, y, c[4], c[5], handleRadius)) {
                    touchMode = TRANSFORM;
                } else if (inside(x, y)) {
                    touchMode = DRAG;
                } else {
                    if (regionListener != null) regionListener.onRegionExited();
                    return false;
                }
                if (regionListener != null) regionListener.onRegionEntered();
                last.set(x, y);
                return true;
            }
            case MotionEvent.ACTION_MOVE:
                if (touchMode == DRAG) {
                    center.offset(x - last.x, y - last.y);
                } else if (touchMode == TRANSFORM) {
                    float before = (float) Math.hypot(last.x - center.x, last.y - center.y);
                    float after = (float) Math.hypot(x - center.x, y - center.y);
                    if (before > 0) scale = Math.max(0.2f, scale * after / before);
                    degrees += (float) Math.toDegrees(Math.atan2(y - center.y, x - center.x)
                            - Math.atan2(last.y - center.y, last.x - center.x));
                }
                last.set(x, y);
                invalidate();
                return touchMode != NONE;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touchMode = NONE;
                return true;
            default:
                return false;
        }
    }
}
