/*
 * Lets the user place a picture under a fixed crop frame and then cut out the framed part. An
 * ImageView drawn through dragMatrix sits under a FrameView overlay. setImageResource decodes the
 * picture and sets the matrix so the picture covers the frame, and onTouchEvent rewrites that same
 * matrix for one-finger drags and two-finger zooms. getClippedImage captures the ImageView and
 * cuts the frame's rectangle out of the capture. frameRect is worked out from the current size on
 * every call, so loading, drawing and clipping agree after a resize.
 */
package com.jaldara.cn.baseui.clip

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.RectF
import android.net.Uri
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import app.ui.crop.BitmapUtils
import app.ui.crop.FileUtils
import app.ui.crop.ShapeType
import app.ui.crop.TouchMode
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sqrt

/**
 * Image clipping area of the clip screen: the picture can be dragged with one finger and zoomed
 * with two under a fixed, centred square frame (a circle for ShapeType.CIRCLE). The part of the
 * picture inside the frame is what getClippedImage returns.
 */
class ClipLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null,
        defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    var shapeType: ShapeType = ShapeType.CIRCLE
        set(value) {
            field = value
            frameView.invalidate()
        }

    /**
     * Space between the frame and the sides of the view, in pixels.
     */
    private val framePadding = (24 * resources.displayMetrics.density).toInt()

    /**
     * The MATRIX scale type makes the ImageView place its bitmap only through imageMatrix, which
     * this class keeps equal to dragMatrix.
     */
    private val imageView = ImageView(context).apply { scaleType = ImageView.ScaleType.MATRIX }
    private val frameView = FrameView(context)

    private val dragMatrix = Matrix()
    /**
     * savedMatrix holds the matrix as it was when a gesture started. Each move rebuilds dragMatrix
     * from it, so a move applies the total offset or scale since that start instead of adding up
     * per event.
     */
    private val savedMatrix = Matrix()
    private var mode = TouchMode.NONE
    private val start = PointF()
    private val mid = PointF()
    private var oldDistance = 1f
    private var bitmap: Bitmap? = null

    init {
        addView(imageView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(frameView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }

    private fun frameRect(): RectF {
        // The frame is the largest centred square that leaves framePadding on each side of the
        // shorter dimension. For example, a 1080x1920 view at density 3 gives a padding of 72 and
        // a 936-pixel frame at left 72, top 492.
        val size = min(width, height) - 2 * framePadding
        val left = (width - size) / 2f
        val top = (height - size) / 2f
        return RectF(left, top, left + size, top + size)
    }

    /**
     * Loads the picture behind uri (a file or content uri), scaled to fill the frame.
     */
    fun setImageResource(uri: Uri) {
        // Before layout the size is zero, so the load is posted to run again after layout.
        if (width == 0 || height == 0) {
            post { setImageResource(uri) }
            return
        }
        // A uri that resolves to no path leaves the current picture as it is.
        val path = FileUtils.resolvePath(context, uri) ?: return
        val decoded = BitmapUtils.decodeSampledBitmap(path, width, height)
        bitmap = decoded
        imageView.setImageBitmap(decoded)
        val frame = frameRect()
        // Taking the larger ratio makes the picture cover the frame on both axes. With a 2000x1000
        // bitmap and that 936 frame, scale is max(0.468, 0.936) = 0.936 and the picture becomes
        // 1872x936. It is then translated by 540 - 936 = -396 across and 960 - 468 = 492 down,
        // which centres it on the frame.
        val scale = max(frame.width() / decoded.width, frame.height() / decoded.height)
        dragMatrix.reset()
        dragMatrix.postScale(scale, scale)
        dragMatrix.postTranslate(frame.centerX() - decoded.width * scale / 2,
                frame.centerY() - decoded.height * scale / 2)
        imageView.imageMatrix = dragMatrix
    }

    /**
     * The part of the picture inside the frame, or null while no picture is loaded.
     */
    fun getClippedImage(): Bitmap? {
        if (bitmap == null || width == 0 || height == 0) {
            return null
        }
        val frame = frameRect()
        // The capture is what is on screen through the matrix, so the frame's view coordinates can
        // cut it directly. With CIRCLE the result is still the frame's full square.
        val whole = BitmapUtils.captureView(imageView)
        return Bitmap.createBitmap(whole, frame.left.toInt(), frame.top.toInt(),
                frame.width().toInt(), frame.height().toInt())
    }

    /**
     * Intercepting every event keeps the child views from getting touches, so every gesture
     * reaches onTouchEvent.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = true

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                savedMatrix.set(dragMatrix)
                start.set(event.x, event.y)
                mode = TouchMode.DRAG
            }
            MotionEvent.ACTION_POINTER_DOWN -> {
                oldDistance = spacing(event)
                // A second finger within 10 pixels of the first starts no zoom. This also keeps
                // oldDistance away from zero before it is used as a divisor.
                if (oldDistance > 10f) {
                    savedMatrix.set(dragMatrix)
                    mid.set((event.getX(0) + event.getX(1)) / 2, (event.getY(0) + event.getY(1)) / 2)
                    mode = TouchMode.ZOOM
                }
            }
            // Lifting any finger ends the gesture, and later moves are ignored until the next
            // ACTION_DOWN.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_POINTER_UP -> mode = TouchMode.NONE
            MotionEvent.ACTION_MOVE -> when (mode) {
                TouchMode.DRAG -> {
                    dragMatrix.set(savedMatrix)
                    dragMatrix.postTranslate(event.x - start.x, event.y - start.y)
                }
                TouchMode.ZOOM -> {
                    val newDistance = spacing(event)
                    if (newDistance > 10f) {
                        dragMatrix.set(savedMatrix)
                        // The scale is relative to the distance measured when the second finger
                        // landed, around the midpoint fixed then. For example, spreading from 200
                        // to 300 pixels gives 1.5 times the matrix saved at that moment.
                        val scale = newDistance / oldDistance
                        dragMatrix.postScale(scale, scale, mid.x, mid.y)
                    }
                }
                TouchMode.NONE -> Unit
            }
        }
        // Handing the matrix to the ImageView after each event is what makes the drag or zoom
        // appear on screen.
        imageView.imageMatrix = dragMatrix
        return true
    }

    private fun spacing(event: MotionEvent): Float {
        // With one pointer the distance is 0, which the 10-pixel checks treat as too close.
        if (event.pointerCount < 2) {
            return 0f
        }
        val x = event.getX(0) - event.getX(1)
        val y = event.getY(0) - event.getY(1)
        return sqrt(x * x + y * y)
    }

    /**
     * Darkens everything outside the frame and outlines the frame.
     */
    private inner class FrameView(context: Context) : View(context) {
        private val shadePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = 0x99000000.toInt() }
        private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            color = Color.WHITE
            strokeWidth = resources.displayMetrics.density
        }
        private val path = Path()

        override fun onDraw(canvas: Canvas) {
            val frame = frameRect()
            path.reset()
            // EVEN_ODD turns the frame shape into a hole in the full-view rectangle, so only the
            // area outside the frame is shaded.
            path.fillType = Path.FillType.EVEN_ODD
            path.addRect(0f, 0f, width.toFloat(), height.toFloat(), Path.Direction.CW)
            if (shapeType == ShapeType.CIRCLE) {
                path.addCircle(frame.centerX(), frame.centerY(), frame.width() / 2, Path.Direction.CW)
            } else {
                path.addRect(frame, Path.Direction.CW)
            }
            canvas.drawPath(path, shadePaint)
            if (shapeType == ShapeType.CIRCLE) {
                canvas.drawCircle(frame.centerX(), frame.centerY(), frame.width() / 2, borderPaint)
            } else {
                canvas.drawRect(frame, borderPaint)
            }
        }
    }
}
