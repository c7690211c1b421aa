/*
 * View helpers for rounded outlines, gradient backgrounds, visibility, color parsing and blur;
 * JvmName keeps the Java class name ViewUtilsKt. The outline and gradient helpers convert dp
 * values through dpToPx, whose Float result is used as pixels. The outline radius is worked out
 * again each time the outline is requested, so a pill shape follows the view's current height.
 * setupBlur passes the view's root to the aliased setupBlurOn extension.
 */
@file:JvmName("ViewUtilsKt")

package app.util2

import android.graphics.Color
import android.graphics.Outline
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewOutlineProvider
import androidx.annotation.ColorInt
import android.view.ViewGroup
import app.blur.setupBlur as setupBlurOn
import eightbitlab.com.blurview.BlurView

fun View.setRoundedOutline(cornerRadiusDp: Int) {
    this.outlineProvider =
        object : ViewOutlineProvider() {
            override fun getOutline(
                view: View?,
                outline: Outline?
            ) {
                // Without a view, the outline is left unset.
                if (view == null) return
                val viewHeight = view.height
                // A negative radius means a pill shape (half the height)
                val radius = if (cornerRadiusDp < 0) {
                    // For example, a view 48 px tall gets a 24 px radius.
                    viewHeight / 2f
                } else {
                    cornerRadiusDp.dpToPx()
                }
                outline?.setRoundRect(
                    0,
                    0,
                    view.width,
                    viewHeight,
                    radius
                )
            }
        }
    // Without clipping, content would still draw past the rounded corners.
    this.clipToOutline = true
}

/**
 * Any exception from parsing, such as a malformed string, yields fully transparent.
 */
fun String?.parseColorOrDefault(): Int =
    try {
        Color.parseColor(this)
    } catch (ex: Exception) {
        Color.TRANSPARENT
    }

fun View.isFullyVisible(): Boolean {
    val r = Rect()
    // getLocalVisibleRect is false once no part of the view shows. Comparing with the measured
    // size also fails a view that is partly cut off: a 100×50 view with 30 px hidden gives a rect
    // 20 px tall.
    return getLocalVisibleRect(r) && r.width() == this.measuredWidth && r.height() == this.measuredHeight
}

fun View.setGradientBackground(
    @ColorInt solidColor: Int,
    @ColorInt gradientStartColor: Int,
    @ColorInt gradientEndColor: Int,
    gradientOrientationDegrees: Int,
    strokeWidth: Int,
    @ColorInt strokeColor: Int,
    cornerRadius: Int,
    topLeftRadius: Int,
    bottomLeftRadius: Int,
    topRightRadius: Int,
    bottomRightRadius: Int,
) {
    // Any positive cornerRadius overrides all four corner values. The array holds x,y radius pairs
    // in the order top-left, top-right, bottom-right, bottom-left.
    val corners =
        if (cornerRadius > 0) {
            floatArrayOf(
                cornerRadius.dpToPx(),
                cornerRadius.dpToPx(),
                cornerRadius.dpToPx(),
                cornerRadius.dpToPx(),
                cornerRadius.dpToPx(),
                cornerRadius.dpToPx(),
                cornerRadius.dpToPx(),
                cornerRadius.dpToPx()
            )
        } else {
            floatArrayOf(
                topLeftRadius.dpToPx(),
                topLeftRadius.dpToPx(),
                topRightRadius.dpToPx(),
                topRightRadius.dpToPx(),
                bottomRightRadius.dpToPx(),
                bottomRightRadius.dpToPx(),
                bottomLeftRadius.dpToPx(),
                bottomLeftRadius.dpToPx()
            )
        }
    val orientation =
        when (gradientOrientationDegrees) {
            0 -> GradientDrawable.Orientation.LEFT_RIGHT
            45 -> GradientDrawable.Orientation.BL_TR
            90 -> GradientDrawable.Orientation.BOTTOM_TOP
            135 -> GradientDrawable.Orientation.BR_TL
            180 -> GradientDrawable.Orientation.RIGHT_LEFT
            225 -> GradientDrawable.Orientation.TR_BL
            270 -> GradientDrawable.Orientation.TOP_BOTTOM
            315 -> GradientDrawable.Orientation.TL_BR
            else -> GradientDrawable.Orientation.LEFT_RIGHT
        }
    val shape =
        GradientDrawable().apply {
            this.cornerRadii = corners
            this.orientation = orientation
            gradientType = GradientDrawable.LINEAR_GRADIENT
            // A nonzero solid color wins over the gradient, so a solidColor of 0, fully
            // transparent, selects the gradient.
            if (solidColor != 0) {
                setColor(solidColor)
            } else {
                this.colors = intArrayOf(gradientStartColor, gradientEndColor)
            }
            // The dp width is converted and truncated to whole pixels; a width of 0 draws no
            // visible stroke.
            setStroke(strokeWidth.dpToPx().toInt(), strokeColor)
        }
    background = shape
}

fun View.setVisible(visible: Boolean) {
    // GONE frees the view's space in layout.
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun View.setInvisibleKeepSpace(visible: Boolean) {
    // INVISIBLE hides the view but keeps its space in layout.
    visibility = if (visible) View.VISIBLE else View.INVISIBLE
}

/** Blurs what lies behind the view within its window's root, at the given radius. */
fun setupBlur(blurView: BlurView, radius: Int) {
    // rootView is the top of this view's own hierarchy, which is the view itself when it is not
    // attached; a root that is not a ViewGroup is passed on as null.
    blurView.setupBlurOn(blurView.rootView as? ViewGroup, radius.toFloat())
}
