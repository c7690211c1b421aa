/*
 * Finds the row's default recipe view by id on each call, failing if it is missing or not a
 * TextView.
 */
package com.jaldara.cn.mop.ui.pickup

import android.view.View
import android.widget.TextView

import com.jaldara.cn.R

internal class SubViewHolderRecipeLookup(private val view: View): () -> TextView {
    override fun invoke(): TextView {
        return view.findViewById(R.id.default_recipe) as TextView
    }
}
