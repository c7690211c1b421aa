/*
 * Shows a sheet of redeemable products, lets the user add or re-customize them, and submits the
 * picks to the order. newInstance packs the main products, already added popup products, popup
 * data, kit info and pre-popup cart price into arguments and attaches the result callback.
 * onPostViewCreated then hands these inputs to the view model. The adapter routes row taps back to
 * onParentAdd and onChildEdit, which change the wrappers held in adapter.data and then recount and
 * redraw. onConfirmClick turns that state into an add-to-cart request and either dismisses with a
 * result or refreshes from the returned popup; dismissing without a result reopens the promotion
 * pager.
 */
package com.jaldara.cn.mop.cart.fragment

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.cache.adapter.InexpensiveRedeemAdapter
import app.cache.adapter.RedeemActionListener
import app.drarovan.redeem.adapter.RedeemProductAdapter
import app.util2.intOrZero
import app.util2.toArrayList
import app.cart.mapper.toCartAddProduct
import app.cart.redeem.popup.RedeemPopupViewModel
import cart.customization.model.CustomizationArguments
import com.jaldara.cn.drarovan.cart.entry.response.CartProduct
import com.jaldara.cn.drarovan.cart.model.request.CartPromotionAddToCartRequestMainProduct
import com.jaldara.cn.drarovan.confirm.entry.CartAddProductWrapper
import com.jaldara.cn.drarovan.confirm.entry.RedeemProductWrapper
import com.jaldara.cn.drarovan.confirm.entry.request.OrderReviewBaseRequest
import com.jaldara.cn.drarovan.confirm.entry.response.CartPopup
import com.jaldara.cn.drarovan.confirm.entry.response.OrderReviewResponse
import com.jaldara.cn.drarovan.confirm.entry.response.PopupProduct
import com.jaldara.cn.drarovan.model.SrKitInfoRequest
import com.jaldara.cn.mop.cart.vm.PickupPromotionRedeemViewModel
import com.jaldara.cn.mop.product.view.PickupRedeemProductCustomizationActivity

class PickupPromotionRedeemFragment : Hilt_PickupPromotionRedeemFragment(), RedeemActionListener {

    /**
     * Resolved through viewModels(), so it is scoped to this fragment, and the same object is
     * returned as the redeem view model.
     */
    override val viewModel: PickupPromotionRedeemViewModel by viewModels()

    override val pageTitle: String = "早餐换购"

    override fun onPostViewCreated() {
        super.onPostViewCreated()
        // The kit info is read under the same key that newInstance writes, so the two keys must
        // stay in step.
        viewModel.bindPopupState(
            mainProducts,
            addedPopupProducts,
            redeemMenuResponse,
            arguments?.getParcelable<SrKitInfoRequest>("delivery_cart_sr_kit_info")
        )
    }

    companion object {
        fun newInstance(
            mainProducts: List<CartPromotionAddToCartRequestMainProduct>,
            addedPopupProducts: List<PopupProduct>,
            popup: CartPopup?,
            request: SrKitInfoRequest?,
            cartPriceBeforePopup: Int?,
            callback: ((OrderReviewResponse?, String?) -> Unit)?
        ): PickupPromotionRedeemFragment {
            return PickupPromotionRedeemFragment().apply {
                arguments = Bundle().apply {
                    putParcelableArrayList("main_products", mainProducts.toArrayList())
                    putParcelableArrayList("added_popup_products", addedPopupProducts.toArrayList())
                    putParcelable("redeem_menu_response_data", popup)
                    putParcelable("delivery_cart_sr_kit_info", request)
                    putInt("extra_cart_price_before_popup", cartPriceBeforePopup.intOrZero())
                }
            }.also {
                // The callback is not put in the Bundle; it is set on the new instance after the
                // arguments are attached.
                it.setResultCallback(callback)
            }
        }
    }

    /**
     * The redeem view model is the same instance as viewModel.
     */
    override fun getRedeemViewModel(): RedeemPopupViewModel = viewModel

    /**
     * Positions out of range and wrappers that are not WithCustomizeWrapper are ignored. For a
     * child of a customizable group, this opens the customization screen in update mode. On
     * success it overwrites that child's spec, quantity, extras and customization in place, so the
     * same object in adapter.data changes and no row is added.
     */
    override fun onChildEdit(holder: RecyclerView.ViewHolder, parentPosition: Int, childPosition: Int, value: Int) {
        adapter.data?.getOrNull(parentPosition)?.let { wrapper ->
            (wrapper as? RedeemProductWrapper.WithCustomizeWrapper)?.let {
                // 单品群组商品，跳转到 pickup 产品定制页面进行下选商品编辑
                it.products.getOrNull(childPosition)?.let { product ->
                    val activity = requireActivity()
                    // Editing passes the remaining count plus this child's current groupQty as
                    // stock, so the child's own quantity stays selectable; e.g. 1 remaining
                    // and groupQty 2 gives a limit of 3.
                    PickupRedeemProductCustomizationActivity.start(
                        activity = activity,
                        activityId = it.product.activityId ?: "",
                        isUpdate = true,
                        productId = it.product.productId ?: "",
                        customizationArguments = CustomizationArguments(
                            productName = it.product.name ?: "",
                            productId = it.product.productId ?: "",
                            stock = viewModel.countRemaining(adapter.data.orEmpty()) + product.groupQty.intOrZero(),
                        ),
                        product = product,
                    ) { success, data ->
                        if (success) {
                            data?.getParcelableExtra<CartAddProductWrapper>("add_product")
                                ?.let { cartAddProduct ->
                                    product.apply {
                                        sku = cartAddProduct.product.sku
                                        specId = cartAddProduct.product.specId.orEmpty()
                                        specSku = cartAddProduct.product.specSku
                                        // The returned qty becomes the child's groupQty, and a
                                        // null specId is stored as an empty string.
                                        groupQty = cartAddProduct.product.qty.intOrZero()
                                        addExtra = cartAddProduct.product.addExtra
                                        customization = cartAddProduct.customization
                                    }
                                    // The count is updated before the redraw, so both reflect the
                                    // edited quantity.
                                    updateSelectedCount()
                                    adapter.notifyDataSetChanged()
                                }
                        }
                    }
                }
            }
        }
    }

    /**
     * The plus tap is tracked before branching, so it is logged even when nothing ends up added.
     */
    override fun onParentAdd(holder: RecyclerView.ViewHolder, parentPosition: Int, value: Int) {
        adapter.data?.getOrNull(parentPosition)?.let { wrapper ->
            trackProductClick(wrapper, parentPosition, "plus")

            if (wrapper is RedeemProductWrapper.WithCustomizeWrapper) {
                // A new item gets only the remaining count as stock, while an edit adds back the
                // child's own groupQty.
                PickupRedeemProductCustomizationActivity.start(
                    activity = requireActivity(),
                    activityId = wrapper.product.activityId ?: "",
                    productId = wrapper.product.productId ?: "",
                    customizationArguments = CustomizationArguments(
                        productName = wrapper.product.name ?: "",
                        productId = wrapper.product.productId ?: "",
                        stock = viewModel.countRemaining(adapter.data.orEmpty()),
                    ),
                ) { success, data ->
                    if (success) {
                        data?.getParcelableExtra<CartAddProductWrapper>("add_product")
                            ?.let { cartAddProduct ->
                                wrapper.addProduct(
                                    null,
                                    cartAddProduct.copy(
                                        product = cartAddProduct.product.copy(
                                            activityId = wrapper.product.activityId,
                                            activityName = wrapper.product.activityName,
                                        )
                                    )
                                )
                                updateSelectedCount()
                                adapter.notifyDataSetChanged()
                            }
                    }
                }
            } else if (wrapper is RedeemProductWrapper.WithoutCustomizeWrapper) {
                // A product without customization has its detail loaded first, and the callback
                // runs with the loaded product.
                viewModel.loadProductDetail(
                    id = wrapper.product.productId ?: "",
                    activityId = wrapper.product.activityId ?: "",
                    activityName = wrapper.product.activityName ?: "",
                    activity = activity
                ) {
                    // The first loaded product is stored as inexpensiveRedeemAddProduct. Later
                    // taps call addProduct() on the wrapper instead of replacing it, so the stored
                    // product is set only once.
                    if (wrapper.inexpensiveRedeemAddProduct == null) {
                        wrapper.inexpensiveRedeemAddProduct = it
                    } else {
                        wrapper.addProduct()
                    }
                    updateSelectedCount()
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }

    override fun onConfirmClick() {
        // Every flattened selection is sent as a COMBO2_5 cart product, together with the main
        // products from the view model.
        orderViewModel.buildAddRequestBody(
            operationType = OrderReviewBaseRequest.OperationType.ADD_PRODUCT_ADD_CART,
            products = viewModel.flattenCurrentProducts().map { it.toCartAddProduct(type = CartProduct.ProductType.COMBO2_5) },
            mainProducts = viewModel.toMainProducts(),
        ).let {
            // fromMoreRedeem is set to true. On success the add is tracked and the sheet dismisses
            // with the result and no message. A quantity-limit response only shows a toast and
            // leaves the selections as they are.
            addToCartViewModel.addPromotionProductToOrder(
                requestBody = it,
                addCartPromotionRequest = orderViewModel.buildAddCartPromotionRequest(),
                fromMoreRedeem = true,
                onSuccess = { result ->
                    trackAddCart()
                    setResultAndDismiss(result to null)
                },
                onError = { popup, message ->
                    if (popup?.activityProductList.isNullOrEmpty()) {
                        // If the error's popup has no activity products, the sheet closes and
                        // passes only the message. Otherwise the sheet stays open, its state is
                        // replaced from the new popup, and the message is shown as a toast.
                        setResultAndDismiss(null to message)
                    } else {
                        viewModel.applyPopup(popup)
                        binding.errorToast.showWithDelay(message.orEmpty())
                    }
                },
                onProductQtyReachLimit = { message ->
                    binding.errorToast.showWithDelay(message.orEmpty())
                },
            )
        }
    }

    /**
     * The promotion pager is reopened only when popup data exists; with no popup data nothing is
     * shown. It gets the same inputs and the same result callback, so the caller can still receive
     * a result from the next sheet.
     */
    override fun onDismissedWithoutResult() {
        redeemMenuResponse?.let {
            PickupCartPromotionViewPagerFragment.newInstance(
                mainProducts = mainProducts,
                redeemMenuResponse = it,
                addedProducts = addedPopupProducts,
                srKitInfo = viewModel.srKitRequest.value,
                cartPriceBeforePopUp = cartPriceBeforePopup,
                callback = resultCallback,
            ).show(requireActivity().supportFragmentManager, "PickupCartPromotionViewPagerFragment")
        }
    }

    /**
     * The adapter is built with this fragment as its listener, so row taps reach onParentAdd and
     * onChildEdit. Both of those methods read the rows back through adapter.data.
     */
    override val adapter: InexpensiveRedeemAdapter<RedeemProductWrapper> = RedeemProductAdapter(this)
}
