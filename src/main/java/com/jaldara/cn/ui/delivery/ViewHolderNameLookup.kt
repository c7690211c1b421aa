/*
 * Finds the name TextView inside the given view, taking the id from the R class of
 * cn.jiguang.plugin.huawei.
 */
package com.jaldara.cn.ui.delivery

import android.view.View
import android.widget.TextView
import cn.jiguang.plugin.huawei.R

internal class ViewHolderNameLookup(private val view: View) : () -> TextView {
  override fun invoke(): TextView {
    return view.findViewById(R.id.name);
  }
}
