/*
 * Shows a dialog of add-on redeem products tied to one cart product, lets the user add, remove,
 * customize or edit them, and submits the chosen set into the order. The view model's product
 * wrappers LiveData fills adapter.data, and the adapter reports row taps back through the
 * RedeemActionListener callbacks. Each callback changes a RedeemProductWrapper in place, then
 * calls refreshCountAndButton and notifyDataSetChanged so the count, title and confirm state
 * follow the list. Confirming goes through the shared order view model, whose callback passes two
 * request builders to submitBreakfastRedeem. Analytics events are sent on exposure, close, product
 * taps, add and update.
 */
package com.jaldara.cn.mop.inexpensive.redeem

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.cache.adapter.InexpensiveRedeemAdapter
import app.cache.adapter.RedeemActionListener
import cart.customization.model.CustomizationArguments
import app.redeem.confirm.adapter.RedeemProductAdapter
import app.store.pickup.PickupStoreManager
import app.shared.core.util.ext.intOrZero
import app.shared.core.util.ext.observeNonNull
import app.shared.core.util.ext.toBooleanOrFalse
import com.jaldara.cn.drarovan.cart.entry.request.CartAddProduct
import com.jaldara.cn.drarovan.cart.entry.response.CartProduct
import com.jaldara.cn.drarovan.cart.model.extension.promotionTypeName
import com.jaldara.cn.drarovan.confirm.entry.CartAddProductWrapper
import com.jaldara.cn.drarovan.confirm.entry.RedeemProductWrapper
import com.jaldara.cn.drarovan.confirm.entry.request.MainProduct
import com.jaldara.cn.drarovan.confirm.entry.request.OrderReviewBaseRequest
import com.jaldara.cn.drarovan.confirm.entry.response.InexpensiveRedeemMenuResponse
import com.jaldara.cn.drarovan.model.SrKitInfoRequest
import com.jaldara.cn.mop.confirm.vm.PickupOrderViewModel
import com.jaldara.cn.mop.product.view.PickupRedeemProductCustomizationActivity

/**
 * The adapter is built with this fragment as its RedeemActionListener, so every plus, minus and
 * edit tap on a row arrives in the on*Add, on*Remove and onChildEdit overrides below.
 */
class PickupInexpensiveRedeemFragment : Hilt_PickupInexpensiveRedeemFragment(), RedeemActionListener {

    /**
     * observeViewModel replaces this adapter's data as a whole, and the action callbacks change
     * the wrappers inside that same list, so the list and the view model's wrappers are the same
     * objects.
     */
    override val adapter: InexpensiveRedeemAdapter<RedeemProductWrapper> = RedeemProductAdapter(this)

    override val viewModel: PickupInexpensiveViewModel by viewModels()

    /**
     * Scoped to the host activity, so the confirmation works on the same order state the activity
     * holds, not on a copy owned by this dialog.
     */
    private val orderViewModel: PickupOrderViewModel by activityViewModels()

    /**
     * Read once from the arguments written by newInstance; it is null if the fragment was created
     * some other way.
     */
    private val cartProduct: CartProduct? by lazy {
        arguments?.getParcelable<CartProduct>(KEY_CART_PRODUCT)
    }
    /**
     * Also sent as CAMPAIGN_SCENE in every analytics event below.
     */
    override val pageTitle: String = "早餐换购"

    /**
     * Tracking runs first, so the event reflects the selection before submission. A null price
     * after the popup becomes 0 through intOrZero.
     */
    override fun onConfirmClick() {
        submitOrTrackAdd()
        val selectedCount = viewModel.countEligible(adapter.data)
        val afterPopupCartPrice = viewModel.getCartPriceAfterPopup().value.intOrZero()

        // The lambda receives the cart product ids to remove and hands submitBreakfastRedeem two
        // ways to build the request; submitBreakfastRedeem decides which one to use.
        orderViewModel.confirmPromotionProducts(selectedCount, afterPopupCartPrice) { removeCartProductIds ->
            val normalCart = { items: List<CartAddProduct>, main: List<MainProduct> ->
                orderViewModel.buildAddRequestBody(
                    OrderReviewBaseRequest.OperationType.ADD_PRODUCT_ADD_CART,
                    items,
                    main
                )
            }
            // Builds an edit request that also removes removeCartProductIds; an empty item list is
            // sent as null rather than as an empty list.
            val deliveryCart = { items: List<CartAddProduct>, main: List<MainProduct> ->
                orderViewModel.buildUpdateRequestBody(
                    OrderReviewBaseRequest.OperationType.EDIT_PRODUCT_ADD_CART_GROUP,
                    removeCartProductIds,
                    items.takeIf { it.isNotEmpty() },
                    main
                )
            }
            // The add-cart event is tracked only when update mode is exactly false; a null
            // update-mode value skips it, unlike the toBooleanOrFalse checks elsewhere. The dialog
            // is dismissed in both cases.
            val afterSubmit = {
                if (viewModel.getUpdateModeLiveData().value == false) {
                    trackAddCartPopup()
                }
                dismiss()
            }
            // A null adapter list is submitted as an empty list.
            viewModel.submitBreakfastRedeem(
                adapter.data ?: emptyList(),
                normalCart,
                deliveryCart,
                afterSubmit
            )
        }
    }

    /**
     * After the base class runs, this binds the view model's menu state from the arguments
     * newInstance stored, under the same keys.
     */
    override fun publishCartPrice() {
        super.publishCartPrice()
        val arguments = arguments
        val menuResponse =
            arguments?.getParcelable<InexpensiveRedeemMenuResponse>(
                KEY_INEXPENSIVE_REDEEM_MENU_RESPONSE
            )
        // A missing isUpdate argument reads as false through toBooleanOrFalse.
        val isUpdateLazy = lazy { arguments?.getBoolean(KEY_IS_UPDATE).toBooleanOrFalse() }
        viewModel.bindMenuState(cartProduct, menuResponse, isUpdateLazy.value,
            arguments?.getParcelable<SrKitInfoRequest>("delivery_cart_sr_kit_info"))
    }

    /**
     * Records the close button tap. Missing AB key or group values become empty strings, and
     * completionText, which the base class provides, fills HINT_TYPE_STATUS.
     */
    override fun onCloseAction() {
        val menuResponse = viewModel.getActivityMenuResponseLiveData().value
        getAnalyticsContext()?.trackEvent(
            "CART_POPUP_CLICK",
            mapOf(
                "CAMPAIGN_ID_LIST" to viewModel.getActivityProductIds(),
                "CAMPAIGN_NAME_LIST" to viewModel.getActivityProductNames(),
                "REFER_PLACEMENT" to "购物车换购入口",
                "POPUP_NAME" to "购物车早餐换购半弹窗",
                "BUTTON_NAME" to "关闭",
                "AB_KEY" to menuResponse?.trackAbKey.orEmpty(),
                "AB_GROUP" to menuResponse?.trackAbGroup.orEmpty(),
                "CAMPAIGN_SCENE" to pageTitle,
                "HINT_TYPE" to menuResponse?.promotion.promotionTypeName(),
                "HINT_TYPE_STATUS" to completionText
            )
        )
    }

    /**
     * The exposure event has the same campaign fields as the close event, but no button name or
     * hint status.
     */
    override fun onPostViewCreated() {
        val menuResponse = viewModel.getActivityMenuResponseLiveData().value
        getAnalyticsContext()?.trackEvent(
            "CART_POPUP_EXPO",
            mapOf(
                "CAMPAIGN_ID_LIST" to viewModel.getActivityProductIds(),
                "CAMPAIGN_NAME_LIST" to viewModel.getActivityProductNames(),
                "REFER_PLACEMENT" to "购物车换购入口",
                "POPUP_NAME" to "购物车早餐换购半弹窗",
                "CAMPAIGN_SCENE" to pageTitle,
                "HINT_TYPE" to menuResponse?.promotion.promotionTypeName(),
                "AB_KEY" to menuResponse?.trackAbKey.orEmpty(),
                "AB_GROUP" to menuResponse?.trackAbGroup.orEmpty()
            )
        )
    }

    /**
     * Opens the customization screen for a new entry, with maxQuantity set to the remaining
     * quantity the view model computes from the current list. On a successful result that carries
     * an "add_product" extra, the entry is added to the wrapper and the count is refreshed.
     * Cancelled results and results without the extra change nothing.
     */
    private fun customizeProduct(wrapper: RedeemProductWrapper.WithCustomizeWrapper) {
        val activityId = wrapper.product.activityId ?: ""
        val targetProductId = wrapper.product.productId ?: ""
        val productId = wrapper.product.productId ?: ""
        val productName = wrapper.product.name ?: ""
        val customizationArguments = CustomizationArguments(
            name = productName,
            productId = productId,
            maxQuantity = viewModel.getRemainingQuantity(adapter.data)
        )

        PickupRedeemProductCustomizationActivity.launch(
            requireActivity(),
            activityId,
            productId = targetProductId,
            customizationArguments = customizationArguments,
            resultListener = { isSuccess, data ->
                if (isSuccess && data != null) {
                    val addProduct =
                        data.getParcelableExtra<CartAddProductWrapper>("add_product")
                    if (null != addProduct) {
                        // In update mode no main cart product id is attached. Otherwise the entry
                        // is linked to the main sub-product's cartProductId.
                        val cartProductId =
                            if (viewModel.getUpdateModeLiveData().value.toBooleanOrFalse()) null else
                                viewModel.getMainSubProductLiveData().value?.cartProductId
                        // The returned product is copied with the wrapper's activity id and name,
                        // so the added entry carries this campaign whatever the customization
                        // screen set.
                        wrapper.addProduct(cartProductId,
                            addProduct.copy(product = addProduct.product.copy(
                                activityId = wrapper.product.activityId,
                                activityName = wrapper.product.activityName
                            ))
                        )
                        refreshCountAndButton()
                        adapter.notifyDataSetChanged()
                    }
                }
            }
        )
    }

    /**
     * For the first add, the product detail is fetched through the view model and the result is
     * stored on the wrapper when it arrives. Later adds call wrapper.addProduct() locally and make
     * no request.
     */
    private fun addPlainProduct(wrapper: RedeemProductWrapper.WithoutCustomizeWrapper) {
        if (wrapper.inexpensiveRedeemAddProduct == null) {
            val cartProductId = if (viewModel.getUpdateModeLiveData().value.toBooleanOrFalse()) null else
                viewModel.getMainSubProductLiveData().value?.cartProductId
            viewModel.getProductDetail(
                wrapper.product.productId ?: "",
                wrapper.product.activityId ?: "",
                wrapper.product.activityName ?: "",
                activity,
                cartProductId,
                onSuccessListener = { result ->
                    wrapper.inexpensiveRedeemAddProduct = result
                    refreshCountAndButton()
                    adapter.notifyDataSetChanged()
                }
            )
        } else {
            wrapper.addProduct()
            refreshCountAndButton()
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Recomputes the selected count and the confirm button. For example, outside update mode with
     * add title "T", 2 selected and a max of 3, the title becomes "T(2/3)" and the button is
     * enabled; with 0 selected it is disabled. The selection is then pushed back to the view
     * model.
     */
    private fun refreshCountAndButton() {
        val selectedCount = viewModel.countEligible(adapter.data)
        val isUpdate = viewModel.getUpdateModeLiveData().value.toBooleanOrFalse()
        val buttonText: String?
        val btnEnable: Boolean
        // When updating an existing order the button stays enabled even with nothing selected
        if (isUpdate) {
            buttonText = viewModel.getUpdateTitle().orEmpty()
            btnEnable = true
        } else {
            buttonText = viewModel.getAddTitle().orEmpty()
            btnEnable = selectedCount > 0
        }
        viewModel.getConfirmEnabled().set(btnEnable)
        binding.tvTitle.text =
            String.format("$buttonText(%d/%d)", selectedCount, viewModel.getMaxCountLiveData().value)
        viewModel.updateSelectedProducts(adapter.data)
    }

    /**
     * Only plain (non-customizable) wrappers respond here; other wrapper types and positions out
     * of range are ignored. The click is tracked before the removal.
     */
    override fun onParentRemove(holder: RecyclerView.ViewHolder, position: Int, childPosition: Int) {
        val wrapper = adapter.data?.getOrNull(position) as? RedeemProductWrapper.WithoutCustomizeWrapper ?: return
        trackProductClick(wrapper, position, "minus")
        wrapper.removeProduct()
        refreshCountAndButton()
        adapter.notifyDataSetChanged()
    }


    /**
     * Shows the dialog under the fixed TAG.
     */
    fun showDialog5(fragmentManager: FragmentManager) {
        super.show(fragmentManager, TAG)
    }

    /**
     * Removes one customized entry, at position inside the group at groupPosition. A
     * non-customizable wrapper or a missing group is ignored.
     */
    override fun onChildRemove(
        holder: RecyclerView.ViewHolder,
        groupPosition: Int,
        position: Int,
        childPosition: Int
    ) {
        val wrapper = adapter.data?.getOrNull(groupPosition) as? RedeemProductWrapper.WithCustomizeWrapper ?: return
        trackProductClick(wrapper, groupPosition, "minus")
        wrapper.removeProduct(position)
        refreshCountAndButton()
        adapter.notifyDataSetChanged()
    }

    /**
     * An update-mode value of true tracks the edited products; false or null tracks an add event
     * with the eligible count.
     */
    private fun submitOrTrackAdd() {
        if (viewModel.getUpdateModeLiveData().value == true) {
            trackUpdateProducts()
        } else {
            getAnalyticsContext()?.trackEvent(
                "MOP_breakfastpromotion_add",
                mapOf("product_qty" to viewModel.countEligible(adapter.data))
            )
        }
    }

    /**
     * Edits one existing customized entry in place instead of adding a new one.
     */
    override fun onChildEdit(
        holder: RecyclerView.ViewHolder,
        groupPosition: Int,
        position: Int,
        childPosition: Int
    ) {
        val wrapper = adapter.data?.getOrNull(groupPosition) as? RedeemProductWrapper.WithCustomizeWrapper ?: return
        val product = wrapper.products.getOrNull(position) ?: return
        val activityId = wrapper.product.activityId ?: ""
        val targetProductId = wrapper.product.productId ?: ""
        val productId = wrapper.product.productId ?: ""
        val productName = wrapper.product.name ?: ""
        // The cap adds back this entry's own groupQty because the edit replaces that quantity. For
        // example, with 1 remaining and an entry of 2, the screen allows up to 3.
        val customizationArguments = CustomizationArguments(
            name = productName,
            productId = productId,
            maxQuantity = viewModel.getRemainingQuantity(adapter.data).plus(product.groupQty.intOrZero())
        )

        PickupRedeemProductCustomizationActivity.launch(
            requireActivity(),
            activityId,
            true,
            targetProductId,
            customizationArguments,
            product,
            resultListener = { isSuccess, data ->
                if (isSuccess && data != null) {
                    // The result's sku, spec, quantity, extras and customization are written onto
                    // the existing product object, so its place in the wrapper list stays the
                    // same.
                    val addProduct =
                        data.getParcelableExtra<CartAddProductWrapper>("add_product")
                    if (null != addProduct) {
                        product.sku = addProduct.product.sku
                        product.specId = addProduct.product.specId.orEmpty()
                        product.specSku = addProduct.product.specSku
                        product.groupQty = addProduct.product.qty
                        // Null extras stay null; otherwise each is converted to the add-extra
                        // model.
                        product.addExtra = addProduct.product.addExtra?.map { it.convertToAddExtraModel() }
                        product.customization = addProduct.customization
                        refreshCountAndButton()
                        adapter.notifyDataSetChanged()
                    }
                }
            }
        )
    }

    /**
     * The campaign ids and names come from the current adapter data, unlike the close and exposure
     * events, which use the view model's activity product lists.
     */
    fun trackAddCartPopup() {
        val menuResponse = viewModel.getActivityMenuResponseLiveData().value
        getAnalyticsContext()?.trackEvent(
            "CART_POPUP_ADD_CART",
            mapOf(
                "CAMPAIGN_ID_LIST" to viewModel.getActivityIds(adapter.data),
                "CAMPAIGN_NAME_LIST" to viewModel.getActivityNames(adapter.data),
                "REFER_PLACEMENT" to "购物车换购入口",
                "POPUP_NAME" to "购物车早餐换购半弹窗",
                "PROD_CNT" to viewModel.countEligible(adapter.data),
                "AB_KEY" to menuResponse?.trackAbKey.orEmpty(),
                "AB_GROUP" to menuResponse?.trackAbGroup.orEmpty(),
                "CAMPAIGN_SCENE" to pageTitle,
                "HINT_TYPE" to menuResponse?.promotion.promotionTypeName(),
                "HINT_TYPE_STATUS" to completionText
            )
        )
    }

    /**
     * SEQUENCE is the 1-based row position; for example, the first row is sent as 1.
     */
    fun trackProductClick(
        wrapper: RedeemProductWrapper?,
        index: Int,
        buttonType: String
    ) {
        val menuResponse = viewModel.getActivityMenuResponseLiveData().value
        getAnalyticsContext()?.trackEvent(
            "CART_POPUP_PROD_CLICK",
            mapOf(
                "PROD_ID" to wrapper?.product?.productId.orEmpty(),
                "PROD_NAME" to wrapper?.product?.name.orEmpty(),
                "CAMPAIGN_ID" to wrapper?.product?.activityId.orEmpty(),
                "CAMPAIGN_NAME" to wrapper?.product?.activityName.orEmpty(),
                "POPUP_NAME" to "购物车早餐换购半弹窗",
                "DISPLAY_FORM" to "HALFPOP",
                "SEQUENCE" to index + 1,
                "BUTTON_TYPE" to buttonType,
                "CAMPAIGN_SCENE" to pageTitle,
                "HINT_TYPE" to menuResponse?.promotion.promotionTypeName(),
                "AB_KEY" to menuResponse?.trackAbKey.orEmpty(),
                "AB_GROUP" to menuResponse?.trackAbGroup.orEmpty()
            )
        )
    }

    /**
     * A customizable wrapper adds its id once for each entry in products, so two entries give the
     * same id twice. A plain wrapper adds its id once if its qty is above 0, whatever the
     * quantity.
     */
    private fun trackUpdateProducts() {
        val ids = ArrayList<String>()
        val names = ArrayList<String>()
        adapter.data?.forEach {
            if (it is RedeemProductWrapper.WithCustomizeWrapper) {
                it.products.forEach { _ ->
                    ids.add(it.product.productId ?: "")
                    names.add(it.product.name ?: "")
                }
            } else if (it is RedeemProductWrapper.WithoutCustomizeWrapper) {
                if (it.qty() > 0) {
                    ids.add(it.product.productId ?: "")
                    names.add(it.product.name ?: "")
                }
            }
        }
        getAnalyticsContext()?.trackEvent(
            "Cart_UpdateProd_Click",
            mapOf(
                "button_name" to "保存修改",
                "store_id" to (PickupStoreManager.getSelectedStore().value?.id ?: ""),
                "store_name" to (PickupStoreManager.getSelectedStore().value?.name ?: ""),
                "prod_id_list" to ids,
                "prod_name_list" to names,
                "combo_id" to "",
                "combo_name" to "",
                "is_promotion_prod" to false
            )
        )

    }

    /**
     * The full-selection check runs before tracking, so taps that are blocked are not recorded.
     * The tap is then sent to the customization flow or the plain-add flow by wrapper type.
     */
    override fun onParentAdd(
        holder: RecyclerView.ViewHolder,
        position: Int,
        childPosition: Int
    ) {
        if (viewModel.isSelectionFull(adapter.data)) {
            showSelectionFullTips()
            return
        }
        val wrapper = adapter.data?.getOrNull(position) ?: return
        trackProductClick(wrapper, position, "plus")
        if (wrapper is RedeemProductWrapper.WithCustomizeWrapper) {
            customizeProduct(wrapper)
        } else if (wrapper is RedeemProductWrapper.WithoutCustomizeWrapper) {
            addPlainProduct(wrapper)
        }
    }

    /**
     * Blocked when the selection is full; otherwise it duplicates the customized entry at position
     * within the group at groupPosition.
     */
    override fun onChildAdd(holder: RecyclerView.ViewHolder, groupPosition: Int, position: Int, childPosition: Int) {
        if (viewModel.isSelectionFull(adapter.data)) {
            showSelectionFullTips()
            return
        }
        val wrapper = adapter.data?.getOrNull(groupPosition) as? RedeemProductWrapper.WithCustomizeWrapper ?: return
        trackProductClick(wrapper, groupPosition, "plus")
        wrapper.addSameProduct(position)
        refreshCountAndButton()
        adapter.notifyDataSetChanged()
    }

    /**
     * Each emission replaces the adapter list and recomputes the count and button.
     */
    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.getProductWrappersLiveData().observeNonNull(viewLifecycleOwner) {
            adapter.data = it
            refreshCountAndButton()
        }

    }

    companion object {

        /**
         * The keys written into the arguments by newInstance and read back by cartProduct and
         * publishCartPrice.
         */
        private const val KEY_IS_UPDATE = "PickupInexpensiveRedeemFragment.isUpdate"
        private const val KEY_CART_PRODUCT = "PickupInexpensiveRedeemFragment.orgCartProduct"
        private const val KEY_INEXPENSIVE_REDEEM_MENU_RESPONSE =
            "PickupInexpensiveRedeemFragment.data"
        private const val TAG = "TAG_PickupInexpensiveRedeemFragment"

        /**
         * A null cartPriceBeforePopup is stored as 0. The SR kit and price entries use plain
         * literal keys, so readers must use the same strings.
         */
        fun newInstance(
            orgCartProduct: CartProduct,
            redeemResponse: InexpensiveRedeemMenuResponse,
            isUpdate: Boolean,
            srKitInfoRequest: SrKitInfoRequest?,
            cartPriceBeforePopup: Int?
        ): PickupInexpensiveRedeemFragment {
            val fragment = PickupInexpensiveRedeemFragment()
            val arguments = Bundle()
            arguments.putBoolean(KEY_IS_UPDATE, isUpdate)
            arguments.putParcelable(KEY_CART_PRODUCT, orgCartProduct)
            arguments.putParcelable(KEY_INEXPENSIVE_REDEEM_MENU_RESPONSE, redeemResponse)
            arguments.putParcelable("delivery_cart_sr_kit_info", srKitInfoRequest)
            arguments.putInt("extra_cart_price_before_popup", cartPriceBeforePopup.intOrZero())
            fragment.arguments = arguments
            return fragment
        }
    }
}
