package com.jaldara.cn.ui.reward

import android.view.View
import android.widget.ImageView
import com.jaldara.cn.R
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Zero-argument supplier; each call looks up the image-only view in the view.
 */
internal class ViewHolderImageOnlyLambda(private val view: View) : Lambda<ImageView>(0), Function0<ImageView> {
    
    override fun invoke(): ImageView {
        return this.view.findViewById(R.id.image_only)
    }
}
