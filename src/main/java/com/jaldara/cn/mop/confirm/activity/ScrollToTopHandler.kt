package com.jaldara.cn.mop.confirm.activity

import android.app.Dialog

internal class ScrollToTopHandler(
    private val activity: PickupConfirmOrderActivity,
) : (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
        with(activity) {
            // The dialog is unused; the scroll target is the top of the included product list.
            val productListTop = mBinding.includedProductList.d0().top
            mBinding.scrollContainer.N(0, productListTop)
        }
    }
}
