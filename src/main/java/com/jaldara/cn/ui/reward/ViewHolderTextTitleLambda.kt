package com.jaldara.cn.ui.reward

import android.view.View
import android.widget.TextView
import com.jaldara.cn.R
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * Zero-argument supplier; each call looks up the title text view in the view.
 */
internal class ViewHolderTextTitleLambda(private val view: View) : Lambda<TextView>(0), Function0<TextView> {
    
    override fun invoke(): TextView {
        return this.view.findViewById(R.id.text_title)
    }
}
