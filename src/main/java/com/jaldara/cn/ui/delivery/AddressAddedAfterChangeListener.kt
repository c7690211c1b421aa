/*
 * Reacts to an added address by posting a checkout runnable on the activity's root view after 500
 * ms.
 */
package com.jaldara.cn.ui.delivery

class AddressAddedAfterChangeListener(val activity: DeliveryCartActivity) :
    AddressUiHelper.OnAddressResultListener {
    override fun onAddAddressResult() {
        // check out after a short delay
        activity.mBinding.root.postDelayed(
            CheckoutAfterChangeAddRunnable(activity),
            500
        )
    }

}
