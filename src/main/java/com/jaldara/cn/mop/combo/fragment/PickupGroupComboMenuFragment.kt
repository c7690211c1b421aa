/*
 * Shows one combo group's product menu in a group-order pickup combo and sends the chosen products
 * to a customization screen. Tapping a product picture loads its full data through the
 * fragment-scoped menu view model and opens the customization activity. If a valid cart item comes
 * back, it is added to this group's slot in the activity-scoped combo view model. That view model
 * is shared by every fragment of the host activity, so it holds the loading flag and the group
 * contents across groups. newInstance turns the group's products into display models and stores
 * them in the argument bundle.
 */
package com.jaldara.cn.mop.combo.fragment

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.cart.combo.model.ComboCartItem
import app.common.request.sendRequest
import app.logging.Logger
import app.mop.combo.CustomizationEventData
import app.mop.common.format.PriceFormatter
import app.drarovan.ext.toArrayList
import app.util2.intOrZero
import cart.customization.model.CustomizationArguments
import com.jaldara.cn.drarovan.combo.model.ComboProductModel
import com.jaldara.cn.mop.combo.vm.PickupGroupComboMenuViewModel
import com.jaldara.cn.mop.combo.vm.PickupGroupComboViewModel
import com.jaldara.cn.mop.common.entry.PickupComboGroup
import com.jaldara.cn.mop.common.entry.PickupProduct
import com.jaldara.cn.mop.product.view.PickupGroupOrderComboProductCustomizationActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PickupGroupComboMenuFragment : Hilt_PickupGroupComboMenuFragment() {

    /**
     * Scoped to this fragment, so each group menu gets its own instance; here it only fetches
     * product details.
     */
    private val menuViewModel: PickupGroupComboMenuViewModel by viewModels()
    /**
     * Scoped to the host activity, so sibling group fragments share its loading flag and group
     * contents.
     */
    private val comboViewModel: PickupGroupComboViewModel by activityViewModels()
    /**
     * Gives the base class the fragment-scoped model through its override; pickupComboViewModel
     * below does the same for the shared model.
     */
    override fun getComboViewModel(): PickupGroupComboMenuViewModel {
        return menuViewModel
    }
    override val pickupComboViewModel: PickupGroupComboViewModel
        get() = comboViewModel
    /**
     * Records the page entry and a picture click, then fetches the product in a lifecycle-bound
     * coroutine before opening customization.
     */
    override fun onClickOpen(index: Int, model: ComboProductModel) {
        // track page
        trackPageEnter("mop_combo")
        trackProductClick(index, "picture", model)
        lifecycleScope.launch {
            // The flag is raised before the request and lowered afterwards whether or not a
            // product came back.
            comboViewModel.loading.value = true
            val product = sendRequest(api = {
                menuViewModel.loadComboProducts(storeId, comboId, model.id ?: "")
            })
            // A null result skips the customization screen, and only the loading flag is reset.
            product?.let {
                // Passes isMaxReached() as the group-full flag and this fragment's position as the
                // group index, which the plain startCustomization path does not do.
                PickupGroupOrderComboProductCustomizationActivity.start(
                    this@PickupGroupComboMenuFragment,
                    it.id ?: "",
                    CustomizationArguments(
                        it.name ?: "",
                        it.id ?: "",
                        it.isFavorite.intOrZero(),
                        comboId = comboId,
                        comboName = comboName,
                    ),
                    isGroupCartFull = isMaxReached(),
                    groupIndex = position,
                ) { i, intent ->
                    if (i && intent != null) {
                        // The callback acts only when its flag is true and an intent is present; a
                        // missing item under this key is ignored.
                        intent.getParcelableExtra<ComboCartItem>("key_customization_data")?.let { cartComboItem ->
                            if (cartComboItem.groupIndex == -10) {
                                // An item whose groupIndex is -10 is logged and dropped, not
                                // added.
                                Logger.error("PickupCombo class:PickupComboMenuFragment onActivityResult() groupIndex is invalid")
                            } else {
                                // The item goes into the slot at this fragment's position, not
                                // into the slot named by the item's own groupIndex.
                                comboViewModel.addProductToGroup(
                                    position,
                                    cartComboItem
                                )
                                considerScrolling()
                            }
                        }
                    }
                }
            }
            comboViewModel.loading.value = false
        }
    }
    /**
     * Opens customization without a group index or full flag and hands any returned event data to
     * onCustomizationEvent.
     */
    override fun startCustomization(product: PickupProduct) {
        PickupGroupOrderComboProductCustomizationActivity.start(this,
            product.id,
            buildCustomizationModel(product)) { i, intent ->
            if (i && intent != null) {
                intent.getParcelableExtra<CustomizationEventData>("key_customization_event_data")
                    ?.let { onCustomizationEvent(product, it) }
            }
        }
    }
    companion object {
        /**
         * Builds the fragment with its arguments set before it is attached.
         */
        fun newInstance(storeId: String, storeName: String, position: Int, comboId: String?, comboName: String?, comboGroup: PickupComboGroup) = PickupGroupComboMenuFragment().apply {
            val args = Bundle()
            args.putString("key_store_id", storeId)
            args.putString("key_store_name", storeName)
            args.putInt("key_position", position)
            args.putString("key_combo_id", comboId)
            args.putString("key_combo_name", comboName)
            args.putString("key_combo_title", comboGroup.categoryName)
            args.putString("key_combo_subtitle", comboGroup.title)
            // A null limitQty is stored as 0 through intOrZero.
            args.putInt("key_max_count", comboGroup.limitQty.intOrZero())
            // Prices are preformatted as integer yuan strings, and a null product list is stored
            // as a null list.
            args.putParcelableArrayList(
                "key_view_models",
                comboGroup.products?.map { product ->
                    ComboProductModel(
                        id = product.id,
                        imageUrl = product.defaultImage.orEmpty(),
                        name = product.name.orEmpty(),
                        customization = product.defaultAttr.orEmpty(),
                        price = PriceFormatter.formatYuanInteger(product.price.intOrZero()).orEmpty(),
                        available = product.stockAvailable(),
                    )
                }?.toArrayList(),
            )
            arguments = args
        }
    }
}
