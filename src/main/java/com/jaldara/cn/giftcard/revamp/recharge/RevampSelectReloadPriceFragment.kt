/*
 * Shows a bottom sheet listing the reload stocks passed in through newInstance and reports the
 * user's choice back to the parent fragment manager. Clicks on a row, the close icon or the back
 * icon fill the shared resultBundle and then dismiss. onDismiss posts that bundle under KEY_RESULT
 * on every dismissal. When shown, the sheet is forced to its expanded state.
 */
package com.jaldara.cn.giftcard.revamp.recharge

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import app.giftcard.databinding.SelectReloadPriceBinding
import app.giftcard.revamp.recharge.names.ReloadStockAdapter
import app.util2.toBooleanOrFalse
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.jaldara.cn.giftcard.R
import com.jaldara.cn.giftcard.common.base.BaseBottomSheetDialogFragment
import com.jaldara.cn.giftcard.common.model.ReloadStock

/**
 * 選則充值珈琲卡的金額
 */
class RevampSelectReloadPriceFragment : BaseBottomSheetDialogFragment() {

    lateinit var binding: SelectReloadPriceBinding
    /**
     * Filled by the click handlers before dismiss; back, swipe or outside taps leave it without
     * either key.
     */
    val resultBundle = bundleOf()

    override fun getTheme(): Int {
        return R.style.TransparentBottomSheetDialogTheme
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The expand step waits for show because the sheet's container view is looked up then.
        return super.onCreateDialog(savedInstanceState).also { dialog ->
            dialog.setOnShowListener { di: DialogInterface -> expandBottomSheet(dialog, di) }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SelectReloadPriceBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Runs for every kind of dismissal, so the parent listener must accept a bundle holding
        // neither KEY_SELECTED_STOCK nor KEY_CLOSE.
        parentFragmentManager.setFragmentResult(KEY_RESULT, resultBundle)
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // tag?.equals yields null when no tag was given; only the tag SvcPurchaseActivity swaps in
        // the purchase title.
        if (tag?.equals("SvcPurchaseActivity").toBooleanOrFalse()) {
            binding.tvTitle.text = resources.getText(R.string.card_transaction_purchase_amount)
        }

        with(binding) {
            recyclerView.adapter = ReloadStockAdapter(
                arguments?.getParcelableArrayList<ReloadStock>(EXTRA_PRICE).orEmpty()
            ) {
                resultBundle.putParcelable(KEY_SELECTED_STOCK, it)
                dismiss()
            }

            ivClose.setOnClickListener {
                resultBundle.putBoolean(KEY_CLOSE, true)
                dismiss()
            }

            ivBack.setOnClickListener {
                dismiss()
            }
        }
    }

    companion object {

        const val EXTRA_PRICE = "extra_price"

        const val KEY_RESULT = "key_result"
        const val KEY_CLOSE = "key_close"
        const val KEY_SELECTED_STOCK = "key_selected_stock"

        private fun expandBottomSheet(
            dialog: Dialog,
            di: DialogInterface,
        ) {
            // Looks up the Material bottom sheet container by its library id; the result is null
            // when that view is absent, so expanding is skipped.
            val bottomSheet: FrameLayout? = dialog.findViewById(
                com.google.android.material.R.id.design_bottom_sheet
            )
            if (bottomSheet != null) {
                BottomSheetBehavior.from(bottomSheet)
                    .setState(BottomSheetBehavior.STATE_EXPANDED)
            }
        }

        fun newInstance(
            stockList: List<ReloadStock>
        ): RevampSelectReloadPriceFragment {
            val bundle = Bundle().apply {
                // Copies into an ArrayList because the Bundle call accepts only that type.
                putParcelableArrayList(EXTRA_PRICE, ArrayList(stockList))
            }
            return RevampSelectReloadPriceFragment().apply {
                arguments = bundle
            }
        }
    }
}
