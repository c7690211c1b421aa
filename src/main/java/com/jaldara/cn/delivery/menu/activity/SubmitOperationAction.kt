/*
 * Submits the given operation type, sending failures to ErrorHandler and success to
 * CartLoadedHandler. The menu config fetch starts right after the submit call, not after its
 * result.
 */
package com.jaldara.cn.delivery.menu.activity

class SubmitOperationAction(private val activity: DeliveryActivity, private val operationType: Int) : Function0<Unit> {
    override fun invoke() {
        activity.deliveryViewModel.submitOperation(
            operationType = operationType,
            onError = ErrorHandler(activity),
            onSuccess = CartLoadedHandler(activity)
        )
        activity.deliveryViewModel.fetchMenuConfig()
    }
}
