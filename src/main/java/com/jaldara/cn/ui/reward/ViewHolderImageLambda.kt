/*
 * Supplies an ImageView by looking up the imported R's image id in the given view on every call.
 */
package com.jaldara.cn.ui.reward

import android.view.View
import android.widget.ImageView
import top.zibin.luban.R

internal class ViewHolderImageLambda(val view: View) : () -> ImageView {
    
    override fun invoke(): ImageView {
        return this.view.findViewById(R.id.image)
    }
}
