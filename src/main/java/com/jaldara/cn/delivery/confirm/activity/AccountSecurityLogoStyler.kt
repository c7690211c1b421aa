/*
 * Styles the given ImageView as the account security logo: it sets the vector drawable, makes the
 * view visible, and sizes it to wrap its content.
 */
package com.jaldara.cn.delivery.confirm.activity

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import app.util2.dpToPx
import app.pay.view.show
import com.jaldara.cn.mod.R

internal object AccountSecurityLogoStyler : (ImageView) -> Unit {
    override fun invoke(imageLogo: ImageView) {
        imageLogo.setImageResource(R.drawable.ic_vec_account_security)
        imageLogo.show(true)
        val layoutParams = imageLogo.layoutParams
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
        // Only linear layout params carry a top margin
        (layoutParams as? LinearLayout.LayoutParams)?.topMargin = 20.dpToPx().toInt()
        // Assigning the params back makes the view pick up the new size and margin.
        imageLogo.layoutParams = layoutParams
    }
}
