/*
 * Draws a five-pointed star in a fixed 24dp square, in one of two modes: a stroke that traces part
 * of the outline, or a filled star with a moving wave masked to the star's shape. The star
 * geometry and wave sizes are built once, when the height first changes. The wave's motion comes
 * from two sources: a Choreographer frame callback redraws every frame and slides the wave
 * sideways, and a 2-second view Animation raises the water line. One Paint is shared by every draw
 * helper, so each helper sets the style, colour, width or xfermode it needs before drawing.
 * setPathProgress returns the view to outline mode, startWave enters wave mode, and detaching
 * stops the frame loop.
 */
package com.jaldara.cn.baseui.refresh.star

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.CornerPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PathMeasure
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Choreographer
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.Transformation
import androidx.core.content.ContextCompat
import app.refresh.geometry.StarShape
import app.refresh.geometry.Vertex
import com.jaldara.cn.baseui.R
import kotlin.math.ceil
import kotlin.math.max

/**
 *
 * <code>StarView</code> draw model star.
 *
 * Provide two load mode.
 *
 * [ProgressMode.PATH_PROGRESS]: only draw the border of progress by path measure
 * [ProgressMode.WAVE_PROGRESS] fill star with water color, mask the wave with a star-shaped bitmap to create wave effect
 *
 */
class StarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null): View(context, attrs) {
    /**
     * This is set only by buildStarModel; setupSize checks isInitialized, so later size changes
     * keep the first geometry.
     */
    private lateinit var star: StarShape
    private var waveWidth: Float = 0f
    private var waveAmplitude: Float = 0f
    /**
     * This horizontal offset is added to the wave's start x; the frame loop sets it to (waveWidth
     * - width) * (1 - waveProgress), so at width 72 and progress 0.5 it is 36.
     */
    private var waveShift: Float = 0f
    private var waveTop: Float = 0f
    private var pathProgress: Float = 0f
    private var animating = false
    /**
     * This rises by 0.005 a frame, so one sideways sweep takes about 200 frames.
     */
    private var waveProgress: Float = 0f


    private val metrics = context.resources.displayMetrics

    private val paint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var starStrokeWidth: Float = 0f
    var starStrokeColor: Int = ContextCompat.getColor(context, R.color.appres_starbucks_app_green)
    var starSolidColor: Int = ContextCompat.getColor(context, R.color.transparent)
    var waveSolidColor: Int = ContextCompat.getColor(context, R.color.appres_starbucks_app_green)

    private var progressMode: ProgressMode = ProgressMode.PATH_PROGRESS
    /**
     * The mask is created on first access, so it takes the view's size at the first wave draw and
     * is not rebuilt after that.
     */
    private val waveDstBitmapProvider = lazy { createStarBitmap() }
    private val waveDstBitmap: Bitmap? by waveDstBitmapProvider
    /**
     * DST_IN keeps already drawn pixels only where the mask is opaque, which clips the wave to the
     * star.
     */
    private val dstInXfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
    private val frameCallback = object : Choreographer.FrameCallback {
        override fun doFrame(frameTimeNanos: Long) {
            // The view is redrawn even on the frame where animating has just turned false, giving
            // one last redraw.
            invalidate()
            if (animating) {
                Choreographer.getInstance().postFrameCallback(this)
                // The reset happens before the increment, so the shift jumps back to its largest
                // value and the wave starts its sweep again.
                if (waveProgress > 1f) {
                    waveProgress = 0f
                }
                waveProgress += 0.005f
                waveShift = (waveWidth - width) * (1 - waveProgress)
            }
        }
    }

    enum class ProgressMode {
        PATH_PROGRESS,
        WAVE_PROGRESS
    }

    private val waveAnimation = object : Animation() {
        override fun applyTransformation(interpolatedTime: Float, t: Transformation?) {
            super.applyTransformation(interpolatedTime, t)
            // The water line starts at the bottom and rises linearly; at height 72 it stops at 48
            // once t passes about 0.33, so the wave fills at most the lower third of the view.
            waveTop = max(height / 1.5f, height * (1 - interpolatedTime))
        }
    }


    init {
        // An offscreen software layer lets the DST_IN mask composite against this view's own
        // pixels.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        context.obtainStyledAttributes(attrs, R.styleable.StarView).apply {
            starStrokeWidth = getDimension(R.styleable.StarView_starStrokeWidth,
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, metrics))
            starStrokeColor = getColor(R.styleable.StarView_starStrokeColor, context.getColor(
                R.color.appres_starbucks_app_green))
            starSolidColor = getColor(R.styleable.StarView_starSolidColor, context.getColor(R.color.transparent))
            waveSolidColor = getColor(R.styleable.StarView_waveSolidColor, context.getColor(
                R.color.appres_starbucks_app_green))
        }.recycle()
    }

    companion object {
        fun create(context: Context): StarView {
            return StarView(context).apply {
                // drawStarStroke sets the style, colour and width again on each draw, so the
                // lasting effect of this setup is the corner path effect.
                paint.style = Paint.Style.STROKE
                paint.strokeWidth = metrics.density * 1.2f
                paint.color = starStrokeColor
                paint.pathEffect = CornerPathEffect(metrics.density * 1)
            }
        }
    }

    fun createStarBitmap(): Bitmap? {
        val bitmap = Bitmap.createBitmap(metrics, width, height, Bitmap.Config.ARGB_8888)
        bitmap?.let {
            val canvas = Canvas(it)
            // opaque white star used as the DST_IN mask
            fillStar(canvas, -1)
        }
        return bitmap
    }

    fun drawStarOutline(path: Path, canvas: Canvas) {
        path.rewind()
        // Each step moves two links along the vertex chain, so the polygon joins every second
        // vertex; a missing link falls back to a default Vertex.
        var v: Vertex = star.getVertex(1) ?: Vertex()
        var n: Vertex?
        path.moveTo(v.x - 1, v.y - 1)
        n = v.next
        v = n?.next ?: Vertex()
        path.lineTo(v.x + 1.5f, v.y - 0.5f)
        n = v.next
        v = n?.next ?: Vertex()
        path.lineTo(v.x + 1.5f, v.y + 1)
        n = v.next
        v = n?.next ?: Vertex()
        path.lineTo(v.x , v.y + 1)
        n = v.next
        v = n?.next ?: Vertex()
        path.lineTo(v.x - 1, v.y + 1)
        // The path effect is cleared for this fill only and restored for later draws with this shared paint.
        val savedEffect = paint.pathEffect
        paint.pathEffect = null
        canvas.drawPath(path, paint)
        paint.pathEffect = savedEffect
    }

    fun drawStarFill(path: Path, canvas: Canvas) {
        var v: Vertex = star.getVertex(1) ?: Vertex()
        // Each pass fills one triangle made of a vertex and the next two, then moves on two links,
        // giving five triangles.
        for (i in 0..4) {
            path.rewind()
            path.moveTo(v.x, v.y)
            val n = v.next ?: Vertex()
            v = n.next ?: Vertex()
            path.lineTo(n.x, n.y)
            path.lineTo(v.x, v.y)
            canvas.drawPath(path, paint)
        }
    }

    fun fillStar(canvas: Canvas, color: Int) {
        paint.style = Paint.Style.FILL
        paint.color = color
        val path = Path()
        // The five triangles and the inner polygon are drawn in the same colour, and together they
        // cover the whole star.
        drawStarFill(path, canvas)
        drawStarOutline(path, canvas)
    }

    fun drawWave(canvas: Canvas) {
        waveDstBitmap?.let {
            // The wave must be drawn before the mask, because DST_IN erases what is already there;
            // the xfermode is cleared afterwards so later draws paint normally.
            drawWaveSurface(canvas)
            paint.xfermode = dstInXfermode
            canvas.drawBitmap(it, 0f, 0f, paint)
            paint.xfermode = null
        }
    }

    fun drawStarStroke(canvas: Canvas, percent: Float) {
        paint.style = Paint.Style.STROKE
        paint.color = starStrokeColor
        paint.strokeWidth = starStrokeWidth
        // The stroke starts at vertex 2 and traces ten segments around the star; a percent of 0.25
        // draws the first quarter of the perimeter.
        val v = star.getVertex(2) ?: Vertex()
        val p = Path()
        p.moveTo(v.x, v.y)
        var t: Vertex = v
        for (i in 0..4) {
            val n = t.next ?: Vertex()
            t = n.next ?: Vertex()
            p.lineTo(n.x, n.y)
            p.lineTo(t.x, t.y)
        }
        val pm = PathMeasure(p, true)
        val s = Path()
        pm.getSegment(0f, pm.length * percent, s, true)
        canvas.drawPath(s, paint)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopWave()
    }


    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        when (progressMode) {
            ProgressMode.PATH_PROGRESS -> drawStarStroke(canvas, pathProgress)
            ProgressMode.WAVE_PROGRESS -> {
                // The layers are drawn in order: the background fill, then the masked wave, then
                // the outline, which startWave has set to full.
                fillStar(canvas, starSolidColor)
                drawWave(canvas)
                drawStarStroke(canvas, pathProgress)
            }
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The parent's specs are ignored and the view is always a 24dp square, which is 72px at
        // density 3.
        val spec = MeasureSpec.makeMeasureSpec((metrics.density  * 24).toInt(), MeasureSpec.EXACTLY)
        super.onMeasure(spec, spec)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (h != oldh) {
            setupSize(w, h)
        }
    }

    /**
     * Draw wave surface approximately curve by quad bezier curve
     *
     */
    internal fun drawWaveSurface(canvas: Canvas) {
        // see quadTo api
        val halfShape = waveAmplitude / 2
        val surface = Path()
        // With waveWidth equal to twice the width, the start x moves from 0 to -width as
        // waveProgress goes from 0 to 1, so the wave scrolls to the left.
        surface.moveTo(-(waveWidth - width) + waveShift, waveTop - halfShape)
        val step = waveWidth / 12
        val halfstep = step / 2
        // This always comes to 12; at width 72, step is 12, and each pass moves 24px, for 288px in
        // total, well past the right edge.
        val count = (ceil(waveWidth / (2 * halfstep))).toInt()
        for (index in 0 until count) {
            // one crest followed by one trough per iteration
            surface.rQuadTo(halfstep, -halfShape, (halfstep + halfstep), 0f)
            surface.rQuadTo(halfstep, halfShape, (halfstep + halfstep), 0f)
        }
        // close the wave area along the bottom of the view
        surface.lineTo(width.toFloat(), height.toFloat())
        surface.lineTo(0f, height.toFloat())
        surface.close()
        // The fill depends on the FILL style left by the fillStar call that runs just before this
        // in onDraw.
        paint.color = waveSolidColor
        canvas.drawPath(surface, paint)
    }

    fun setupSize(w: Int, h: Int) {
        if (!::star.isInitialized) {
            computeWaveMetrics(w, h)
            buildStarModel(w, h)
        }
    }

    fun buildStarModel(w: Int, h: Int) {
        // This is the smaller padded side; a value of 0 or less returns early and leaves star
        // unset.
        val outSize = Math.min(h - paddingTop - paddingBottom, w - paddingLeft - paddingRight)
        if (outSize <= 0) return
        star = StarShape(0.5f).apply {
            resize(paddingLeft, paddingTop, outSize)
        }
    }

    internal fun computeWaveMetrics(w: Int, h: Int) {
        val startWaveHeight = h
        // At width and height 72, the starting shift is 1.44 and the amplitude is 14.4, and the
        // floors are 1 and 8 pixels.
        waveShift = max(1f, w * 0.02f)
        waveAmplitude = max(8f, h * 0.20f)
        // Because waveProgress is 0 when the first size is set, the water line starts at the
        // bottom edge.
        waveTop = startWaveHeight - (h + waveAmplitude) * waveProgress
        waveWidth = w * 2f
    }

    fun startWave() {
        pathProgress = 1f
        waveProgress = 0f
        progressMode = ProgressMode.WAVE_PROGRESS
        beginWaveLoop()
    }

    fun beginWaveLoop() {
        animating = true
        // Removing the callback before posting it keeps a repeated start from registering two
        // callbacks, which would each post again and double the frame rate of the loop.
        Choreographer.getInstance().removeFrameCallback(frameCallback)
        Choreographer.getInstance().postFrameCallback(frameCallback)
        waveAnimation.reset()
        waveAnimation.duration = 2000L
        waveAnimation.interpolator = LinearInterpolator()
        clearAnimation()
        // clearAnimation cancels any running view animation before the 2000ms linear rise starts
        // again from the bottom.
        startAnimation(waveAnimation)

    }

    fun stopWave() {
        // Clearing the flag stops doFrame from posting itself again, and removing the callback
        // drops a frame that is already pending.
        animating = false
        Choreographer.getInstance().removeFrameCallback(frameCallback)
    }

    fun setPathProgress(percent: Float) {
        // waveProgress is reset so the next startWave sweep starts again from its beginning.
        waveProgress = 0f
        pathProgress = percent
        progressMode = ProgressMode.PATH_PROGRESS
        invalidate()
    }
}
