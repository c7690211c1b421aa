/*
 * Holds one product shown in the cart promotion dialog, plus the customization picked for it, the
 * customizations already added and how many units were added.
 */
package com.jaldara.cn.drarovan.cart.model

import app.util2.toBooleanOrFalse
import com.jaldara.cn.drarovan.confirm.entry.response.Customization

class CartPromotionDialogAdapterModel(val productId: String?,
                                      val name: String?,
                                      val price: Int?,
                                      val discountPrice: Int?,
                                      val defaultImage: String?,
                                      val customizations: List<Customization>?) {
    /**
     * Starts on the first customization whose isDefault converts to true, and is null if
     * customizations is null or has no such entry.
     */
    var selectedCustomization: Customization? = customizations?.firstOrNull {
        it.isDefault.toBooleanOrFalse()
    }

    var addedCustomizations: List<Customization>? = null
    var addedProductNum = 0
}
