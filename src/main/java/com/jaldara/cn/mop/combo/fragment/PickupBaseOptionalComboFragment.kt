/*
 * Runs the screen for picking items in one group of a combo. The group and the cart product are
 * read lazily from the fragment arguments and handed to the view model once the view exists; the
 * fragment then answers the adapter's add, remove and edit callbacks. Each callback first sends a
 * ComboPopup_Click tracking event, then changes the tapped ComboProductWrapper in adapter.data,
 * recomputes the selected flag through updateCartState and redraws the whole list. Adds are
 * blocked once viewModel.hasReachedTotal is true, and customizable picks go through
 * PickupComboProductCustomizationActivity, whose result is written back into the wrapper.
 */
package com.jaldara.cn.mop.combo.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.analytics.tracking.AnalyticsContext
import app.util2.toBooleanOrFalse
import app.drarovan.cart.adapter.CartItemActionListener
import app.cart.combo.model.ComboProductWrapper
import cart.customization.model.CustomizationArguments
import app.mop.combo.CustomizationEventData
import com.jaldara.cn.drarovan.cart.entry.response.CartProduct
import com.jaldara.cn.drarovan.cart.fragment.BaseCartSaleFragment
import com.jaldara.cn.mop.common.entry.PickupComboGroup
import com.jaldara.cn.mop.product.view.PickupComboProductCustomizationActivity
import kotlinx.coroutines.launch

abstract class PickupBaseOptionalComboFragment :
    BaseCartSaleFragment<ComboProductWrapper>(), AnalyticsContext,
    CartItemActionListener {

    /**
     * This is null when there are no arguments or no "optional_group" entry, and it is read on
     * first access only.
     */
    val optionalGroup: PickupComboGroup? by lazy {
        arguments?.getParcelable<PickupComboGroup>("optional_group")
    }

    /**
     * Its activityId and name serve as the combo id and combo name; every use falls back to an
     * empty string when this is null.
     */
    val cartProduct: CartProduct? by lazy {
        arguments?.getParcelable<CartProduct>("product_in_cart")
    }

    /**
     * Subclasses supply the concrete view model, and this fragment reads all list state and flags
     * through it.
     */
    abstract override val viewModel: PickupBaseOptionalComboViewModel

    fun comboOptionalPopupClick(
        prodId: String = "",
        buttonType: String = "",
        buttonName: String = ""
    ) {
        // combo_id always comes from the cart product, and each caller fills only the button
        // fields it knows. For example, onSaleConfirmed sends an empty prod_id and button_type.
        trackEvent("ComboPopup_Click", mapOf(
            "combo_id" to (cartProduct?.activityId ?: ""),
            "prod_id" to (prodId),
            "button_type" to (buttonType),
            "popup_name" to ("\u5348\u9910\u534a\u5f39\u7a97"),
            "button_name" to (buttonName)
        ))
    }

    fun updateCartState() {
        val cartItemCount = viewModel.countItems(adapter.data)
        // The flag is true when hasMore converts to true or countItems finds at least one item.
        // For example, 0 items with hasMore false gives false, while 3 items gives true whatever
        // hasMore is.
        val isCartEmpty = viewModel.hasMore.value.toBooleanOrFalse() || cartItemCount > 0
        viewModel.selected.set(isCartEmpty)
    }

    fun handleSectionClick(sectionProduct: ComboProductWrapper) {
        // Only the two wrapper kinds react here, and any other wrapper is ignored.
        when (sectionProduct) {
            is ComboProductWrapper.OptionalComboWrapper -> {
                val product = sectionProduct.product
                // Opens a fresh pick with stock fixed at 1 and no custom JSON or cart entry, so
                // the customization starts from defaults.
                PickupComboProductCustomizationActivity.launch(
                    this,
                    cartProduct?.activityId ?: "",
                    cartProduct?.name ?: "",
                    product.id ?: "", CustomizationArguments().apply {
                        productId = product.id ?: ""
                        productName = product.name ?: ""
                        stock = 1
                        // The fragment is named explicitly because inside apply, an unqualified
                        // cartProduct would resolve to the arguments' own property.
                        comboId = this@PickupBaseOptionalComboFragment.cartProduct?.activityId ?: ""
                        comboName = this@PickupBaseOptionalComboFragment.cartProduct?.name ?: ""
                        customJson = null
                        productInCart = null
                    }) { success, resultData ->
                    if (success && resultData != null) {
                        // The result is applied only when the activity reports success, returns
                        // data and that data carries the event extra; in every other case the
                        // section is left unchanged.
                        resultData.getParcelableExtra<CustomizationEventData>(
                            "key_customization_event_data"
                        )?.let { eventData ->
                            sectionProduct.addItemFromEvent(eventData, product)
                            updateCartState()
                            adapter.notifyDataSetChanged()
                        }
                    }
                }
            }
            is ComboProductWrapper.RequiredComboWrapper -> {
                // Required items need no customization, so a tap adds or increments directly.
                sectionProduct.addOrIncrement()
                updateCartState()
                adapter.notifyDataSetChanged()
            }
            else -> {}
        }
    }

    override fun onChildRemove(holder: RecyclerView.ViewHolder, position: Int, childPosition: Int) {
        // Tracking happens before the lookup, so a stale position still sends an event with an
        // empty prod_id.
        comboOptionalPopupClick(adapter.data?.getOrNull(position)?.product?.id ?: "", "minus")
        adapter.data?.getOrNull(position)?.let {
            when (it) {
                is ComboProductWrapper.RequiredComboWrapper -> {
                    // Only required wrappers handle a child removal here; optional wrappers lose
                    // quantity per selection through onRemove.
                    it.decrement()
                    updateCartState()
                    adapter.notifyDataSetChanged()
                }
                else -> {}
            }
        }
    }

    override fun onRemove(holder: RecyclerView.ViewHolder, position: Int, childPosition: Int, extra: Int) {
        comboOptionalPopupClick(adapter.data?.getOrNull(position)?.product?.id ?: "", "minus")
        adapter.data?.getOrNull(position)?.let {
            when (it) {
                is ComboProductWrapper.OptionalComboWrapper -> {
                    // childPosition selects which saved selection inside the optional wrapper
                    // loses quantity.
                    it.decreaseQty(childPosition)
                    updateCartState()
                    adapter.notifyDataSetChanged()
                }
                else -> {}
            }
        }
    }

    override fun onEdit(holder: RecyclerView.ViewHolder, position: Int, childPosition: Int, extra: Int) {
        comboOptionalPopupClick(adapter.data?.getOrNull(position)?.product?.id ?: "", buttonName = "\u7f16\u8f91")
        (adapter.data?.getOrNull(position) as? ComboProductWrapper.OptionalComboWrapper)?.let {
            // If childPosition is out of range, nothing happens beyond the tracking event.
            it.items.getOrNull(childPosition)?.let { addProduct ->
                val product = addProduct.cartAddProduct
                // The cart product is only passed on when the selection carries no custom JSON
                val cartProduct = addProduct.cartProduct?.takeIf { addProduct.customJson == null }?.copy(qty = addProduct.qty)
                // Reopens the customization with the saved custom JSON, so the earlier choices can
                // be shown again.
                PickupComboProductCustomizationActivity.launch(
                    this@PickupBaseOptionalComboFragment,
                    this@PickupBaseOptionalComboFragment.cartProduct?.activityId ?: "",
                    this@PickupBaseOptionalComboFragment.cartProduct?.name ?: "",
                    product?.id ?: "", CustomizationArguments().apply {
                        productId = product?.id ?: ""
                        productName = product?.name ?: ""
                        stock = 1
                        comboId = this@PickupBaseOptionalComboFragment.cartProduct?.activityId ?: ""
                        comboName = this@PickupBaseOptionalComboFragment.cartProduct?.name ?: ""
                        customJson = addProduct.customJson
                        // Inside apply, this is the CustomizationArguments, so the local
                        // cartProduct, which may be null, is assigned here rather than the
                        // fragment's.
                        this.cartProduct = cartProduct
                    }) { success, resultData ->
                    if (success && resultData != null) {
                        // Only the first product in the returned request replaces the selection,
                        // together with the new custom JSON. The selection's qty is not touched.
                        resultData.getParcelableExtra<CustomizationEventData>(
                            "key_customization_event_data"
                        )?.let { eventData ->
                            eventData.addProductRequest.products.firstOrNull()?.let { product ->
                                addProduct.cartAddProduct = product.convertToCartAddProduct()
                                addProduct.customJson = eventData.customJson
                                updateCartState()
                                adapter.notifyDataSetChanged()
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onAdd(holder: RecyclerView.ViewHolder, position: Int, childPosition: Int, extra: Int) {
        comboOptionalPopupClick(adapter.data?.getOrNull(position)?.product?.id ?: "", "plus")
        // This check runs before any change, so once the total is reached every add only shows the
        // error.
        if (viewModel.hasReachedTotal(adapter.data)) {
            showComboItemError()
            return
        }
        adapter.data?.getOrNull(position)?.let {
            when (it) {
                is ComboProductWrapper.OptionalComboWrapper -> {
                    // childPosition selects which saved selection in the optional wrapper gains
                    // quantity.
                    it.increaseQty(childPosition)
                    updateCartState()
                    adapter.notifyDataSetChanged()
                }
                else -> {}
            }
        }
    }

    override fun onChildAdd(holder: RecyclerView.ViewHolder, position: Int, childPosition: Int) {
        comboOptionalPopupClick(adapter.data?.getOrNull(position)?.product?.id ?: "", "plus")
        if (viewModel.hasReachedTotal(adapter.data)) {
            showComboItemError()
            return
        }
        // Stops quietly if the position no longer exists in the adapter data.
        val sectionProduct = adapter.data?.getOrNull(position) ?: return
        lifecycleScope.launch {
            // Loading is raised around the fetch. If fetchProductDetail returns null, no dialog or
            // add follows, but the flag is still cleared.
            viewModel.loading.value = true
            viewModel.fetchProductDetail(
                sectionProduct.product.id ?: "",
                cartProduct?.activityId ?: ""
            )?.run {
                // Off-shelf is tested first, so a product that is both off the shelf and out of
                // stock shows only the off-shelf dialog.
                when {
                    outOfShelf() -> showOutOfShelfDialog()
                    outOfStock() -> showOutOfStockDialog()
                    else -> {
                        handleSectionClick(sectionProduct)
                    }
                }
            }
            viewModel.loading.value = false
        }
    }

    override fun onConfirmRemoval() {
        // Confirming a removal hands the cart sync to the view model.
        viewModel.syncCart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both values come from the arguments and may be null; the view model receives them only
        // after the view is created.
        viewModel.updateGroup(optionalGroup, cartProduct)
    }

    override fun onSaleConfirmed() {
        // Only button_name is set here, so prod_id and button_type go out as empty strings.
        comboOptionalPopupClick(buttonName = "\u786e\u8ba4\u52a0\u8d2d")
    }

}
