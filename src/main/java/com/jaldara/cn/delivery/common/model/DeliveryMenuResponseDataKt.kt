/*
 * Handles a tap on a product's add button: an available product goes to the customization or
 * add-order flow with the passed context values, while an unavailable one shows an out-of-shelf
 * dialog and logs an out-of-shelf view with its analytics map.
 */
package com.jaldara.cn.delivery.common.model

import app.analytics.mod.CartAlertDialogs
import app.analytics.mod.ModAnalytics
import app.delivery.product.ui.CustomizationUtil
import app.util2.intOrZero
import app.util.J

import com.jaldara.cn.delivery.menu.activity.DeliveryActivity
import com.jaldara.cn.delivery.store.ModStoreManagement

fun DeliveryMenuProduct.clickTheAddButtonOnTheProduct(
        activity: DeliveryActivity,
        shouldCloseGroup: Boolean =  false,
        category: String = "",
        eventArmName: String = "",
        referrer: String? = null,
) {
    if (this.available()) {
        CustomizationUtil.openCustomizationOrAddOrder(
                this,
                activity,
                shouldCloseGroup, category, eventArmName,
            referrer, iconUrls?.J(), subProductSkuList
        )
    } else {
        CartAlertDialogs.showOutOfShelfError(activity)
        ModAnalytics.trackOutOfShelfView(isCombo == 1, this.analytics(), "MOD_MENU")
    }
}
