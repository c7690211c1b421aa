/*
 * When a pickup menu product is chosen, one without customization is added straight to the order
 * through the activity's view model. A customizable one triggers nothing here. The !! makes a null
 * hasCustomize throw NullPointerException.
 */
package com.jaldara.cn.mop.ui

import com.jaldara.cn.common.model.mop.PickupAddProductRequest
import com.jaldara.cn.common.model.mop.PickupMenuProductModel
import com.jaldara.cn.mop.ui.pickup.PickupActivity

internal object PickupCustomizationUtil {

    internal fun openCustomizationOrAddOrder(menuProduct: PickupMenuProductModel, request: PickupAddProductRequest, activity: PickupActivity) {
        if (!menuProduct.hasCustomize!!) {
            activity.vm.addToOrder(request, menuProduct)
        }
    }

}
