/*
 * Lets the user pick optional items for a combo that a cart product refers to, from an adapter
 * list of wrappers of two kinds: ones that need customization and ones that don't. Each plus,
 * minus or edit callback logs a popup click, checks the total cap through the view model where it
 * adds, changes the matching wrapper, then recomputes whether confirm is enabled and redraws the
 * whole list. Customizable items go through a customization screen, and its result comes back as
 * an intent extra that is merged into the wrapper with the same product id.
 */
package com.jaldara.cn.delivery.combo.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import app.analytics.tracking.AnalyticsContext
import app.util2.toBooleanOrFalse
import app.drarovan.cart.adapter.CartItemActionListener
import com.jaldara.cn.delivery.combo.model.DeliveryOptionalComboProductWrapper
import com.jaldara.cn.delivery.combo.model.DeliveryOptionalComboProductWrapper.WithCustomizeWrapperCombo
import com.jaldara.cn.delivery.combo.model.DeliveryOptionalComboProductWrapper.WithoutCustomizeWrapperCombo
import com.jaldara.cn.delivery.combo.vm.DeliveryBaseOptionalComboViewModel
import com.jaldara.cn.delivery.common.model.DeliveryComboGroup
import com.jaldara.cn.delivery.common.model.DeliveryComboProduct
import com.jaldara.cn.delivery.product.activity.DeliveryComboProductCustomizationActivity
import com.jaldara.cn.delivery.product.entry.CustomizationAddProduct
import com.jaldara.cn.delivery.product.entry.CustomizationConfig
import com.jaldara.cn.delivery.product.entry.CustomizationUpdateProduct
import com.jaldara.cn.drarovan.cart.entry.response.CartProduct
import kotlinx.coroutines.launch

abstract class DeliveryBaseOptionalComboFragment : Hilt_DeliveryBaseOptionalComboFragment(), AnalyticsContext, CartItemActionListener {

    abstract override val viewModel: DeliveryBaseOptionalComboViewModel

    /**
     * Both are read lazily from the fragment arguments and are null when the arguments or the key
     * are absent; every later use falls back to an empty string through orEmpty.
     */
    private val cartProduct: CartProduct? by lazy { arguments?.getParcelable<CartProduct>("product_in_cart") }
    private val optionalGroup: DeliveryComboGroup? by lazy { arguments?.getParcelable<DeliveryComboGroup>("optional_group") }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on each view creation, so a recreated view binds the view model again from the same
        // arguments.
        viewModel.bindGroup(optionalGroup, cartProduct)

    }

    /**
     * Every field defaults to empty, so callers pass only what applies; onSaleConfirmed, for
     * example, sends only button_name, leaving prod_id and button_type empty.
     */
    private fun trackPopupClick(productId: String = "",
                                button_type: String = "",
                                button_name: String = "") {
        trackEvent(
                "ComboPopup_Click",
                mapOf(
                        "combo_id" to (cartProduct?.activityId.orEmpty()),
                        "prod_id" to productId,
                        "button_type" to button_type,
                        "popup_name" to "午餐半弹窗",
                        "button_name" to button_name))
    }

    /**
     * Customizable items open the customization screen and change nothing until it returns, while
     * plain items are added at once.
     */
    protected fun onSectionProductClick(productEntity: DeliveryOptionalComboProductWrapper) {
        when (productEntity) {
            is DeliveryOptionalComboProductWrapper.WithCustomizeWrapperCombo -> {
                DeliveryComboProductCustomizationActivity.start(
                    fragment = this,
                    productId = productEntity.product.id.orEmpty(),
                    comboId = cartProduct?.activityId.orEmpty(),
                    comboName = cartProduct?.name.orEmpty()
                ) { _, intent ->
                    val customProduct = intent?.getParcelableExtra<CustomizationAddProduct>(
                        "key_customization_add_product"
                    )
                    // A cancelled screen or a missing extra leaves the list unchanged.
                    customProduct?.let { applyCustomizedProduct(it, productEntity.product) }
                }
            }
            is DeliveryOptionalComboProductWrapper.WithoutCustomizeWrapperCombo -> {
                // Mutate first so that updateEnableConfirm counts the new item before the redraw.
                productEntity.addProduct()
                updateEnableConfirm()
                adapter.notifyDataSetChanged()
            }

        }
    }

    override fun onAdd(
        viewHolder: RecyclerView.ViewHolder,
        position: Int,
        groupIndex: Int,
        childPosition: Int
    ) {
        // Tracking runs before the cap check, so a refused tap is still logged.
        trackPopupClick(productId = adapter.data?.getOrNull(position)?.product?.id.orEmpty(), button_type = "plus")
        // Over the cap the error shows and nothing is mutated.
        if (viewModel.hasReachedTotal(adapter.data)) {
            showComboItemError()
            return
        }
        (adapter.data?.getOrNull(position) as? WithCustomizeWrapperCombo)?.let {
            // Only customizable wrappers react here; groupIndex picks which customized entry is
            // duplicated, and a plain wrapper at this position is ignored after logging.
            it.addSameProduct(groupIndex)
            updateEnableConfirm()
            adapter.notifyDataSetChanged()
        }
    }

    override fun onRemove(
        viewHolder: RecyclerView.ViewHolder,
        position: Int,
        groupIndex: Int,
        childPosition: Int
    ) {
        trackPopupClick(productId = adapter.data?.getOrNull(position)?.product?.id.orEmpty(), button_type = "minus")
        (adapter.data?.getOrNull(position) as? WithCustomizeWrapperCombo)?.let {
            // Unlike adding, removal has no cap check.
            it.removeProduct(groupIndex)
            updateEnableConfirm()
            adapter.notifyDataSetChanged()
        }
    }

    override fun onChildAdd(viewHolder: RecyclerView.ViewHolder, position: Int, groupIndex: Int) {
        trackPopupClick(productId = adapter.data?.getOrNull(position)?.product?.id.orEmpty(), button_type = "plus")
        if (viewModel.hasReachedTotal(adapter.data)) {
            showComboItemError()
            return
        }
        // Product details are fetched fresh before adding, with the loading flag raised around the
        // suspending call.
        adapter.data?.getOrNull(position)?.let { entity ->
            lifecycleScope.launch {
                viewModel.loading.value = true
                // A null result skips every branch, so the only effect is clearing the loading
                // flag.
                viewModel.fetchProductDetail(
                    entity.product.id.orEmpty(),
                    cartProduct?.activityId.orEmpty()
                )?.let { productDetail ->
                    when {
                        // The shelf check comes first, so an item that is both off shelf and out
                        // of stock shows only the off-shelf dialog.
                        productDetail.outOfShelf() -> showOutOfShelfDialog()
                        productDetail.outOfStock() -> showOutOfStockDialog()
                        else -> onSectionProductClick(entity)
                    }
                }
                viewModel.loading.value = false
            }
        }
    }

    override fun onChildRemove(
        viewHolder: RecyclerView.ViewHolder,
        position: Int,
        groupIndex: Int
    ) {
        trackPopupClick(productId = adapter.data?.getOrNull(position)?.product?.id.orEmpty(), button_type = "minus")
        (adapter.data?.getOrNull(position) as? WithoutCustomizeWrapperCombo)?.let {
            it.removeProduct()
            updateEnableConfirm()
            adapter.notifyDataSetChanged()
        }
    }

    private fun applyCustomizedProduct(customProduct: CustomizationAddProduct,
                                       defaultProduct: DeliveryComboProduct) {
        // The match is by product id, so the first wrapper with that id gets the result; a
        // non-customizable match still triggers the recount and redraw.
        val targetItem = adapter.data?.find { it.product.id == customProduct.productId } ?: return
        (targetItem as? WithCustomizeWrapperCombo)?.addProduct(customProduct, defaultProduct)
        updateEnableConfirm()
        adapter.notifyDataSetChanged()
    }

    /**
     * Applies an edit result for an entry not yet in the cart: find the wrapper by product id,
     * then its entry by optionalCartId. Any miss returns without a redraw, and only the first
     * product in the body is used.
     */
    private fun addComboAddProduct(customProduct: CustomizationAddProduct) {
        val targetItem = adapter.data?.find { it.product.id == customProduct.productId } ?: return
        val targetWrapper = targetItem as? WithCustomizeWrapperCombo ?: return
        val targetAddProduct = targetWrapper.comboAddProducts?.find { it.optionalCartId == customProduct.productInComboCartId } ?: return
        val addProduct = customProduct.body.products?.firstOrNull() ?: return
        targetAddProduct.apply {
            deliveryAddProduct = addProduct.convertToCartAddProduct()
            customJson = customProduct.customJson
        }
        updateEnableConfirm()
        adapter.notifyDataSetChanged()
    }

    /**
     * Same two-step lookup as addComboAddProduct, but for an entry already in the cart; its cart
     * product is replaced by the converted body.
     */
    private fun updateComboAddProduct(productModel: CustomizationUpdateProduct) {
        val targetItem = adapter.data?.find { it.product.id == productModel.productId } ?: return
        val targetWrapper = targetItem as? WithCustomizeWrapperCombo ?: return
        val targetAddProduct = targetWrapper.comboAddProducts?.find { it.optionalCartId == productModel.productInComboCartId } ?: return
        targetAddProduct.apply {
            this.deliveryAddProduct = productModel.body.convertToCartAddProduct()
            this.customJson = productModel.customJson
        }
        updateEnableConfirm()
        adapter.notifyDataSetChanged()
    }


    // Confirm is enabled when the combo itself is selected or at least one optional item was picked
    fun updateEnableConfirm() {
        // With hasMore true and a count of 0, confirm is enabled; with hasMore null and a count of
        // 2, it is enabled; with hasMore null and a count of 0, it is disabled.
        val itemCount = viewModel.countItems(adapter.data)
        // A null hasMore (combo items already in the cart) counts as false, so the item count
        // alone then decides.
        viewModel.selected.set(viewModel.hasMore.value.toBooleanOrFalse() || itemCount > 0)
    }


    override fun onEdit(
        viewHolder: RecyclerView.ViewHolder,
        position: Int,
        groupIndex: Int,
        childPosition: Int
    ) {
        trackPopupClick(productId = adapter.data?.getOrNull(position)?.product?.id.orEmpty(), button_name = "编辑")
        (adapter.data?.getOrNull(position) as? WithCustomizeWrapperCombo)?.let {
            it.comboAddProducts?.getOrNull(groupIndex)?.let { item ->
                val originalProduct = if (item.productInCart != null && item.customJson == null) {
                    item.productInCart?.copy(qty = item.groupQty)
                } else {
                    null
                }
                DeliveryComboProductCustomizationActivity.start(
                    fragment = this,
                    productId = it.product.id.orEmpty(),
                    productInComboCartId = item.optionalCartId,
                    comboId = cartProduct?.activityId.orEmpty(),
                    comboName = cartProduct?.name.orEmpty(),
                    product = originalProduct,
                    config = CustomizationConfig(
                        updateCustomJson = item.customJson,
                        isUpdate = true)
                ) { _, intent ->
                    val addCartProduct = intent?.getParcelableExtra<CustomizationAddProduct>("key_customization_update_not_in_cart_product")
                    val updateCartProduct = intent?.getParcelableExtra<CustomizationUpdateProduct>("key_customization_update_in_cart_product")
                    // The add result is checked first, so if both extras are present only the add
                    // is applied; with neither, nothing changes.
                    when {
                        addCartProduct != null -> addComboAddProduct(addCartProduct)
                        updateCartProduct != null -> updateComboAddProduct(updateCartProduct)
                    }
                }
            }
        }
    }

    override fun onConfirmRemoval() {
        // Confirming a removal only hands off to the view model to sync the cart.
        viewModel.syncCart()
    }

    override fun onSaleConfirmed() {
        // Confirming the sale only logs the click here.
        trackPopupClick(button_name = "确认加购")
    }
}
