/*
 * Forwards a dialog's dismissal to the given callback, ignoring which dialog it was.
 */
package com.jaldara.cn.ui.delivery

import android.content.DialogInterface

class UnavailableProductsDismissListener(private val callback: () -> Unit) :
    DialogInterface.OnDismissListener {
    override fun onDismiss(it: DialogInterface) {
        callback()
    }

}
