/*
 * Draws the overlay that sits on top of a camera preview, choosing on each onDraw between a scan
 * look and an AR look according to mode. onDraw first copies the framing rectangles from the
 * attached CustomCameraPreview, so setCameraPreview must run before anything is drawn; until both
 * rectangles exist, neither drawing method draws anything. Scan mode darkens the area outside the
 * frame, draws the border, corner brackets, a laser bar and text, and plots result points scaled
 * from preview coordinates, then schedules its own redraw. AR mode draws a six-sided outline and a
 * moving segment whose position comes from laserProgress, which a ValueAnimator updates while
 * setIsStart(true) is in effect.
 */
package com.jaldara.cn.giftcard.revamp.scan.widgets;

import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.CornerPathEffect;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.google.zxing.ResultPoint;
import com.google.zxing.client.android.R;

import java.util.ArrayList;
import java.util.List;

import app.giftcard.navigation.ScanMode;

/**
 * This view is overlaid on top of the camera preview. It adds the viewfinder rectangle and partial
 * transparency outside it, as well as the laser scanner animation and result points.
 */

public class CustomViewfinderView extends View {
    /**
     * One Paint shared by every drawing step; each step sets its own color, alpha, style and
     * stroke, because values left by an earlier step carry over.
     */
    public final Paint paint;
    /**
     * When non-null, both modes draw this bitmap over the frame in place of their overlays, and
     * scan mode tints the outside with resultColor.
     */
    public Bitmap resultBitmap;
    public final int maskColor;
    public final int resultColor;
    public final int laserColor;
    public final int pointColor;
    /**
     * Static, so the last constructed view sets it for all instances; it scales text size and text
     * offsets from dp to pixels.
     */
    public static float displayDensity;
    public CustomCameraPreview cameraPreview;
    /**
     * Frame in this view's coordinates; previewFramingRect holds the preview's frame, and the
     * width and height ratios of the two scale result points.
     */
    public Rect framingRect;
    public Rect previewFramingRect;
    /**
     * Created lazily by the first AR draw that has no result bitmap, then reused.
     */
    public ValueAnimator laserAnimator;
    public Path laserPath;
    /**
     * Fraction of the AR path's length at which the moving segment ends; stays 0 until the
     * animator runs, then moves between 0.3 and 1.0.
     */
    public float laserProgress;
    /**
     * Set by setIsStart; checked when the animator is created, so an animator made after a start
     * call still starts.
     */
    public boolean running;
    /**
     * Only Scan and AR produce drawing in onDraw; any other value leaves the view blank.
     */
    public ScanMode mode = ScanMode.Scan;

    /**
     * Constructor
     * Init all the layout which need in mask
     */
    public CustomViewfinderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        running = false;
        laserProgress = 0f;
        laserPath = new Path();
        displayDensity = context.getResources().getDisplayMetrics().density;
        // Initialize these once for performance rather than calling them every time in onDraw().
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        Resources resources = getResources();
        // Each color is read from the zxing_finder attributes and falls back to a resource color
        // when the attribute is absent.
        TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.zxing_finder);
        maskColor = array.getColor(R.styleable.zxing_finder_zxing_viewfinder_mask,
                resources.getColor(R.color.zxing_viewfinder_mask));
        resultColor = array.getColor(R.styleable.zxing_finder_zxing_result_view, resources.getColor(com.jaldara.cn.giftcard.R.color.red));
        laserColor = array.getColor(R.styleable.zxing_finder_zxing_viewfinder_laser,
                resources.getColor(R.color.zxing_viewfinder_laser));
        pointColor = array.getColor(R.styleable.zxing_finder_zxing_possible_result_points,
                resources.getColor(R.color.zxing_possible_result_points));
        // Recycled once all four colors are read; the TypedArray must not be used after this.
        array.recycle();
        alphaIndex = 0;
        // Must start non-null because drawScanView calls isEmpty on it every frame.
        possibleResultPoints = new ArrayList<>(5);
        lastPossibleResultPoints = null;
    }

    /**
     * Eight entries, so alphaIndex cycles 0 to 7 and back, one step per scan frame.
     */
    public static final int[] laserAlphas = {0, 0, 0, 0, 0,
            0, 0, 0,};
    /**
     * when draw laser line need this alpha index
     */
    public int alphaIndex;

    /**
     * Collects points from addPossibleResultPoint; drawScanView hands this list over to
     * lastPossibleResultPoints and replaces it with a new one each time it draws points.
     */
    public List<ResultPoint> possibleResultPoints;
    /**
     * Points drawn in the previous scan frame, drawn again smaller; null when that frame had none.
     */
    public List<ResultPoint> lastPossibleResultPoints;

    /**
     * Adds a possible result point, keeping the list from growing beyond 20 entries.
     */
    public void addPossibleResultPoint(ResultPoint point) {
        List<ResultPoint> points = possibleResultPoints;
        points.add(point);
        int size = points.size();
        // Trimming keeps the newest 10: adding a 21st point clears the first 21 - 10 = 11 entries.
        if (size > 20) {
            // trim it
            points.subList(0, size - 10).clear();
        }
    }

    /**
     * Copies both rectangles only when the preview supplies both, so a null from the preview keeps
     * the last known values instead of erasing them.
     */
    public void updateFramingRects() {
        if (cameraPreview == null) {
            return;
        }
        Rect framingRect = cameraPreview.getFramingRect();
        Rect previewFramingRect = cameraPreview.getPreviewFramingRect();
        if (framingRect == null || previewFramingRect == null) {
            return;
        }
        this.framingRect = framingRect;
        this.previewFramingRect = previewFramingRect;
    }

    /**
     * Draws the AR look: a fixed outline around the frame, a bright segment travelling along a
     * larger copy of it, and a centred description below the frame.
     */
    public final void drawArView(Canvas canvas) {
        if (framingRect == null || previewFramingRect == null) {
            return;
        }
        int width = canvas.getWidth();
        int height = canvas.getHeight();
        paint.setColor(resultBitmap != null ? resultColor : maskColor);
        if (resultBitmap != null) {
            // Draw the result bitmap over the scanning rectangle
            paint.setAlpha(160);
            canvas.drawBitmap(resultBitmap, null, framingRect, paint);
        } else {
            paint.setColor(Color.WHITE);
            paint.setStrokeWidth(6);
            paint.setStyle(Paint.Style.STROKE);
            // Rounds each joint of the outline with an 8-pixel radius.
            paint.setPathEffect(new CornerPathEffect(8));
            float topX = (framingRect.left + framingRect.right) / 2;
            // Integer arithmetic on the frame height: with top 100 and bottom 650, 550 / 11 * 8 +
            // 100 gives topY 500.
            float topY = (framingRect.bottom - framingRect.top) / 11 * 8 + framingRect.top;
            float bottomY = framingRect.bottom;
            // Lifts the upper vertices 100 pixels above the frame; a fifth of it, 20, is the gap
            // between the inner and outer outlines.
            float distance = 100;

            // With left 50, right 450, top 100 and bottom 650 the outline runs (250,650),
            // (50,500), (50,150), (250,0), (450,150), (450,500) and back.
            Path rotatingRectPath = new Path();
            rotatingRectPath.moveTo(topX, bottomY);
            rotatingRectPath.lineTo(framingRect.left, topY);
            rotatingRectPath.lineTo(framingRect.left, (framingRect.bottom - framingRect.top) / 11 * 3 + framingRect.top - distance);
            rotatingRectPath.lineTo(topX, framingRect.top - distance);

            rotatingRectPath.lineTo(framingRect.right, (framingRect.bottom - framingRect.top) / 11 * 3 + framingRect.top - distance);
            rotatingRectPath.lineTo(framingRect.right, topY);
            rotatingRectPath.lineTo(topX, bottomY);
            rotatingRectPath.close();

            canvas.drawPath(rotatingRectPath, paint);

            topX = (framingRect.left + framingRect.right) / 2;
            topY = bottomY + distance / 5;
            // The outer outline is the inner one pushed 20 pixels outward: with the numbers above,
            // topY 670, topLeftX 30, topLeftY 520.
            float topLeftX = framingRect.left - distance / 5;
            float topLeftY = (framingRect.bottom - framingRect.top) / 11 * 8 + framingRect.top + distance / 5;


            Path rotatingRectPath2 = new Path();
            rotatingRectPath2.moveTo(topX, topY);
            // Tracing the same outer outline ten times makes the path ten laps long, so progress
            // from 0.3 to 1.0 carries the segment over seven laps per cycle.
            for (int i = 0; i < 10; i++) {
                rotatingRectPath2.lineTo(topLeftX, topLeftY);
                rotatingRectPath2.lineTo(framingRect.left - distance / 5, (framingRect.bottom - framingRect.top) / 11 * 3 + framingRect.top - distance / 5 - distance);
                rotatingRectPath2.lineTo(topX, framingRect.top - distance / 5 - distance);

                rotatingRectPath2.lineTo(framingRect.right + distance / 5, (framingRect.bottom - framingRect.top) / 11 * 3 + framingRect.top - distance / 5 - distance);
                rotatingRectPath2.lineTo(framingRect.right + distance / 5, topLeftY);
                rotatingRectPath2.lineTo(topX, topY);
            }
            rotatingRectPath2.close();
            PathMeasure pathmeasure2 = new PathMeasure(rotatingRectPath2, false);

            // The animator goes from 0.3 to 1.0 over 10 seconds and repeats forever; every update
            // stores the value and invalidates, which drives the AR redraws.
            if (laserAnimator == null) {
                laserAnimator = ValueAnimator.ofFloat(0.3f, 1.0f);
                laserAnimator.setRepeatCount(ValueAnimator.INFINITE);
                laserAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator valueAnimator) {
                        laserProgress = (Float) valueAnimator.getAnimatedValue();
                        invalidate();
                    }
                });
                laserAnimator.setDuration((long) 10000);
                if (running) {
                    laserAnimator.start();
                }
            }

            float animatedValue = laserProgress * pathmeasure2.getLength();
            // Cleared so that only the current segment is drawn, not the ones from earlier frames.
            laserPath.reset();
            Paint paint2 = new Paint();
            paint2.setStrokeWidth(2);
            paint2.setStyle(Paint.Style.STROKE);
            paint2.setColor(Color.WHITE);
            paint2.setPathEffect(new CornerPathEffect(8));
            // The gradient runs from transparent just above and left of the raised outline to
            // white past the bottom right, so the segment fades as it nears the top left.
            Shader mShader = new LinearGradient(framingRect.left - 10, framingRect.top - distance - 10, framingRect.right + 10, framingRect.bottom + 10, Color.TRANSPARENT, Color.WHITE, Shader.TileMode.CLAMP);
            paint2.setShader(mShader);
            // The segment is up to 1000 pixels long, ending at the current distance; PathMeasure
            // pins a negative start to 0, so near the start of the path it is shorter.
            pathmeasure2.getSegment(animatedValue - 1000, animatedValue, laserPath, true);
            canvas.drawPath(laserPath, paint2);


            Paint paint4 = new Paint();
            Rect bound4 = new Rect();
            paint4.setColor(Color.WHITE);
            paint4.setTextSize(14 * displayDensity);
            paint4.setTypeface(Typeface.create("System", Typeface.BOLD));
            paint4.getTextBounds(getResources().getString(com.jaldara.cn.giftcard.R.string.giftcard_ar_description), 0, getResources().getString(com.jaldara.cn.giftcard.R.string.giftcard_ar_description).length(), bound4);
            // Measured bounds centre the text horizontally; its baseline sits 30 dp below the
            // frame, which is 60 pixels at density 2.
            float x4 = (width - bound4.width()) / 2f;
            canvas.drawText(getResources().getString(com.jaldara.cn.giftcard.R.string.giftcard_ar_description), x4, framingRect.bottom + 30 * displayDensity, paint4);

        }
    }

    /**
     * Draws the scan look; while no result bitmap is set it posts a redraw of the frame plus a
     * 6-pixel margin every 80 ms, and each redraw steps the laser alpha and ages the result
     * points.
     */
    public final void drawScanView(Canvas canvas) {
        if (framingRect == null) {
            return;
        }

        Rect framingRect = this.framingRect;
        if (previewFramingRect == null) {
            return;
        }

        int width = canvas.getWidth();
        int height = canvas.getHeight();

        // Draw the exterior (i.e. outside the framing rect) darkened
        paint.setColor(resultBitmap != null ? resultColor : maskColor);
        // The four strips cover the canvas around the frame: a full-width band above and below,
        // and side pieces spanning the frame's height.
        canvas.drawRect(0, 0, width, framingRect.top, paint);
        canvas.drawRect(0, framingRect.top, framingRect.left, framingRect.bottom + 1, paint);
        canvas.drawRect(framingRect.right + 1, framingRect.top, width, framingRect.bottom + 1, paint);
        canvas.drawRect(0, framingRect.bottom + 1, width, height, paint);

        if (resultBitmap != null) {
            // Draw the result bitmap over the scanning rectangle
            paint.setAlpha(160);
            canvas.drawBitmap(resultBitmap, null, framingRect, paint);
        } else {
            //draw border
            paint.setColor(Color.GRAY);

            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(2);
            // A thin gray rounded border with corner radius 10 marks the whole frame before the
            // brighter corners are drawn.
            canvas.drawRoundRect(new RectF(framingRect), 10, 10, paint);
            canvas.save();
            paint.setColor(Color.WHITE);
            paint.setStrokeWidth(4);
            // Each corner is its own subpath: an 80-pixel leg, a quarter arc in a 20-pixel square,
            // then the other 80-pixel leg; for the top left, from (left, top+80) up to (left,
            // top+10), arc to (left+10, top), then to (left+80, top).
            Path path = new Path();
            //top_left
            path.moveTo(framingRect.left, framingRect.top + 80);
            path.lineTo(framingRect.left, framingRect.top + 10);
            path.arcTo(new RectF(framingRect.left, framingRect.top, framingRect.left + 20, framingRect.top + 20), 180, 90);
            path.lineTo(framingRect.left + 80, framingRect.top);


            path.moveTo(framingRect.right - 80, framingRect.top);
            path.lineTo(framingRect.right - 10, framingRect.top);
            path.arcTo(new RectF(framingRect.right - 20, framingRect.top, framingRect.right, framingRect.top + 20), 270, 90);
            path.lineTo(framingRect.right, framingRect.top + 80);

            path.moveTo(framingRect.right, framingRect.bottom - 80);
            path.lineTo(framingRect.right, framingRect.bottom - 10);
            path.arcTo(new RectF(framingRect.right - 20, framingRect.bottom - 20, framingRect.right, framingRect.bottom), 0, 90);
            path.lineTo(framingRect.right - 80, framingRect.bottom);

            path.moveTo(framingRect.left + 80, framingRect.bottom);
            path.lineTo(framingRect.left + 10, framingRect.bottom);
            path.arcTo(new RectF(framingRect.left, framingRect.bottom - 20, framingRect.left + 20, framingRect.bottom), 90, 90);
            path.lineTo(framingRect.left, framingRect.bottom - 80);
            canvas.drawPath(path, paint);


            paint.setStyle(Paint.Style.FILL);
            paint.setColor(laserColor);
            // Takes the current table entry, then advances the index modulo the table length so
            // the next frame uses the next entry.
            paint.setAlpha(laserAlphas[alphaIndex]);
            alphaIndex = (alphaIndex + 1) % laserAlphas.length;
            // Draw the "laser scanner" line through the middle to show decoding is active
            int middle = framingRect.height() / 2 + framingRect.top;
            canvas.drawRoundRect(framingRect.left + 2, middle - 1, framingRect.right - 1, middle + 2, 10, 10, paint);


            Paint paint3 = new Paint();
            Rect bound3 = new Rect();
            paint3.setColor(Color.WHITE);
            paint3.setTextSize(14 * displayDensity);
            paint3.setTypeface(Typeface.create("System", Typeface.BOLD));
            paint3.getTextBounds(getResources().getString(com.jaldara.cn.giftcard.R.string.giftcard_scan_description), 0, getResources().getString(com.jaldara.cn.giftcard.R.string.giftcard_scan_description).length(), bound3);
            float x = (width - bound3.width()) / 2f;
            canvas.drawText(getResources().getString(com.jaldara.cn.giftcard.R.string.giftcard_scan_description), x, framingRect.bottom + 30 * displayDensity, paint3);

            // Result points come in preview-frame coordinates: with a 400-pixel frame and an
            // 800-pixel preview frame, scaleX is 0.5 and a point at x 200 lands at left + 100.
            float scaleX = framingRect.width() / (float) previewFramingRect.width();
            float scaleY = framingRect.height() / (float) previewFramingRect.height();

            List<ResultPoint> currentPossible = possibleResultPoints;
            List<ResultPoint> currentLast = lastPossibleResultPoints;
            int frameLeft = framingRect.left;
            int frameTop = framingRect.top;
            // Each batch of points is drawn once with radius 6, then once more with radius 3 in
            // the next frame; a frame with no new points clears the previous batch.
            if (currentPossible.isEmpty()) {
                lastPossibleResultPoints = null;
            } else {
                // A new list takes further points, so the list being drawn here is not added to
                // while it is iterated.
                possibleResultPoints = new ArrayList<>(5);
                lastPossibleResultPoints = currentPossible;
                paint.setAlpha(160);
                paint.setColor(pointColor);
                for (ResultPoint point : currentPossible) {
                    canvas.drawCircle(frameLeft + (int) (point.getX() * scaleX),
                            frameTop + (int) (point.getY() * scaleY),
                            6.0f, paint);
                }
            }
            if (currentLast != null) {
                paint.setAlpha(80);
                paint.setColor(pointColor);
                for (ResultPoint point : currentLast) {
                    canvas.drawCircle(frameLeft + (int) (point.getX() * scaleX),
                            frameTop + (int) (point.getY() * scaleY),
                            3.0f, paint);
                }
            }

            // Request another update at the framing rect's bounds plus some margin
            postInvalidateDelayed(80L,
                    framingRect.left - 6,
                    framingRect.top - 6,
                    framingRect.right + 6,
                    framingRect.bottom + 6);
        }

    }

    /**
     * Paths, paints, shaders and rectangles are created on every frame inside the drawing methods,
     * which this suppression covers.
     */
    @SuppressLint("DrawAllocation")
    @Override
    public void onDraw(Canvas canvas) {
        // Refreshing on every frame picks up a new frame size without waiting for a listener call.
        updateFramingRects();

        switch (mode) {
            case Scan:
                drawScanView(canvas);
                break;
            case AR:
                drawArView(canvas);
                break;
            default:
                break;
        }
    }

    /**
     * The preview must not be null, since its listener is registered right away; only previewSized
     * acts, refreshing the rectangles and redrawing.
     */
    public void setCameraPreview(CustomCameraPreview cameraPreview) {
        this.cameraPreview = cameraPreview;
        cameraPreview.addStateListener(new CustomCameraPreview.StateListener() {
            @Override
            public void previewStarted() {

            }

            @Override
            public void previewStopped() {

            }

            @Override
            public void previewSized() {
                updateFramingRects();
                invalidate();
            }

            @Override
            public void cameraError(Exception e) {

            }

            @Override
            public void cameraClosed() {

            }
        });
    }

    /**
     * Stopping cancels the animator, which leaves laserProgress at its last value, and empties
     * laserPath; starting before the animator exists is picked up when the AR draw creates it.
     */
    public void setIsStart(boolean isStart) {
        this.running = isStart;
        if (isStart) {
            if (laserAnimator != null) {
                laserAnimator.start();
            }
        } else {
            if (laserAnimator != null) {
                laserAnimator.cancel();
            }
            laserPath.reset();
        }
    }

    /**
     * Invalidating makes the new mode draw at once instead of on the next scheduled redraw.
     */
    public void setMode(ScanMode mode) {
        this.mode = mode;
        invalidate();
    }

}
