/*
 * Shows an optional combo group's products for a group delivery order, lets the user add
 * customized products, and submits the whole combo. newInstance packs the group into arguments,
 * including a background image and OptionalComboProductModel items that carry the raw price, the
 * discount price and the free gift flag. Submitting first edits the activity-scoped
 * DeliveryGroupComboViewModel, then hands off to DeliveryGroupComboActivity to add the combo to
 * the cart before the fragment closes.
 */
package com.jaldara.cn.delivery.combo.fragment

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import app.util2.toArrayList
import app.util2.intOrZero
import com.jaldara.cn.delivery.combo.activity.DeliveryGroupComboActivity
import com.jaldara.cn.delivery.combo.vm.DeliveryGroupComboViewModel
import com.jaldara.cn.delivery.common.model.DeliveryComboGroup
import com.jaldara.cn.delivery.product.activity.DeliveryGroupOrderComboProductCustomizationActivity
import com.jaldara.cn.delivery.product.entry.CustomizationAddProduct
import com.jaldara.cn.delivery.product.entry.CustomizationConfig
import com.jaldara.cn.drarovan.combo.model.OptionalComboProductModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DeliveryGroupOptionalComboMenuFragment :
    Hilt_DeliveryGroupOptionalComboMenuFragment() {

    override val comboViewModel by activityViewModels<DeliveryGroupComboViewModel>()

    /**
     * This is the same launch as in the fixed combo menu, but without an isGroupFull flag. Only
     * the add-product extra in the result is used.
     */
    override fun openCustomization(model: OptionalComboProductModel) {
        DeliveryGroupOrderComboProductCustomizationActivity.launch(
            this,
            model.id.orEmpty(),
            groupOrderId = comboViewModel.groupOrderId.orEmpty(),
            comboId = comboId,
            comboName = comboName,
            customizationConfig = CustomizationConfig(
                updateCustomJson = null,
                fromPosition = position
            ))
        { _, intent ->
            intent?.getParcelableExtra<CustomizationAddProduct>("key_customization_add_product")?.let {
                addCustomizedProduct(it)
            }
        }
    }

    /**
     * An incorrect selection clears this group's products from the shared ViewModel by position,
     * while a correct one is tracked. Both paths then call addComboToCart, so any removal happens
     * before that call.
     */
    override fun submitCombo(isCorrectCombo: Boolean) {
        if (!isCorrectCombo) {
            comboViewModel.removeGroupProducts(position)
        } else {
            trackComboSubmitClick()
        }
        //add combo to cart
        (activity as? DeliveryGroupComboActivity)?.addComboToCart()
        // If the host is not a DeliveryGroupComboActivity, the cast gives null and nothing is
        // added, but the fragment still dismisses.
        dismiss()
    }

    companion object Factory {
        fun newInstance(
            position: Int,
            storeId: String,
            storeName: String,
            comboId: String,
            comboName: String,
            comboGroup: DeliveryComboGroup
        ): DeliveryGroupOptionalComboMenuFragment {
            return DeliveryGroupOptionalComboMenuFragment().apply {
                arguments = Bundle().apply {
                    putInt("key_position", position)
                    putString("key_store_id", storeId)
                    putString("key_store_name", storeName)
                    putString("key_combo_id", comboId)
                    putString("key_combo_name", comboName)
                    putString("key_combo_title", comboGroup.categoryName)
                    putString("key_combo_subtitle", comboGroup.title)
                    putInt("key_max_count", comboGroup.limitQty.intOrZero())
                    // Only the optional menu passes a background image.
                    putString("key_background_image", comboGroup.backgroundImage)
                    putParcelableArrayList("key_view_models",
                        comboGroup.products?.map {
                            OptionalComboProductModel(
                                id = it.id,
                                imageUrl = it.defaultImage.orEmpty(),
                                name = it.name.orEmpty(),
                                customization = it.defaultAttr.orEmpty(),
                                price = it.price,
                                available = it.stockAvailable(),
                                discountPrice = it.discountPrice,
                                isFreeGift = it.isFreeGift
                            )
                        }?.toArrayList()
                    )
                }
            }
        }
    }
}
