/*
 * Supplies the redeem Button by looking up R.id.button_redeem in the given view on every call.
 */
package com.jaldara.cn.ui.reward

import android.view.View
import android.widget.Button
import com.jaldara.cn.R

internal class ViewHolderButtonRedeemLambda(private val view: View) : () -> Button {
    
    override fun invoke(): Button {
        return this.view.findViewById(R.id.button_redeem)
    }
}
