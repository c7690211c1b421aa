/*
 * Click listener that dismisses the PopupWindow it was built with, whichever view was clicked.
 */
package com.jaldara.cn.ui.delivery

import android.view.View
import android.widget.PopupWindow

internal class DismissPopupOnClickListener(private val popupWindow: PopupWindow) : View.OnClickListener {
    override fun onClick(it: View) {
        popupWindow.dismiss()
    }
}
