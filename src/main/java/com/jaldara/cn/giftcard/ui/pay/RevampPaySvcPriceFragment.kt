/*
 * Shows a bottom sheet of SvcPrice options passed in through the fragment arguments and reports
 * the user's choice back to the parent fragment manager. Each button only writes to resultBundle
 * and dismisses, and onDismiss then publishes that bundle under KEY_RESULT. Picking a price stores
 * it under KEY_SELECTED_STOCK, the close icon sets KEY_CLOSE, and the back icon adds nothing. The
 * sheet is forced fully expanded when shown.
 */
package com.jaldara.cn.giftcard.ui.pay

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import app.giftcard.databinding.SelectReloadPriceBinding
import app.giftcard.pay.injection.SvcPriceAdapter
import app.util2.toBooleanOrFalse
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.jaldara.cn.giftcard.R
import com.jaldara.cn.giftcard.common.base.BaseBottomSheetDialogFragment
import com.jaldara.cn.giftcard.common.model.SvcPrice

internal class RevampPaySvcPriceFragment : BaseBottomSheetDialogFragment() {

    lateinit var binding: SelectReloadPriceBinding

    /**
     * Filled by the click handlers before dismiss() and sent once in onDismiss, so a swipe or back
     * press sends it with no entries.
     */
    val resultBundle = bundleOf()

    override fun getTheme(): Int {
        return R.style.TransparentBottomSheetDialogTheme
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setOnShowListener {
                // Runs on show, when the sheet's container view exists and can be found.
                expandBottomSheet(this, it)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SelectReloadPriceBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Sent before super.onDismiss on every dismissal path, so the listener also gets a result
        // when nothing was chosen.
        parentFragmentManager.setFragmentResult(KEY_RESULT, resultBundle)
        super.onDismiss(dialog)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Changes the title only when the fragment was shown with the tag "SvcPurchaseActivity"; a
        // null tag gives a null Boolean here.
        val isPurchase = tag?.equals("SvcPurchaseActivity").toBooleanOrFalse()
        // Missing arguments give an empty list, so the adapter shows no rows.
        val svcPriceList = arguments?.getParcelableArrayList<SvcPrice>(EXTRA_PRICE) ?: emptyList()

        if(isPurchase){
            binding.tvTitle.text = resources.getText(R.string.card_transaction_purchase_amount)
        }

        binding.recyclerView.adapter = SvcPriceAdapter(svcPriceList) { selectedPrice ->
            resultBundle.putParcelable(KEY_SELECTED_STOCK, selectedPrice)
            dismiss()
        }

        binding.ivClose.setOnClickListener {
            onCloseClick(it)
        }

        binding.ivBack.setOnClickListener {
           onCancelClick(it)
        }
    }

    private fun onCloseClick(it: View?){
        // This flag lets the listener tell the close icon apart from the back icon, which adds no
        // entry.
        resultBundle.putBoolean(KEY_CLOSE, true)
        dismiss()
    }

    private fun onCancelClick(it: View?){
        dismiss()
    }

    companion object {
        private const val KEY_RESULT = "key_result"
        private const val EXTRA_PRICE = "extra_price"
        private const val KEY_SELECTED_STOCK = "key_selected_stock"
        private const val KEY_CLOSE = "key_close"

        fun newInstance(stockList: List<SvcPrice>): RevampPaySvcPriceFragment {
            return RevampPaySvcPriceFragment().apply {
                arguments = bundleOf().also {
                    // Copied into an ArrayList because putParcelableArrayList accepts only that
                    // type.
                    it.putParcelableArrayList(EXTRA_PRICE, ArrayList(stockList))
                }
            }
        }

        private fun expandBottomSheet(dialog: Dialog?, it: DialogInterface?) {
            // Looks up Material's bottom-sheet container; if it is not found, the state is left
            // unchanged.
            val bottomSheet =
                dialog?.findViewById<FrameLayout?>(com.google.android.material.R.id.design_bottom_sheet)
            bottomSheet?.let {
                BottomSheetBehavior.from(bottomSheet).apply {
                    state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }

    }
}
