/*
 * Custom RelativeLayout that flies star icons from near its bottom to target rectangles along
 * cubic Bezier curves, fading each star in as it moves. startAnimation adds two base stars and an
 * optional bonus star as children, gives them ids 1, 3 and 2, and starts one animator per star;
 * that id then picks the start height, the duration and the curve's control points. onMeasure must
 * have run first, because the path coordinates come from the measured size. The path fields are
 * shared: createStarAnimator overwrites them for each star just before the control points are
 * computed from them.
 */
package com.jaldara.cn.ui.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.TypeEvaluator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PointF
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import app.util3.DimensionUtils
import app.util3.ViewUtils
import app.common.request.ThemeColorHelper
import com.jaldara.cn.drarovan.R

class StarAnimationView(
    context: Context?,
    attributeSet: AttributeSet?
) : RelativeLayout(context, attributeSet) {
    /**
     * Built once in init and reused for every star of that kind.
     */
    private lateinit var baseStarLayoutParams : LayoutParams
    private lateinit var bonusStarLayoutParams : LayoutParams

    init {
        initLayoutParams()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Read by createStarAnimator; before the first measure pass both stay 0.
        viewWidth = measuredWidth
        viewHeight = measuredHeight
    }

    private var viewWidth: Int = 0
    private var viewHeight: Int = 0

    private var pathStartX = 0f
    private var pathStartY = 0f
    private var pathEndX = 0f
    private var pathEndY = 0f

    /**
     * Maps fractions to pixels: x scales pathStartX, and y runs from pathStartY at 0 to pathEndY
     * at 1, so fractions above 1 place a control point beyond the target.
     */
    private fun toCanvasPoint(xPercent: Float, yPercent: Float): PointF {
        return PointF(mapX(xPercent), mapY(yPercent))
    }

    private fun mapX(xPercent: Float): Float {
        return pathStartX * xPercent
    }

    private fun mapY(yPercent: Float): Float {
        return pathStartY - (pathStartY - pathEndY) * yPercent
    }

    @SuppressLint("ResourceType")
    fun startAnimation(
        baseStarEndPoint: Rect,
        bonusStarEndPoint: Rect? = null,
        anchor: View? = null,
        finishCallback: () -> Unit = {}
    ) {
        // The id must be set before createFlyAnimator, which reads it to choose the curve, start
        // height and duration.
        addStar(true).let {
            it.id = 1
            createFlyAnimator(it, baseStarEndPoint).start()
        }
        addStar(true).let {
            it.id = 3
            // Only this base star hides and restores the anchor; finishCallback is also given to
            // the bonus star, so with a bonus star it runs once for each of these two animations.
            createFlyAnimator(it, baseStarEndPoint, anchor, finishCallback).start()
        }
        bonusStarEndPoint?.let {
            addStar(false).let {
                it.id = 2
                createFlyAnimator(it, bonusStarEndPoint, onEnd = finishCallback).start()
            }
        }
    }

    private fun createFlyAnimator(
        star: ImageView,
        endPoint: Rect,
        anchor: View? = null,
        onEnd: () -> Unit = {}
    ): Animator {
        return createStarAnimator(star, endPoint).apply {
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator?, isReverse: Boolean) {
                    super.onAnimationStart(animation, isReverse)
                    // The anchor is hidden while the star flies and shown again when it lands.
                    anchor?.alpha = 0.0f
                }

                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    // Each star removes itself when it lands, so repeated calls do not leave
                    // children behind.
                    removeView(star)
                    anchor?.alpha = 1.0f
                    onEnd()
                }
            })
        }
    }

    private fun addStar(isBaseReward: Boolean): ImageView {
        return (if (isBaseReward) createBaseStar() else createBonusStar())
            .apply { addView(this) }
    }

    private fun createBaseStar() = ImageView(context).apply {
        setImageDrawable(ContextCompat.getDrawable(context, R.drawable.baseui_icon_star_fill_gold))
        layoutParams = baseStarLayoutParams
        ViewUtils.tintImage(
            this,
            ContextCompat.getColor(context, ThemeColorHelper.getThemeColorRes())
        )
    }

    private fun createBonusStar() = ImageView(context).apply {
        setImageDrawable(ContextCompat.getDrawable(context, R.drawable.baseui_icon_star_award_gold))
        layoutParams = bonusStarLayoutParams
        ViewUtils.tintImage(
            this,
            ContextCompat.getColor(context, ThemeColorHelper.getThemeColorRes())
        )
    }

    private fun createStarAnimator(
        star: ImageView,
        endPoint: Rect
    ): Animator {
        // Example: a 400x800 view and an end rect with top 40 and bottom 100 give a start of (250,
        // 550) for base stars or (250, 700) for the bonus star, and an end of (268, 160), since
        // pathEndY adds the rect's height below its bottom.
        pathStartX = (viewWidth / 2 + 50).toFloat()
        pathStartY = if (star.id == 2) {
            (viewHeight  - (100)).toFloat()
        } else {
            (viewHeight  - (250)).toFloat()
        }
        pathEndX = (viewWidth / 2 + 68).toFloat()
        pathEndY = endPoint.bottom + endPoint.bottom.toFloat() - endPoint.top.toFloat()
        return createAnimatorSet(
            star,
            PointF(pathStartX, pathStartY),
            PointF(pathEndX, pathEndY))
    }

    private fun createAnimatorSet(star: ImageView, start: PointF, end: PointF): AnimatorSet {
        return AnimatorSet().apply {
            // Star 1 takes 800 ms and the others 1000 ms; the set holds a single animator, so
            // playSequentially only wraps it.
            this.playSequentially(createBezierAnimator(
                star,
                start,
                end,
                if(star.id == 1) 800 else 1000,
                star.id
            ))
            interpolator = LinearInterpolator()
            setTarget(star)
        }
    }

    private fun createBezierAnimator(
        star: ImageView,
        start: PointF,
        end: PointF,
        duration: Int,
        id: Int
    ): ValueAnimator {
        // Must run after createStarAnimator has set the path fields; for star 1 in the example
        // above the control points come out as (225, 394) and (350, 160).
        val (point1, point2) = getBezierControlPoints(id)
        return ValueAnimator.ofObject(
            BezierEvaluator(point1, point2),
            start,
            end
        ).apply {
            addUpdateListener { animator: ValueAnimator ->
                applyBezierFrame(star, animator)
            }
            setTarget(star)
            this.duration = duration.toLong()
        }
    }

    private fun getBezierControlPoints(id: Int): Pair<PointF, PointF> {
        return when (id) {
            1 -> createControlPoints(0.9f, 0.4f, 1.4f, 1.0f)
            2 -> createControlPoints(1.0f, 0.4f, 0.1f, 0.9f)
            else -> createControlPoints(0f, 0.6f, 0.1f, 1.2f)
        }
    }

    private fun createControlPoints(
        point1X: Float,
        point1Y: Float,
        point2X: Float,
        point2Y: Float
    ): Pair<PointF, PointF> {
        return toCanvasPoint(point1X, point1Y) to toCanvasPoint(point2X, point2Y)
    }



    // Cubic Bezier curve from the start value to the end value through two control points.
    private class BezierEvaluator(
        private val pointF1: PointF,
        private val pointF2: PointF
    ) : TypeEvaluator<PointF> {
        /**
         * At fraction 0 this returns startValue and at 1 endValue; at 0.5 the weights are 1/8,
         * 3/8, 3/8 and 1/8 for start, first control, second control and end.
         */
        override fun evaluate(fraction: Float, startValue: PointF, endValue: PointF): PointF {
            val oneMinusFraction = 1.0f - fraction
            return PointF().apply {
                x = oneMinusFraction * oneMinusFraction * oneMinusFraction * startValue.x +
                    3 * oneMinusFraction * oneMinusFraction * fraction * pointF1.x +
                    3 * oneMinusFraction * fraction * fraction * pointF2.x +
                    fraction * fraction * fraction * endValue.x
                y = oneMinusFraction * oneMinusFraction * oneMinusFraction * startValue.y +
                    3 * oneMinusFraction * oneMinusFraction * fraction * pointF1.y +
                    3 * oneMinusFraction * fraction * fraction * pointF2.y +
                    fraction * fraction * fraction * endValue.y
            }
        }
    }


    private fun initLayoutParams() {
        baseStarLayoutParams = createLayoutParams(DimensionUtils.dpToPx(16), DimensionUtils.dpToPx(16))
        bonusStarLayoutParams = createLayoutParams(DimensionUtils.dpToPx(12),DimensionUtils.dpToPx(12))
    }

    private fun createLayoutParams(width: Int, height: Int): LayoutParams {
        return LayoutParams(width, height).also {
            // MATCH_PARENT is -1, the same value as RelativeLayout.TRUE, so both rules are enabled
            // and each star is laid out bottom-center.
            it.addRule(CENTER_HORIZONTAL, ViewGroup.LayoutParams.MATCH_PARENT)
            it.addRule(ALIGN_PARENT_BOTTOM, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    companion object {
        private fun applyBezierFrame(star: ImageView, animator: ValueAnimator) {
            val point = animator.animatedValue as PointF
            star.x = point.x
            star.y = point.y
            // Alpha follows the animated fraction, so the star fades in from transparent to fully
            // opaque over the flight.
            star.alpha = animator.animatedFraction
        }
    }
}
