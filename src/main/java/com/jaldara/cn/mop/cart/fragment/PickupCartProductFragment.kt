package com.jaldara.cn.mop.cart.fragment

import android.os.Bundle
import androidx.fragment.app.viewModels
import app.shared.modules.common.util.intOrZero
import cart.customization.model.CustomizationArguments
import app.store.pickup.PickupStoreManager
import com.jaldara.cn.baselib.analytics.sensor.CommonProperty
import com.jaldara.cn.drarovan.cart.entry.response.CartProduct
import com.jaldara.cn.drarovan.cart.entry.response.UsedCouponInfo
import com.jaldara.cn.mop.cart.vm.PickupCartProductViewModel
import com.jaldara.cn.mop.combo.activity.PickupComboActivity
import com.jaldara.cn.mop.combo.fragment.PickupCartOptionalComboFragment
import com.jaldara.cn.mop.common.entry.PickupProduct
import com.jaldara.cn.mop.common.entry.ProductPromotion
import com.jaldara.cn.mop.product.view.PickupInexpensiveChildProductCustomizationActivity
import com.jaldara.cn.mop.product.view.PickupInexpensiveProductCustomizationActivity
import com.jaldara.cn.mop.product.view.PickupProductCustomizationActivity
import com.jaldara.cn.mop.product.view.PickupSpecialProductCustomizationActivity
import com.jaldara.cn.mop.ui.combo.PickupFixedPriceComboCustomizationActivity

class PickupCartProductFragment : Hilt_PickupCartProductFragment() {

    companion object {
        fun newInstance(cartUpdateCallback: (List<CartProduct>, CartProduct) -> Unit, comboCallback: (String) -> Unit)
                : PickupCartProductFragment {
            val fragment = PickupCartProductFragment()
            val arguments = Bundle()
            fragment.comboCallback = comboCallback
            fragment.cartUpdateCallback = cartUpdateCallback
            fragment.arguments = arguments
            return fragment
        }
    }

    override val viewModel: PickupCartProductViewModel by viewModels()

    override fun getScreenName(): String {
        return ""
    }

    override fun getCommonProperty(): CommonProperty {
        val properties = mapOf("BUSINESS" to "") + preScreenProperties
        return CommonProperty(
            "",
            properties = properties
        )
    }

    override fun onProductAdded(product: CartProduct, position: Int) {
        super.onProductAdded(product, position)
        viewModel.addProduct(product) {
            cartPresenter.onAction()
        }
    }

    override fun onCouponApplied(coupon: UsedCouponInfo, product: CartProduct, isApplied: Boolean) {
        super.onCouponApplied(coupon, product, isApplied)
        viewModel.removeCoupon(coupon)
    }

    override fun onProductClick(product: CartProduct, position: Int) {
        super.onProductClick(product, position)
        when {
            product.isCombo() -> {
                showComboCustomization(product)
            }
            product.isFixedPriceCombo() -> {
                showFixedPriceCombo(product)
            }
            product.isSpecial() && product.hasCustomization() -> {
                showSpecialCustomization(product)
            }
            product.isAddCartProduct() && product.hasCustomization() -> {
                showProductCustomization(product)
            }
            product.hasCustomization() -> {
                showCustomization(product)
            }
        }
    }

    override fun onEditProduct(parentProduct: CartProduct, editProduct: CartProduct) {
        super.onEditProduct(parentProduct, editProduct)
        viewModel.fetchInexpensiveProduct(editProduct) {
            // Main products open the inexpensive page, add-ons open the child page of their parent
            if (editProduct.isMainProduct()) {
                openInexpensiveFromEdit(it, editProduct)
            } else {
                openInexpensiveChildFromEdit(parentProduct, it, editProduct)
            }
        }
    }

    fun showProductCustomization(product: CartProduct) {
        viewModel.updatePromotionProductDetail(product) { file, pick ->
            if (pick?.isBeverageOrFood() == true) {
                trackEvent("")
                PickupProductCustomizationActivity.start(
                    requireActivity(),
                    pick.customizationData?.id.orEmpty(), CustomizationArguments().also {
                        it.productId = pick.customizationData?.id.orEmpty()
                        it.productName = pick.customizationData?.name.orEmpty()
                        it.customizationData = file.toString()
                        it.favorite = pick.customizationData?.isFavorite ?: 0
                        it.promotionProduct = product.isAddCartProduct()
                        it.productPromotion = ProductPromotion(product.activityId)
                        it.cartProduct = product
                        it.stock = product.productStatus?.stock.intOrZero()
                    }
                )
                { resultCode, data ->
                    handleCustomizationResult(data)
                }
            }
        }
    }

    fun showComboCustomization(product: CartProduct) {
        val storeId = PickupStoreManager.selectedStore.value?.id.orEmpty()
        val activityId = product.activityId ?: return
        viewModel.fetchComboMenu(activityId, storeId) { combo ->
            val storeName = PickupStoreManager.selectedStore.value?.name.orEmpty()
            PickupComboActivity.startWithMenuGroupId(
                requireActivity(),
                combo,
                product,
                storeId,
                storeName,
                kit = viewModel.srKit
            )
        }
    }

    fun showFixedPriceCombo(product: CartProduct) {
        val storeId = PickupStoreManager.selectedStore.value?.id.orEmpty()
        val activityId = product.activityId ?: return
        val name = product.name.orEmpty()
        viewModel.fetchFixedPriceCombo(activityId, name, storeId) {
            val discounts = viewModel.srKit?.fixPriceCombo?.firstOrNull { it.id == activityId }?.discountPrice
            PickupFixedPriceComboCustomizationActivity.launch(
                requireActivity(),
                it,
                product,
                kit = viewModel.srKit,
                discountPrice = discounts
            ) { resultCode, data ->
                handleCustomizationResult(data)
            }
        }
    }

    fun showSpecialCustomization(product: CartProduct) {
        viewModel.updatePromotionProductDetail(product) { file, pick ->
            val id = pick?.customizationData?.id.orEmpty()
            PickupSpecialProductCustomizationActivity.start(
                requireActivity(),
                id,
                CustomizationArguments().also {
                    it.productId = id
                    it.productName = pick?.customizationData?.name.orEmpty()
                    it.customizationData = file.toString()
                    it.favorite = pick?.customizationData?.isFavorite ?: 0
                    it.productPromotion = ProductPromotion(product.activityId, product.activityType)
                    it.cartProduct = product
                }
            ) { resultCode, data ->
                handleCustomizationResult(data)
            }
        }
    }

    override fun showOptionalCombos(cartProduct: CartProduct) {
        super.showOptionalCombos(cartProduct)
        viewModel.fetchOptionalComboPool(cartProduct) { combos ->
            comboCallback?.invoke("")
            PickupCartOptionalComboFragment.newInstance(
                combos,
                cartProduct
            ).showDialog(childFragmentManager)
        }
    }

    fun showCustomization(product: CartProduct) {
        viewModel.updateProduct(product) { file, pick ->
            if (pick.isBeverageOrFood()) {
                trackEvent("")
                PickupProductCustomizationActivity.start(
                    requireActivity(),
                    pick.customizationData?.id.orEmpty(), CustomizationArguments().also {
                        it.productId = pick.customizationData?.id.orEmpty()
                        it.productName = pick.customizationData?.name.orEmpty()
                        it.customizationData = file.toString()
                        it.favorite = pick.customizationData?.isFavorite ?: 0
                        it.promotionProduct = product.isAddCartProduct()
                        it.productPromotion = ProductPromotion(product.activityId)
                        it.cartProduct = product
                        if (product.isAddCartProduct())
                            it.stock = product.productStatus?.stock.intOrZero()
                    }
                )
                { resultCode, data ->
                    handleCustomizationResult(data)
                }
            }
        }
    }

    private fun openInexpensiveFromEdit(inexpensive: PickupProduct, product: CartProduct) {
        PickupInexpensiveProductCustomizationActivity.launch(requireActivity(), inexpensive.id.orEmpty(),
            CustomizationArguments(
                productName = inexpensive.name.orEmpty(),
                productId = inexpensive.id.orEmpty(),
                favorite = inexpensive.isFavorite.intOrZero(),
                productPromotion = ProductPromotion(product.activityId, product.activityType),
                cartProduct = product
            ))
    }

    private fun openInexpensiveChildFromEdit(
        parentProduct: CartProduct,
        product: PickupProduct,
        cartProduct: CartProduct
    ) {
        PickupInexpensiveChildProductCustomizationActivity.start(
            requireActivity(),
            parentProduct.activityId.orEmpty(),
            product.id.orEmpty(),
            CustomizationArguments(
                productName = product.name.orEmpty(),
                productId = product.id.orEmpty(),
                favorite = product.isFavorite.intOrZero(),
                productPromotion = ProductPromotion(cartProduct.activityId, cartProduct.activityType),
                cartProduct = cartProduct
            )
        )
    }
}
