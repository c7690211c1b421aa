/*
 * Finds the row's default price view by id on each call, failing if it is missing or not a
 * TextView.
 */
package com.jaldara.cn.mop.ui.pickup

import android.view.View
import android.widget.TextView

import com.jaldara.cn.R

internal class SubViewHolderPriceLookup(private val view: View): () -> TextView {
    override fun invoke(): TextView {
        return view.findViewById(R.id.default_price) as TextView
    }
}
