/*
 * Runs after a recommended product is added. It shows a confirmation toast, loads the product
 * image into the shopping bag view, then notifies the activity.
 */
package com.jaldara.cn.delivery.menu.activity

import ui.extensions.loadImage
import com.jaldara.cn.mod.R

class RecommendationAddedRunnable(
    private val srKitName: String?,
    private val activity: DeliveryActivity,
    private val name: String,
    private val imageUrl: String
) : Runnable {
    override fun run() {
        // A non-null srKitName picks the combo message that uses both names; otherwise only the
        // product name is put into the message.
        val message = if (srKitName != null) {
            activity.getString(R.string.drarovan_product_menu_srkit_combo_add, srKitName, name)
        } else {
            activity.getString(R.string.delivery_product_recommendation_added, name)
        }
        activity.toastHelper.showMessage(message)
        with(activity.mBinding.shoppingBagView) {
            loadImage(url = imageUrl)
        }
        activity.onRecommendationAdded()
    }
}
