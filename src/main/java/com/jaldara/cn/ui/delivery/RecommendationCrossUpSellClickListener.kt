/*
 * Handles a tap on a recommended product. It logs a product-click event and a "Tap to add" event,
 * then either opens personalization or passes the product id to addCrossUpSell.
 */
package com.jaldara.cn.ui.delivery

import android.view.LayoutInflater
import android.view.View
import com.jaldara.cn.R
import com.jaldara.cn.common.realm.DeliveryMenuProductModel
import com.jaldara.cn.core.extension.toGaProduct

internal class RecommendationCrossUpSellClickListener(val recommendation: DeliveryMenuProductModel, val index: Int, val productActivity: DeliveryProductActivity, val inflater: LayoutInflater) : View.OnClickListener {

    override fun onClick(it: View) {
        productActivity.sendGaEEProductClickEvent(productActivity.getString(R.string.delivery_product_you_may), recommendation.name, recommendation.toGaProduct(index))
        productActivity.sendGaEvent("Delivery", "Create order", String.format("Product information - Tap to add %s to order from recommendations", recommendation.name))

        // Types 5 and 6 go to personalizeCrossUpSell together with the index. Every other type is
        // passed to addCrossUpSell, and only in that branch is an add-to-order event with
        // "Customization: NA" logged.
        if (recommendation.type == 6 || recommendation.type == 5) {
            productActivity.mVm.personalizeCrossUpSell(recommendation.id, index)
        } else {
            productActivity.mVm.addCrossUpSell(recommendation.id)
            productActivity.sendGaEEAddToOrderEvent(recommendation.toGaProduct(index, "Customization: NA"), productActivity.getString(R.string.delivery_product_you_may))
        }
    }
}
