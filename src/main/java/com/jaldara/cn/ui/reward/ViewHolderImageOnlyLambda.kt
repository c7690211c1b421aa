/*
 * Supplies the ImageView found under R.id.image_only in the given view, looked up on every call.
 */
package com.jaldara.cn.ui.reward

import android.view.View
import android.widget.ImageView
import com.jaldara.cn.R

internal class ViewHolderImageOnlyLambda(private val view: View) : () -> ImageView {
    
    override fun invoke(): ImageView {
        return this.view.findViewById(R.id.image_only)
    }
}
