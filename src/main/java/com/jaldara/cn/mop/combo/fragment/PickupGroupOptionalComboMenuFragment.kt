/*
 * Shows an optional combo group's product menu in a group-order pickup combo and closes itself
 * once the user submits. It uses the activity-scoped combo view model, sends products to the
 * customization activity and passes returned event data to addCustomizedProduct. On submit it
 * either drops an empty group or records the submit click, then asks the host activity to add the
 * combo to the cart. newInstance keeps raw price, discount price and the gift flag, plus a
 * background image.
 */
package com.jaldara.cn.mop.combo.fragment

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import app.mop.combo.CustomizationEventData
import app.drarovan.ext.toArrayList
import app.util2.intOrZero
import com.jaldara.cn.drarovan.combo.model.OptionalComboProductModel
import com.jaldara.cn.mop.combo.activity.PickupGroupComboActivity
import com.jaldara.cn.mop.combo.vm.PickupGroupComboViewModel
import com.jaldara.cn.mop.common.entry.PickupComboGroup
import com.jaldara.cn.mop.common.entry.PickupProduct
import com.jaldara.cn.mop.product.view.PickupGroupOrderComboProductCustomizationActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PickupGroupOptionalComboMenuFragment : Hilt_PickupGroupOptionalComboMenuFragment() {

    /**
     * Shared with the host activity's other fragments, so a group removed here is gone for them
     * too.
     */
    private val groupComboViewModel: PickupGroupComboViewModel by activityViewModels()

    override val comboViewModel: PickupGroupComboViewModel
        get() = groupComboViewModel

    override fun startCustomization(product: PickupProduct) {
        PickupGroupOrderComboProductCustomizationActivity.start(this,
            product.id,
            createCartItem(product)) { i, intent ->
            if (i && intent != null) {
                // Only a true result flag with an intent and event data leads to
                // addCustomizedProduct.
                intent.getParcelableExtra<CustomizationEventData>("key_customization_event_data")?.let { addCustomizedProduct(product, it) }
            }
        }
    }

    /**
     * With nothing selected, the group at this position is removed if empty; otherwise the submit
     * click is tracked.
     */
    override fun submitCombo(isOptionSelected: Boolean) {
        if (!isOptionSelected) {
            comboViewModel.removeGroupIfEmpty(position)
        } else {
            super.trackSubmitClick()
        }
        (activity as? PickupGroupComboActivity)?.addComboToCart()
        dismiss()
    }
    companion object {
        fun newInstance(position: Int, storeId: String, comboId: String, comboName: String, comboGroup: PickupComboGroup) = PickupGroupOptionalComboMenuFragment().apply {
            val args = Bundle()
            args.putInt("key_position", position)
            args.putString("key_store_id", storeId)
            args.putString("key_combo_id", comboId)
            args.putString("key_combo_name", comboName)
            args.putString("key_combo_title", comboGroup.categoryName)
            args.putString("key_combo_subtitle", comboGroup.title)
            args.putInt("key_max_count", comboGroup.limitQty.intOrZero())
            args.putString("key_background_image", comboGroup.backgroundImage)
            // Prices are kept unformatted here, unlike the required-group menu, and a null product
            // list is stored as null.
            args.putParcelableArrayList(
                "key_view_models",
                comboGroup.products?.map { product ->
                    OptionalComboProductModel(
                        id = product.id,
                        imageUrl = product.defaultImage.orEmpty(),
                        name = product.name.orEmpty(),
                        customization = product.defaultAttr.orEmpty(),
                        price = product.price,
                        available = product.stockAvailable(),
                        discountPrice = product.discountPrice,
                        isFreeGift = product.isFreeGift
                    )
                }?.toArrayList(),
            )
            arguments = args
        }
    }
}
