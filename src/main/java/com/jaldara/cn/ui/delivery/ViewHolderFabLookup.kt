/*
 * Finds the view with id fab inside the given view, typed as an ImageView, on each call.
 */
package com.jaldara.cn.ui.delivery

import android.view.View
import android.widget.ImageView
import com.jaldara.cn.R

internal class ViewHolderFabLookup(private val view: View) : () -> ImageView {
  override fun invoke(): ImageView {
    return view.findViewById(R.id.fab);
  }
}
