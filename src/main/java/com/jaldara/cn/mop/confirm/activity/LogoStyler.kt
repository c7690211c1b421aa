/*
 * Styles an image view as a visible security icon whose size wraps its drawable.
 */
package com.jaldara.cn.mop.confirm.activity

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import app.util2.setVisible
import app.util2.dpToPx
import com.jaldara.cn.mop.R

internal object LogoStyler : (ImageView) -> Unit {
    override fun invoke(imageLogo: ImageView) {
        with(imageLogo) {
            setImageResource(R.drawable.ic_vec_account_security)
            setVisible(true)
            // Reassigning the mutated params goes through setLayoutParams, which requests a new
            // layout; changing fields in place would not.
            layoutParams = layoutParams.apply {
                height = ViewGroup.LayoutParams.WRAP_CONTENT
                width = ViewGroup.LayoutParams.WRAP_CONTENT
                // Only a LinearLayout parent gets the 20 dp top margin; other parents keep their
                // current margins.
                if (this is LinearLayout.LayoutParams) {
                    topMargin = 20.dpToPx().toInt()
                }
            }
        }
    }
}
