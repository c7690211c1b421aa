package app.drarovan.ext

import android.widget.TextView

/**
 * Sets the view's compound drawables again at their intrinsic bounds (start, top, end, bottom), so
 * a recycled row shows its icons at their own size.
 */
fun TextView.setCompoundDrawables() {
    val drawables = compoundDrawablesRelative
    setCompoundDrawablesRelativeWithIntrinsicBounds(drawables[0], drawables[1], drawables[2], drawables[3])
}
