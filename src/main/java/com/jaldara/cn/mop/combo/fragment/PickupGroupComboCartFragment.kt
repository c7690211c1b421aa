/*
 * Reuses the combo cart screen for group orders by swapping in the activity-scoped
 * PickupGroupComboViewModel and a group-order customization screen. List handling, edit checks and
 * applyCustomization are inherited and reach this view model through getCartViewModel.
 */
package com.jaldara.cn.mop.combo.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.fragment.app.activityViewModels
import app.util2.toArrayList
import app.cart.combo.model.ComboCartItem
import app.mop.combo.CustomizationEventData
import dagger.hilt.android.AndroidEntryPoint
import com.jaldara.cn.drarovan.combo.model.ComboCartProductModel
import com.jaldara.cn.mop.combo.vm.PickupGroupComboViewModel
import com.jaldara.cn.mop.product.view.PickupGroupOrderComboProductCustomizationActivity

@AndroidEntryPoint
class PickupGroupComboCartFragment : Hilt_PickupGroupComboCartFragment() {

    private val viewModel: PickupGroupComboViewModel by activityViewModels()

    override fun getCartViewModel(): PickupGroupComboViewModel = viewModel

    /**
     * Unlike the base version, no cart product is pre-filled, so the screen starts from the item's
     * customJson alone. The combo id still comes from the arguments. A successful result is
     * applied to the same cart item.
     */
    override fun openCustomization(favorite: Int, comboProduct: ComboCartProductModel) {
        PickupGroupOrderComboProductCustomizationActivity.start(
            fragment = this,
            productId = comboProduct.id,
            customizationArguments = buildCustomizationArguments(comboProduct, favorite = favorite),
            isUpdate = true
        ) { isOk, data ->
            if (isOk) {
                data?.getParcelableExtra<CustomizationEventData>("key_customization_event_data")?.let {
                    applyCustomization(comboProduct, it)
                }
            }
        }
    }

    companion object {

        /**
         * No combo name is stored here, so the inherited comboName, and with it the name in
         * buildCustomizationArguments, is an empty string.
         */
        fun newInstance(
            cartProducts: List<ComboCartItem>,
            comboId: String?,
            startbucksStoreId: String?
        ): PickupGroupComboCartFragment {
            return PickupGroupComboCartFragment().also {
                it.arguments = Bundle().apply {
                    putParcelableArrayList("key_view_models", cartProducts.toArrayList<Parcelable>())
                    putString("key_combo_id", comboId)
                    putString("key_store_id", startbucksStoreId)
                }
            }
        }
    }
}
