/*
 * Opens the combo screen for a chosen combo: it records a page view under the current screen name,
 * then launches the combo activity with that combo and the selected store, which may be null. The
 * combo screen's result returns to the activity through DeliveryIntentHandler.
 */
package com.jaldara.cn.delivery.menu.activity

import com.jaldara.cn.delivery.address.entry.DeliveryStoreModel
import com.jaldara.cn.delivery.combo.activity.DeliveryComboActivity
import com.jaldara.cn.delivery.common.model.DeliveryComboData
import com.jaldara.cn.delivery.store.ModStoreManagement

class ComboSelectionHandler(private val activity: DeliveryActivity) : Function1<DeliveryComboData, Unit> {
    override fun invoke(p1: DeliveryComboData) {
        // The page view is recorded before the launch, using the delivery view model's screen
        // name.
        activity.trackPageView(activity.deliveryViewModel.screenName.value as String?)
        val deliveryActivity = activity
        // Only the result callback is given; the other optional launch arguments keep their defaults.
        DeliveryComboActivity.launch(
                deliveryActivity,
                p1,
                ModStoreManagement.selectedStore.value as DeliveryStoreModel?,
                onResult = DeliveryIntentHandler(activity)
        )
    }
}
