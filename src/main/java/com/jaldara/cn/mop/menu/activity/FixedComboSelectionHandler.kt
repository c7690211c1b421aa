/*
 * Launches the fixed-price combo customization screen for a fetched combo, after first recording
 * the view model's current source name with the activity. FixedComboResultCallback routes the
 * returned intent to the same added-combo handler that plain combos use.
 */
package com.jaldara.cn.mop.menu.activity

import com.jaldara.cn.drarovan.model.FixedPriceComboResponse
import com.jaldara.cn.mop.ui.combo.PickupFixedPriceComboCustomizationActivity

class FixedComboSelectionHandler(
    private val activity: PickupActivity
) : Function1<FixedPriceComboResponse, Unit> {

    override fun invoke(comboData: FixedPriceComboResponse) {
        activity.trackSource(activity.pickupViewModel.sourceName.value)
        PickupFixedPriceComboCustomizationActivity.launch(
            activity = activity,
            pickupComboData = comboData,
            callback = FixedComboResultCallback(activity)
        )
    }
}
