/*
 * Finds the row's name view by id on each call and casts it, failing if the view is missing or not
 * a TextView.
 */
package com.jaldara.cn.mop.ui.pickup

import android.view.View
import android.widget.TextView

import cn.jiguang.plugin.huawei.R

internal class SubViewHolderNameLookup(private val view: View): () -> TextView {
    override fun invoke(): TextView {
        return view.findViewById(R.id.name) as TextView
    }
}
