/*
 * Shows one fixed combo group's product choices for a group delivery order and opens the
 * customization screen to add a product to that group. newInstance turns a DeliveryComboGroup into
 * argument extras, including a ComboProductModel list whose prices are already formatted as text.
 * Customization results arrive in a callback and go through addCustomizedProduct. The ViewModel is
 * scoped to the host activity, so its group order id and state are shared with the other combo
 * fragments.
 */
package com.jaldara.cn.delivery.combo.fragment

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import app.util2.toArrayList
import app.mop.common.format.PriceFormatter
import app.util2.intOrZero
import com.jaldara.cn.delivery.combo.vm.DeliveryGroupComboViewModel
import com.jaldara.cn.delivery.common.model.DeliveryComboGroup
import com.jaldara.cn.delivery.product.activity.DeliveryGroupOrderComboProductCustomizationActivity
import com.jaldara.cn.delivery.product.entry.CustomizationAddProduct
import com.jaldara.cn.delivery.product.entry.CustomizationConfig
import com.jaldara.cn.drarovan.combo.model.ComboProductModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DeliveryGroupComboMenuFragment : Hilt_DeliveryGroupComboMenuFragment() {

    private val viewModel by activityViewModels<DeliveryGroupComboViewModel>()

    override val comboViewModel: DeliveryGroupComboViewModel get() = viewModel

    /**
     * No prior custom JSON is passed because this adds a new product, fromPosition is this group's
     * position, and isGroupFull from isMaxReached tells the customization screen that the group's
     * limit is already met. Only the add-product extra is read from the result.
     */
    override fun openCustomization(model: ComboProductModel) {
        DeliveryGroupOrderComboProductCustomizationActivity.launch(
            this,
            model.id.orEmpty(),
            groupOrderId = comboViewModel.groupOrderId.orEmpty(),
            comboId = comboId,
            comboName = comboName,
            customizationConfig = CustomizationConfig(
                updateCustomJson = null,
                fromPosition = position
            ), isGroupFull = isMaxReached()
        )
        { _, intent ->
            intent?.getParcelableExtra<CustomizationAddProduct>("key_customization_add_product")?.let {
                addCustomizedProduct(it)
            }
        }
    }

    companion object Factory {
        fun newInstance(
            storeId: String,
            storeName: String,
            position: Int,
            comboId: String,
            comboName: String,
            comboGroup: DeliveryComboGroup
        ): DeliveryGroupComboMenuFragment {
            return DeliveryGroupComboMenuFragment().apply {
                arguments = Bundle().apply {
                    putString("key_store_id", storeId)
                    putString("key_store_name", storeName)
                    putInt("key_position", position)
                    putString("key_combo_id", comboId)
                    putString("key_combo_name", comboName)
                    putString("key_combo_title", comboGroup.categoryName)
                    putString("key_combo_subtitle", comboGroup.title)
                    putInt("key_max_count", comboGroup.limitQty.intOrZero())
                    putParcelableArrayList("key_view_models",
                        comboGroup.products?.map {
                            ComboProductModel(
                                id = it.id,
                                imageUrl = it.defaultImage.orEmpty(),
                                name = it.name.orEmpty(),
                                customization = it.defaultAttr.orEmpty(),
                                price = PriceFormatter.formatYuanInteger(it.price.intOrZero()).orEmpty(),
                                available = it.stockAvailable()
                            )
                        }?.toArrayList()
                    )
                }
            }
        }
    }
}
