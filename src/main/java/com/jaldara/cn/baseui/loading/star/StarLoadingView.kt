/*
 * Draws a star that fills with a rising, sliding green wave as a loading indicator. When the view
 * first gets a size, the wave metrics and a StarPath are built. In wave mode, each draw paints a
 * cached white star with a green outline, then draws a freshly rendered wave bitmap over it with
 * SRC_ATOP, so the wave shows only inside the star. A Choreographer callback redraws every frame
 * and shifts the wave sideways, while a two-second Animation lifts the wave level; both start on
 * attach or on becoming visible, and stop on detach or on hiding.
 */
package com.jaldara.cn.baseui.loading.star

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.CornerPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.Choreographer
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.Transformation
import androidx.core.content.ContextCompat
import app.di.core.ui.loading.star.StarPath
import app.di.core.ui.loading.star.StarPoint
import com.jaldara.cn.baseui.R

/**
 * 星形loading
 * 1.自定义Path绘制星形
 * 2.使用XfermodeApi 绘制波形
 * 3.使用Animation实现loading动画
 *
 *
 */
class StarLoadingView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    /**
     * PATH_PROGRESS draws only the outline up to pathProgress, and WAVE_PROGRESS draws the
     * wave-filled star. Attaching to a window switches to WAVE_PROGRESS.
     */
    enum class ProgressMode {
        PATH_PROGRESS, WAVE_PROGRESS
    }

    private val displayMetrics: DisplayMetrics = context.resources.displayMetrics
    private val strokePaint: Paint = Paint()
    private val maskPaint: Paint = Paint()
    /**
     * SRC_ATOP keeps the destination's alpha, so wave pixels land only where the star bitmap
     * already has pixels.
     */
    private val xfermode: PorterDuffXfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP)
    private val greenColor: Int = ContextCompat.getColor(context, R.color.appres_starbucks_app_green)
    private val fillColor: Int = greenColor
    private lateinit var star: StarPath

    //波形使用
    private lateinit var dstBitmap: Bitmap
    private lateinit var srcBitmap: Bitmap
    /**
     * Twice the view width, set in computeLayout. The wave path starts at or left of 0 and ends
     * right of the view while stepX moves between 0 and the width.
     */
    private var contentWidth: Float = 0.toFloat()
    private var waveAmplitude: Float = 0.toFloat()
    private var stepX: Float = 0.toFloat()
    private var waveY: Float = 0.toFloat()
    private var pathProgress: Float = 0.toFloat()
    private var running: Boolean = false
    private var animProgress: Float = 0.toFloat()

    private var progressMode: ProgressMode = ProgressMode.PATH_PROGRESS


    /**
     * Re-posts itself while running, so it fires once per frame. animProgress grows by 0.02 and
     * wraps to 0 once past 1, about every 50 frames. Because contentWidth is twice the width,
     * stepX equals width * (1 - animProgress): with width 108 and animProgress 0.5, the wave is
     * offset by 54 pixels.
     */
    private val frameCallback = object : Choreographer.FrameCallback {
        override fun doFrame(frameTimeNanos: Long) {
            invalidate()
            if (running) {
                Choreographer.getInstance().postFrameCallback(this)
                if (animProgress > 1f) {
                    animProgress = 0f
                }
                animProgress += 0.02f
                stepX = (contentWidth - width) * (1 - animProgress)
            }

        }
    }

    /**
     * Called while the view draws with this animation set, with interpolatedTime going linearly
     * from 0 to 1 over sweepDuration. waveY falls from the bottom edge but never above height /
     * 1.9: with height 108 it stops at about 56.8 once interpolatedTime passes about 0.47.
     */
    private val sweepAnimation = object : Animation() {
        override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
            super.applyTransformation(interpolatedTime, t)
            waveY = Math.max(height.toFloat() / 1.9f, height * (1 - interpolatedTime))
        }
    }


    init {
        strokePaint.flags = Paint.ANTI_ALIAS_FLAG
        strokePaint.style = Paint.Style.STROKE
        strokePaint.strokeWidth = 1.2f * displayMetrics.density
        strokePaint.color = greenColor
        strokePaint.pathEffect = CornerPathEffect(1 * displayMetrics.density)
    }


    /**
     * Built once, on the first wave-mode draw, because the star does not change. The white fill
     * goes first and the full green outline on top, and each call restyles the shared strokePaint.
     */
    private fun ensureDstBitmap() {
        if (!::dstBitmap.isInitialized) {
            dstBitmap = Bitmap.createBitmap(displayMetrics, width, height, Bitmap.Config.ARGB_8888)
            val dstCanvas = Canvas(dstBitmap)
            drawStarFill(star, dstCanvas)
            drawStarStroke(star, dstCanvas, 1F)
        }
    }

    /**
     * Rebuilt on every wave-mode draw, so the wave uses the current stepX and waveY.
     */
    private fun createSrcBitmap() {
        srcBitmap = Bitmap.createBitmap(displayMetrics, width, height, Bitmap.Config.ARGB_8888)
        val srcCanvas = Canvas(srcBitmap)
        setLayerType(View.LAYER_TYPE_SOFTWARE, null)
        drawWave(srcCanvas)
    }

    /**
     * Walks from point 1 in steps of two points, joining five points with small pixel offsets. It
     * draws with whatever style strokePaint has, which drawStarFill sets to a white fill
     * beforehand.
     */
    private fun drawStarFrame(star: StarPath, path: Path, canvas: Canvas) {
        path.rewind()
        var current = star.getPoint(1) ?: StarPoint()
        path.moveTo(current.x() - 1, current.y() - 1)
        current = current.next()?.next() ?: StarPoint()
        path.lineTo(current.x() + 1.5f, current.y() - 0.5f)
        current = current.next()?.next() ?: StarPoint()
        path.lineTo(current.x() + 1.5f, current.y() + 1)
        current = current.next()?.next() ?: StarPoint()
        path.lineTo(current.x(), current.y() + 1)
        current = current.next()?.next() ?: StarPoint()
        path.lineTo(current.x() - 1, current.y() + 1)
        // The corner effect is cleared for this fill only and restored for later strokes.
        val savedEffect = strokePaint.pathEffect
        strokePaint.pathEffect = null
        canvas.drawPath(path, strokePaint)
        strokePaint.pathEffect = savedEffect
    }

    /**
     * Each of the five passes draws two segments, from the current point through the next one to
     * the one after, then continues from there, so the passes cover ten points starting at point
     * 1. A missing point falls back to a default StarPoint.
     */
    private fun drawStarRays(star: StarPath, path: Path, canvas: Canvas) {
        var point = star.getPoint(1) ?: StarPoint()
        repeat(5) {
            path.rewind()
            path.moveTo(point.x(), point.y())
            val center = point.next() ?: StarPoint()
            point = center.next() ?: StarPoint()
            path.lineTo(center.x(), center.y())
            path.lineTo(point.x(), point.y())
            canvas.drawPath(path, strokePaint)
        }
    }

    /**
     * Leaves strokePaint white and filling, so drawStarStroke must run afterwards to switch it
     * back to a green stroke.
     */
    private fun drawStarFill(star: StarPath, canvas: Canvas) {
        strokePaint.style = Paint.Style.FILL_AND_STROKE
        strokePaint.color = Color.WHITE
        val path = Path()
        drawStarRays(star, path, canvas)
        drawStarFrame(star, path, canvas)
    }

    /**
     * Builds the ten-segment outline from point 2 and draws only the first percentage of its
     * length, measured as a closed path: 1 draws the whole outline and 0.5 about half of it.
     */
    private fun drawStarStroke(star: StarPath, canvas: Canvas, percentage: Float) {
        strokePaint.style = Paint.Style.STROKE
        strokePaint.color = greenColor
        var point = star.getPoint(2) ?: StarPoint()
        val path = Path()
        path.moveTo(point.x(), point.y())
        repeat(5) {
            val center = point.next() ?: StarPoint()
            point = center.next() ?: StarPoint()
            path.lineTo(center.x(), center.y())
            path.lineTo(point.x(), point.y())
        }
        val measure = PathMeasure(path, true)
        val segmentPath = Path()
        measure.getSegment(0F, measure.length * percentage, segmentPath, true)
        canvas.drawPath(segmentPath, strokePaint)
    }

    private fun composeWave(canvas: Canvas) {
        // The layer isolates the blend, so SRC_ATOP sees only the star bitmap as its destination
        // rather than what the parent has already drawn.
        val count = canvas.saveLayer(RectF(0F, 0F, width.toFloat(), height.toFloat()), null)
        canvas.drawBitmap(dstBitmap, 0F, 0F, strokePaint)//填充底色
        maskPaint.xfermode = xfermode
        canvas.drawBitmap(srcBitmap, 0F, 0F, maskPaint)//波形模拟 动态src
        // Cleared so that drawWave fills with maskPaint as a normal paint.
        maskPaint.xfermode = null
        canvas.restoreToCount(count)
    }

    private fun drawWave(canvas: Canvas) {
        val halfAmplitude = waveAmplitude / 2
        val path = Path()
        // Starts at -width + stepX. quarter is width / 8, each loop pass adds one crest and one
        // trough spanning width / 2, and limit is 8, so the wave runs for four widths. Width 108
        // gives a quarter of 13.5 and a crest every 54 pixels.
        path.moveTo(-(contentWidth - width) + stepX, waveY)
        val quarter = contentWidth / 8 / 2
        val limit = Math.ceil((contentWidth / (quarter * 2)).toDouble()).toInt()
        if (limit > 0) {
            for (i in 1..limit) {
                path.rQuadTo(quarter, -halfAmplitude, 2 * quarter, 0f)
                path.rQuadTo(quarter, halfAmplitude, 2 * quarter, 0f)
            }
        }
        // Dropping to the bottom edge and closing fills everything under the wave line with
        // fillColor.
        path.lineTo(srcBitmap.width.toFloat(), height.toFloat())
        path.lineTo(0f, height.toFloat())
        path.close()
        maskPaint.color = fillColor
        canvas.drawPath(path, maskPaint)
    }

    /**
     * Does its work only until a star exists, so later size changes keep the first layout and wave
     * metrics.
     */
    private fun initLayout(w: Int, h: Int) {
        if (!::star.isInitialized) {
            computeLayout(w, h)
            createStar(w, h)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        pathProgress = 1F
        animProgress = 0F
        progressMode = ProgressMode.WAVE_PROGRESS
        // Animation starts here only if the view is already visible; otherwise setVisibility
        // starts it later.
        val view = if (visibility == View.VISIBLE) this else null
        view?.startAnimating()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopAnimating()
    }


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (progressMode == ProgressMode.PATH_PROGRESS) {
            drawStarStroke(star, canvas, pathProgress)
        } else {
            // The order matters: the star bitmap must exist before the wave is composed onto it.
            ensureDstBitmap()
            createSrcBitmap()
            composeWave(canvas)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(
            View.MeasureSpec.makeMeasureSpec((36f * displayMetrics.density).toInt(), View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec((36F * displayMetrics.density).toInt(), View.MeasureSpec.EXACTLY)
        )
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Only a height change leads to layout, and initLayout ignores it once the star exists.
        if (h != oldh) {
            initLayout(w, h)
        }
    }

    private fun createStar(w: Int, h: Int) {
        val availableWidth = w - paddingLeft - paddingRight
        val availableHeight = h - paddingTop - paddingBottom
        val starSize = Math.min(availableHeight, availableWidth)
        // With no room left after padding, star stays unset, and initLayout tries again on a later
        // height change.
        if (starSize <= 0) {
            return
        }
        val star = StarPath(0.5f)
        star.setup(paddingLeft, paddingTop, starSize)
        this.star = star
    }


    private fun computeLayout(w: Int, h: Int) {
        // For width and height 108: stepX is 2.16, waveAmplitude is 10.8 and contentWidth is 216,
        // and waveY equals the height while animProgress is 0.
        stepX = Math.max(1F, w * 0.02f)
        waveAmplitude = Math.max(4F, h * 0.1f)
        waveY = h - (waveAmplitude + h) * animProgress
        contentWidth = (w * 2).toFloat()
    }

    private val sweepDuration = 2000L

    private fun startAnimating() {
        running = true
        // Removing first keeps the callback from being posted twice when it is already running.
        Choreographer.getInstance().removeFrameCallback(this.frameCallback)
        Choreographer.getInstance().postFrameCallback(this.frameCallback)
        sweepAnimation.reset()
        sweepAnimation.duration = sweepDuration
        sweepAnimation.interpolator = LinearInterpolator()
        clearAnimation()
        startAnimation(sweepAnimation)
    }


    private fun stopAnimating() {
        clearAnimation()
        running = false
        Choreographer.getInstance().removeFrameCallback(this.frameCallback)
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        if (visibility == View.VISIBLE) {
            // Skips restarting while already running, since a restart would reset the sweep.
            val view = if (!running) this else null
            view?.startAnimating()
        } else {
            stopAnimating()
        }
    }
}
