package com.jaldara.cn.delivery.group.activity

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import app.util2.dpToPx
import app.util2.setVisible
import com.jaldara.cn.mod.R

/**
 * Stylizes the lock icon ImageView shown when the group order cart is locked.
 * - Sets icon to drarovan_icon_locked
 * - Makes it visible
 * - Wraps its content in both directions
 * - Applies 28dp top margin via LinearLayout.LayoutParams
 */
internal object LockIconStyler : (ImageView) -> Unit {
    override fun invoke(lockIcon: ImageView) {
        lockIcon.setImageResource(R.drawable.drarovan_icon_locked)
        lockIcon.setVisible(true)

        val layoutParams = lockIcon.layoutParams
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
        // Only a LinearLayout parent gets the top margin. Other parents keep the wrap size with no
        // margin.
        val params = layoutParams as? LinearLayout.LayoutParams
        if (params != null) {
            // 28dp is converted for the screen density, e.g. 84px at 3x.
            params.topMargin = 28.dpToPx().toInt()
        }
        // Setting layoutParams again makes the view lay out anew with the changed size and margin.
        lockIcon.layoutParams = layoutParams
    }
}
