/*
 * Opens the fixed-price combo customization screen for a given combo response, after tracking the
 * menu event. The screen reports back through a FixedPriceComboCallback bound to the same
 * fragment.
 */
package com.jaldara.cn.delivery.ui.menu.fragment

import com.jaldara.cn.delivery.ui.combo.DeliveryFixedPriceComboCustomizationActivity
import com.jaldara.cn.drarovan.common.entry.response.MenuFixPriceCombo
import com.jaldara.cn.drarovan.common.entry.response.MenuSRKit
import com.jaldara.cn.drarovan.model.FixedPriceComboResponse

class FixedPriceComboLauncher(
    private val fragment: DeliveryMenuFragment,
    private val srKit: MenuSRKit,
    private val combo: MenuFixPriceCombo?
) :Function1<FixedPriceComboResponse,Unit>{
    override operator fun invoke(combo: FixedPriceComboResponse) {
        fragment.track("MOD_MENU")
        DeliveryFixedPriceComboCustomizationActivity.startWithCallback(
            activity = fragment.getActivityOf(),
            combo = combo,
            srKit = srKit,
            srKitPrice = this@FixedPriceComboLauncher.combo?.discountPrice,
            callback = FixedPriceComboCallback(fragment)
        )
    }
}
