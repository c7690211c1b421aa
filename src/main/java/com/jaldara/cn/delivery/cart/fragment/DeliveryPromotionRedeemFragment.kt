/*
 * Shows the redeemable add-on products offered with a delivery cart promotion, lets the user add
 * or re-customize them, and submits them together with the promotion's main products. newInstance
 * packs the inputs into the fragment arguments, and onPostViewCreated passes them to the shared
 * view model. The adapter's callbacks either open the customization screen or fetch product
 * details, change the adapter's items in place, then refresh the selected count and redraw the
 * list. onConfirmClick builds one add-to-cart request and either dismisses with the result or
 * stays open showing the returned popup and an error toast.
 */
package com.jaldara.cn.delivery.cart.fragment

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.drarovan.redeem.adapter.RedeemProductAdapter
import app.cart.mapper.toCartAddProduct
import app.cache.adapter.InexpensiveRedeemAdapter
import app.cache.adapter.RedeemActionListener
import app.cart.redeem.popup.RedeemPopupViewModel
import ui.extensions.orZero
import app.util2.toArrayList
import com.jaldara.cn.delivery.cart.vm.DeliveryPromotionRedeemViewModel
import com.jaldara.cn.delivery.product.activity.DeliveryInexpensiveRedeemProductCustomizationActivity
import com.jaldara.cn.delivery.product.entry.CustomizationConfig
import com.jaldara.cn.drarovan.cart.entry.response.CartProduct
import com.jaldara.cn.drarovan.cart.model.request.CartPromotionAddToCartRequestMainProduct
import com.jaldara.cn.drarovan.confirm.entry.CartAddProductWrapper
import com.jaldara.cn.drarovan.confirm.entry.RedeemProductWrapper
import com.jaldara.cn.drarovan.confirm.entry.request.OrderReviewBaseRequest
import com.jaldara.cn.drarovan.confirm.entry.response.CartPopup
import com.jaldara.cn.drarovan.confirm.entry.response.OrderReviewResponse
import com.jaldara.cn.drarovan.confirm.entry.response.PopupProduct
import com.jaldara.cn.drarovan.model.SrKitInfoRequest

class DeliveryPromotionRedeemFragment: Hilt_DeliveryPromotionRedeemFragment(), RedeemActionListener {

    override val pageTitle: String
        get() = "早餐换购"

    override val viewModel: DeliveryPromotionRedeemViewModel by viewModels()

    /**
     * One view model serves as both the redeem and the promotion view model (the base's
     * viewModel), so both roles share the same state.
     */
    val redeemViewModel: DeliveryPromotionRedeemViewModel
        get() = viewModel

    /**
     * Returns the same instance as viewModel, so whichever role calls it reads and updates the
     * same redeem state.
     */
    override fun getRedeemViewModel(): RedeemPopupViewModel = viewModel

    /**
     * The fragment is passed in as the RedeemActionListener, so the onChildEdit and onParentAdd
     * overrides below receive the list's actions.
     */
    override val adapter: InexpensiveRedeemAdapter<RedeemProductWrapper> = RedeemProductAdapter(this)

    override fun onPostViewCreated() {
        super.onPostViewCreated()
        // Reads the kit request under the same key that newInstance writes, and passes null when
        // that argument is absent.
        redeemViewModel.updateRedeemState(mainProducts, popupProducts, redeemPopup, arguments?.getParcelable(
            "delivery_cart_sr_kit_info"
        ))
    }

    override fun onChildEdit(holder: RecyclerView.ViewHolder, position: Int, childPosition: Int, type: Int) {
        // If the position is out of range or the row has no customization, the method returns
        // without doing anything.
        val item = adapter.data?.getOrNull(position) as? RedeemProductWrapper.WithCustomizeWrapper ?: return
        val product = item.products.getOrNull(childPosition) ?: return
        // The cap is the remaining allowance plus this child's own current quantity, because that
        // quantity already counts toward the total. For example, with 2 remaining and groupQty 3,
        // the user may choose up to 5. A null groupQty counts as 0, and missing ids are sent as
        // "".
        DeliveryInexpensiveRedeemProductCustomizationActivity.start(this, item.product.productId ?: "", item.product.activityId ?: "", product, CustomizationConfig(maxStock = redeemViewModel.countRemaining(adapter.data.orEmpty()) + product.groupQty.orZero(), isUpdate = true)) { _: Boolean, data: Intent? ->
            val selectedProduct = data?.getParcelableExtra<CartAddProductWrapper?>("key_selected_product") ?: return@start
            // Copies the chosen fields onto the existing child object rather than replacing it.
            // The list keeps the same instance, so a full redraw is needed afterwards.
            product.sku = selectedProduct.product.sku
            product.specId = selectedProduct.product.specId.orEmpty()
            product.specSku = selectedProduct.product.specSku
            product.groupQty = selectedProduct.product.qty
            product.addExtra = selectedProduct.product.addExtra?.map { it.convertToAddExtraModel() }
            product.customization = selectedProduct.customization
            refreshSelectedCount()
            adapter.notifyDataSetChanged()
        }
    }

    override fun onParentAdd(holder: RecyclerView.ViewHolder, position: Int, type: Int) {
        val item = adapter.data?.getOrNull(position) ?: return
        // The click is tracked before any branch runs, so it is recorded even if the user later
        // cancels the add.
        trackProductClickEvent(item, position, "plus")
        when (item) {
            is RedeemProductWrapper.WithCustomizeWrapper -> {
                // Passes null as the product because a new child is being added. The cap here is
                // only the remaining allowance, and the update flag is not set.
                DeliveryInexpensiveRedeemProductCustomizationActivity.start(this, item.product.productId ?: "", item.product.activityId ?: "", null, CustomizationConfig(maxStock = redeemViewModel.countRemaining(adapter.data.orEmpty()))) { _: Boolean, data: Intent? ->
                    val selectedProduct = data?.getParcelableExtra<CartAddProductWrapper?>("key_selected_product") ?: return@start
                    // Replaces the returned activity id and name with this row's values, so the
                    // new child is tied to the row's activity.
                    val product = selectedProduct.copy(
                        product = selectedProduct.product.copy(
                            activityId = item.product.activityId,
                            activityName = item.product.activityName
                        )
                    )
                    item.addProduct(null, product)
                    refreshSelectedCount()
                    adapter.notifyDataSetChanged()
                }
            }
            is RedeemProductWrapper.WithoutCustomizeWrapper -> {
                // On the first successful add, the fetched product is stored on the row. On later
                // adds, the row's own addProduct() is called and the fetched value is not stored.
                redeemViewModel.getProductDetail(id = item.product.productId ?: "", activityId = item.product.activityId ?: "" , activityName = item.product.activityName ?: "") {
                    if (item.inexpensiveRedeemAddProduct == null) {
                        item.inexpensiveRedeemAddProduct = it
                    } else {
                        item.addProduct()
                    }
                    refreshSelectedCount()
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }

    override fun onDismissedWithoutCallback() {
        // Does nothing when there is no popup. Otherwise it reopens the promotion pager with the
        // same products and popup, and hands the same submitCallback on to it.
        redeemPopup?.let { menuResponse: CartPopup ->
            DeliveryCartPromotionViewPagerFragment.newInstance(
                mainProducts = mainProducts,
                redeemMenuResponse = menuResponse,
                addedProducts = popupProducts,
                srKitInfoRequest = redeemViewModel.srKitRequest.value,
                cartPriceBeforePopup = cartPriceBeforePopup,
                dismissCallback = submitCallback
            ).show(requireActivity().supportFragmentManager, "DeliveryCartPromotionViewPagerFragment")
        }
    }

    override fun onConfirmClick() {
        // This local value hides the inherited mainProducts and holds the whole request body. The
        // flattened redeem choices are sent as COMBO2_5 cart items, and the view model supplies
        // the promotion's main products.
        val mainProducts = orderViewModel.buildAddRequestBody(
            operationType = OrderReviewBaseRequest.OperationType.ADD_PRODUCT_ADD_CART,
            addList = redeemViewModel.flattenCurrentProducts().map { it.toCartAddProduct(CartProduct.ProductType.COMBO2_5) },
            promotionList = redeemViewModel.toMainProducts()
        )
        addPromotionViewModel.addPromotionProductToOrder(
            requestBody = mainProducts,
            addCartPromotionRequest = orderViewModel.buildAddCartPromotionRequest(),
            fromMoreRedeem = true,
            onSuccess = { data ->
                trackAddToCartEvent()
                dismissWithResult(Triple(data, null, false))
            },
            onError = { data: CartPopup?, msg: String ->
                if (data == null || data.activityProductList.isNullOrEmpty()) {
                    // When the error carries no activity products, the fragment closes with a null
                    // response and the message. Otherwise it applies the returned popup to the
                    // view model and stays open so the user can adjust their choices.
                    dismissWithResult(Triple(null, msg, false))
                } else {
                    redeemViewModel.applyPopup(data)
                    binding.errorToast.showWithDelay(msg)
                }
            },
            onProductQtyReachLimit = { msg: String ->
                binding.errorToast.showWithDelay(msg)
            }
        )
    }

    companion object Factory {
        fun newInstance(
            mainProducts: List<CartPromotionAddToCartRequestMainProduct>,
            addedPopupProducts: List<PopupProduct>,
            popup: CartPopup?,
            request: SrKitInfoRequest?,
            cartPriceBeforePopup: Int?,
            callback: ((resp: OrderReviewResponse?, errorMsg: String?, buyOnceMore: Boolean?) -> Unit)?
        ): DeliveryPromotionRedeemFragment {
            val fragment = DeliveryPromotionRedeemFragment()
            val args = Bundle()
            args.putParcelableArrayList("main_products", mainProducts.toArrayList())
            args.putParcelableArrayList("added_popup_products", addedPopupProducts.toArrayList())
            args.putParcelable("redeem_menu_response_data", popup)
            args.putParcelable("delivery_cart_sr_kit_info", request)
            // A null price is stored as 0.
            args.putInt("extra_cart_price_before_popup", cartPriceBeforePopup.orZero())
            fragment.arguments = args
            // The callback is held on the fragment instance, not in the arguments Bundle.
            fragment.submitCallback = callback
            return fragment
        }
    }

}
