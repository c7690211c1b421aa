package com.jaldara.cn.mop.combo.fragment

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.shared.core.drarovan.ext.toArrayList
import cart.customization.model.CustomizationArguments
import app.cart.combo.model.ComboCartItem
import app.mop.combo.CustomizationEventData
import app.mop.tracking.MopEventTracker
import app.shared.core.util.ext.intOrZero
import app.shared.core.util.ext.observeNonNull
import app.shared.core.util.ext.toBooleanOrFalse
import com.jaldara.cn.drarovan.cart.entry.response.CartProduct
import com.jaldara.cn.drarovan.combo.model.ComboCartProductModel
import com.jaldara.cn.mop.combo.vm.PickupComboViewModel
import com.jaldara.cn.mop.product.view.PickupComboProductCustomizationActivity
import kotlinx.coroutines.launch

open class PickupComboCartFragment : Hilt_PickupComboCartFragment() {

    private val viewModel: PickupComboViewModel by activityViewModels()
    /**
     * Reads the list passed by newInstance under the same key. Null if the fragment was built
     * without it.
     */
    private val comboCartProducts: ArrayList<ComboCartItem>? by lazy {
        arguments?.getParcelableArrayList("key_view_models")
    }
    /**
     * A missing argument becomes an empty string. It is never null.
     */
    private val comboId: String by lazy { arguments?.getString("key_combo_id") ?: "" }
    private val storeId: String by lazy { arguments?.getString("key_store_id") ?: "" }
    private val comboName by lazy { arguments?.getString("key_combo_name") ?: "" }

    override val cartViewModel: PickupComboViewModel
        get() = viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Adapter setup
        setupAdapter()

        // Observers
        observeViewModel()
    }

    private fun setupAdapter() {
        // Initial contents come from the arguments. The observer below replaces them with the view
        // model's items.
        comboCartAdapter.setData(comboCartProducts ?: listOf())
    }

    private fun observeViewModel() {
        // Bound to the view lifecycle. Every cart map change redraws the full list from
        // getAllCartItems().
        cartViewModel.shoppingCartMapLiveData.observeNonNull(viewLifecycleOwner) {
            comboCartAdapter.setData(cartViewModel.getAllCartItems())
        }
    }

    fun applyCustomization(
        cartItem: ComboCartProductModel,
        customizationEventData: CustomizationEventData
    ) {
        cartViewModel
            .findItemByProductInCartId(cartItem.productInCartId)
            ?.let {
                it.customJson = customizationEventData.customJson
                // The event price covers all units, so it is stored per unit: 60 / qty 3 = 20. If
                // the division throws, for example on a zero integer qty, price keeps its old
                // value while the other fields still update.
                runCatching {
                    it.price = customizationEventData.price / it.qty
                }
                it.addProductRequest = customizationEventData.addProductRequest
                // The changed item is written back into its group so the view model emits the
                // change.
                cartViewModel.updateProductInGroup(it.groupIndex, it)
            }
    }

    override fun isGroupFull(groupIndex: Int): Boolean {
        return cartViewModel.isGroupFull(groupIndex)
    }

    override fun addProduct(groupIndex: Int, comboCartProductModel: ComboCartProductModel) {
        cartViewModel.incrementProduct(comboCartProductModel)
    }

    override fun onClearCart() {
        cartViewModel.clearShoppingCart()
        comboCartListener.clearCurrentQty(0)
        // Dismisses even if state was already saved, since clearing can happen after
        // onSaveInstanceState.
        dismissAllowingStateLoss()
    }

    override fun onClickEdit(groupIndex: Int, comboCartProductModel: ComboCartProductModel) {
        lifecycleScope.launch {
            // The loading flag stays set during the product lookup and is reset afterwards
            // whatever branch runs.
            cartViewModel.showEditRemoveDialogLoadingState.set(true)
            val pickupProduct = cartViewModel.getPickupProduct(comboCartProductModel.id)
            if (pickupProduct != null) {
                // Off-shelf is checked before out-of-stock. A product with no customization option
                // opens nothing.
                if (pickupProduct.outOfShelf()) {
                    showOutOfShelfDialog()
                } else if (pickupProduct.outOfStock()) {
                    showOutOfStockDialog()
                    MopEventTracker.trackComboItemOutOfStockPopupView(
                        comboId = comboId,
                        sku = pickupProduct.sku.orEmpty(),
                        productId = pickupProduct.id.orEmpty(),
                        startbucksStoreId = storeId
                    )
                } else if (pickupProduct.hasCustomize.toBooleanOrFalse()) {
                    openCustomization(pickupProduct.isFavorite.intOrZero(), comboCartProductModel)
                }
            }
            cartViewModel.showEditRemoveDialogLoadingState.set(false)
        }
    }

    override fun onClickRemove(groupIndex: Int, comboCartProductModel: ComboCartProductModel) {
        // When promotionCounts is exactly 1, a remove clears the whole cart and dismisses. Any
        // other value, including null, removes one unit.
        if (cartViewModel.promotionCounts.value != 1) {
            cartViewModel.decrementProduct(comboCartProductModel)
            // Tells the listener once the group has no units left.
            if (cartViewModel.getGroupQty(comboCartProductModel.groupIndex) == 0) {
                comboCartListener.clearCurrentQty(comboCartProductModel.groupIndex)
            }
            return
        }
        onClearCart()
    }

    /**
     * Opens the customization page for a product in the combo cart.
     */
    open fun openCustomization(groupIndex: Int, comboProduct: ComboCartProductModel) {
        // Only items without customJson get the combo's sub-product, copied with the cart qty.
        // Customized items rely on their customJson instead.
        val selectedProduct = if (comboProduct.customJson == null) {
            cartViewModel.getSelectedProduct()?.subProducts?.find { it.id == comboProduct.id }?.copy(qty = comboProduct.qty)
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
                groupIndex
            ),
            isFromCart = true) { isOk, data ->
                if (isOk) {
                    // The result is applied only when the page returns OK with event data.
                    data?.getParcelableExtra<CustomizationEventData>("key_customization_event_data")?.let {
                        applyCustomization(comboProduct, it)
                    }
                }
            }
    }

    protected fun buildCustomizationArguments(
        productInCart: ComboCartProductModel,
        cartProduct: CartProduct? = null,
        groupIndex: Int = 0
    ): CustomizationArguments {
        return CustomizationArguments().also {
            it.productId = productInCart.id
            it.productName = productInCart.name.orEmpty()
            it.groupIndex = groupIndex
            it.comboId = comboId
            it.comboName = comboName
            it.customJson = productInCart.customJson
            it.cartProduct = cartProduct
        }
    }

    companion object {

        fun newInstance(
            cartProducts: List<ComboCartItem>,
            comboId: String?,
            comboName: String?,
            startbucksStoreId: String?
        ): PickupComboCartFragment {
            return PickupComboCartFragment().also {
                it.arguments = Bundle().apply {
                    // These keys must match the lazy reads above.
                    putParcelableArrayList("key_view_models", cartProducts.toArrayList<Parcelable>())
                    putString("key_combo_id", comboId)
                    putString("key_combo_name", comboName)
                    putString("key_store_id", startbucksStoreId)
                }
            }
        }
    }

}
