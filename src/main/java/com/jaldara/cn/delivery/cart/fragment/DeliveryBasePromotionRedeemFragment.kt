/*
 * Backs a promotion redeem popup whose list rows add or remove products, whose confirm button
 * shows an eligible/selected count, and whose dismissal may hand a result back to the caller.
 * Subclasses supply the redeem view model. Its item updates refill the adapter, and each row tap
 * changes a product wrapper in place, then recounts, redraws and sends an analytics event. A
 * result is delivered by calling dismissWithResult, which stores a triple before dismissing.
 * onDismiss then passes that triple to submitCallback, or calls onDismissedWithoutCallback when
 * none was stored.
 */
package com.jaldara.cn.delivery.cart.fragment

import android.content.DialogInterface
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView
import app.cart.redeem.popup.RedeemPopupViewModel
import app.util2.intOrZero
import app.util2.observeNonNull
import app.cache.adapter.RedeemActionListener
import com.jaldara.cn.delivery.cart.vm.DeliveryAddPromotionProductToCartViewModel
import com.jaldara.cn.delivery.confirm.vm.DeliveryOrderViewModel
import com.jaldara.cn.drarovan.base.fragment.BaseInexpensiveRedeemFragment
import com.jaldara.cn.drarovan.cart.model.extension.promotionTypeName
import com.jaldara.cn.drarovan.cart.model.request.CartPromotionAddToCartRequestMainProduct
import com.jaldara.cn.drarovan.confirm.entry.RedeemProductWrapper
import com.jaldara.cn.drarovan.confirm.entry.response.CartPopup
import com.jaldara.cn.drarovan.confirm.entry.response.OrderReviewResponse
import com.jaldara.cn.drarovan.confirm.entry.response.PopupProduct

/**
 * Subclasses must implement getRedeemViewModel and onDismissedWithoutCallback. As the
 * RedeemActionListener, this class receives the row button taps handled below.
 */
abstract class DeliveryBasePromotionRedeemFragment :
    BaseInexpensiveRedeemFragment<RedeemProductWrapper, RedeemPopupViewModel>(),
    RedeemActionListener {
    /**
     * Set only by dismissWithResult. It is never cleared here, so any later dismissal of the same
     * instance delivers the same result again.
     */
    var confirmCallback: Triple<OrderReviewResponse?, String?, Boolean>? = null
    /**
     * Set by the caller. If it is null, a stored result is dropped and onDismissedWithoutCallback
     * is not called either.
     */
    var submitCallback: ((OrderReviewResponse?, String?, Boolean?) -> Unit)? = null
    /**
     * This view model is scoped to this fragment, while orderViewModel is shared with the host
     * activity. Here only this one's isLoading is read.
     */
    val addPromotionViewModel by viewModels<DeliveryAddPromotionProductToCartViewModel>()
    val orderViewModel by activityViewModels<DeliveryOrderViewModel>()

    /**
     * Read lazily from the arguments on first access. Missing arguments or a missing key give an
     * empty list rather than null.
     */
    val mainProducts: List<CartPromotionAddToCartRequestMainProduct> by lazy {
        arguments?.getParcelableArrayList<CartPromotionAddToCartRequestMainProduct>("main_products").orEmpty()
    }
    val popupProducts: List<PopupProduct> by lazy {
        arguments?.getParcelableArrayList<PopupProduct>("added_popup_products").orEmpty()
    }
    /**
     * Null when the arguments or the key are absent.
     */
    val redeemPopup: CartPopup? by lazy {
        arguments?.getParcelable("redeem_menu_response_data")
    }

    /**
     * Every member calls this again at each use rather than caching it, so all view-model state
     * comes from whatever instance it returns at that moment.
     */
    abstract fun getRedeemViewModel(): RedeemPopupViewModel

    override fun observeViewModel() {
        super.observeViewModel()
        // Observing with viewLifecycleOwner ties these observers to the view, so this must run
        // after the view exists.
        getRedeemViewModel().items.observeNonNull(viewLifecycleOwner) {
            // The data is assigned first because refreshSelectedCount counts from adapter.data.
            adapter.data = it
            // The adapter's cap (its highlight position) is reset from the view model's selected
            // count on every item update, so both stay in step.
            adapter.highlightPosition = getRedeemViewModel().selectedCount.value.intOrZero()
            refreshSelectedCount()
        }
        // Mirror the add-to-cart loading state onto the popup view model
        addPromotionViewModel.isLoading.observe(viewLifecycleOwner) {
            // Null loading values are skipped, leaving the previous state in place.
            it?.let { loading -> getRedeemViewModel().isLoading.value = loading }
        }
    }

    /**
     * For example, promoCode "P" with 2 eligible items and a selectedCount of 3 gives the label
     * "P(2/3)" and enables confirm. With 0 eligible items, confirm is disabled.
     */
    fun refreshSelectedCount() {
        val validCount = getRedeemViewModel().countEligible(adapter.data)
        // Confirm is enabled only while at least one selected item is eligible.
        getRedeemViewModel().actionEnabled.value = validCount > 0
        binding.btnConfirm.text =
            "${getRedeemViewModel().promoCode}($validCount/${getRedeemViewModel().selectedCount.value})"
        // The total discount is recomputed from the same adapter data as the count.
        getRedeemViewModel().updateTotalDiscount(adapter.data)
    }

    override fun onParentRemove(holder: RecyclerView.ViewHolder, position: Int, childPosition: Int) {
        // Only rows holding a WithoutCustomizeWrapper react to this tap. Any other row type or an
        // out-of-range position returns with no change and no event.
        val product =
            (adapter.data.orEmpty().getOrNull(position) as? RedeemProductWrapper.WithoutCustomizeWrapper)
                ?: return
        // The wrapper is changed in place inside adapter.data, so the recount and full redraw that
        // follow see the new quantity.
        product.removeProduct()
        refreshSelectedCount()
        adapter.notifyDataSetChanged()
        // The event is sent after the change, and the 0-based position is reported as SEQUENCE
        // position + 1.
        trackProductClickEvent(product, position, "minus")
    }

    override fun onChildAdd(
        holder: RecyclerView.ViewHolder,
        position: Int,
        childPosition: Int,
        subPosition: Int
    ) {
        // Only rows holding a WithCustomizeWrapper react to this tap, and subPosition is not used.
        val product =
            (adapter.data.orEmpty()
                .getOrNull(position) as? RedeemProductWrapper.WithCustomizeWrapper) ?: return
        // childPosition selects which customised variant inside the row gains one more unit.
        product.addSameProduct(childPosition)
        refreshSelectedCount()
        adapter.notifyDataSetChanged()
        trackProductClickEvent(product, position, "plus")
    }

    override fun onChildRemove(
        holder: RecyclerView.ViewHolder,
        position: Int,
        childPosition: Int,
        subPosition: Int
    ) {
        val product =
            (adapter.data.orEmpty()
                .getOrNull(position) as? RedeemProductWrapper.WithCustomizeWrapper) ?: return
        // This mirrors onChildAdd, but takes one unit away from the variant at childPosition.
        product.removeProduct(childPosition)
        refreshSelectedCount()
        adapter.notifyDataSetChanged()
        trackProductClickEvent(product, position, "minus")
    }

    // Deliver the stored result to the submit callback, or let subclasses react to a plain dismissal
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Any stored triple, including one whose first two values are null, counts as a result.
        if (confirmCallback != null) {
            submitCallback?.invoke(confirmCallback?.first, confirmCallback?.second, confirmCallback?.third)
        } else {
            onDismissedWithoutCallback()
        }
    }

    abstract fun onDismissedWithoutCallback()

    /**
     * Passing null records no result, so dismissal goes to onDismissedWithoutCallback. The
     * assignment must come before dismiss because onDismiss reads it.
     */
    fun dismissWithResult(result: Triple<OrderReviewResponse?, String?, Boolean>?) {
        confirmCallback = result
        dismiss()
    }

    /**
     * This is not called in this class. No event is sent when getAnalyticsContext returns null.
     * PROD_CNT uses the same countEligible value as the confirm label.
     */
    open fun trackAddToCartEvent() {
        val popup = getRedeemViewModel().popupLiveData.value
        val context = getAnalyticsContext() ?: return
        context.trackEvent(
            "CART_POPUP_ADD_CART",
            mapOf(
                "CAMPAIGN_ID_LIST" to getRedeemViewModel().collectActivityIds(adapter.data),
                "CAMPAIGN_NAME_LIST" to getRedeemViewModel().collectActivityNames(adapter.data),
                "REFER_PLACEMENT" to "卡片弹窗更多商品",
                "POPUP_NAME" to "购物车早餐换购半弹窗",
                "PROD_CNT" to getRedeemViewModel().countEligible(adapter.data),
                "AB_KEY" to (popup?.trackAbKey.orEmpty()),
                "AB_GROUP" to (popup?.trackAbGroup.orEmpty()),
                "CAMPAIGN_SCENE" to pageTitle,
                "HINT_TYPE" to popup?.promotion.promotionTypeName(),
                "HINT_TYPE_STATUS" to getCompletionText()
            )
        )
    }

    /**
     * Campaign lists here come from the current popup, not from the adapter rows as in
     * trackAddToCartEvent.
     */
    override fun onCloseAction() {
        val popup = getRedeemViewModel().popupLiveData.value
        val context = getAnalyticsContext() ?: return
        context.trackEvent(
            "CART_POPUP_CLICK",
            mapOf(
                "CAMPAIGN_ID_LIST" to getRedeemViewModel().currentPopupActivityIds(),
                "CAMPAIGN_NAME_LIST" to getRedeemViewModel().currentPopupActivityNames(),
                "POPUP_NAME" to "购物车早餐换购半弹窗",
                "REFER_PLACEMENT" to "卡片弹窗更多商品",
                "BUTTON_NAME" to "关闭",
                "AB_KEY" to (popup?.trackAbKey.orEmpty()),
                "AB_GROUP" to (popup?.trackAbGroup.orEmpty()),
                "CAMPAIGN_SCENE" to pageTitle,
                "HINT_TYPE" to popup?.promotion.promotionTypeName(),
                "HINT_TYPE_STATUS" to getCompletionText()
            )
        )
    }

    open fun trackProductClickEvent(
        wrapper: RedeemProductWrapper?,
        position: Int,
        buttonType: String
    ) {
        // The AB fields become empty strings when popupLiveData has no value yet.
        val popup = getRedeemViewModel().popupLiveData.value
        val context = getAnalyticsContext() ?: return
        context.trackEvent(
            "CART_POPUP_PROD_CLICK",
            mapOf(
                "PROD_ID" to wrapper?.product?.productId.orEmpty(),
                "PROD_NAME" to wrapper?.product?.name.orEmpty(),
                "CAMPAIGN_ID" to wrapper?.product?.activityId.orEmpty(),
                "CAMPAIGN_NAME" to wrapper?.product?.activityName.orEmpty(),
                "POPUP_NAME" to "购物车早餐换购半弹窗",
                "DISPLAY_FORM" to "HALFPOP",
                "SEQUENCE" to position + 1,
                "CAMPAIGN_SCENE" to pageTitle,
                "HINT_TYPE" to popup?.promotion.promotionTypeName(),
                "BUTTON_TYPE" to buttonType,
                "AB_KEY" to (popup?.trackAbKey.orEmpty()),
                "AB_GROUP" to (popup?.trackAbGroup.orEmpty())
            )
        )
    }

    /**
     * This sends the exposure event after the view is created, using whatever popup value is
     * present at that moment.
     */
    override fun onPostViewCreated() {
        val popup = getRedeemViewModel().popupLiveData.value
        val context = getAnalyticsContext() ?: return
        context.trackEvent(
            "CART_POPUP_EXPO",
            mapOf(
                "CAMPAIGN_ID_LIST" to getRedeemViewModel().currentPopupActivityIds(),
                "CAMPAIGN_NAME_LIST" to getRedeemViewModel().currentPopupActivityNames(),
                "REFER_PLACEMENT" to "卡片弹窗更多商品",
                "POPUP_NAME" to "购物车早餐换购半弹窗",
                "CAMPAIGN_SCENE" to pageTitle,
                "HINT_TYPE" to popup?.promotion.promotionTypeName(),
                "AB_KEY" to (popup?.trackAbKey.orEmpty()),
                "AB_GROUP" to (popup?.trackAbGroup.orEmpty())
            )
        )
    }
}
