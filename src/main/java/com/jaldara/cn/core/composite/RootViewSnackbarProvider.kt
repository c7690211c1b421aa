/*
 * Gives implementers a default way to show a long-duration, rounded snackbar on an activity's root
 * view, with its text allowed to wrap over up to five lines.
 */
package com.jaldara.cn.core.composite

import com.google.android.material.snackbar.Snackbar
import android.widget.TextView

import com.jaldara.cn.R
import com.jaldara.cn.core.base.BaseActivity
import com.jaldara.cn.core.util.setRoundedStyle

interface RootViewSnackbarProvider {
    fun showSnackbarOnRootView(activity: BaseActivity, msg: String) {
        val snackbar = Snackbar.make(activity.rootView, msg, Snackbar.LENGTH_LONG)
        snackbar.setRoundedStyle()
        // This looks up the snackbar's own text view to raise its line limit, and the cast throws
        // if that view is not a TextView.
        val tv = snackbar.view.findViewById(R.id.snackbar_text) as TextView
        tv.maxLines = 5
        snackbar.show()
    }
}
