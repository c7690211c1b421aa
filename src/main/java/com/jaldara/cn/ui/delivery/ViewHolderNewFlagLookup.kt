/*
 * Finds the view with id new_flag inside the given view on each call.
 */
package com.jaldara.cn.ui.delivery

import android.view.View
import com.jaldara.cn.R

internal class ViewHolderNewFlagLookup(private val view: View) : () -> View {
  override fun invoke(): View {
    return view.findViewById(R.id.new_flag);
  }
}
