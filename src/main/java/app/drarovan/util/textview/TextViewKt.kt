/*
 * Small TextView helpers that place a drawable at the text's end or set a text color, resolving
 * resource ids through the view's own context.
 */
package app.drarovan.util.textview

import android.graphics.drawable.Drawable
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat

fun TextView.setDrawableEnd(drawable: Drawable?, padding: Int = 0) {
    // The other three slots are set to null, so this also clears any start, top or bottom
    // drawable.
    setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null)
    compoundDrawablePadding = padding
}

fun TextView.setDrawableEndRes(drawableRes: Int, padding: Int = 0) {
    // AppCompatResources can return null for an unknown id, and that null then clears the end
    // drawable.
    setDrawableEnd(AppCompatResources.getDrawable(context, drawableRes), padding)
}

fun TextView.setTextColorRes(colorRes: Int) {
    setTextColor(ContextCompat.getColor(context, colorRes))
}
