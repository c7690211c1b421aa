/*
 * Finds the view with id image inside the given view as a RoundedImageView, taking the id from the
 * R class of top.zibin.luban.
 */
package com.jaldara.cn.ui.delivery

import android.view.View
import com.makeramen.roundedimageview.RoundedImageView
import top.zibin.luban.R

internal class ViewHolderImageLookup(private val view: View) : () -> RoundedImageView {
  override fun invoke(): RoundedImageView {
    return view.findViewById(R.id.image);
  }
}
