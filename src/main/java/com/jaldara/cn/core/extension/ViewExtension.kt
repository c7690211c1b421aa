/*
 * Gives a view's centre from its position plus half its size, with integer halving, so a width of
 * 101 adds 50.
 */
@file:JvmName("ViewExtension_Kt")

package com.jaldara.cn.core.extension

import android.view.View

fun View.getCenter(): Pair<Float, Float> {
  return Pair(x + width/2, y + height/2)
}
