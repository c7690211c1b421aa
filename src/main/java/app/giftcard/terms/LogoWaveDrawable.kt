package app.giftcard.terms

import android.animation.ValueAnimator
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Path
import android.graphics.PixelFormat
import android.graphics.Rect
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.view.animation.LinearInterpolator
import kotlin.math.PI
import kotlin.math.sin

/**
 * The brewing animation of the payment sheets: the logo drawn faintly, filled from the bottom by a
 * wave of the full logo that rolls sideways and rises while the drawable animates (the order is
 * being paid). A null logo draws nothing.
 */
class LogoWaveDrawable(private val logo: Drawable?) : Drawable(), Animatable {

    /** Whether the wave moves; setting it starts or stops the animation. */
    var isAnimating: Boolean = false
        set(value) {
            field = value
            if (value) start() else stop()
        }

    /** The older payment sheets' name for isAnimating (the wave runs while the order is paid). */
    var isIndeterminate: Boolean
        get() = isAnimating
        set(value) {
            isAnimating = value
        }

    private var phase = 0f
    private var level = 0f
    private val wavePath = Path()

    private val animator = ValueAnimator.ofFloat(0f, 1f).apply {
        duration = WAVE_MILLIS
        repeatCount = ValueAnimator.INFINITE
        interpolator = LinearInterpolator()
        addUpdateListener {
            phase = it.animatedValue as Float
            // the fill rises a little on each wave and starts again from the bottom once full
            level = (level + RISE_PER_FRAME) % 1f
            invalidateSelf()
        }
    }

    override fun onBoundsChange(bounds: Rect) {
        super.onBoundsChange(bounds)
        logo?.bounds = bounds
    }

    override fun draw(canvas: Canvas) {
        val logo = logo ?: return
        val b = bounds
        val alpha = logo.alpha
        logo.alpha = FAINT_ALPHA
        logo.draw(canvas)
        logo.alpha = alpha
        val amplitude = b.height() * WAVE_AMPLITUDE
        val top = b.bottom - b.height() * level
        wavePath.reset()
        wavePath.moveTo(b.left.toFloat(), b.bottom.toFloat())
        var x = b.left
        while (x <= b.right) {
            val angle = 2 * PI * ((x - b.left).toDouble() / b.width().coerceAtLeast(1) + phase)
            wavePath.lineTo(x.toFloat(), top + amplitude * sin(angle).toFloat())
            x += WAVE_STEP
        }
        wavePath.lineTo(b.right.toFloat(), b.bottom.toFloat())
        wavePath.close()
        val save = canvas.save()
        canvas.clipPath(wavePath)
        logo.draw(canvas)
        canvas.restoreToCount(save)
    }

    override fun setAlpha(alpha: Int) {
        logo?.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        logo?.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    override fun getIntrinsicWidth(): Int = logo?.intrinsicWidth ?: -1

    override fun getIntrinsicHeight(): Int = logo?.intrinsicHeight ?: -1

    override fun start() {
        if (!animator.isStarted) animator.start()
    }

    override fun stop() {
        animator.cancel()
    }

    override fun isRunning(): Boolean = animator.isRunning

    private companion object {
        const val WAVE_MILLIS = 1500L
        const val RISE_PER_FRAME = 0.004f
        const val WAVE_AMPLITUDE = 0.05f
        const val WAVE_STEP = 4
        const val FAINT_ALPHA = 0x40
    }
}
