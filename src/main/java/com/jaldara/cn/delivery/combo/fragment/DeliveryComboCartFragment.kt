/*
 * A combo cart fragment shows the products chosen for a combo and lets the user remove, increment,
 * edit or clear them. All cart state lives in the activity-scoped DeliveryComboViewModel, so it is
 * shared with the host activity's other fragments. The list is first filled from the parcelable
 * list given to newInstance, then replaced by getAllCartProducts whenever shoppingCartMapLive
 * emits a non-null value. Editing loads product details in a coroutine and opens customization
 * only for customizable items that are on shelf and in stock. Its result is written back by
 * applyAddProduct or applyUpdateProduct into the matching cart entry.
 */
package com.jaldara.cn.delivery.combo.fragment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import app.util2.observeNonNull
import app.util2.toArrayList
import com.jaldara.cn.delivery.combo.model.DeliveryComboCartProduct
import com.jaldara.cn.delivery.combo.vm.DeliveryComboViewModel
import com.jaldara.cn.delivery.product.activity.DeliveryComboProductCustomizationActivity
import com.jaldara.cn.delivery.product.entry.CustomizationAddProduct
import com.jaldara.cn.delivery.product.entry.CustomizationConfig
import com.jaldara.cn.delivery.product.entry.CustomizationUpdateProduct
import com.jaldara.cn.drarovan.combo.model.ComboCartProductModel
import dagger.hilt.android.AndroidEntryPoint
import drarovan.combo.vm.BaseComboViewModel
import com.jaldara.cn.drarovan.R
import kotlinx.coroutines.launch

@AndroidEntryPoint
open class DeliveryComboCartFragment : Hilt_DeliveryComboCartFragment() {
    /**
     * Scoped to the activity, so every fragment using activityViewModels in that activity sees the
     * same cart.
     */
    open val cartViewModel: DeliveryComboViewModel by activityViewModels()

    override fun getCartViewModel(): BaseComboViewModel = cartViewModel

    /**
     * Read once on first use; missing arguments or key yield null, which setupCartList treats as
     * an empty list.
     */
    private val cartProducts: ArrayList<DeliveryComboCartProduct>? by lazy {
        arguments?.getParcelableArrayList<DeliveryComboCartProduct>("key_view_models")
    }

    /**
     * A null id passed to newInstance, or no arguments at all, becomes an empty string here.
     */
    internal val comboId: String by lazy {
        arguments?.getString("key_combo_id") ?: ""
    }

    internal val comboName: String by lazy {
        arguments?.getString("key_combo_name") ?: ""
    }

    private fun setupCartList() {
        comboCartAdapter.data = cartProducts.orEmpty()
    }

    private fun observeCartState() {
        cartViewModel.shoppingCartMapLive.observeNonNull(viewLifecycleOwner) {
            comboCartAdapter.data = cartViewModel.getAllCartProducts()
        }
    }

    /**
     * Customize product.
     */
    open fun launchCustomization(position: Int, product: ComboCartProductModel) {
        // Takes the combo's sub-product at the same position, copied with the cart row's qty;
        // position must index into subProducts, and a null comboProduct or subProducts gives a
        // null model.
        val model = cartViewModel.comboProduct?.subProducts?.get(position)?.copy(qty = product.qty)
        DeliveryComboProductCustomizationActivity.start(this, product.id, product.productInCartId,
            comboId, comboName,
            config = CustomizationConfig(updateCustomJson = product.customJson,
                fromPosition = position,
                isUpdate = true),
            product = model,
            callback = { _, data ->
                val toAdd = data?.getParcelableExtra<CustomizationAddProduct>("key_customization_update_not_in_cart_product")
                val toUpdate = data?.getParcelableExtra<CustomizationUpdateProduct>("key_customization_update_in_cart_product")
                when {
                    // The add result is checked first, so when both extras are present only it is
                    // applied; with neither, nothing happens.
                    toAdd != null -> applyAddProduct(toAdd)
                    toUpdate != null -> applyUpdateProduct(toUpdate)
                }
            })
    }

    fun applyUpdateProduct(product: CustomizationUpdateProduct) {
        // Without a combo cart id, or when no cart entry matches it, the method does nothing.
        val productInComboCartId = product.productInComboCartId ?: return
        val cartProduct = cartViewModel.findProductInCartById(productInComboCartId)
        if (cartProduct != null) {
            // Stores a per-unit price: a total of 30 with qty 3 gives 10. If the division throws,
            // the old price stays while the other fields are still updated.
            runCatching {
                cartProduct.price = product.price / cartProduct.qty
            }
            cartProduct.customJson = product.customJson
            // The only difference from applyAddProduct is that the body goes into
            // updateProductBody instead of addProductBody.
            cartProduct.updateProductBody = product.body
            // The change goes back through the view model by group index so the shared cart state
            // and its observers update.
            cartViewModel.updateProductInShoppingCart(cartProduct.groupIndex, cartProduct)
        }
    }

    fun applyAddProduct(product: CustomizationAddProduct) {
        val productInComboCartId = product.productInComboCartId ?: return
        val cartProduct = cartViewModel.findProductInCartById(productInComboCartId)
        if (cartProduct != null) {
            runCatching {
                cartProduct.price = product.price / cartProduct.qty
            }
            cartProduct.customJson = product.customJson
            cartProduct.addProductBody = product.body
            cartViewModel.updateProductInShoppingCart(cartProduct.groupIndex, cartProduct)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The seeded list is shown first; the observer then replaces it with the view model's
        // contents whenever the cart map changes.
        setupCartList()
        observeCartState()
    }

    override fun onClickRemove(position: Int, model: ComboCartProductModel) {
        // When promotionCounts is exactly 1, the whole cart is cleared and the dialog dismissed;
        // null or any other value decrements the single item instead.
        if (cartViewModel.promotionCounts.value == 1) {
            onClearCart()
        } else {
            cartViewModel.decrementProductQty(model)
            // When the group's total drops to zero, the pool is told that this group lost its
            // quantity.
            if (cartViewModel.getTotalQty(model.groupIndex) == 0) {
                getIPoolFull().onQuantityDecreased(model.groupIndex)
            }
        }
    }

    override fun onClickEdit(position: Int, model: ComboCartProductModel) {
        lifecycleScope.launch {
            // The loading flag stays on across the suspending detail fetch and is turned off after
            // the checks, whether or not details came back.
            cartViewModel.loading.value = true
            val productInfo = cartViewModel.loadProductDetail(model.id)
            if (productInfo != null) {
                when {
                    // Out-of-shelf is checked before out-of-stock, which is checked before
                    // customizable; an available but non-customizable item does nothing.
                    productInfo.outOfShelf() -> showDialog(activity, title = R.string.delivery_out_of_shelf_this_item, negativeText = R.string.delivery_out_of_shelf_got_it)
                    productInfo.outOfStock() -> showDialog(activity, title = R.string.delivery_out_of_stock_this_item, negativeText = R.string.delivery_out_of_shelf_got_it)
                    productInfo.customizable() -> launchCustomization(position, model)
                }
            }
            cartViewModel.loading.value = false
        }
    }

    override fun addProduct(position: Int, model: ComboCartProductModel) {
        cartViewModel.incrementProductQty(model)
    }

    override fun isGroupFull(position: Int): Boolean =
        cartViewModel.isGroupLimitReached(position)

    override fun onClearCart() {
        cartViewModel.clearShoppingCartMap()
        // After the clear, the pool is notified with group index 0.
        getIPoolFull().onQuantityDecreased(0)
        dismissAllowingStateLoss()
    }

    companion object {
        fun newInstance(cartProducts: List<DeliveryComboCartProduct>, comboId: String?, comboName: String?) = DeliveryComboCartFragment().apply {
            arguments = Bundle().apply {
                // These keys must match those read by the lazy properties above.
                putParcelableArrayList("key_view_models", cartProducts.toArrayList())
                putString("key_combo_id", comboId)
                putString("key_combo_name", comboName)
            }
        }
    }
}
