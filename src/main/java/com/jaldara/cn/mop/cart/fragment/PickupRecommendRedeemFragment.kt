/*
 * Shows a redeem popup of low-priced recommended products for a pickup cart and sends the user's
 * picks to the cart. Each row is a RedeemProductWrapper held in adapter.data. Adds and edits
 * change those wrappers in place, then the selected count is recounted and the whole list is
 * redrawn. On confirm, the picks are turned into an add-to-cart request for addToCartViewModel,
 * and the result goes back through setResultAndDismiss to the callback given in newInstance. If
 * the fragment is dismissed without a result and a menu response is present, the recommendation
 * pager is shown again with the same data.
 */
package com.jaldara.cn.mop.cart.fragment

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.util2.intOrZero
import app.util2.toArrayList
import cart.customization.model.CustomizationArguments
import app.drarovan.redeem.adapter.RedeemProductAdapter
import app.cache.adapter.InexpensiveRedeemAdapter
import app.cache.adapter.RedeemActionListener
import app.cart.redeem.popup.RedeemPopupViewModel
import app.cart.mapper.toCartAddProduct
import com.jaldara.cn.drarovan.cart.entry.response.CartProduct
import com.jaldara.cn.drarovan.confirm.entry.CartAddProductWrapper
import com.jaldara.cn.drarovan.confirm.entry.RedeemProductWrapper
import com.jaldara.cn.drarovan.confirm.entry.request.OrderReviewBaseRequest
import com.jaldara.cn.drarovan.confirm.entry.response.CartPopup
import com.jaldara.cn.drarovan.confirm.entry.response.OrderReviewResponse
import com.jaldara.cn.drarovan.confirm.entry.response.PopupProduct
import com.jaldara.cn.drarovan.model.SrKitInfoRequest
import com.jaldara.cn.mop.cart.vm.PickupRecommendRedeemViewModel
import com.jaldara.cn.mop.common.entry.ProductPromotion
import com.jaldara.cn.mop.product.view.PickupRecommendProductFromPopupCustomizationActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PickupRecommendRedeemFragment : Hilt_PickupRecommendRedeemFragment(), RedeemActionListener {

    /**
     * The adapter is given this fragment as its RedeemActionListener, so its add and edit taps
     * arrive in onParentAdd and onChildEdit below.
     */
    override val adapter: InexpensiveRedeemAdapter<RedeemProductWrapper> = RedeemProductAdapter(this)

    private val viewModelDelegate by viewModels<PickupRecommendRedeemViewModel>()

    /**
     * Exposes the same fragment-scoped instance as the concrete type, so this fragment and
     * getRedeemViewModel work on one shared state.
     */
    override val viewModel: PickupRecommendRedeemViewModel
        get() = viewModelDelegate

    override val pageTitle: String get() = "随手带一件"

    /**
     * Builds an ADD_PRODUCT_ADD_CART body from every selected product, each marked COMBO2_5, plus
     * the view model's main products, then submits it.
     */
    override fun onConfirmClick() {
        val orderReviewRequestBody =
            orderViewModel.buildAddRequestBody(OrderReviewBaseRequest.OperationType.ADD_PRODUCT_ADD_CART,
                    viewModel.flattenCurrentProducts().map {
                        it.toCartAddProduct(type = CartProduct.ProductType.COMBO2_5)
                    }, viewModel.toMainProducts())
        addToCartViewModel.addRecommendProductToCart(
            orderReviewRequestBody,
            {
                // Given as a builder, so the add call can get a REFRESH_AFTER_ERROR review request
                // only when it needs one.
                orderViewModel.buildReviewRequestBody(
                    OrderReviewBaseRequest.OperationType.REFRESH_AFTER_ERROR
                )
            },
            true,
            {
                // On success the progress overlay is cleared first, then the response is returned
                // paired with a null message.
                dismissProgressOverlay(this)
                setResultAndDismiss(it to null)
            },
            { data, message ->
                if (data?.activityProductList.isNullOrEmpty()) {
                    setResultAndDismiss(null to message)
                } else {
                    viewModel.applyPopup(data)
                    binding.errorToast.showWithDelay(message.orEmpty())
                }
            },
            {
                // This last callback only shows the message and leaves the page open.
                binding.errorToast.showWithDelay(it.orEmpty())
            }
        )
    }

    override fun publishCartPrice() {
        super.publishCartPrice()
        // After the base class publishes the price, the popup is recomputed. The SR kit info is
        // read back under the key that newInstance wrote, and it is null when there are no
        // arguments.
        viewModel.applyCartPopup(addedPopupProducts, redeemMenuResponse, arguments?.getParcelable("delivery_cart_sr_kit_info"))
    }

    override fun onChildEdit(holder: RecyclerView.ViewHolder, groupPosition: Int, childPosition: Int, viewType: Int) {
        // Only customizable groups can be edited. A different wrapper type or a missing child
        // index returns silently.
        val itemWrapper = adapter.data?.getOrNull(groupPosition) as? RedeemProductWrapper.WithCustomizeWrapper
            ?: return
        val addProduct = itemWrapper.products.getOrNull(childPosition) ?: return
        // Stock is the remaining count plus the quantity this child already holds, since editing
        // frees its own units. For example, 2 remaining plus groupQty 1 lets the customization
        // screen allow 3.
        PickupRecommendProductFromPopupCustomizationActivity.launch(
            requireActivity(),
            true,
            itemWrapper.product.productId.orEmpty(),
            CustomizationArguments(
                productId = itemWrapper.product.productId.orEmpty(),
                productName = itemWrapper.product.name.orEmpty(),
                stock = viewModel.countRemaining(adapter.data.orEmpty()) + addProduct.groupQty.intOrZero(),
                productPromotion = ProductPromotion(activityId = itemWrapper.product.activityId.orEmpty()),
                fromRedeem = true
            ),
            addProduct
        ) { success, intent ->
            // Copy the edited customization back onto the product being edited
            if (success && intent != null) {
                // The edited product comes back under "add_product". If it is missing, the
                // existing product is left unchanged.
                val addProductResponse = intent.getParcelableExtra<CartAddProductWrapper>("add_product")
                if (addProductResponse != null) {
                    // Fields are written onto the same object the wrapper already holds, so no
                    // list entry is replaced. That is why a recount and a full redraw follow.
                    addProduct.apply {
                        sku = addProductResponse.product.sku
                        specId = addProductResponse.product.specId.orEmpty()
                        specSku = addProductResponse.product.specSku
                        groupQty = addProductResponse.product.qty.intOrZero()
                        addExtra = addProductResponse.product.addExtra
                        this.customization = addProductResponse.customization
                    }
                    // groupQty may have changed, so the selected total is recounted before
                    // redrawing.
                    updateSelectedCount()
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }

    override fun getRedeemViewModel(): RedeemPopupViewModel = viewModel

    override fun onDismissedWithoutResult() {
        // The pager only reopens when a menu response exists. It gets the same callback, so a
        // later result still reaches the original caller.
        redeemMenuResponse?.let { popup ->
            PickupCartRecommendViewPagerFragment.newInstance(popup,
                addedPopupProducts,
                viewModel.srKitRequest.value,
                cartPriceBeforePopup,
                resultCallback).show(requireActivity().supportFragmentManager, "PickupCartRecommendViewPagerFragment")
        }
    }

    override fun onParentAdd(holder: RecyclerView.ViewHolder, groupPosition: Int, childPosition: Int) {
        val itemWrapper = adapter.data?.getOrNull(groupPosition) ?: return
        // The click is tracked before branching, so it is recorded even for wrapper types that do
        // nothing.
        trackProductClick(itemWrapper, groupPosition, "plus")
        when (itemWrapper) {
            is RedeemProductWrapper.WithCustomizeWrapper -> {
                // A new item holds no units yet, so stock here is only the remaining count, with
                // no extra quantity added as in onChildEdit.
                PickupRecommendProductFromPopupCustomizationActivity.launch(
                    activity = requireActivity(),
                    productId = itemWrapper.product.productId.orEmpty(),
                    customizationArguments = CustomizationArguments(
                        productId = itemWrapper.product.productId.orEmpty(),
                        productName = itemWrapper.product.name.orEmpty(),
                        stock = viewModel.countRemaining(adapter.data.orEmpty()),
                        productPromotion = ProductPromotion(activityId = itemWrapper.product.activityId.orEmpty()),
                        fromRedeem = true
                    )
                ) { success, intent ->
                    if (success && intent != null) {
                        val addProductResponse = intent.getParcelableExtra<CartAddProductWrapper>("add_product")
                        if (addProductResponse != null) {
                            // The returned product is copied with the group's activity id and
                            // name, so the added item carries this group's promotion whatever the
                            // customization screen sent back.
                            itemWrapper.addProduct(null, addProductResponse.copy(product = addProductResponse.product.copy(
                                activityId = itemWrapper.product.activityId,
                                activityName = itemWrapper.product.activityName
                            )))
                            updateSelectedCount()
                            adapter.notifyDataSetChanged()
                        }
                    }
                }
            }
            is RedeemProductWrapper.WithoutCustomizeWrapper -> {
                // Products without customization fetch their default customization from the view
                // model instead of opening a screen.
                viewModel.fetchProductCustomization(
                    productId = itemWrapper.product.productId.orEmpty(),
                    activityId = itemWrapper.product.activityId.orEmpty(),
                    activityName = itemWrapper.product.activityName.orEmpty(),
                    onNext = {
                        if (itemWrapper.inexpensiveRedeemAddProduct == null) {
                            // On the first tap the fetched product is stored as the wrapper's add
                            // product.
                            itemWrapper.inexpensiveRedeemAddProduct = it
                        } else {
                            // On later taps the stored product is already present, so this call
                            // takes no arguments.
                            itemWrapper.addProduct()
                        }
                        updateSelectedCount()
                        adapter.notifyDataSetChanged()
                    }
                )
            }
            else -> {}
        }
    }

    companion object {
        /**
         * Packs the inputs into the arguments bundle. The callback is set on the instance, not
         * stored in the bundle.
         */
        fun newInstance(addedPopupProducts: List<PopupProduct>,
                        popup: CartPopup?,
                        srKitInfoRequest: SrKitInfoRequest?,
                        price: Int?,
                        submitCallback: ((data: OrderReviewResponse?, message: String?) -> Unit)?): PickupRecommendRedeemFragment {
            return PickupRecommendRedeemFragment().apply {
                val bundle = Bundle()
                // The list is converted to an ArrayList because putParcelableArrayList requires
                // one.
                bundle.putParcelableArrayList("added_popup_products", addedPopupProducts.toArrayList())
                bundle.putParcelable("redeem_menu_response_data", popup)
                bundle.putParcelable("delivery_cart_sr_kit_info", srKitInfoRequest)
                // A null price is stored as 0 through intOrZero.
                bundle.putInt("extra_cart_price_before_popup", price.intOrZero())
                arguments = bundle
                setResultCallback(submitCallback)
            }
        }
    }
}
