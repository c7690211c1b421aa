/*
 * Draws a round-capped arc centred in its bounds and animates it through one ValueAnimator. Each
 * frame writes rotation and sweep and calls invalidateSelf, and draw reads both fields to place
 * the arc. start, stop and isRunning forward to that animator, so the arc stays still at its last
 * angle before start and after stop.
 */
package app.di.core.ui.loading.circle

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.RectF
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.view.animation.LinearInterpolator
import androidx.core.content.ContextCompat
import com.jaldara.cn.baseui.R

/**
 * Spinning arc in the app green: a quarter-to-three-quarter arc that turns once a second while
 * started. setSize gives the side of the square it is drawn in.
 */
class CircleLoadingDrawable(context: Context) : Drawable(), Animatable {

    private val density = context.resources.displayMetrics.density
    /**
     * Only reported as the intrinsic width and height; draw sizes the arc from the bounds instead.
     * The default is 30 dp, for example 60 px at density 2.
     */
    private var size = (30 * density).toInt()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeCap = Paint.Cap.ROUND
        color = ContextCompat.getColor(context, R.color.appres_starbucks_app_green)
        strokeWidth = 2.5f * density
    }
    private val arcBounds = RectF()
    private var rotation = 0f
    private var sweep = 90f

    private val animator = ValueAnimator.ofFloat(0f, 1f).apply {
        duration = 1000L
        repeatCount = ValueAnimator.INFINITE
        interpolator = LinearInterpolator()
        addUpdateListener {
            val fraction = it.animatedValue as Float
            // Example: at fraction 0.25, rotation is 90, so draw starts the arc at three o'clock
            // with sweep 180. At 0.5, sweep peaks at 270.
            rotation = 360f * fraction
            // The arc grows over the first half turn and shrinks back over the second.
            sweep = 90f + 180f * (if (fraction < 0.5f) fraction * 2 else (1 - fraction) * 2)
            invalidateSelf()
        }
    }

    fun setSize(size: Int) {
        this.size = size
        // The stroke scales with the side and replaces the density-based default; for example, 60
        // px gives a 5 px stroke.
        paint.strokeWidth = size / 12f
        invalidateSelf()
    }

    override fun getIntrinsicWidth(): Int = size

    override fun getIntrinsicHeight(): Int = size

    override fun draw(canvas: Canvas) {
        val b = bounds
        val side = minOf(b.width(), b.height()).toFloat()
        // Insetting by half the stroke keeps the whole stroke inside the square.
        val inset = paint.strokeWidth / 2
        val left = b.exactCenterX() - side / 2 + inset
        val top = b.exactCenterY() - side / 2 + inset
        arcBounds.set(left, top, left + side - 2 * inset, top + side - 2 * inset)
        // Subtracting 90 puts rotation 0 at twelve o'clock.
        canvas.drawArc(arcBounds, rotation - 90f, sweep, false, paint)
    }

    override fun start() {
        // Guarding on isStarted stops a second start call from restarting the turn at fraction 0.
        if (!animator.isStarted) {
            animator.start()
        }
    }

    override fun stop() {
        animator.cancel()
    }

    override fun isRunning(): Boolean = animator.isRunning

    override fun setAlpha(alpha: Int) {
        paint.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        paint.colorFilter = colorFilter
        invalidateSelf()
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
