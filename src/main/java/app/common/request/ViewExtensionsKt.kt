/*
 * Data-binding adapters that set view properties from layout XML. They cover HTML text with inline
 * images, height, bottom margin, a rounded gradient or solid background with a stroke,
 * strike-through, a text color from a string and an image tint. Each adapter works only on the
 * view it is given and replaces the related property directly.
 */
package app.common.request

import android.content.res.ColorStateList
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.BindingAdapter
import android.text.Html as HtmlTextUtils
import app.util2.dpToPx
import app.util2.parseColorOrNull

@BindingAdapter("htmlText")
fun setHtmlText(view: TextView, content: String?) {
    // Null or empty content is set as it is, and HTML parsing is skipped.
    if (content.isNullOrEmpty()) {
        view.text = content
    } else {
        // Flag 0 is the legacy parsing mode. Images in the HTML are fetched through
        // TextViewImageGetter, and no tag handler is used.
        val htmlTextUtils = HtmlTextUtils.fromHtml(
            content, 0, TextViewImageGetter(view), null
        )
        view.text = htmlTextUtils
    }
}

@BindingAdapter("android:layout_height")
fun setViewHeight(view: View, height: Int?) {
    // Null becomes 0. The value is used as raw pixels, unlike the margin adapter below.
    val h = height ?: 0
    val params: ViewGroup.LayoutParams = view.layoutParams
    params.height = h
    view.layoutParams = params
}

@BindingAdapter("layout_marginBottom")
fun setBottomMargin(view: View, marginBottom: Int) {
    // Throws if the layout params are not MarginLayoutParams. The value is converted through
    // dpToPx.
    val lp = view.layoutParams as ViewGroup.MarginLayoutParams
    lp.bottomMargin = marginBottom.dpToPx().toInt()
    view.layoutParams = lp
}

@BindingAdapter(
    value = [
        "gradientColors",
        "gradientColorsStart",
        "gradientColorsEnd",
        "gradientOrientationInt",
        "strokeWidth",
        "strokeColor",
        "cornerRadius",
        "cornerTopLeft",
        "cornerBottomLeft",
        "cornerTopRight",
        "cornerBottomRight",
    ], requireAll = false
)
/**
 * With requireAll false, data binding passes 0 for any attribute that is not set, so 0 means "not
 * given" throughout.
 */
fun setGradientBackground(
    view: View,
    gradientColors: Int,
    gradientColorsStart: Int,
    gradientColorsEnd: Int,
    gradientOrientationInt: Int,
    strokeWidth: Int,
    strokeColor: Int,
    cornerRadius: Int,
    cornerTopLeft: Int,
    cornerBottomLeft: Int,
    cornerTopRight: Int,
    cornerBottomRight: Int,
) {
    // A positive cornerRadius rounds all four corners alike. Otherwise the per-corner values fill
    // the x,y pairs in GradientDrawable's order: top-left, top-right, bottom-right, bottom-left.
    val radiusArr = cornerRadius.takeIf { it > 0 }
        ?.let {
            floatArrayOf(
                it.dpToPx(),
                it.dpToPx(),
                it.dpToPx(),
                it.dpToPx(),
                it.dpToPx(),
                it.dpToPx(),
                it.dpToPx(),
                it.dpToPx()
            )
        } ?: floatArrayOf(
        cornerTopLeft.dpToPx(),
        cornerTopLeft.dpToPx(),
        cornerTopRight.dpToPx(),
        cornerTopRight.dpToPx(),
        cornerBottomRight.dpToPx(),
        cornerBottomRight.dpToPx(),
        cornerBottomLeft.dpToPx(),
        cornerBottomLeft.dpToPx(),
    )
    // Angles turn counter-clockwise from left-to-right; for example, 90 runs bottom to top and 270
    // runs top to bottom. Any value not listed falls back to left-to-right.
    val orientation = when (gradientOrientationInt) {
        45 -> GradientDrawable.Orientation.BL_TR
        90 -> GradientDrawable.Orientation.BOTTOM_TOP
        135 -> GradientDrawable.Orientation.BR_TL
        180 -> GradientDrawable.Orientation.RIGHT_LEFT
        225 -> GradientDrawable.Orientation.TR_BL
        270 -> GradientDrawable.Orientation.TOP_BOTTOM
        315 -> GradientDrawable.Orientation.TL_BR
        0 -> GradientDrawable.Orientation.LEFT_RIGHT
        else -> GradientDrawable.Orientation.LEFT_RIGHT
    }

    var solidColor: Int? = null
    // When no color is given at all, a plain ColorDrawable background keeps its color in the new
    // rounded drawable.
    if (gradientColors == 0 && gradientColorsStart == 0 && gradientColorsEnd == 0) {
        val colorDrawable = view.background
        if (colorDrawable is ColorDrawable) {
            solidColor = colorDrawable.color
        }
    }

    val gradientDrawable = GradientDrawable()
    gradientDrawable.cornerRadii = radiusArr
    gradientDrawable.orientation = orientation
    gradientDrawable.gradientType = GradientDrawable.LINEAR_GRADIENT

    if (solidColor != null) {
        gradientDrawable.setColor(solidColor)
    } else {
        // A gradientColors of 0 means the start and end colors form a two-stop gradient. Any other
        // value is used as a solid fill.
        if (gradientColors == 0) {
            gradientDrawable.setColors(
                intArrayOf(
                    gradientColorsStart,
                    gradientColorsEnd
                )
            )
        } else {
            gradientDrawable.setColor(gradientColors)
        }
    }

    // A stroke width of 0 draws no visible border.
    gradientDrawable.setStroke(
        strokeWidth.dpToPx().toInt(),
        strokeColor
    )


    view.background = gradientDrawable
}

@BindingAdapter("viewStrokeThrough")
fun setStrikeThrough(view: TextView, isStrikeThrough: Boolean) {
    // A false value returns without touching the paint.
    if (!isStrikeThrough) return
    view.paint.apply {
        // Assigning flags replaces every existing paint flag, so anti-aliasing is switched on
        // again right after.
        flags = Paint.STRIKE_THRU_TEXT_FLAG
        isAntiAlias = true
    }
}

@BindingAdapter("textColorStr")
fun setTextColorFromHex(view: TextView, textColorStr: String?) {
    // A null string, or one that parseColorOrNull cannot read, leaves the text color as it was.
    textColorStr?.parseColorOrNull()?.let { color ->
        view.setTextColor(color.toInt())
    }
}

@BindingAdapter("newImageTintColor")
fun setTintColor(view: ImageView, color: Int) {
    // The same color is used for every view state.
    view.imageTintList = ColorStateList.valueOf(color)
}
