/*
 * Runs a half-screen redeem popup for pickup carts. It copies the redeem view model's item list
 * into the adapter and lets the user add or remove promotion products, recounting the selection
 * after every change to refresh the confirm button, the action state and the total discount.
 * Fragment arguments supply the main products, the popup products already added and the popup
 * data. Analytics events are sent on exposure, on close and on each plus or minus tap. A result
 * goes back by storing it in pendingResult and then dismissing, so onDismiss can pass it to
 * resultCallback; otherwise the subclass's onDismissedWithoutResult runs.
 */
package com.jaldara.cn.mop.cart.fragment

import android.content.DialogInterface
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.cache.adapter.RedeemActionListener
import app.cart.redeem.popup.RedeemPopupViewModel
import app.util2.intOrZero
import app.util2.observeNonNull
import com.jaldara.cn.drarovan.base.fragment.BaseInexpensiveRedeemFragment
import com.jaldara.cn.drarovan.cart.model.extension.promotionTypeName
import com.jaldara.cn.drarovan.cart.model.request.CartPromotionAddToCartRequestMainProduct
import com.jaldara.cn.drarovan.confirm.entry.RedeemProductWrapper
import com.jaldara.cn.drarovan.confirm.entry.response.CartPopup
import com.jaldara.cn.drarovan.confirm.entry.response.OrderReviewResponse
import com.jaldara.cn.drarovan.confirm.entry.response.PopupProduct
import com.jaldara.cn.mop.cart.vm.PickupAddPromotionProductToCartViewModel
import com.jaldara.cn.mop.confirm.vm.PickupOrderViewModel

/**
 * Subclasses provide the redeem view model and the handling for a dismissal that carries no
 * result.
 */
abstract class PickupBasePromotionRedeemFragment : BaseInexpensiveRedeemFragment<RedeemProductWrapper, RedeemPopupViewModel>(), RedeemActionListener {

    /**
     * This is called again on every use rather than cached, so each call should return the same
     * instance, or observers and counts would go to different models.
     */
    abstract fun getRedeemViewModel(): RedeemPopupViewModel

    /**
     * This model is scoped to this fragment, while orderViewModel is scoped to the activity and
     * shared with its other fragments.
     */
    val addToCartViewModel: PickupAddPromotionProductToCartViewModel by viewModels()
    val orderViewModel: PickupOrderViewModel by activityViewModels()

    /**
     * This and the next two argument values are read once, on first access; if the argument is
     * missing, the list falls back to empty and the popup data to null.
     */
    val mainProducts: List<CartPromotionAddToCartRequestMainProduct> by lazy {
        arguments?.getParcelableArrayList("main_products") ?: emptyList()
    }

    val addedPopupProducts: List<PopupProduct> by lazy {
        arguments?.getParcelableArrayList("added_popup_products") ?: emptyList()
    }

    val redeemMenuResponse: CartPopup? by lazy {
        arguments?.getParcelable("redeem_menu_response_data")
    }

    @JvmField var resultCallback: ((OrderReviewResponse?, String?) -> Unit)? = null

    /**
     * Only setResultAndDismiss sets this value, and whether it is non-null decides which branch
     * onDismiss takes.
     */
    var pendingResult: Pair<OrderReviewResponse?, String?>? = null

    override fun observeViewModel() {
        super.observeViewModel()
        // Each list that arrives replaces the adapter data wholesale, then the count and button
        // are recomputed for it.
        getRedeemViewModel().items.observeNonNull(viewLifecycleOwner) {
            adapter.data = it
            adapter.highlightPosition = getRedeemViewModel().selectedCount.value.intOrZero()
            updateSelectedCount()
        }
        // The add-to-cart request's loading flag is mirrored into the redeem model.
        addToCartViewModel.isLoading.observe(viewLifecycleOwner, ::setLoadingState)
    }

    private fun setLoadingState(isLoading: Boolean?) {
        // A null value returns early and leaves the previous loading state in place.
        getRedeemViewModel().isLoading.value = isLoading ?: return
    }

    /**
     * The campaign lists and product count are computed from the adapter data as it is now, so
     * they reflect the user's current choices; a missing AB key or group is sent as an empty
     * string.
     */
    open fun trackAddCart() {
        val response = getRedeemViewModel().popupLiveData.value
        getAnalyticsContext()?.trackEvent(
            "CART_POPUP_ADD_CART",
            mapOf(
                "CAMPAIGN_ID_LIST" to getRedeemViewModel().collectActivityIds(adapter.data),
                "CAMPAIGN_NAME_LIST" to getRedeemViewModel().collectActivityNames(adapter.data),
                "REFER_PLACEMENT" to "卡片弹窗更多商品",
                "POPUP_NAME" to "购物车早餐换购半弹窗",
                "PROD_CNT" to getRedeemViewModel().countEligible(adapter.data),
                "AB_KEY" to (response?.trackAbKey ?: ""),
                "AB_GROUP" to (response?.trackAbGroup ?: ""),
                "CAMPAIGN_SCENE" to pageTitle,
                "HINT_TYPE" to response?.promotion.promotionTypeName(),
                "HINT_TYPE_STATUS" to getCompletionText()
            )
        )
    }

    /**
     * SEQUENCE is one-based, so group position 0 is reported as 1.
     */
    open fun trackProductClick(wrapper: RedeemProductWrapper?, position: Int, buttonType: String) {
        val response = getRedeemViewModel().popupLiveData.value
        getAnalyticsContext()?.trackEvent(
            "CART_POPUP_PROD_CLICK",
            mapOf(
                "PROD_ID" to (wrapper?.product?.productId ?: ""),
                "PROD_NAME" to (wrapper?.product?.name ?: ""),
                "CAMPAIGN_ID" to (wrapper?.product?.activityId ?: ""),
                "CAMPAIGN_NAME" to (wrapper?.product?.activityName ?: ""),
                "POPUP_NAME" to "购物车早餐换购半弹窗",
                "DISPLAY_FORM" to "HALFPOP",
                "SEQUENCE" to position + 1,
                "BUTTON_TYPE" to buttonType,
                "CAMPAIGN_SCENE" to pageTitle,
                "HINT_TYPE" to response?.promotion.promotionTypeName(),
                "AB_KEY" to (response?.trackAbKey ?: ""),
                "AB_GROUP" to (response?.trackAbGroup ?: "")
            )
        )
    }

    /**
     * Sends the exposure event with the activity ids of the current popup rather than the
     * adapter's selection.
     */
    override fun onPostViewCreated() {
        val response = getRedeemViewModel().popupLiveData.value
        getAnalyticsContext()?.trackEvent(
            "CART_POPUP_EXPO",
            mapOf(
                "CAMPAIGN_ID_LIST" to getRedeemViewModel().currentPopupActivityIds(),
                "CAMPAIGN_NAME_LIST" to getRedeemViewModel().currentPopupActivityNames(),
                "REFER_PLACEMENT" to "卡片弹窗更多商品",
                "POPUP_NAME" to "购物车早餐换购半弹窗",
                "CAMPAIGN_SCENE" to pageTitle,
                "HINT_TYPE" to response?.promotion.promotionTypeName(),
                "AB_KEY" to (response?.trackAbKey ?: ""),
                "AB_GROUP" to (response?.trackAbGroup ?: "")
            )
        )
    }

    override fun onCloseAction() {
        val response = getRedeemViewModel().popupLiveData.value
        getAnalyticsContext()?.trackEvent(
            "CART_POPUP_CLICK",
            mapOf(
                "CAMPAIGN_ID_LIST" to getRedeemViewModel().currentPopupActivityIds(),
                "CAMPAIGN_NAME_LIST" to getRedeemViewModel().currentPopupActivityNames(),
                "REFER_PLACEMENT" to "卡片弹窗更多商品",
                "POPUP_NAME" to "购物车早餐换购半弹窗",
                "BUTTON_NAME" to "关闭",
                "AB_KEY" to (response?.trackAbKey ?: ""),
                "AB_GROUP" to (response?.trackAbGroup ?: ""),
                "CAMPAIGN_SCENE" to pageTitle,
                "HINT_TYPE" to response?.promotion.promotionTypeName(),
                "HINT_TYPE_STATUS" to getCompletionText()
            )
        )
    }

    override fun onChildAdd(
        holder: RecyclerView.ViewHolder,
        groupPosition: Int,
        childPosition: Int,
        itemPosition: Int
    ) {
        // If the group is missing or is not a customizable wrapper, the tap is ignored and no
        // event is sent.
        val wrapper = adapter.data?.getOrNull(groupPosition) as? RedeemProductWrapper.WithCustomizeWrapper ?: return
        wrapper.addSameProduct(childPosition)
        updateSelectedCount()
        // The whole list is refreshed because a change in one group can alter the counts shown
        // elsewhere.
        adapter.notifyDataSetChanged()
        trackProductClick(wrapper, groupPosition, "plus")
    }

    override fun onChildRemove(
        holder: RecyclerView.ViewHolder,
        groupPosition: Int,
        childPosition: Int,
        itemPosition: Int
    ) {
        val wrapper = adapter.data?.getOrNull(groupPosition) as? RedeemProductWrapper.WithCustomizeWrapper ?: return
        wrapper.removeProduct(childPosition)
        updateSelectedCount()
        adapter.notifyDataSetChanged()
        trackProductClick(wrapper, groupPosition, "minus")
    }

    override fun onParentRemove(holder: RecyclerView.ViewHolder, groupPosition: Int, childPosition: Int) {
        // Only wrappers without customization take a parent-level remove; other types return
        // early.
        val wrapper = adapter.data?.getOrNull(groupPosition) as? RedeemProductWrapper.WithoutCustomizeWrapper ?: return
        wrapper.removeProduct()
        updateSelectedCount()
        adapter.notifyDataSetChanged()
        trackProductClick(wrapper, groupPosition, "minus")
    }

    fun updateSelectedCount() {
        val count = getRedeemViewModel().countEligible(adapter.data)
        // Confirm is enabled only when at least one eligible product is selected.
        getRedeemViewModel().actionEnabled.value = count > 0
        // For example, promoCode "P" with 2 eligible and a selectedCount of 3 shows "P(2/3)".
        binding.btnConfirm.text = "${getRedeemViewModel().promoCode}(${count}/${getRedeemViewModel().selectedCount.value})"
        getRedeemViewModel().updateTotalDiscount(adapter.data)
    }

    fun setResultAndDismiss(result: Pair<OrderReviewResponse?, String?>) {
        // The result must be stored before dismiss so that onDismiss finds it.
        pendingResult = result
        dismiss()
    }

    fun setResultCallback(callback: ((OrderReviewResponse?, String?) -> Unit)?) {
        resultCallback = callback
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Without both a pending result and a callback, the subclass handles the dismissal.
        pendingResult?.let {
            // When a callback exists, invoke returns Unit, which is non-null, so the run branch is
            // skipped; a null callback yields null and the code falls through to it.
            resultCallback?.invoke(pendingResult?.first, pendingResult?.second)
        } ?: run {
            onDismissedWithoutResult()
        }
    }

    /**
     * Called when the popup closes without a result or without a callback to receive one.
     */
    abstract fun onDismissedWithoutResult()
}
