package com.jaldara.cn.delivery.common.model

import app.analytics.mod.CartAlertDialogs
import app.analytics.mod.ModAnalytics
import app.delivery.product.ui.CustomizationUtil
import app.util2.intOrZero
import app.util.J

import com.jaldara.cn.delivery.menu.activity.DeliveryActivity
import com.jaldara.cn.delivery.store.ModStoreManagement

/**
 * Builds the analytics properties for a product. Missing ids fall back to an empty string, and
 * in_stock falls back to 0.
 */
fun DeliveryMenuProduct.analytics(): Map<String, Any> {
    val map = mapOf<String, Any>(
        "prod_id" to (this.id ?: ""),
        "sku_id" to (this.sku ?: ""),
        "is_combo" to (this.isCombo == 1),
        // an empty string when the product has no status at all
        "out_of_shelf" to (this.productStatus?.let { it.outOfShelf == 1 } ?: ""),
        "unavailable" to (this.productStatus?.let { it.unavailable == 1 } ?: ""),
        "in_stock" to this.stock.intOrZero(),
        "store_id" to ((ModStoreManagement.selectedStore.value)?.id ?: "")
    )
    // combo_id is added only when the combo id is non-empty. Otherwise the key is left out.
    if (this.comboMenuInfo?.comboId.isNullOrEmpty().not()) {
        return map + ("combo_id" to this.comboMenuInfo!!.comboId.orEmpty())
    }
    return map
}


/**
 * An available product goes on to customization or straight into the order. Any other product
 * shows the out-of-shelf dialog and records that view.
 */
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
        // The view is tracked with the same properties as analytics() and tagged with the source
        // "MOD_MENU".
        ModAnalytics.trackOutOfShelfView(isCombo == 1, this.analytics(), "MOD_MENU")
    }
}
