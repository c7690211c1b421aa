package app.util2

import androidx.annotation.ColorRes

/** Receiver form of [getColorValue], as callers write R.color.x.getColorValue(). */
fun @receiver:ColorRes Int.getColorValue(): Int = getColorValue(this)
