/*
 * Shows an ImageView with the account security icon and sizes it to wrap its content.
 */
package com.jaldara.cn.mop.confirm.activity

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import app.util2.dpToPx
import app.util2.setVisible
import com.jaldara.cn.mop.R

internal object LogoImageStyler : (ImageView) -> Unit {
  override fun invoke(imageLogo: ImageView) {
    imageLogo.setImageResource(R.drawable.ic_vec_account_security)
    imageLogo.setVisible(true)
    val layoutParams = imageLogo.layoutParams
    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
    layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
    (layoutParams as? LinearLayout.LayoutParams)?.let {
      // The 20 dp top margin applies only when the params are LinearLayout ones; other params keep
      // their margins.
      it.topMargin = 20.dpToPx().toInt()
    }
    // Reassigning the params makes the view pick up the changed size and margin.
    imageLogo.layoutParams = layoutParams
  }
}
