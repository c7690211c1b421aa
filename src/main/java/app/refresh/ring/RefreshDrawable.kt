/*
 * Draws a progress arc over a full background circle and animates it as an endless spinner. One
 * linear ValueAnimator repeats from 0 to 1; each frame updateRing rewrites the ring from the
 * values saved by storePrevious, and each repeat saves the finished state so the next cycle
 * continues from it. Ring trims and rotation are fractions of a turn, while the drawable's own
 * rotation is in degrees and turns the whole canvas. When start finds a visible arc, a half-length
 * collapse cycle flagged by finishing runs before normal cycles.
 */
package app.refresh.ring

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import androidx.core.content.ContextCompat
import com.jaldara.cn.baseui.R
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import kotlin.math.floor

class RefreshDrawable(private val context: Context) : Drawable(), Animatable {
    /**
     * all ring related info
     */
    class Ring {
        /**
         * Trims and rotation are fractions of a full turn; draw2 multiplies their sums by 360 to
         * get degrees.
         */
        var startTrim = 0f
        var endTrim = 0f
        var rotation = 0f
        var prevStartTrim = 0f
        var prevEndTrim = 0f
        var prevRotation = 0f
        var radius = 0f
        var arcColor = 0
        var bgColor = 0

        var strokeWidth: Float = 0f
            set(value) {
                field = value
                arcPaint.strokeWidth = value
                bgPaint.strokeWidth = value
            }

        val arcBounds = RectF()
        val arcPaint: Paint = Paint()
        val bgPaint: Paint = Paint()
        val centerPaint: Paint = Paint()
        var alpha = 255

        init {
            arcPaint.strokeCap = Paint.Cap.SQUARE
            arcPaint.isAntiAlias = true
            arcPaint.style = Paint.Style.STROKE

            bgPaint.strokeCap = Paint.Cap.SQUARE
            bgPaint.isAntiAlias = true
            bgPaint.style = Paint.Style.STROKE

            centerPaint.color = Color.TRANSPARENT
        }

        fun draw2(c: Canvas, bounds: Rect) {
            val arcBounds = arcBounds
            // The stroke is centred on arcRadius, so the ring spans radius to radius +
            // strokeWidth; with radius 14 and stroke 4 the arc path has radius 16.
            val arcRadius = radius + strokeWidth / 2
            arcBounds[bounds.centerX() - arcRadius, bounds.centerY() - arcRadius, bounds.centerX() + arcRadius] =
                bounds.centerY() + arcRadius

            // Example: startTrim 0.25, endTrim 0.5 and rotation 0.1 give a 126° start and a 90°
            // sweep.
            val startAngle = (startTrim + rotation) * 360
            val endAngle = (endTrim + rotation) * 360
            val sweepAngle = endAngle - startAngle

            arcPaint.color = arcColor
            bgPaint.color = bgColor
            // Alpha is applied after colour because setting a Paint's colour also replaces its
            // alpha.
            arcPaint.alpha = alpha
            bgPaint.alpha = alpha

            // draw the center
            val inset = strokeWidth / 2
            // Shrinking by half the stroke brings the circle back to radius, the ring's inner
            // edge; centerPaint is transparent.
            arcBounds.inset(inset, inset)
            c.drawCircle(arcBounds.centerX(), arcBounds.centerY(), arcBounds.width() / 2, centerPaint)
            // draw bg circle
            arcBounds.inset(-inset, -inset)
            c.drawArc(arcBounds, 0f, 360f, false, bgPaint)
            // draw arc progress
            c.drawArc(arcBounds, startAngle, sweepAngle, false, arcPaint)
        }

        fun reset() {
            prevStartTrim = 0.0f
            prevEndTrim = 0.0f
            prevRotation = 0.0f
            startTrim = 0.0f
            endTrim = 0.0f
            rotation = 0.0f
        }

        fun storePrevious() {
            prevStartTrim = startTrim
            prevEndTrim = endTrim
            prevRotation = rotation
        }

        fun setColorFilter2(colorFilter: ColorFilter?) {
            // Only the arc takes the filter; the background circle keeps its colour.
            arcPaint.colorFilter = colorFilter
        }

    }

    /**
     * Count of completed normal cycles, reset to 0 when the animator starts and increased on each
     * normal repeat.
     */
    var progress = 0f
    private val ring: Ring
    var finishing = false
    /**
     * Canvas rotation in degrees, separate from the ring's rotation in turns.
     */
    private var rotation = 0f
    private var animator: Animator? = null

    init {
        ring = Ring()
        initAnimator()
        initColors()
    }

    private fun updateRingStep(interpolated: Float, ring: Ring) {
        val minProgressArc = 0.01f
        val startingEndTrim = ring.prevEndTrim
        val startingTrim = ring.prevStartTrim
        val startingRotation: Float = ring.prevRotation
        // Collapse: the start moves up to 0.01 short of the fixed end while rotation runs on to
        // the next whole turn; prevRotation 0.3 reaches 1.0, passing 0.65 halfway.
        val endTarget = startingEndTrim - minProgressArc

        ring.startTrim = startingTrim + (endTarget - startingTrim) * interpolated
        ring.endTrim = startingEndTrim
        val minArc = 1f
        val rotationTarget = floor((startingRotation / minArc).toDouble()).toFloat() + 1
        ring.rotation = startingRotation + (rotationTarget - startingRotation) * interpolated
    }

    @Suppress("ComplicatedCondition")
    fun updateRing(interpolated: Float, ring: Ring, lastCycle: Boolean) {
        if (finishing) {
            updateRingStep(interpolated, ring)
            return
        }

        // Any frame landing exactly on 1 is skipped here; the repeat handler applies 1 with
        // lastCycle true just before saving the state.
        if (interpolated != 1.toFloat() || lastCycle) {
            val rotation = ring.prevRotation
            val startTrim: Float
            val endTrim: Float

            // The first half holds the start and grows the end towards a full turn with
            // FastOutSlowIn; the second half holds the end at start + 0.99 and pulls the start up
            // until 0.01 of arc remains.
            if (interpolated < SHRINK_OFFSET) {
                startTrim = ring.prevStartTrim
                endTrim = MATERIAL_INTERPOLATOR.getInterpolation(interpolated / SHRINK_OFFSET) * MAX_PROGRESS_ARC + startTrim + MIN_PROGRESS_ARC
            } else {
                endTrim = ring.prevStartTrim + MAX_PROGRESS_ARC
                val shrink = (MAX_PROGRESS_ARC
                    * (1.0f - MATERIAL_INTERPOLATOR.getInterpolation((interpolated - SHRINK_OFFSET) / (1.0f - SHRINK_OFFSET)))
                    + MIN_PROGRESS_ARC)
                startTrim = endTrim - shrink
            }
            val rotationIncrement = SHRINK_ROTATION_DEGREE * interpolated

            // The canvas turns 216° per cycle; progress 2 at value 0.5 gives 540°.
            val rotation2 = 216 * (interpolated + progress)

            ring.startTrim = startTrim
            ring.endTrim = endTrim
            ring.rotation = rotation + rotationIncrement

            this.rotation = rotation2
        }
    }

    override fun draw(canvas: Canvas) {
        val bounds: Rect = bounds
        canvas.save()
        canvas.rotate(rotation, bounds.exactCenterX(), bounds.exactCenterY())
        ring.draw2(canvas, bounds)
        canvas.restore()
    }

    override fun getAlpha(): Int = ring.alpha

    fun setRingRotation(rotation: Float) {
        ring.rotation = rotation
        invalidateSelf()
    }

    private fun initColors() {
        val metrics = context.resources.displayMetrics
        val screenDensity = metrics.density
        // Converts the dp constants to pixels; at density 2 the stroke is 4 px and the radius 14
        // px.
        val strokeInDp = CIRCLE_STROKE_WIDTH * screenDensity
        ring.strokeWidth = strokeInDp
        ring.radius = (CIRCLE_RADIUS * screenDensity)
        ring.bgColor = ContextCompat.getColor(context, R.color.baseui_refresh_circle_bg)
        ring.arcColor = ContextCompat.getColor(context, R.color.baseui_refresh_circle_progress)
    }

    /**
     * Writes the ring directly; while the animator runs, the next frame overwrites the trims and
     * rotation.
     */
    fun setRingRange(startTrim: Float, endTrim: Float) {
        ring.startTrim = startTrim
        ring.endTrim = endTrim
        invalidateSelf()
    }

    override fun isRunning(): Boolean = animator!!.isRunning

    override fun start() {
        animator?.cancel()
        // The snapshot comes first so a collapse starts from the arc currently shown.
        ring.storePrevious()

        // A visible arc is collapsed first at double speed before the normal cycle restarts
        if (ring.endTrim != ring.startTrim) {
            finishing = true
            animator?.duration = (ANIMATION_DURATION / 2).toLong()
            animator?.start()
        } else {
            ring.reset()
            animator?.duration = ANIMATION_DURATION.toLong()
            animator?.start()
        }
    }

    private fun initAnimator() {
        val animator = ValueAnimator.ofFloat(0f, 1f)
        animator.addUpdateListener { valueAnimator ->
            val interpolated: Float = valueAnimator.animatedValue as Float
            updateRing(interpolated, ring, false)
            invalidateSelf()
        }
        animator.repeatCount = ValueAnimator.INFINITE
        animator.repeatMode = ValueAnimator.RESTART
        animator.interpolator = LINEAR_INTERPOLATOR

        animator.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(_animator: Animator) {
                progress = 0f
            }

            override fun onAnimationEnd(_animator: Animator) {}

            override fun onAnimationCancel(_animator: Animator) {}

            override fun onAnimationRepeat(_animator: Animator) {
                updateRing(1F, ring, true)
                // Saving after the final frame makes the next cycle start where this one ended; in
                // normal cycles the start advances 0.98 turn each time.
                ring.storePrevious()

                if (finishing) {
                    // the collapsed arc is done, restart at normal speed
                    finishing = false
                    // Restarting at full duration triggers onAnimationStart, which sets progress
                    // back to 0; the ring keeps its 0.01 collapsed arc.
                    _animator.cancel()
                    _animator.duration = ANIMATION_DURATION.toLong()
                    _animator.start()
                } else {
                    progress += 1
                }
            }
        })
        this.animator = animator
    }

    override fun setAlpha(alpha: Int) {
        ring.alpha = alpha
        invalidateSelf()
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        ring.setColorFilter2(colorFilter)
        invalidateSelf()
    }

    override fun stop() {
        animator?.cancel()
        // Clearing finishing keeps a later start from running frames in collapse mode.
        finishing = false

        // Clear out the rotation in case it has changed.
        rotation = 0f

        // Equal trims give a zero sweep, so only the background circle shows and the next start
        // skips the collapse.
        ring.reset()
        invalidateSelf()
    }

    @Suppress("MagicNumber")
    override fun getOpacity(): Int = -3

    companion object {
        private const val MAX_PROGRESS_ARC = 0.99f
        private const val MIN_PROGRESS_ARC = 0.01f
        private const val SHRINK_ROTATION_DEGREE = 0.00999999f
        private const val SHRINK_OFFSET = 0.5f
        private const val ANIMATION_DURATION = 1332
        private const val CIRCLE_STROKE_WIDTH = 2F
        private const val CIRCLE_RADIUS = 7F

        val MATERIAL_INTERPOLATOR: Interpolator = FastOutSlowInInterpolator()
        val LINEAR_INTERPOLATOR: Interpolator = LinearInterpolator()
    }
}
