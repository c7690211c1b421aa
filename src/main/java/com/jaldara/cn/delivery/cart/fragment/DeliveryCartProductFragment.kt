/*
 * Routes the events of a cart product list to view-model requests, then opens the screen that fits
 * the product once a request succeeds. Each override calls its super method first. It then calls a
 * view-model method and passes it a callback, and that callback launches an activity with
 * requireActivity(). Quantity results from the product, promotion and fixed-price combo screens
 * come back through handleProductQtyResult. The companion factory connects the host's callbacks to
 * the base listeners before the fragment is attached.
 */
package com.jaldara.cn.delivery.cart.fragment

import android.os.Bundle
import androidx.fragment.app.viewModels
import app.core.base.common.analytics.track.screen.trackScreenTransition as trackScreen
import app.delivery.binding.toPackagingFees
import app.drarovan.ext.setOnSingleClickListener as setDelayedClickListener
import app.util2.intOrZero
import app.util2.toBooleanOrFalse
import com.google.gson.Gson
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation
import com.jaldara.cn.baselib.analytics.sensor.CommonProperty
import com.jaldara.cn.delivery.cart.vm.DeliveryCartProductViewModel
import com.jaldara.cn.delivery.combo.activity.DeliveryComboActivity
import com.jaldara.cn.delivery.combo.fragment.DeliveryCartOptionalComboFragment
import com.jaldara.cn.delivery.common.model.DeliveryComboData
import com.jaldara.cn.delivery.common.model.DeliveryProduct
import com.jaldara.cn.delivery.product.activity.DeliveryInexpensiveChildProductCustomizationActivity
import com.jaldara.cn.delivery.product.activity.DeliveryInexpensiveProductCustomizationActivity
import com.jaldara.cn.delivery.product.activity.DeliveryProductCustomizationActivity
import com.jaldara.cn.delivery.product.activity.DeliveryRecommendProductCustomizationActivity
import com.jaldara.cn.delivery.product.activity.DeliverySpecialProductCustomizationActivity
import com.jaldara.cn.delivery.product.entry.CustomizationConfig
import com.jaldara.cn.delivery.product.entry.DeliveryCustomizationModel
import com.jaldara.cn.delivery.receipt.activity.PackagingFeeReceiptActivity
import com.jaldara.cn.delivery.store.ModStoreManagement
import com.jaldara.cn.delivery.ui.combo.DeliveryFixedPriceComboCustomizationActivity
import com.jaldara.cn.delivery.ui.meal.CalleVioActivity
import com.jaldara.cn.drarovan.cart.entry.response.CartProduct
import com.jaldara.cn.drarovan.cart.entry.response.UsedCouponInfo
import com.jaldara.cn.drarovan.model.FixedPriceComboResponse
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DeliveryCartProductFragment : Hilt_DeliveryCartProductFragment() {

    /**
     * The view model is scoped to this fragment, so the cart it holds lasts only as long as this
     * fragment does.
     */
    override val viewModel: DeliveryCartProductViewModel by viewModels()

    // Opens the customization screen that matches the kind of cart product being edited
    override fun onProductRemoved(product: CartProduct, position: Int) {
        super.onProductRemoved(product, position)
        // The branches are checked in order and the first match wins. A product that is both
        // special and an add-cart product with customization opens the special screen. A product
        // with no combo flag and no customization matches no branch, so nothing opens.
        when {
            product.isCombo -> {
                showComboCustomization(product)
            }

            product.isFixedPriceCombo -> {
                showFixedPriceComboCustomization(product)
            }

            product.isCalleVio -> {
                showCalleVioCustomization(product)
            }

            product.isSpecial && product.hasCustomization() -> {
                showSpecialProductCustomization(product)
            }

            product.isAddCartProduct && product.hasCustomization() -> {
                showRecommendCustomization(product)
            }

            product.hasCustomization() -> {
                showProductCustomization(product)
            }
        }
    }

    override fun onProductReplaced(parentProduct: CartProduct, editProduct: CartProduct) {
        super.onProductReplaced(parentProduct, editProduct)
        // The view model turns the edited product into a DeliveryProduct, and navigation waits for
        // it. The parent is kept so that a child product can pass on its activityId.
        viewModel.updateInexpensiveProduct(editProduct = editProduct) { deliveryProduct ->
            navigateToInexpensiveCustomization(
                parentProduct = parentProduct,
                editProduct = editProduct,
                deliveryProduct = deliveryProduct
            )
        }

    }

    fun showComboCustomization(product: CartProduct) {
        // A null activityId or name is sent as an empty string rather than ending the request.
        viewModel.fetchComboMenu(product.activityId ?: "", product.name ?: "") { menu: DeliveryComboData ->
            DeliveryComboActivity.launchActivity(
                requireActivity(),
                menu,
                ModStoreManagement.selectedStore.value,
                product = product,
                menuSrKit = viewModel.getMenuSrKit(),
            )
        }
    }

    fun showFixedPriceComboCustomization(product: CartProduct) {
        // The discounted amount is the fixed-price combo in the menu kit whose id equals the
        // product's activityId. It is null when there is no kit or no id matches.
        viewModel.fetchFixedPriceCombo(product.activityId ?: "", product.name ?: "") { menu: FixedPriceComboResponse ->
            DeliveryFixedPriceComboCustomizationActivity.startWithCallback(
                requireActivity(),
                deliveryComboData = menu,
                cartProduct = product,
                menuSrKit = viewModel.getMenuSrKit(),
                amountAfterDiscountWithSrKit = viewModel.getMenuSrKit()?.fixPriceCombo?.firstOrNull { it.id == product.activityId }?.discountPrice,
                callback = { _, intent -> handleProductQtyResult(intent) }
            )
        }
    }

    fun showCalleVioCustomization(product: CartProduct) {
        // The selected store is read twice: once for the request, and again when onSuccess runs.
        // The activity therefore gets the store id as it is at that moment, or an empty string if
        // no store is selected.
        viewModel.editCalleVio(
            store = ModStoreManagement.selectedStore.value,
            product = product,
            onSuccess = {
                CalleVioActivity.launchActivity(
                    requireActivity(),
                    it,
                    ModStoreManagement.selectedStore.value?.id ?: "",
                    "GROUP_MEAL_CART"
                )
            }
        )
    }

    fun showSpecialProductCustomization(product: CartProduct) {
        viewModel.updatePromotionProduct(
            product,
            { response, menuCart ->
                val menuCartModel = NBSGsonInstrumentation.fromJson(Gson(), menuCart.toString(), DeliveryCustomizationModel::class.java)
                // The screen transition is tracked before the activity is launched, on every
                // successful fetch.
                trackScreen("MOD_CART")
                DeliverySpecialProductCustomizationActivity.launch(
                    activity = requireActivity(),
                    productId = menuCartModel.customizationData?.id ?: "",
                    activityId = product.activityId ?: "",
                    cartProduct = product,
                    customizationConfig = CustomizationConfig(),
                    customizationData = response.toString(),
                    bffTags = product.bffTags
                ) { _, intent -> handleProductQtyResult(intent) }
            })
    }


    /**
     * Works like the special-product path, but it opens the recommend screen and does not pass
     * bffTags.
     */
    fun showRecommendCustomization(product: CartProduct) {
        viewModel.updatePromotionProduct(
            product,
            { response, menuCart ->
                val menuCartModel = NBSGsonInstrumentation.fromJson(Gson(), menuCart.toString(), DeliveryCustomizationModel::class.java)
                trackScreen("MOD_CART")
                DeliveryRecommendProductCustomizationActivity.openCustomization(
                    activity = requireActivity(),
                    productId = menuCartModel.customizationData?.id ?: "",
                    activityId = product.activityId ?: "",
                    product = product,
                    config = CustomizationConfig(maxStock = product.productStatus?.stock.intOrZero()),
                    customizationData = response.toString()
                ) { _, intent -> handleProductQtyResult(intent) }
            })
    }

    /**
     * Handles ordinary customizable products. It uses updateProduct instead of
     * updatePromotionProduct and passes no activityId.
     */
    fun showProductCustomization(product: CartProduct) {
        viewModel.updateProduct(
            product,
            { response, menuCart ->
                val menuCartModel = NBSGsonInstrumentation.fromJson(Gson(), menuCart.toString(), DeliveryCustomizationModel::class.java)
                trackScreen("MOD_CART")
                DeliveryProductCustomizationActivity.openCustomization(
                    activity = requireActivity(),
                    productId = menuCartModel.customizationData?.id ?: "",
                    product = product,
                    config = CustomizationConfig(),
                    customizationData = response.toString()
                ) { _, intent -> handleProductQtyResult(intent) }
            })
    }

    fun navigateToInexpensiveCustomization(parentProduct: CartProduct, editProduct: CartProduct, deliveryProduct: DeliveryProduct) {
        // A null or unparsable isMainProduct flag counts as false, which sends the product to the
        // child screen.
        if (editProduct.isMainProduct.toBooleanOrFalse()) {
            DeliveryInexpensiveProductCustomizationActivity.start(
                requireActivity(),
                deliveryProduct.id ?: "",
                editProduct,
                config = CustomizationConfig()
            )
        } else {
            // A child screen needs the parent's activityId as well as the product id. A main
            // product's screen gets only the product id and the edited product.
            DeliveryInexpensiveChildProductCustomizationActivity.launch(
                requireActivity(), deliveryProduct.id ?: "",
                parentProduct.activityId ?: "",
                editProduct,
                customizationConfig = CustomizationConfig()
            )
        }
    }


    override fun setupListeners() {
        super.setupListeners()
        // The cart is read on each click, so the fees reflect the current cart. Each value is null
        // if no cart has loaded.
        // The packaging-fee info icon (its binding names it closeIcon).
        binding.closeIcon.setDelayedClickListener {
            PackagingFeeReceiptActivity.start(
                requireActivity(),
                packagingFeeModels = viewModel.cart.value?.products?.toPackagingFees(),
                packagingFeeTotalPrice = viewModel.cart.value?.packageFee?.discountPrice,
                packagingFeeDecoratePrice = viewModel.cart.value?.packageFee?.price
            )
            // Exposure is tracked after the receipt screen is launched. The step is skipped when
            // cartActivity is null.
            cartActivity?.trackCartExposure()
        }
    }

    override fun onCouponApplied(coupon: UsedCouponInfo, product: CartProduct, isApplied: Boolean) {
        super.onCouponApplied(coupon, product, isApplied)
        // The view model removes the coupon whether isApplied is true or false. product is used
        // only by the super call.
        viewModel.removeCoupon(coupon)
    }

    override val analyticsPageName: String = "MOD_CART"

    /**
     * A getter, so the properties are rebuilt on each read and pick up the current
     * preScreenProperties. Because plus lets the right-hand map win, a BUSINESS key in
     * preScreenProperties replaces MOD.
     */
    override val commonProperty: CommonProperty
        get() = CommonProperty(
            screenName = analyticsPageName,
            otherProperties = mapOf(
                "BUSINESS" to "MOD"
            ).plus(preScreenProperties)
        )

    override fun onProductClicked(product: CartProduct) {
        super.onProductClicked(product)
        // The pool is passed to the dialog together with the clicked product, so the dialog knows
        // which cart entry it edits.
        viewModel.fetchOptionalComboPool(product) {
            // The cart is closed (clear-cart listener with an empty string) before the optional
            // combo dialog opens. Both happen only after fetchOptionalComboPool returns the pool.
            clearCartListener?.invoke("")
            DeliveryCartOptionalComboFragment.newInstance(it, product).showDialog(childFragmentManager)
        }
    }

    override fun onQuantityChanged(product: CartProduct, newQty: Int) {
        super.onQuantityChanged(product, newQty)
        // navigator.onAction runs only after addProduct reports success, so a failed add leaves
        // navigation untouched.
        viewModel.addProduct(product, onSuccess = {
            navigator.onAction()
        })
    }

    companion object {

        /**
         * Either callback may be null. The listener is still set, but it then does nothing when it
         * is invoked.
         */
        fun newInstance(
            storeCallback: ((String?) -> Unit?)?,
            cartCallback: ((List<CartProduct>, CartProduct) -> Unit?)?
        ): DeliveryCartProductFragment {
            return DeliveryCartProductFragment().apply {
                // The store callback closes the cart (the base's clear-cart listener); the cart
                // callback takes the promotion products a reduced product would change.
                clearCartListener = { storeCallback?.invoke(it) }
                productUpdateListener = { products, product -> cartCallback?.invoke(products, product) }
                // An empty Bundle is set so that the fragment has non-null arguments when it is
                // created.
                arguments = Bundle()
            }
        }
    }
}
