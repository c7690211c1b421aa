/*
 * Shows a discount breakdown as an overlay: a dimmed background layer and a details container
 * holding a list of fee rows under a header. bindFeeDetails is the entry point; it sends
 * NORMAL_DISCOUNT fees to the list adapter and passes the first and last HIGHLIGHT_FEE values,
 * with a title, to bindHeader. animateShow and animateHide fade both layers and slide the
 * container, switching visibility at the start and end of the animations. A tap on the background
 * calls onDiscountCloseClicked, which the host assigns.
 */
package com.jaldara.cn.drarovan.base.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import app.util2.dpToPx
import app.cache.adapter.FeeAdapter
import app.drarovan.databinding.CartDiscountDetailsBinding
import app.drarovan.ext.setOnSingleClickListener as setOnClickListenerWithDelay
import app.mop.common.format.PriceFormatter
import com.jaldara.cn.drarovan.R
import com.jaldara.cn.drarovan.cart.entry.response.Fee

@SuppressLint("ClickableViewAccessibility")
class DiscountDetailsBottomSheetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val discountAdapter by lazy { FeeAdapter() }
    var onDiscountCloseClicked: () -> Unit = {}
    /**
     * Inflation attaches the layout to this view, and the adapter is set here so fees submitted
     * later have a list to appear in.
     */
    private val binding = CartDiscountDetailsBinding.inflate(LayoutInflater.from(context), this, true).apply {
        detailsList.adapter = discountAdapter
    }

    init {
        // The lambda reads onDiscountCloseClicked at tap time, so assigning the callback after
        // construction still takes effect.
        binding.bgLayout.setOnClickListenerWithDelay { onDiscountCloseClicked() }
    }

    private fun bindHeader(description: String, first: Int, second: Int) {
        binding.discountDescription = description
        // fee values are in cents
        binding.discountCode = PriceFormatter.roundToDecimalFloor(first.toFloat().div(100))
        binding.discountTitle = PriceFormatter.roundToDecimalFloor(second.toFloat().div(100))
    }

    fun animateHide() {
        val bgLayout = binding.bgLayout
        bgLayout
                .animate()
                .setDuration(300)
                .setInterpolator(AccelerateInterpolator())
                .alpha(0f)
                .withEndAction {
                    // Visibility becomes GONE only once the fade ends, so isBgLayoutVisible stays
                    // true during the hide animation.
                    bgLayout.visibility = View.GONE
                }

        val detailsContainer = binding.detailsContainer
        detailsContainer
                .animate()
                .setDuration(300)
                .setInterpolator(AccelerateInterpolator())
                .alpha(0f)
                .translationY(400.dpToPx().toFloat())
                .withEndAction {
                    detailsContainer.visibility = View.GONE
                }
    }

    fun isBgLayoutVisible() = binding.bgLayout.isVisible

    fun animateShow() {
        val bgLayout = binding.bgLayout
        bgLayout
                .animate()
                .withStartAction {
                    bgLayout.visibility = View.VISIBLE
                    // Visibility and alpha are reset when the animation starts, so each show fades
                    // in from transparent even after a hide left the layer at alpha 0.
                    binding.bgLayout.alpha = 0f
                }
                .setDuration(300)
                .setInterpolator(DecelerateInterpolator())
                .alpha(1f)
                .withEndAction { }

        val detailsContainer = binding.detailsContainer
        detailsContainer
                .animate()
                .withStartAction {
                    binding.detailsContainer.visibility = View.VISIBLE
                    binding.detailsContainer.alpha = 0f
                }
                .setDuration(300)
                .setInterpolator(DecelerateInterpolator())
                .alpha(1f)
                .translationY(0f)
                .withEndAction { }
    }

    fun submitFees(fees: List<Fee>) {
        discountAdapter.fees = fees
    }

    fun bindFeeDetails(fees: List<Fee>?, discountText: String?) {
        // A null list leaves the adapter's current rows in place, while a list without
        // NORMAL_DISCOUNT entries clears them.
        fees?.filter { it.type == Fee.FeeDisplayType.NORMAL_DISCOUNT.type }?.let(::submitFees)
        // the header shows the first and the last highlighted fee
        val highlightedFirst = fees?.firstOrNull { it.type == Fee.FeeDisplayType.HIGHLIGHT_FEE.type }?.value ?: 0
        // With no highlighted fee both values are 0; with exactly one, first and last are the same
        // fee.
        val highlightedLast = fees?.lastOrNull { it.type == Fee.FeeDisplayType.HIGHLIGHT_FEE.type }?.value ?: 0
        // A null discountText falls back to the string resource title.
        val title = discountText ?: resources.getString(R.string.pickup_cart_discount_details_title)

        bindHeader(title, highlightedFirst, highlightedLast)
    }
}
