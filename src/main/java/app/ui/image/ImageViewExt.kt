@file:JvmName("ImageViewExtKt")

package app.ui.image

import android.widget.ImageView

/**
 * Binding adapter: shows a drawable resource id bound in a layout.
 */
fun ImageView.setImageRes(resId: Int) {
    setImageResource(resId)
}
