/*
 * Drives a fixed-price combo customization screen: it holds display text, quantity and loading and
 * error state as LiveData, and derives an add-to-cart label and price summary from comboData,
 * quantity, and whether an SR kit is selected and checked. Subclasses supply update mode, the free
 * quantity and the function that fetches kit details. summaryMediator recomputes the summary
 * whenever quantity or srKitChecked changes, and quantity already holds 1, so comboData must be
 * assigned before summary is observed. Cart events that need user confirmation are sent out
 * through actionFlow.
 */
package drarovan.combo.vm

import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.checkout.review.data.srkit.SrKitCheckedStateDao
import app.common.request.sendRequest as requestSafely
import app.delivery.confirm.state.CartEvent
import app.logging.Logger
import app.mop.common.format.PriceFormatter
import app.util2.intOrZero
import app.util2.getLocalizedString
import app.util2.isNotEmptyString
import app.util2.map2
import app.util2.toBooleanOrFalse
import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.drarovan.R
import com.jaldara.cn.drarovan.cart.entry.response.CartProduct
import com.jaldara.cn.drarovan.combo.model.SrKitInfoModel
import com.jaldara.cn.drarovan.common.entry.response.MenuSRKit
import com.jaldara.cn.drarovan.model.FixedPriceComboResponse
import com.jaldara.cn.drarovan.model.MenuSRKitDetail
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

abstract class BaseFixedPriceComboCustomizationViewModel(
    srKitCheckedStateDao: SrKitCheckedStateDao
) : BaseComboCommonViewModel(srKitCheckedStateDao) {

    val errorMessage = MutableLiveData<String>()
    val loadingState = MutableLiveData<Boolean>()
    val titleText = MutableLiveData<String>()
    val buttonText = MutableLiveData<String>()
    val bannerText = MutableLiveData<String>()
    val priceText = MutableLiveData<String>()
    val descriptionText = MutableLiveData<String>()
    val quantity = MutableLiveData(1)
    val requiredQuantity = MutableLiveData<Int>()

    /**
     * inCartMode is read only when srKitInfo emits, so changing inCartMode alone does not update
     * this value.
     */
    open val isAddToCartEnabled: LiveData<Boolean> =
        srKitInfo.map2 { it.notPurchased && !inCartMode }

    val isQuantityExceeded: Boolean
        get() = quantity.value.intOrZero > requiredQuantity.value.intOrZero

    val isQuantityBelowRequired: Boolean
        get() = quantity.value.intOrZero < requiredQuantity.value.intOrZero

    open val purchasedState: LiveData<Boolean> = srKitInfo.map2 { it.isPurchased }

    /**
     * With no replay or buffer, an event emitted while nothing collects actionFlow is dropped
     * rather than queued.
     */
    private val actionChannel = MutableSharedFlow<CartEvent>()
    val actionFlow: SharedFlow<CartEvent> = actionChannel.asSharedFlow()

    private val summaryMediator: MediatorLiveData<CharSequence?> = MediatorLiveData()
    val summary: LiveData<CharSequence?> = summaryMediator

    internal open lateinit var comboData: FixedPriceComboResponse
    internal var inCartMode: Boolean = false

    abstract val isUpdateMode: Boolean
    abstract val freeQuantity: Int
    abstract val fetchDetailFunction: suspend (String) -> ResponseCommonData<MenuSRKitDetail>

    /**
     * Both sources feed one recomputation, so a change to either quantity or the checked state
     * rebuilds the whole summary.
     */
    init {
        summaryMediator.addSource(quantity) { updateSummaryText() }
        summaryMediator.addSource(srKitChecked) { updateSummaryText() }
    }

    fun toggleChecked() {
        // A null state becomes false, so the first toggle from an unset state unchecks rather than
        // checks.
        srKitChecked.value = srKitChecked.value?.not() ?: false
    }

    /**
     * The struck-through original total is appended only when the discounted total is lower, so
     * equal totals show a single price.
     */
    private fun updateSummaryText() {
        val prefix = addToCartText
        val originalTotal = calculateOriginalTotal()
        val totalAfterDiscount = calculateDiscountedTotal()

        val originalFormatted = PriceFormatter.formatYuanInteger(originalTotal)
        val strikethroughOriginal = SpannableString(originalFormatted).apply {
            val length = originalFormatted?.length.intOrZero
            // Both spans cover the whole formatted string, so the original price is white, struck
            // through and drawn at 12dp.
            setSpan(StrikethroughWhiteSpan(), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(AbsoluteSizeSpan(12, true), 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        val summaryText = SpannableStringBuilder().apply {
            append(
                "$prefix ${PriceFormatter.formatYuanInteger(totalAfterDiscount)}"
            )
            if (totalAfterDiscount.intOrZero < originalTotal.intOrZero) {
                append(" ")
                append(strikethroughOriginal)
            }
        }

        summaryMediator.value = summaryText
    }

    /**
     * srKitInfo is set before srKitChecked because setting srKitChecked triggers
     * updateSummaryText, which reads srKitInfo through hasSelectedSrKit.
     */
    fun onMenuSrKitInfoChanged(menuSrKitInfo: SrKitInfoModel) {
        srKitInfo.value = menuSrKitInfo
        // In update mode, an unused kit is checked only when coupon codes are available, and an
        // unpurchased one only when the chosen request matches this SKU and is marked chosen.
        // Outside cart mode, a default kit is checked if it is unpurchased or unused. In cart
        // mode, it must be default and unused.
        srKitChecked.value = when {
            isUpdateMode && menuSrKitInfo.notUsed -> availableCouponCodes.isNotEmpty()
            isUpdateMode && menuSrKitInfo.notPurchased ->
                chosenSrKitRequest?.sku == menuSrKit?.sku && chosenSrKitRequest?.choose.toBooleanOrFalse()
            !inCartMode -> menuSrKitInfo.isDefault.toBooleanOrFalse() &&
                (menuSrKitInfo.notPurchased || menuSrKitInfo.notUsed)
            else -> menuSrKitInfo.isDefault.toBooleanOrFalse() && menuSrKitInfo.notUsed
        }
    }

    private class StrikethroughWhiteSpan : ForegroundColorSpan(Color.WHITE) {
        override fun updateDrawState(textPaint: TextPaint) {
            super.updateDrawState(textPaint)
            // Assigning flags replaces every other paint flag, leaving only strike-through and
            // anti-aliasing.
            textPaint.flags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
            textPaint.typeface = Typeface.create(Typeface.SANS_SERIF, Typeface.NORMAL)
        }
    }

    /**
     * The discount label is used only when the kit is checked and the discounted total is strictly
     * below the original. Otherwise, a selected kit gets the original-price label.
     */
    val addToCartText: String
        get() = when {
            isUpdateMode -> getLocalizedString(R.string.add_to_cart_update)
            hasSelectedSrKit() -> {
                val originalTotal = calculateOriginalTotal()
                val discountedTotal = calculateDiscountedTotal()
                if (!srKitChecked.value.toBooleanOrFalse() || originalTotal.intOrZero <= discountedTotal.intOrZero) {
                    getLocalizedString(R.string.fixed_price_combo_add_to_cart_by_original_price_button)
                } else {
                    getLocalizedString(R.string.fixed_price_combo_add_to_cart_by_discount_price_button)
                }
            }
            else -> getLocalizedString(R.string.add_to_cart_directly)
        }

    /**
     * A null menuSrKit always gives false. Outside cart mode, any kit info counts as selected,
     * while in cart mode the kit must already be purchased.
     */
    internal fun hasSelectedSrKit(): Boolean =
        menuSrKit?.run {
            if (!inCartMode) {
                srKitInfo.value != null
            } else {
                srKitInfo.value?.isPurchased == true
            }
        } ?: false

    /**
     * With a checked kit, one unit is priced by freeQuantity instead of amountBeforeDiscount. For
     * example, amountBeforeDiscount 30, quantity 2 and freeQuantity 5 give 30 × 1 + 5 = 35 against
     * an original 60. A negative freeQuantity contributes nothing.
     */
    private fun calculateDiscountedTotal(): Int? = when {
        hasSelectedSrKit() && srKitChecked.value.toBooleanOrFalse() ->
            comboData.amountBeforeDiscount?.times((quantity.value?.minus(1)).intOrZero).intOrZero +
                freeQuantity.takeIf { it >= 0 }.intOrZero
        hasSelectedSrKit() -> comboData.amountBeforeDiscount?.times(quantity.value.intOrZero)
        else -> comboData.amountAfterDiscount?.times(quantity.value.intOrZero)
    }

    /**
     * This stays null when amountBeforeDiscount is null. Callers compare it through intOrZero.
     */
    private fun calculateOriginalTotal(): Int? =
        comboData.amountBeforeDiscount?.times(quantity.value.intOrZero)

    /**
     * Only a quantity below the required count with promotion products present asks for
     * confirmation. onContinue then receives those products' cart IDs, and only when the event's
     * callback runs. Otherwise onContinue runs at once with an empty list.
     */
    internal fun checkIfProductReducedWhenUpdate(
        promotionProducts: List<CartProduct>,
        onContinue: (List<String>) -> Unit
    ) {
        if (isQuantityBelowRequired && promotionProducts.isNotEmpty()) {
            val batchRemoveProductsIds =
                promotionProducts.map { it.cartProductId.orEmpty() }
            viewModelScope.launch {
                actionChannel.emit(
                    CartEvent.ShowBatchRemoveWhenUpdateNumber(
                        promotionProducts,
                        { onContinue.invoke(batchRemoveProductsIds) }
                    )
                )
            }
        } else {
            onContinue.invoke(emptyList())
        }
    }

    /**
     * Returns true when comboData has no non-empty unavailable message. Otherwise it posts the
     * message to errorMessage and returns false.
     */
    internal fun checkUnavailableMessage(): Boolean {
        var isUnavailable = true
        comboData.unavailableMessage?.takeIf { it.isNotEmptyString }?.let {
            isUnavailable = false
            errorMessage.value = it
        }
        return isUnavailable
    }

    /**
     * An empty or null SKU only logs and returns, leaving loadingState untouched. onSuccess
     * receives menuSrKit as it is when the response arrives.
     */
    internal fun fetchMenuSRKitDetail(
        sku: String? = menuSrKit?.sku,
        onSuccess: (MenuSRKitDetail, MenuSRKit?) -> Unit
    ) {
        if (sku.isNullOrEmpty()) {
            Logger.baseInfo("[fetchMenuSRKitDetail] invalid sku: $sku")
            return
        }
        viewModelScope.launch {
            loadingState.value = true
            requestSafely(
                onSuccess = { _, menuSRKitDetail -> onSuccess.invoke(menuSRKitDetail, menuSrKit) },
                api = {
                    fetchDetailFunction.invoke(sku)
                }
            )
            // This clears loading after requestSafely returns, whether or not onSuccess ran.
            loadingState.value = false
        }
    }
}
