package com.jaldara.cn.ui.reward

import android.view.View
import android.widget.ImageView
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import top.zibin.luban.R

/**
 * Zero-argument supplier; each call looks up the image view in the view.
 */
internal class ViewHolderImageLambda(val view: View) : Lambda<ImageView>(0), Function0<ImageView> {
    
    override fun invoke(): ImageView {
        return this.view.findViewById(R.id.image)
    }
}
