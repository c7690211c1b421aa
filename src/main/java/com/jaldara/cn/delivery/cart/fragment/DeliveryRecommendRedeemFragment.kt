/*
 * Runs a bottom-sheet page where the user picks low-priced redeem items and adds them to a
 * delivery order. The items come from the popup products, the redeem popup and the kit request
 * that newInstance stores in the arguments. Tapping plus or editing an entry opens the
 * customization activity or fetches customization, changes the adapter's wrappers in place, and
 * then refreshes the selected count and the list. Confirming flattens those wrappers into one add
 * request. On success the sheet closes with the response. On error it either closes with the
 * message or reloads the popup from the error.
 */
package com.jaldara.cn.delivery.cart.fragment

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.drarovan.redeem.adapter.RedeemProductAdapter
import app.cart.mapper.toCartAddProduct
import app.cache.adapter.InexpensiveRedeemAdapter
import app.cache.adapter.RedeemActionListener
import app.cart.redeem.popup.RedeemPopupViewModel
import app.util2.intOrZero
import app.util2.toArrayList
import com.jaldara.cn.delivery.cart.vm.DeliveryRecommendRedeemViewModel
import com.jaldara.cn.delivery.inexpensive.redeem.entry.DeliveryAddProductWrapper
import com.jaldara.cn.delivery.product.activity.DeliveryRecommendProductFromPopupCustomizationActivity
import com.jaldara.cn.delivery.product.entry.CustomizationConfig
import com.jaldara.cn.drarovan.cart.entry.response.CartProduct
import com.jaldara.cn.drarovan.confirm.entry.CartAddProductWrapper
import com.jaldara.cn.drarovan.confirm.entry.RedeemProductWrapper
import com.jaldara.cn.drarovan.confirm.entry.request.OrderReviewBaseRequest
import com.jaldara.cn.drarovan.confirm.entry.response.CartPopup
import com.jaldara.cn.drarovan.confirm.entry.response.OrderReviewResponse
import com.jaldara.cn.drarovan.confirm.entry.response.PopupProduct
import com.jaldara.cn.drarovan.model.SrKitInfoRequest
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DeliveryRecommendRedeemFragment : Hilt_DeliveryRecommendRedeemFragment(), RedeemActionListener {

    override val pageTitle: String = "随手带一件"
    /**
     * Passes this fragment as the listener, so onParentAdd and onChildEdit receive the adapter's
     * tap events.
     */
    override val adapter: InexpensiveRedeemAdapter<RedeemProductWrapper> = RedeemProductAdapter(this)
    /**
     * Returns the same fragment-scoped instance as redeemViewModel, so the base class and this
     * class share one selection state.
     */
    override val viewModel: RedeemPopupViewModel
        get() = redeemViewModel
    val redeemViewModel: DeliveryRecommendRedeemViewModel by viewModels()

    override fun getRedeemViewModel(): RedeemPopupViewModel = redeemViewModel


    override fun onConfirmClick() {
        // Each selected product is sent as a COMBO2_5 cart item, and the main products go in the
        // promotion list.
        val request = orderViewModel.buildAddRequestBody(
                operationType = OrderReviewBaseRequest.OperationType.ADD_PRODUCT_ADD_CART,
                addList = redeemViewModel.flattenCurrentProducts().map { it.toCartAddProduct(type = CartProduct.ProductType.COMBO2_5) },
                promotionList = redeemViewModel.toMainProducts())

        // The refresh body is built only when called, so it reflects the order at the moment of
        // the failure.
        addPromotionViewModel.addRecommendProductToOrder(request,
                // Builds the request used to refresh the order after a failed add
                getRefreshRequestBody = {
                    orderViewModel.buildOrderReviewRequestBody(OrderReviewBaseRequest.OperationType.REFRESH_AFTER_ERROR)
                }, fromMoreRedeem = true, onSuccess = {
            trackAddToCartEvent()
            dismissWithResult(Triple(it, null, false))
        }, onError = { popup, msg ->
            if (popup?.activityProductList.isNullOrEmpty()) {
                // With no activity products left in the error popup, the sheet closes and passes
                // the message up with no response.
                dismissWithResult(Triple(null, msg, false))
            } else {
                // Otherwise the sheet stays open with the popup's new product list, and the
                // message appears as a delayed toast.
                redeemViewModel.applyPopup(popup)
                binding.errorToast.showWithDelay(msg)
            }
        }, onProductQtyReachLimit = {
            binding.errorToast.showWithDelay(it)
        })
    }

    override fun publishCartPrice() {
        super.publishCartPrice()
        // Reads the kit request under the same key that newInstance stores it with; if the
        // fragment has no arguments, null is passed.
        redeemViewModel.applyCartPopup(popupProducts, redeemPopup, request = arguments?.getParcelable("delivery_cart_sr_kit_info"))
    }

    override fun onChildEdit(holder: RecyclerView.ViewHolder, position: Int, productPosition: Int, childPosition: Int) {
        // Stops silently when the position is out of range or the row has no customization.
        val withCustom = adapter.data?.getOrNull(position) as? RedeemProductWrapper.WithCustomizeWrapper ?: return
        val product = withCustom.products.getOrNull(productPosition) ?: return

        // Opens the activity in update mode to replace an existing selection rather than add a new
        // one.
        DeliveryRecommendProductFromPopupCustomizationActivity.launch(
                activity = requireActivity(),
                productId = withCustom.product.productId.orEmpty(),
                activityId = withCustom.product.activityId.orEmpty(),
                null,
                customizationConfig = CustomizationConfig(maxStock = redeemViewModel.countRemaining(adapter.data.orEmpty()) + (product.groupQty.intOrZero()), isUpdate = true),
                callback = { _, result ->
                    val selectedProduct = result?.getParcelableExtra<DeliveryAddProductWrapper>("key_selected_product")
                    if (selectedProduct != null) {
                        // The result is copied field by field into the existing product object, so
                        // the adapter's list keeps the same instance.
                        product.sku = selectedProduct.product.sku
                        product.specId = selectedProduct.product.specId.orEmpty()
                        product.specSku = selectedProduct.product.specSku
                        product.groupQty = selectedProduct.product.qty

                        product.addExtra = selectedProduct.product.addExtra?.map { extra ->
                            extra.convertToAddExtraModel()
                        }
                        product.customization = selectedProduct.customization
                        refreshSelectedCount()
                        adapter.notifyDataSetChanged()
                    }
                }
        )
    }

    /**
     * Adds one more of the tapped row's product. Customizable rows go through the activity, and
     * plain rows fetch their customization first.
     */
    override fun onParentAdd(holder: RecyclerView.ViewHolder, position: Int, productPosition: Int) {
        val item = adapter.data?.getOrNull(position) ?: return
        trackProductClickEvent(item, position, "plus")
        if (item is RedeemProductWrapper.WithCustomizeWrapper) {
            DeliveryRecommendProductFromPopupCustomizationActivity.launch(
                    activity = requireActivity(),
                    productId = item.product.productId.orEmpty(),
                    activityId = item.product.activityId.orEmpty(),
                    customizationConfig = CustomizationConfig(maxStock = redeemViewModel.countRemaining(adapter.data.orEmpty())),
                    callback = { _, result ->
                        val selectedProduct = result?.getParcelableExtra<CartAddProductWrapper>("key_selected_product")
                        if (selectedProduct != null) {
                            // Puts the parent row's activity id and name on the copy, so the new
                            // entry is grouped under this row's activity.
                            item.addProduct(null, selectedProduct.copy(product = selectedProduct.product.copy(activityId = item.product.activityId,
                                    activityName = item.product.activityName)))
                            refreshSelectedCount()
                            adapter.notifyDataSetChanged()
                        }
                    }
            )
        } else if (item is RedeemProductWrapper.WithoutCustomizeWrapper) {
            redeemViewModel.fetchProductCustomization(
                    id = item.product.productId.orEmpty(),
                    activityId = item.product.activityId.orEmpty(),
                    activityName = item.product.activityName.orEmpty(),
                    onNext = {
                        if (item.inexpensiveRedeemAddProduct == null) {
                            item.inexpensiveRedeemAddProduct = it
                        } else {
                            item.addProduct()
                        }
                        refreshSelectedCount()
                        adapter.notifyDataSetChanged()
                    })
        }
    }

    override fun onDismissedWithoutCallback() {
        // When no callback was delivered, the recommend pager sheet is shown again with the same
        // inputs. If there is no popup, nothing is shown.
        redeemPopup?.let {
            DeliveryCartRecommendViewPagerFragment.newInstance(it, popupProducts, redeemViewModel.srKitRequest.value, cartPriceBeforePopup, submitCallback)
                    .show(requireActivity().supportFragmentManager, "DeliveryCartRecommendViewPagerFragment")
        }
    }

    companion object {
        /**
         * The list, popup, kit request and price go into the Bundle. Null popup or kit values are
         * stored as null.
         */
        fun newInstance(addedPopupProducts: List<PopupProduct>,
                        popup: CartPopup?,
                        srKitRequest: SrKitInfoRequest?,
                        cartPriceBeforePopup: Int?,
                        callback: ((data: OrderReviewResponse?, error: String?, isFromRecommend: Boolean?) -> Unit)?): DeliveryRecommendRedeemFragment {
            val f = DeliveryRecommendRedeemFragment()
            f.arguments = Bundle().apply {
                putParcelableArrayList("added_popup_products", addedPopupProducts.toArrayList())
                putParcelable("redeem_menu_response_data", popup)
                putParcelable("delivery_cart_sr_kit_info", srKitRequest)
                // The price is stored as an int through intOrZero.
                putInt("extra_cart_price_before_popup", cartPriceBeforePopup.intOrZero())
            }
            // The callback is kept on the instance, not in the Bundle.
            f.submitCallback = callback
            return f
        }
    }
}
