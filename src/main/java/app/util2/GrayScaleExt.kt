/*
 * Stores a grayscale flag and a saturation as tags on an activity's decor view and reads them
 * back. The saturation is applied to a view through a hardware layer whose paint carries a
 * color-matrix filter. enableGrayScale must run first; until then the readers return null or
 * false, or do nothing.
 */
package app.util2

import android.app.Activity
import android.content.Context
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.view.View
import com.jaldara.cn.baselib.R

fun Activity.getGrayScaleSaturation(): Float? {
    val decorView = window.decorView
    val isGrayScale = decorView.getTag(R.id.gray_scale_theme_enable) ?: false
    val saturation = decorView.getTag(R.id.gray_scale_theme_color_saturation)
    // A saturation tag that is not a Float yields null even when the flag is set.
    return if (isGrayScale == true) {
        saturation as? Float
    } else {
        null
    }
}

fun Activity.isGrayScaleEnabled(): Boolean {
    val grayScaleTheme = window.decorView.getTag(R.id.gray_scale_theme_enable) as? Boolean
    return grayScaleTheme.toBooleanOrFalse()
}

fun View.applyGrayScale(saturation: Float) {
    val paint = Paint()
    val colorMatrix = ColorMatrix()
    // Saturation 0 gives full gray, and 1 leaves colors unchanged.
    colorMatrix.setSaturation(saturation)
    val colorFilter = ColorMatrixColorFilter(colorMatrix)
    paint.colorFilter = colorFilter
    this.setLayerType(View.LAYER_TYPE_HARDWARE, paint)
}

fun Activity.enableGrayScale(saturation: Float) {
    val decorView = window.decorView
    decorView.setTag(R.id.gray_scale_theme_enable, true)
    decorView.setTag(R.id.gray_scale_theme_color_saturation, saturation)
}

fun Context.applyGrayScaleToView(rootView: View) {
    val grayScaleSaturation = findActivity()?.window?.decorView?.takeIf {
        it.getTag(R.id.gray_scale_theme_enable) == true
    }?.getTag(R.id.gray_scale_theme_color_saturation) as? Float ?: return
    rootView.applyGrayScale(grayScaleSaturation)
}
