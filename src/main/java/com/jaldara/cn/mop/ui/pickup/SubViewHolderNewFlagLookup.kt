/*
 * Finds the row's new-flag view by id on each call, failing if no view has that id.
 */
package com.jaldara.cn.mop.ui.pickup

import android.view.View

import com.jaldara.cn.R

internal class SubViewHolderNewFlagLookup(private val view: View): () -> View {
    override fun invoke(): View {
        return view.findViewById(R.id.new_flag) as View
    }
}
