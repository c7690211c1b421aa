/*
 * Shows the combo's cart products for a group delivery order and, when one is tapped, opens the
 * combo product customization screen in update mode, then feeds the returned product back to the
 * inherited cart logic. The ViewModel is scoped to the host activity, so the group order id and
 * cart state are the same instance the combo menu fragments use. Instances are built through
 * newInstance, which packs the cart list and combo id into the fragment arguments.
 */
package com.jaldara.cn.delivery.combo.fragment

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import app.util2.toArrayList
import com.jaldara.cn.delivery.combo.model.DeliveryComboCartProduct
import com.jaldara.cn.delivery.combo.vm.DeliveryGroupComboViewModel
import com.jaldara.cn.delivery.product.activity.DeliveryGroupOrderComboProductCustomizationActivity
import com.jaldara.cn.delivery.product.entry.CustomizationAddProduct
import com.jaldara.cn.delivery.product.entry.CustomizationConfig
import com.jaldara.cn.delivery.product.entry.CustomizationUpdateProduct
import com.jaldara.cn.drarovan.combo.model.ComboCartProductModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DeliveryGroupComboCartFragment : Hilt_DeliveryGroupComboCartFragment() {

    private val viewModel by activityViewModels<DeliveryGroupComboViewModel>()

    override val cartViewModel: DeliveryGroupComboViewModel get() = viewModel

    override fun launchCustomization(position: Int, product: ComboCartProductModel) {
        // isUpdate is true and fromPosition carries the tapped row, so the result can be applied
        // to that entry. A null groupOrderId is passed on as an empty string.
        DeliveryGroupOrderComboProductCustomizationActivity.launch(
            this,
            product.id,
            product.productInCartId,
            cartViewModel.groupOrderId.orEmpty(),
            comboId,
            comboName,
            CustomizationConfig(
                updateCustomJson = product.customJson,
                fromPosition = position,
                isUpdate = true
            ))
        { _, intent ->
            val addProduct = intent?.getParcelableExtra<CustomizationAddProduct>("key_customization_update_not_in_cart_product")
            val updateProduct = intent?.getParcelableExtra<CustomizationUpdateProduct>("key_customization_update_in_cart_product")
            // A product that is not in the cart yet is added, otherwise the cart entry is updated
            addProduct?.let {
                applyAddProduct(it)
            } ?: updateProduct?.let {
                applyUpdateProduct(it)
            }
        }
    }

    companion object Factory {
        fun newInstance(
            cartProducts: List<DeliveryComboCartProduct>, comboId: String?
        ): DeliveryGroupComboCartFragment {
            return DeliveryGroupComboCartFragment().apply {
                arguments = Bundle().apply {
                    // putParcelableArrayList accepts only an ArrayList, hence the conversion; a
                    // null comboId is stored as a null string.
                    putParcelableArrayList("key_view_models", cartProducts.toArrayList())
                    putString("key_combo_id", comboId)

                }
            }
        }
    }
}
