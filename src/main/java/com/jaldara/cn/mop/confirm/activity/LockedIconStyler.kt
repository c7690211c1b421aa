/*
 * Shows an ImageView with the locked icon and sizes it to wrap its content.
 */
package com.jaldara.cn.mop.confirm.activity

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import app.util2.dpToPx
import app.util2.setVisible
import com.jaldara.cn.mop.R

internal object LockedIconStyler : (ImageView) -> Unit {
  override fun invoke(imageView: ImageView) {
    imageView.setImageResource(R.drawable.drarovan_icon_locked)
    imageView.setVisible(true)
    val layoutParams = imageView.layoutParams
    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
    layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT
    (layoutParams as? LinearLayout.LayoutParams)?.let {
      // The 28 dp top margin applies only when the params are LinearLayout ones; other params keep
      // their margins.
      it.topMargin = 28.dpToPx().toInt()
    }
    // Reassigning the params makes the view pick up the changed size and margin.
    imageView.layoutParams = layoutParams
  }
}
