/*
 * Shows the given view and sets the my-order block's alpha to 0, fully transparent.
 */
package com.jaldara.cn.ui.delivery

import android.view.View

class AnimateToRunnable(val view : View, val activity : DeliveryCartActivity) :Runnable{
    override fun run() {
        view.visibility = View.VISIBLE
        val binding = activity.mBinding.checkout.myOrder
        binding.root.alpha = 0f
    }

}
