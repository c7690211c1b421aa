/*
 * Opens the combo screen for a selected combo after recording the view model's current source name
 * with the activity, and registers ComboResultCallback so that the returned intent reaches the
 * activity.
 */
package com.jaldara.cn.mop.menu.activity

import com.jaldara.cn.mop.combo.activity.PickupComboActivity
import com.jaldara.cn.mop.common.entry.PickupComboData

class ComboSelectionHandler(
    private val activity: PickupActivity
) : Function1<PickupComboData, Unit> {

    override fun invoke(comboData: PickupComboData) {
        activity.trackSource(activity.pickupViewModel.sourceName.value)
        PickupComboActivity.start(
            activity = activity,
            comboData = comboData,
            callback = ComboResultCallback(activity)
        )
    }
}
