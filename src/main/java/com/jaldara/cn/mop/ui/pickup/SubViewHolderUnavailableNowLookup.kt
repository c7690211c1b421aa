/*
 * Finds the row's unavailable-now view by id on each call, failing if it is missing or not an
 * IconicsTextView.
 */
package com.jaldara.cn.mop.ui.pickup

import android.view.View

import com.mikepenz.iconics.view.IconicsTextView

import com.jaldara.cn.R

internal class SubViewHolderUnavailableNowLookup(private val view: View): () -> IconicsTextView {
    override fun invoke(): IconicsTextView {
        return view.findViewById(R.id.unavailable_now) as IconicsTextView
    }
}
