/*
 * Gives an SbuxProductView card a 1dp stroke in the baseui_white_100_primary color.
 */
package app.ui.product

import com.jaldara.cn.baseui.product.SbuxProductView
import com.jaldara.cn.drarovan.R
import app.util2.getColorValue
import app.util3.DimensionUtils

fun SbuxProductView.styleProductCard() {
    binding.cardView.apply {
        strokeWidth = DimensionUtils.dpToPx(1)
        strokeColor = getColorValue(R.color.baseui_white_100_primary)
    }
}
