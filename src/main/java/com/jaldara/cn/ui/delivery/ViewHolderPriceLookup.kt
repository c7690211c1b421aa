/*
 * Finds the default_price TextView inside the given view each time it is invoked.
 */
package com.jaldara.cn.ui.delivery

import android.view.View
import android.widget.TextView
import com.jaldara.cn.R

internal class ViewHolderPriceLookup(private val view: View) : () -> TextView {
  override fun invoke(): TextView {
    return view.findViewById(R.id.default_price);
  }
}
