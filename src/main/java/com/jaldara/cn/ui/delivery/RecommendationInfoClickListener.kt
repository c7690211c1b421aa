/*
 * Handles a tap on a recommendation's info. It logs a product-click event and a "Tap on" event,
 * passes the product and its index to viewCrossUpSell, and stores an image view on the activity.
 */
package com.jaldara.cn.ui.delivery

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import com.jaldara.cn.R
import com.jaldara.cn.common.realm.DeliveryMenuProductModel
import com.jaldara.cn.core.extension.toGaProduct

internal class RecommendationInfoClickListener(val recommendation: DeliveryMenuProductModel, val index: Int, val view: View, val productActivity: DeliveryProductActivity, val inflater: LayoutInflater) : View.OnClickListener {

    override fun onClick(it: View) {
        productActivity.sendGaEEProductClickEvent(productActivity.getString(R.string.delivery_product_you_may), recommendation.name, recommendation.toGaProduct(index))
        productActivity.sendGaEvent("Delivery", "Product information", String.format("Product information - Tap on %s", recommendation.name))

        productActivity.mVm.viewCrossUpSell(recommendation, index)
        // The image is looked up in the view passed in at construction, not in the clicked view.
        productActivity.mRecommendationImageView = view.findViewById<ImageView>(R.id.image)
    }
}
