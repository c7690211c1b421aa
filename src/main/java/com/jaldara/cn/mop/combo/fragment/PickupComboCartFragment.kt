/*
 * Shows a combo's cart items and passes list actions to the activity-scoped PickupComboViewModel.
 * The adapter is first filled from the item list in the arguments bundle. After that, the view
 * model refills it each time its cart map changes. Editing an item fetches the product, checks
 * shelf and stock status, and opens a customization screen. That screen's result is written back
 * into the cart item through applyCustomization. Create the fragment with newInstance so that the
 * bundle keys read by the lazy properties exist.
 */
package com.jaldara.cn.mop.combo.fragment

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.util2.toArrayList
import cart.customization.model.CustomizationArguments
import app.cart.combo.model.ComboCartItem
import app.mop.combo.CustomizationEventData
import app.mop.tracking.MopEventTracker
import app.util2.intOrZero
import app.util2.observeNonNull
import app.util2.toBooleanOrFalse
import com.jaldara.cn.drarovan.cart.entry.response.CartProduct
import com.jaldara.cn.drarovan.combo.model.ComboCartProductModel
import com.jaldara.cn.mop.combo.vm.PickupComboViewModel
import com.jaldara.cn.mop.product.view.PickupComboProductCustomizationActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
open class PickupComboCartFragment : Hilt_PickupComboCartFragment() {

    /**
     * Scoped to the host activity, so the cart state is shared with the screen that opened this
     * fragment and outlives the fragment.
     */
    private val viewModel: PickupComboViewModel by activityViewModels()
    /**
     * Read once, on first access, from the list stored by newInstance, and null when the key is
     * absent.
     */
    private val comboCartProducts: ArrayList<ComboCartItem>? by lazy {
        arguments?.getParcelableArrayList("key_view_models")
    }
    /**
     * A missing key or a null value passed to newInstance gives an empty string. storeId is only
     * sent to tracking.
     */
    private val comboId: String by lazy { arguments?.getString("key_combo_id") ?: "" }
    private val storeId: String by lazy { arguments?.getString("key_store_id") ?: "" }
    private val comboName by lazy { arguments?.getString("key_combo_name") ?: "" }

    override fun getCartViewModel(): PickupComboViewModel = viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Adapter setup
        setupAdapter()

        // Observers
        observeViewModel()
    }

    /**
     * Shows the passed-in items until the first cart map emission replaces them, and an empty list
     * when there are no arguments.
     */
    private fun setupAdapter() {
        comboCartAdapter.data = comboCartProducts ?: listOf()
    }

    private fun observeViewModel() {
        // Observed with the view lifecycle so updates stop when the view is destroyed. Each
        // non-null emission rebuilds the list from all items in the view model.
        getCartViewModel().shoppingCartMapLiveData.observeNonNull(viewLifecycleOwner) {
            comboCartAdapter.data = getCartViewModel().getAllCartItems()
        }
    }

    /**
     * Writes a customization result onto the cart item with the same productInCartId and pushes
     * the item back into its group. It does nothing if no item matches.
     */
    fun applyCustomization(
        cartItem: ComboCartProductModel,
        customizationEventData: CustomizationEventData
    ) {
        getCartViewModel()
            .findItemByProductInCartId(cartItem.productInCartId)
            ?.let {
                it.customJson = customizationEventData.customJson
                // The event carries the line total, so it is divided by the quantity to get a unit
                // price: 30 for qty 2 stores 15. If the division throws, the old price is kept and
                // the remaining fields are still updated.
                runCatching {
                    it.price = customizationEventData.price / it.qty
                }
                it.addProductRequest = customizationEventData.addProductRequest
                getCartViewModel().updateProductInGroup(it.groupIndex, it)
            }
    }

    override fun isGroupFull(groupIndex: Int): Boolean {
        return getCartViewModel().isGroupFull(groupIndex)
    }

    override fun addProduct(groupIndex: Int, comboCartProductModel: ComboCartProductModel) {
        getCartViewModel().incrementProduct(comboCartProductModel)
    }

    /**
     * Clears all items, reports a decrease for group 0, then closes without waiting for state to
     * be saved.
     */
    override fun onClearCart() {
        getCartViewModel().clearShoppingCart()
        getIPoolFull().onQuantityDecreased(0)
        dismissAllowingStateLoss()
    }

    override fun onClickEdit(groupIndex: Int, comboCartProductModel: ComboCartProductModel) {
        // Runs in the fragment's lifecycle scope, so the suspend lookup is cancelled if the
        // fragment is destroyed.
        lifecycleScope.launch {
            getCartViewModel().loading.value = true
            // A null result shows nothing and only resets the loading flag. Shelf status is
            // checked before stock, and customization opens only for products flagged as
            // customizable.
            val pickupProduct = getCartViewModel().getPickupProduct(comboCartProductModel.id)
            if (pickupProduct != null) {
                if (pickupProduct.outOfShelf()) {
                    showOutOfShelfDialog()
                } else if (pickupProduct.outOfStock()) {
                    showOutOfStockDialog()
                    MopEventTracker.trackComboItemOutOfStockPopupView(
                        comboId = comboId,
                        skuId = pickupProduct.sku.orEmpty(),
                        productId = pickupProduct.id.orEmpty(),
                        storeId = storeId
                    )
                } else if (pickupProduct.hasCustomize.toBooleanOrFalse()) {
                    openCustomization(pickupProduct.isFavorite.intOrZero(), comboCartProductModel)
                }
            }
            getCartViewModel().loading.value = false
        }
    }

    override fun onClickRemove(groupIndex: Int, comboCartProductModel: ComboCartProductModel) {
        // A null count also takes this branch. When exactly one promotion is counted, removing an
        // item clears the whole cart instead.
        if (getCartViewModel().promotionCounts.value != 1) {
            getCartViewModel().decrementProduct(comboCartProductModel)
            // Reports the group only once its last item is gone, for example when a group goes
            // from 1 to 0.
            if (getCartViewModel().getGroupQty(comboCartProductModel.groupIndex) == 0) {
                getIPoolFull().onQuantityDecreased(comboCartProductModel.groupIndex)
            }
            return
        }
        onClearCart()
    }

    /**
     * Opens the customization page for a product in the combo cart.
     */
    open fun openCustomization(favorite: Int, comboProduct: ComboCartProductModel) {
        // Without saved customization, the matching sub-product of the selected combo product is
        // passed with the cart quantity so the screen starts from it. When customJson is set, the
        // screen starts from that JSON instead.
        val selectedProduct = if (comboProduct.customJson == null) {
            getCartViewModel().selectedProduct?.subProducts?.find { it.id == comboProduct.id }?.copy(qty = comboProduct.qty)
        } else {
            null
        }
        PickupComboProductCustomizationActivity.Launcher.launch(this,
            comboId = comboId,
            comboName = comboName,
            productId = comboProduct.id,
            customizationArguments = buildCustomizationArguments(
                comboProduct,
                selectedProduct,
                favorite
            ),
            isUpdate = true) { isOk, data ->
                if (isOk) {
                    // Only a successful result carrying the event extra changes the cart, and it
                    // applies to the same item that was edited.
                    data?.getParcelableExtra<CustomizationEventData>("key_customization_event_data")?.let {
                        applyCustomization(comboProduct, it)
                    }
                }
            }
    }

    /**
     * Shared with subclasses. The combo id and name come from the arguments, so they are empty
     * strings when absent.
     */
    protected fun buildCustomizationArguments(
        productInCart: ComboCartProductModel,
        cartProduct: CartProduct? = null,
        favorite: Int = 0
    ): CustomizationArguments {
        return CustomizationArguments().also {
            it.productId = productInCart.id
            it.productName = productInCart.name.orEmpty()
            it.favorite = favorite
            it.comboId = comboId
            it.comboName = comboName
            it.customJson = productInCart.customJson
            it.cartProduct = cartProduct
        }
    }

    companion object {

        /**
         * The keys written here must match those read by the lazy properties. Null ids are stored
         * and later read back as empty strings.
         */
        fun newInstance(
            cartProducts: List<ComboCartItem>,
            comboId: String?,
            comboName: String?,
            startbucksStoreId: String?
        ): PickupComboCartFragment {
            return PickupComboCartFragment().also {
                it.arguments = Bundle().apply {
                    putParcelableArrayList("key_view_models", cartProducts.toArrayList<Parcelable>())
                    putString("key_combo_id", comboId)
                    putString("key_combo_name", comboName)
                    putString("key_store_id", startbucksStoreId)
                }
            }
        }
    }

}
