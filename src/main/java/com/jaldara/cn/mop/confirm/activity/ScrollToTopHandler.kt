/*
 * Dialog callback that smoothly scrolls the page container to the product list's top edge; the
 * dialog itself is unused.
 */
package com.jaldara.cn.mop.confirm.activity

import android.app.Dialog

internal class ScrollToTopHandler(
    private val activity: PickupConfirmOrderActivity,
) : (Dialog) -> Unit {
    override fun invoke(dialog: Dialog) {
        with(activity) {
            val productListTop = mBinding.includedProductList.root.top
            mBinding.scrollContainer.smoothScrollTo(0, productListTop)
        }
    }
}
