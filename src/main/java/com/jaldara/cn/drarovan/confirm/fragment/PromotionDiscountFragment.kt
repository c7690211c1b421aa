/*
 * Shows a bottom-sheet dialog that lists the discount fee lines of a DiscountPopup handed in
 * through newInstance. The popup is kept in a plain field, so the factory must run before the view
 * is built. When the view is created, the dialog sends an exposure event to the host activity,
 * wires the close icon and attaches the adapter. It then fills the title text and the adapter's
 * fees from the popup.
 */
package com.jaldara.cn.drarovan.confirm.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.analytics.tracking.AnalyticsContext
import com.jaldara.cn.baselib.base.BaseBottomSheetDialogFragment as BaseBottomSheetDialog
import app.cart.adapter.FeeAdapter
import app.drarovan.databinding.PromotionDiscountBinding
import app.drarovan.ext.setOnSingleClickListener as setThrottleClickListener
import com.jaldara.cn.drarovan.R
import com.jaldara.cn.drarovan.confirm.entry.response.DiscountPopup
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PromotionDiscountFragment : BaseBottomSheetDialog() {

    private lateinit var binding: PromotionDiscountBinding

    /**
     * This is null when the host activity does not implement AnalyticsContext, and then no
     * exposure event is sent.
     */
    private val hostActivity: AnalyticsContext? by lazy {
        activity as? AnalyticsContext
    }

    private val feeAdapter: FeeAdapter by lazy { FeeAdapter() }

    private var discountPopup: DiscountPopup? = null

    private fun trackPopupExposure() {
        hostActivity?.trackEvent(
            "POPUP_EXPO",
            mapOf(
                "CAMPAIGN_NAME" to "",
                "POPUP_NAME" to "PROMOTION_DESCRIPTION_POPUP"
            )
        )

    }

    companion object {
        fun newInstance(promotionOffer: DiscountPopup) = PromotionDiscountFragment().apply {
            this.discountPopup = promotionOffer
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is created, which is why it is called here
        // in onCreate.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.TransparentBottomSheetDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = PromotionDiscountBinding.inflate(inflater, container, false)
        // Ties data-binding observers to the view lifecycle rather than the fragment's, so they
        // stop when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        trackPopupExposure()
        binding.icon.setThrottleClickListener {
            // Unlike dismiss, this does not throw if the state has already been saved.
            dismissAllowingStateLoss()
        }
        binding.discountList.adapter = feeAdapter
        // If the title or feeInfo is null, the layout keeps its default text or the list stays
        // empty.
        discountPopup?.title?.let {
            binding.emptyText.text = it
        }
        discountPopup?.feeInfo?.let {
            feeAdapter.fees = it
        }
    }

}
