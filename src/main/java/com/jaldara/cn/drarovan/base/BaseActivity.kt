package com.jaldara.cn.drarovan.base

import android.view.View
import com.google.android.material.snackbar.Snackbar

/**
 * Base activity of the ordering screens that pickup and delivery share: the platform base activity
 * plus the snackbar that each module's base (mop, delivery) styles its own way.
 */
abstract class BaseActivity : com.jaldara.cn.baselib.base.BaseActivity() {

    open fun showSnackBar(view: View, text: String, duration: Int) {
        Snackbar.make(view, text, duration).show()
    }
}
