/*
 * Click handler that closes the given popup window when tapped.
 */
package com.jaldara.cn.mop.ui.pickup

import android.view.View
import android.widget.PopupWindow

internal class DismissPopupClickListener(private val window: PopupWindow) : View.OnClickListener {
    override fun onClick(it: View?) {
        window.dismiss()
    }

}
