/*
 * Extensions that set a Glide placeholder from an argument of either supported type, and bind an
 * image view with a URL, an immediate drawable and an error fallback.
 */
package app.image

import android.graphics.drawable.Drawable
import com.jaldara.cn.baseui.R
import com.jaldara.cn.baseui.image.SbuxImageView
import com.bumptech.glide.request.BaseRequestOptions as a

internal inline fun <T : a<T>> a<T>.placeholderOf(childResId: Any?): a<T> =
  applyPlaceholder(childResId)

/**
 * An Int is treated as a resource id and a Drawable is used directly; null or any other type
 * returns the options unchanged.
 */
internal fun <T : a<T>> a<T>.applyPlaceholder(childResId: Any?): a<T> =
  when (val resId = childResId) {
    is Int -> this.placeholder(resId)
    is Drawable -> this.placeholder(resId)
    else -> this
  }

/**
 * Set image url and placeholders
 */
internal fun SbuxImageView.bindImage(imageUrl: String?, placeholder: Drawable?, errorPlaceholder: Drawable?) =
  SbuxImageConfig(
    drawableRes = errorPlaceholder ?: R.drawable.icon_placeholder
  ).run {
    this@bindImage.setImageDrawable(placeholder)
    this@bindImage.errorConfig = this
    this@bindImage.setSourceUrl(imageUrl)

  }
