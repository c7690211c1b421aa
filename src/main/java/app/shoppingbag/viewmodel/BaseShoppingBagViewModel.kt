/*
 * Turns three subclass-supplied flows (cart, coupon hint, promotion hint) into LiveData for a
 * shopping bag screen. Cart fields are mapped to item count, prices, stars and checkout button
 * state. The two hints are gated by hintType and merged with a short-lived product-added message
 * into one HintUiModel, whose fields feed further LiveData. Two coroutines on viewModelScope drive
 * the timed message and the checkout bubble. Every derived property is lazy, so the abstract flows
 * are read on first access rather than during base-class construction.
 */
package app.shoppingbag.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import app.cart.hint.HintUiModel
import app.cart.hint.couponHintToHintUiModel
import app.cart.hint.promotionHintToHintUiModel
import app.mop.common.format.formatDecimalFloat
import app.mop.common.format.formatYuanInteger
import app.util2.getLocalizedString
import app.util2.intOrZero
import app.util2.isNotEmptyString
import app.util2.parseColorOrNull
import com.jaldara.cn.drarovan.R
import com.jaldara.cn.drarovan.cart.entry.response.Checkout
import com.jaldara.cn.drarovan.cart.entry.response.CouponHint
import com.jaldara.cn.drarovan.cart.entry.response.CouponSource
import com.jaldara.cn.drarovan.cart.entry.response.PromotionHint
import com.jaldara.cn.drarovan.cart.entry.response.ShoppingCart
import com.jaldara.cn.drarovan.cart.model.response.StarsBonus
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * 购物袋页面的基础 ViewModel
 */
abstract class BaseShoppingBagViewModel : ViewModel() {
    /**
     * Written as a side effect each time couponHintFlow's combine runs, so it holds the latest
     * coupon hint's source whatever hintType is, but only while that flow is being collected.
     */
    private var couponSource: CouponSource? = null

    /**
     * Starts on the promotion hint, so coupon hints stay hidden until setHintType changes it.
     */
    private val hintType: MutableStateFlow<PromptType> =
        MutableStateFlow(PromptType.SHOW_PROMOTION_HINT)

    private val hintMessage: MutableStateFlow<String?> = MutableStateFlow(null)

    val promotionHintFlow: Flow<PromotionHint?> by lazy {
        promotionHint.combine(hintType) { promoHint: PromotionHint?, state: PromptType ->
            if (state == PromptType.SHOW_PROMOTION_HINT) {
                promoHint
            } else {
                null
            }
        }
    }

    /**
     * Passes the coupon hint through only when hintType is SHOW_COUPON_HINT and emits null
     * otherwise.
     */
    val couponHintFlow: Flow<CouponHint?> by lazy {
        couponHint.combine(hintType) { couponHint: CouponHint?, state: PromptType ->
            setCouponSource(couponHint?.source)
            if (state == PromptType.SHOW_COUPON_HINT) {
                couponHint
            } else {
                null
            }
        }
    }

    /**
     * combine emits only after all three sources have produced a value, then again on any change;
     * a non-null message wins over the coupon hint, which wins over the promotion hint.
     */
    val hintUiModelFlow: Flow<HintUiModel?> by lazy {
        combine(
            hintMessage,
            promotionHintFlow,
            couponHintFlow
        ) { message: String?, promotionHint: PromotionHint?, couponHint: CouponHint? ->
            // 优先显示商品已添加提示，其次是优惠券提示，最后是促销提示
            when {
                message != null -> HintUiModel(hintText = message)
                couponHint != null -> couponHint.couponHintToHintUiModel()
                else -> promotionHint?.let { it.promotionHintToHintUiModel() }
            }
        }
    }

    val productNum: LiveData<Int> by lazy {
        shoppingCart
            .map {
                it?.cartInfo?.totalProductsNum ?: 0
            }
            .asLiveData()
    }

    val priceString: LiveData<String> by lazy {
        shoppingCart
            .map {
                // discountPrice is divided by 100 before formatting, so 1250 becomes 12.5f; a null
                // cart or price gives "0".
                it?.cartInfo?.discountPrice?.run {
                    (this.toInt() / 100f).formatDecimalFloat()
                } ?: "0"
            }
            .asLiveData()
    }

    val originPriceWithSymbol: LiveData<String> by lazy {
        shoppingCart
            .map {
                // Falls back to an empty string when formatYuanInteger returns null.
                formatYuanInteger(it?.cartInfo?.totalPrice) ?: ""
            }
            .asLiveData()
    }

    val starsNum: LiveData<String?> by lazy {
        shoppingCart
            .map {
                it?.starsBonus?.baseStar
            }
            .asLiveData()
    }

    val bonusStarsNum: LiveData<String?> by lazy {
        shoppingCart
            .map {
                it?.starsBonus?.bonusStar
            }
            .asLiveData()
    }

    val starsBonus: LiveData<StarsBonus?> by lazy {
        shoppingCart
            .map {
                it?.starsBonus
            }
            .asLiveData()
    }

    /**
     * True only when the fee list has at least one entry; a missing list counts as zero through
     * intOrZero.
     */
    val shouldShowDiscount: LiveData<Boolean> by lazy {
        shoppingCart
            .map {
                (it?.feeInfo?.fee?.size.intOrZero > 0)
            }
            .asLiveData()
    }

    val submitButtonText: LiveData<String> by lazy {
        shoppingCart
            .map {
                (it?.checkout?.label ?: R.string.drarovan_popup_shopping_cart_submit.getLocalizedString())
            }
            .asLiveData()
    }

    val checkoutBubbleText: LiveData<String> by lazy {
        shoppingCart.map {
            it?.checkout?.bubble ?: ""
        }.asLiveData()
    }

    val submitButtonStatus: LiveData<Checkout.CheckOutStatus?> by lazy {
        shoppingCart
            .map {
                // Yields the first enum constant whose status equals the cart's raw checkout
                // status, or null when none matches.
                Checkout.CheckOutStatus.values().find { status ->
                    it?.checkout?.status == status.status
                }
            }
            .asLiveData()
    }

    val hint: LiveData<String> by lazy {
        hintUiModelFlow.map { it?.hintText ?: "" }.asLiveData()
    }

    val icon: LiveData<String?> by lazy {
        hintUiModelFlow.map { it?.icon }.asLiveData()
    }

    val backgroundColor: LiveData<Int?> by lazy {
        hintUiModelFlow.map { it?.backgroundColor?.parseColorOrNull() }.asLiveData()
    }

    val selectedCouponNo: LiveData<String?> by lazy {
        hintUiModelFlow.map { it?.selectedCouponNo }.asLiveData()
    }

    /**
     * Visible whenever the merged hint has non-empty text, including the temporary product-added
     * message.
     */
    val isPromotionBarVisible: LiveData<Boolean> by lazy {
        hintUiModelFlow.map { it?.hintText.isNotEmptyString() }.asLiveData()
    }

    /**
     * Toggled only by popupCheckoutBubble and exposed read-only through getPromotionBarVisible.
     */
    private val promotionBarVisibleData: MutableLiveData<Boolean> = MutableLiveData(false)

    private val promotionBarVisible: LiveData<Boolean> = promotionBarVisibleData

    abstract val shoppingCart: Flow<ShoppingCart?>

    abstract val couponHint: Flow<CouponHint?>

    abstract val promotionHint: Flow<PromotionHint?>

    fun getPromotionBarVisible(): LiveData<Boolean> {
        return promotionBarVisible
    }

    fun getCouponSource(): CouponSource? {
        return couponSource
    }

    fun popupCheckoutBubble() {
        // asLiveData collects only while observed, so this value stays null until
        // checkoutBubbleText has had an observer, and the method then returns without showing
        // anything.
        val popupStatus = checkoutBubbleText.value
        if (popupStatus.isNullOrBlank()) {
            // 如果当前数据是空白的，不弹出气泡
            return
        }
        // Shows the bar for 3000 ms, then hides it; each call starts its own coroutine.
        viewModelScope.launch {
            promotionBarVisibleData.value = true
            delay(3000L)
            promotionBarVisibleData.value = false
        }
    }

    fun setCouponSource(couponSource: CouponSource?) {
        this.couponSource = couponSource
    }

    /**
     * 显示商品已添加提示，2秒后清除
     */
    fun showProductAddedHint(hint: String) {
        // A blank hint is stored as null, so the merged hint falls back to the coupon or promotion
        // hint; otherwise the message shows for 2000 ms and is cleared.
        viewModelScope.launch {
            hintMessage.value = if (hint.isNotBlank()) hint else null
            delay(2000L)
            hintMessage.value = null
        }
    }

    /**
     * Picks which of the coupon and promotion hints can reach hintUiModelFlow; the other is
     * replaced by null.
     */
    fun setHintType(state: PromptType) {
        hintType.value = state
    }
}
