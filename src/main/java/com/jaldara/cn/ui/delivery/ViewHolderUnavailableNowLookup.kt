/*
 * Finds the unavailable_now view inside the given view and returns it typed as an IconicsTextView.
 */
package com.jaldara.cn.ui.delivery

import android.view.View
import com.mikepenz.iconics.view.IconicsTextView
import com.jaldara.cn.R

internal class ViewHolderUnavailableNowLookup(private val view: View) : () -> IconicsTextView {
  override fun invoke(): IconicsTextView {
    return view.findViewById(R.id.unavailable_now);
  }
}
