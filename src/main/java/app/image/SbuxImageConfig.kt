/*
 * Describes an image view's fallback: the drawable, background color resource, scale type and an
 * optional loaded callback.
 */
package app.image

import android.widget.ImageView
import com.jaldara.cn.baseui.R

internal data class SbuxImageConfig constructor(
  val drawableRes: Any = R.drawable.icon_placeholder,
  val backgroundColor: Int? = R.color.appres_border_color,
  val scaleType: ImageView.ScaleType? = ImageView.ScaleType.CENTER_INSIDE,
  val onLoaded: (() -> Unit)? = null
)
