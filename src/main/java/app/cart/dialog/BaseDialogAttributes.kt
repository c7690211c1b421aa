/*
 * Window settings for a dialog, defaulting to full-screen, centred, no animation style, a
 * color-resource backdrop, and no dismissal on outside touch.
 */
package app.cart.dialog

import android.view.WindowManager
import app.util2.getColorValue
import com.jaldara.cn.drarovan.R

data class BaseDialogAttributes(
    val width: Int = WindowManager.LayoutParams.MATCH_PARENT,
    val height: Int = WindowManager.LayoutParams.MATCH_PARENT,
    val gravity: Int = android.view.Gravity.CENTER,
    val animationStyleRes: Int = 0,
    val backgroundColor: Int = getColorValue(R.color.black_38),
    val canCanceledOnTouchOutside: Boolean = false
)
