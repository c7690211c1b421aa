/*
 * Supplies the title TextView by looking up R.id.text_title in the given view on every call.
 */
package com.jaldara.cn.ui.reward

import android.view.View
import android.widget.TextView
import com.jaldara.cn.R

internal class ViewHolderTextTitleLambda(private val view: View) : () -> TextView {
    
    override fun invoke(): TextView {
        return this.view.findViewById(R.id.text_title)
    }
}
