/*
 * When an address add completes, schedules CheckoutAfterAddRunnable on the root view to start
 * checkout 500 ms later.
 */
package com.jaldara.cn.ui.delivery

class AddressAddedAfterYesListener(val activity: DeliveryCartActivity) :
    AddressUiHelper.OnAddressResultListener {
    override fun onAddAddressResult() {
        // check out after a short delay
        activity.mBinding.root.postDelayed(
            CheckoutAfterAddRunnable(activity),
            500
        )
    }

}
