/*
 * Dialog that lists choosable cards and passes the chosen card's sku to the popup's confirm
 * callback, then dismisses itself. Views are inflated lazily and bound in onCreate, and the
 * exposure event is tracked after that.
 */
package app.shoppingbag.viewmodel

import android.content.Context
import android.os.Bundle
import app.analytics.tracking.AnalyticsContext
import app.pay.dialog.BaseDialog
import app.cache.adapter.CardChooseAdapter
import app.drarovan.databinding.SrKitChoosePopupBinding
import app.blur.setOnSingleClickListener as setDebouncedClickListener
import app.drarovan.ext.setItemSpacing
import com.jaldara.cn.drarovan.base.view.SrKitChoosePopupInfo

class SrKitChoosePopup(context: Context, private val popupInfo: SrKitChoosePopupInfo)
    : BaseDialog(context) {

    private val binding by lazy { SrKitChoosePopupBinding.inflate(layoutInflater) }

    /**
     * Null when the context is not an analytics context, in which case tracking is skipped.
     */
    private val activityHost by lazy { context as? AnalyticsContext }

    private fun setupViews() {
        binding.popupInfo = popupInfo
        // When there are no cards, the list gets no adapter.
        popupInfo.cards?.let {
            binding.optionList.adapter = CardChooseAdapter(it)
        }

        setItemSpacing(binding.optionList, 16)

        binding.confirmButton.setDebouncedClickListener {
            // Takes the first card marked as chosen; if there are no cards or none is chosen, the
            // callback gets null.
            val sku = popupInfo.cards?.firstOrNull { it.choose }?.sku
            popupInfo.onConfirmClick.invoke(sku)
            dismiss()
        }
    }

    private fun trackExpo() {
        activityHost?.trackEvent("POPUP_EXPO", mapOf(
            "CAMPAIGN_NAME" to "",
            "POPUP_NAME" to "SRKIT_CHOOSE_POPUP"
        ))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        setupViews()
        trackExpo()
    }
}
