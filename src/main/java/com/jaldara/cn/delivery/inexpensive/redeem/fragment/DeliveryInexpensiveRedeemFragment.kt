/*
 * Runs a bottom-sheet style dialog where the user adds or removes discounted redeem products
 * against a cart item, then submits them to the cart. Arguments passed through newInstance are
 * read back in publishCartPrice and handed to the fragment-scoped view model, which publishes the
 * product list. The list is observed into the adapter, and each add, remove or edit callback
 * changes a wrapper in place, then calls refreshTitle to recount, re-gate the confirm button and
 * recompute the price. Confirm hands validation to the activity-scoped order view model and
 * submission to the fragment view model, and the dialog dismisses once cart data arrives or
 * submission completes.
 */
package com.jaldara.cn.delivery.inexpensive.redeem.fragment

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.cache.adapter.InexpensiveRedeemAdapter
import app.cache.adapter.RedeemActionListener
import app.drarovan.redeem.adapter.RedeemProductAdapter
import app.util2.observeNonNull
import app.util2.orZero
import app.util2.toBooleanOrFalse
import com.jaldara.cn.delivery.confirm.vm.DeliveryOrderViewModel
import com.jaldara.cn.delivery.inexpensive.redeem.viewmodel.DeliveryInexpensiveViewModel
import com.jaldara.cn.delivery.product.activity.DeliveryInexpensiveRedeemProductCustomizationActivity
import com.jaldara.cn.delivery.product.entry.CustomizationConfig
import com.jaldara.cn.delivery.store.ModStoreManagement
import com.jaldara.cn.drarovan.cart.entry.response.CartProduct
import com.jaldara.cn.drarovan.cart.model.extension.promotionTypeName
import com.jaldara.cn.drarovan.confirm.entry.CartAddProductWrapper
import com.jaldara.cn.drarovan.confirm.entry.RedeemProductWrapper
import com.jaldara.cn.drarovan.confirm.entry.request.OrderReviewBaseRequest
import com.jaldara.cn.drarovan.confirm.entry.response.InexpensiveRedeemMenuResponse
import com.jaldara.cn.drarovan.model.SrKitInfoRequest

class DeliveryInexpensiveRedeemFragment : Hilt_DeliveryInexpensiveRedeemFragment(), RedeemActionListener{

    companion object {

        /**
         * Builds the fragment with everything packed into its arguments so it can be recreated by
         * the framework; a null priceBeforePop is stored as 0 through orZero.
         */
        fun newInstance(orgCartProduct: CartProduct,
                        data: InexpensiveRedeemMenuResponse,
                        isUpdate: Boolean,
                        srKitInfoRequest: SrKitInfoRequest?,
                        priceBeforePop: Int?
        ): DeliveryInexpensiveRedeemFragment{
            val fragment = DeliveryInexpensiveRedeemFragment()
            fragment.arguments = Bundle().apply {
                putBoolean("DeliveryInexpensiveRedeemFragment.isUpdate", isUpdate)
                putParcelable("DeliveryInexpensiveRedeemFragment.orgCartProduct", orgCartProduct)
                putParcelable("DeliveryInexpensiveRedeemFragment.data", data)
                putParcelable("delivery_cart_sr_kit_info", srKitInfoRequest)
                putInt("extra_cart_price_before_popup", priceBeforePop.orZero())
            }
            return fragment
        }
    }

    /**
     * The adapter is created with this fragment as its RedeemActionListener, so every row button
     * comes back through the onParent and onChild callbacks below.
     */
    private var adapter: InexpensiveRedeemAdapter<RedeemProductWrapper> = RedeemProductAdapter(this)

    /**
     * Scoped to this fragment, so selection state is dropped when the dialog is destroyed.
     */
    private val inexpensiveViewModel: DeliveryInexpensiveViewModel by viewModels()

    /**
     * Shared with the hosting activity, which lets the confirm flow build request bodies from the
     * order screen's state.
     */
    val orderViewModel: DeliveryOrderViewModel by activityViewModels()

    /**
     * Used both as the page title and as the campaign scene sent with the tracking events.
     */
    private val campaignScene = "早餐换购"

    override fun getAdapter(): InexpensiveRedeemAdapter<RedeemProductWrapper> = adapter

    override fun getPageTitle(): String = campaignScene

    override fun getViewModel(): DeliveryInexpensiveViewModel = inexpensiveViewModel


    /**
     * Tracking runs first, so it records the selection the user confirmed even if validation later
     * stops the submit.
     */
    override fun onConfirmClick() {
        trackBreakfastAdd()
        val quantity = getViewModel().countEligible(adapter.data)
        val originalPrice = getViewModel().getCartPrice().value.orZero()
        // The submit only runs inside the validation callback, which supplies the cart ids to
        // remove; the first builder is used for new additions and the second for updates of an
        // existing group.
        orderViewModel.validateBeforeContinue(quantity, originalPrice) { removeIds ->
            getViewModel().submitBreakfastRedeem(adapter.data.orEmpty(),
                { action, mainProduct ->
                    orderViewModel.buildAddRequestBody(OrderReviewBaseRequest.OperationType.ADD_PRODUCT_ADD_CART,
                        action, mainProduct)
                },
                { action, mainProduct ->
                    orderViewModel.buildUpdateRequestBody(
                        OrderReviewBaseRequest.OperationType.EDIT_PRODUCT_ADD_CART_GROUP,
                        action.ifEmpty { null },
                        removeIds,
                        mainProduct)
                }) {
                // Compares with false explicitly, so a null breakfast-selected value skips the
                // add-cart event but still dismisses.
                if (getViewModel().getBreakfastSelected().value == false) {
                    trackAddCartPopup()
                }
                this.dismiss()
            }
        }
    }

    /**
     * The base implementation runs first, then the saved arguments are read; a missing arguments
     * bundle gives null products and isUpdate false.
     */
    override fun publishCartPrice() {
        super.publishCartPrice()
        val response: InexpensiveRedeemMenuResponse? = arguments?.getParcelable("DeliveryInexpensiveRedeemFragment.data")
        val orgCartProduct: CartProduct? = arguments?.getParcelable("DeliveryInexpensiveRedeemFragment.orgCartProduct")
        val isUpdate: Boolean = arguments?.getBoolean("DeliveryInexpensiveRedeemFragment.isUpdate").toBooleanOrFalse()
        getViewModel().applyProductSelection(
            orgCartProduct,
            response,
            isUpdate,
            arguments?.getParcelable("delivery_cart_sr_kit_info")
        )
    }

    /**
     * Sends the close-button analytics event, with AB fields falling back to empty strings when
     * the menu response is not loaded yet.
     */
    override fun onCloseAction() {
        val response: InexpensiveRedeemMenuResponse? = getViewModel().getMenuResponseLiveData().value
        analyticsContext?.trackEvent(
            "CART_POPUP_CLICK", mapOf(
                "CAMPAIGN_ID_LIST" to getViewModel().getActivityIds(),
                "CAMPAIGN_NAME_LIST" to getViewModel().getActivityNames(),
                "POPUP_NAME" to "购物车早餐换购半弹窗",
                "REFER_PLACEMENT" to "购物车换购入口",
                "BUTTON_NAME" to "关闭",
                "AB_KEY" to response?.trackAbKey.orEmpty(),
                "AB_GROUP" to response?.trackAbGroup.orEmpty(),
                "CAMPAIGN_SCENE" to getPageTitle(),
                "HINT_TYPE" to response?.promotion.promotionTypeName(),
                "HINT_TYPE_STATUS" to completionText
            )
        )
    }

    /**
     * Sends the exposure event once the view exists, using whatever menu response the view model
     * holds at that moment.
     */
    override fun onPostViewCreated() {
        val response: InexpensiveRedeemMenuResponse? = getViewModel().getMenuResponseLiveData().value
        analyticsContext?.trackEvent(
            "CART_POPUP_EXPO", mapOf(
                "CAMPAIGN_ID_LIST" to getViewModel().getActivityIds(),
                "CAMPAIGN_NAME_LIST" to getViewModel().getActivityNames(),
                "REFER_PLACEMENT" to "购物车换购入口",
                "POPUP_NAME" to "购物车早餐换购半弹窗",
                "CAMPAIGN_SCENE" to "早餐换购",
                "HINT_TYPE" to response?.promotion.promotionTypeName(),
                "AB_KEY" to response?.trackAbKey.orEmpty(),
                "AB_GROUP" to response?.trackAbGroup.orEmpty()
            )
        )
    }

    /**
     * Both observers are tied to the view lifecycle, so they stop when the dialog view is
     * destroyed.
     */
    override fun observeViewModel() {
        super.observeViewModel()
        getViewModel().getRedeemProducts().observeNonNull(viewLifecycleOwner) {
            // A new product list replaces the adapter data and the title is recounted for it.
            adapter.data = it
            refreshTitle()
        }
        getViewModel().getShoppingCartData().observeNonNull(viewLifecycleOwner){
            // Any non-null shopping cart emission is taken as the end of the flow and closes the
            // dialog.
            dismiss()
        }
    }

    /**
     * Recomputes the header text, the confirm button state and the total price from the current
     * adapter data; every quantity change below calls it.
     */
    fun refreshTitle() {
        val totalCount = getViewModel().countEligible(adapter.data)
        var title: String
        var enabled: Boolean

        // When breakfast is already selected the button stays enabled even at zero items;
        // otherwise at least one eligible item is required.
        if (getViewModel().getBreakfastSelected().value.toBooleanOrFalse()) {
            title = getViewModel().getSelectedHint().orEmpty()
            enabled = true
        } else {
            title = getViewModel().getLimitHint().orEmpty()
            enabled = totalCount > 0
        }

        getViewModel().getActionEnabledLiveData().value = enabled
        // For example a hint "A", 2 eligible items and a maximum of 3 render as "A(2/3)".
        binding.y.text = String.format("%s(%d/%d)", title, totalCount, getViewModel().getMaxCount().value)
        getViewModel().updateTotalPrice(adapter.data)
    }

    /**
     * Only plain wrappers react to a parent minus; a null list or a position out of range is
     * ignored.
     */
    override fun onParentRemove(holder: RecyclerView.ViewHolder, position: Int, payloadType: Int) {
        val data = adapter.data ?: return
        val wrapper = data.getOrNull(position)

        if (wrapper is RedeemProductWrapper.WithoutCustomizeWrapper) {
            trackProductClick(wrapper, position, "minus")
            wrapper.removeProduct()
            refreshTitle()
            // The wrapper is changed in place, so the whole list is rebound rather than a single
            // row.
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Opens the customization screen for one existing child of a customizable product and writes
     * the result back into that same child.
     */
    override fun onChildEdit(holder: RecyclerView.ViewHolder, position: Int, childIndex: Int, payloadType: Int) {
        val data = adapter.data ?: return
        val wrapper = data.getOrNull(position)

        if (wrapper is RedeemProductWrapper.WithCustomizeWrapper) {
            val product = wrapper.product
            // An index out of range means there is nothing to edit, so the screen is not opened.
            val addProduct = wrapper.products.getOrNull(childIndex) ?: return
            DeliveryInexpensiveRedeemProductCustomizationActivity.start(
                fragment = this@DeliveryInexpensiveRedeemFragment,
                productId = product.productId.orEmpty(),
                activityId = product.activityId.orEmpty(),
                customProduct = addProduct,
                config = CustomizationConfig(
                    maximumPurchaseQuantity = getViewModel().countRemaining(adapter.data)
                        .plus(addProduct.groupQty.orZero()),
                    customProductEditable = true
                )
            ) { action, resultData ->
                resultData?.getParcelableExtra<CartAddProductWrapper>("key_selected_product")?.let { updatedProduct ->
                    addProduct.apply {
                        // The fields are copied into the existing child object so its position in
                        // the list and the wrapper reference stay the same.
                        sku = updatedProduct.product.sku
                        // A null spec id is stored as an empty string.
                        specId = updatedProduct.product.specId ?: ""
                        specSku = updatedProduct.product.specSku
                        groupQty = updatedProduct.product.qty
                        addExtra = updatedProduct.product.addExtra?.map { it.convertToAddExtraModel() }.orEmpty()
                        customization = updatedProduct.customization
                    }
                    refreshTitle()
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }

    /**
     * The limit check runs before the list is read, so the overflow dialog shows even when the row
     * can't be found.
     */
    override fun onChildAdd(holder: RecyclerView.ViewHolder, position: Int, childIndex: Int, payloadType: Int) {
        if (getViewModel().isLimitReached(adapter.data)) {
            showOverflowDialog()
            return
        }

        val data = adapter.data ?: return
        val wrapper = data.getOrNull(position)

        if (wrapper is RedeemProductWrapper.WithCustomizeWrapper) {
            trackProductClick(wrapper, position, "plus")
            // Adds another copy of the child at childIndex instead of opening the customization
            // screen again.
            wrapper.addSameProduct(childIndex)
            refreshTitle()
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Same limit gate as onChildAdd, then the wrapper type decides between the customization
     * screen and a direct add.
     */
    override fun onParentAdd(holder: RecyclerView.ViewHolder, position: Int, selectedIndex: Int) {
        if (getViewModel().isLimitReached(adapter.data)) {
            showOverflowDialog()
            return
        }

        val data = adapter.data ?: return
        // A position out of range ends here before any tracking is sent.
        val wrapper = data.getOrNull(position) ?: return

        trackProductClick(wrapper, position, "plus")

        when (wrapper) {
            is RedeemProductWrapper.WithCustomizeWrapper -> customizeProduct(wrapper)
            is RedeemProductWrapper.WithoutCustomizeWrapper -> addPlainProduct(wrapper)
        }
    }

    /**
     * Removes one child of a customizable product and refreshes; plain wrappers are handled by
     * onParentRemove instead.
     */
    override fun onChildRemove(holder: RecyclerView.ViewHolder, position: Int, childIndex: Int, payloadType: Int) {
        val data = adapter.data ?: return
        val wrapper = data.getOrNull(position)

        if (wrapper is RedeemProductWrapper.WithCustomizeWrapper) {
            trackProductClick(wrapper, position, "minus")
            wrapper.removeProduct(childIndex)
            refreshTitle()
            adapter.notifyDataSetChanged()
        }
    }

    //add customization
    private fun customizeProduct(wrapper: RedeemProductWrapper.WithCustomizeWrapper) {

        // The allowed quantity is the remaining allowance only, since this adds a new child rather
        // than editing one.
        DeliveryInexpensiveRedeemProductCustomizationActivity.start(
            fragment = this@DeliveryInexpensiveRedeemFragment,
            productId = wrapper.product.productId.orEmpty(),
            activityId = wrapper.product.activityId.orEmpty(),
            config = CustomizationConfig(
                maximumPurchaseQuantity = getViewModel().countRemaining(adapter.data)
            )
        ) { action, resultData ->

            resultData?.getParcelableExtra<CartAddProductWrapper>("key_selected_product")?.let { result ->
                val mainProduct = getViewModel().getMainProductData().value

                // the main product's cart id is only passed while breakfast is not selected
                val parentCartProductId = if (getViewModel().getBreakfastSelected()
                        .value.toBooleanOrFalse()) {
                    // With breakfast already selected no parent cart id is attached.
                    null
                } else if (mainProduct == null) {
                    null
                } else {
                    mainProduct.cartProductId
                }

                // The result is copied with the wrapper's activity id, activity name and product
                // name, so the added child carries the campaign of the row it was added from.
                val promotedProduct = result.copy(
                    product = result.product.copy(
                        activityId = wrapper.product.activityId,
                        activityName = wrapper.product.activityName,
                        name = wrapper.product.name
                    )
                )

                wrapper.addProduct(parentCartProductId, promotedProduct)
                refreshTitle()
                adapter.notifyDataSetChanged()
            }
        }
    }

    /**
     * Fetches the product detail the first time; later calls add to the already loaded entry
     * without another request.
     */
    private fun addPlainProduct(wrapper: RedeemProductWrapper.WithoutCustomizeWrapper) {
        // the product detail is loaded the first time; afterwards one more is added directly
        if (wrapper.inexpensiveRedeemAddProduct == null) {
            //if breakfast not select, pass in parentCartProductId
            val parentCartProductId = if (!getViewModel().getBreakfastSelected().value.toBooleanOrFalse()) {
                val mainProduct = getViewModel().getMainProductData().value
                // Null when no main product has been published.
                mainProduct?.cartProductId
            } else {
                null
            }

            getViewModel().getProductDetail(
                wrapper.product.productId.orEmpty(),
                wrapper.product.activityId.orEmpty(),
                wrapper.product.activityName.orEmpty(),
                this@DeliveryInexpensiveRedeemFragment.activity,
                parentCartProductId
            ) {
                // The fetched entry is stored on the wrapper, which makes the next call take the
                // direct add branch.
                wrapper.inexpensiveRedeemAddProduct = it
                refreshTitle()
                adapter.notifyDataSetChanged()
            }
        } else {
            wrapper.addProduct()
            refreshTitle()
            adapter.notifyDataSetChanged()
        }
    }

    // mod_analytics_tracking  ---------------------------------------
    fun trackAddCartPopup() {
        // Reports the add-to-cart event with only the selected campaigns and the eligible count,
        // read from the current adapter data.
        val response = getViewModel().getMenuResponseLiveData().value
        analyticsContext?.trackEvent(
            "CART_POPUP_ADD_CART", mapOf(
                "CAMPAIGN_ID_LIST" to getViewModel().getSelectedActivityIds(adapter.data),
                "CAMPAIGN_NAME_LIST" to getViewModel().getSelectedActivityNames(adapter.data),
                "REFER_PLACEMENT" to "购物车换购入口",
                "POPUP_NAME" to "购物车早餐换购半弹窗",
                "PROD_CNT" to getViewModel().countEligible(adapter.data),
                "AB_KEY" to response?.trackAbKey.orEmpty(),
                "AB_GROUP" to response?.trackAbGroup.orEmpty(),
                "CAMPAIGN_SCENE" to getPageTitle(),
                "HINT_TYPE" to response?.promotion.promotionTypeName(),
                "HINT_TYPE_STATUS" to completionText
            )
        )
    }

    /**
     * Sends the update-product event when breakfast is already selected, otherwise a breakfast add
     * event with the eligible quantity.
     */
    private fun trackBreakfastAdd(){
        if(getViewModel().getBreakfastSelected().value.toBooleanOrFalse()){
            trackUpdateProduct()
        } else{
            analyticsContext?.trackEvent(
                "MOD_breakfastpromotion_add",
                mapOf("product_qty" to getViewModel().countEligible(adapter.data))
            )
        }
    }
    //tracking  ---------------------------------------
    fun trackProductClick(wrapper: RedeemProductWrapper?,
                          sequence: Int, buttonType: String){
        // Sends a product click with a one-based sequence, so the first row is reported as 1.
        val response = getViewModel().getMenuResponseLiveData().value
        analyticsContext?.trackEvent(
            "CART_POPUP_PROD_CLICK", mapOf(
                "PROD_ID" to wrapper?.product?.productId.orEmpty(),
                "PROD_NAME" to wrapper?.product?.name.orEmpty(),
                "CAMPAIGN_ID" to wrapper?.product?.activityId.orEmpty(),
                "CAMPAIGN_NAME" to wrapper?.product?.activityName.orEmpty(),
                "POPUP_NAME" to "购物车早餐换购半弹窗",
                "DISPLAY_FORM" to "HALFPOP",
                "SEQUENCE" to sequence + 1,
                "CAMPAIGN_SCENE" to getPageTitle(),
                "HINT_TYPE" to response?.promotion.promotionTypeName(),
                "BUTTON_TYPE" to buttonType,
                "AB_KEY" to response?.trackAbKey.orEmpty(),
                "AB_GROUP" to response?.trackAbGroup.orEmpty()
            )
        )
    }

    /**
     * Gathers product ids and names for the save-changes event from what the user has chosen.
     */
    fun trackUpdateProduct(){
        val productIds = mutableListOf<String>()
        val  productNames = mutableListOf<String>()
        adapter.data?.forEach { wrapper ->
            when (wrapper) {
                is RedeemProductWrapper.WithoutCustomizeWrapper -> {
                    // Plain products count only when their quantity is above zero.
                    if(wrapper.qty() > 0){
                        productIds.add(wrapper.product.productId.orEmpty())
                        productNames.add(wrapper.product.name.orEmpty())
                    }
                }
                is RedeemProductWrapper.WithCustomizeWrapper -> {
                    // The parent's id and name are added once for each child, so a product with
                    // two customized children appears twice in the lists.
                    wrapper.products.forEach {
                        productIds.add(wrapper.product.productId.orEmpty())
                        productNames.add(wrapper.product.name.orEmpty())
                    }
                }
                else -> {
                }
            }
        }
       // Store id and name come from the currently selected store and fall back to empty strings
       // when none is set; the combo fields are always empty.
       analyticsContext?.trackEvent(
           "Cart_UpdateProd_Click", mapOf(
               "button_name" to "保存修改",
               "store_id" to ModStoreManagement.selectedStore.value?.id.orEmpty(),
               "store_name" to ModStoreManagement.selectedStore.value?.name.orEmpty(),
               "prod_id_list" to productIds,
               "prod_name_list" to productNames,
               "combo_id" to "",
               "combo_name" to "",
               "is_promotion_prod" to false
           )
       )
    }
    // tracking ended -------------------------------------
    fun showDialog3(manager: FragmentManager) {
        // Shows the dialog under a fixed tag in the given fragment manager.
        super.show(manager, "TAG_DeliveryInexpensiveRedeemFragment")
    }
}
