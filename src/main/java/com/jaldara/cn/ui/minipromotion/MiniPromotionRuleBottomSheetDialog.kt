/*
 * A bottom sheet showing a description passed in its fragment arguments, with a close icon.
 * newInstance stores the text in a Bundle, onCreateView inflates the rule layout, and
 * onViewCreated reads the text back into the description view.
 */
package com.jaldara.cn.ui.minipromotion

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.jaldara.cn.R
import com.jaldara.cn.core.base.BaseBottomSheetDialogFragment

class MiniPromotionRuleBottomSheetDialog : BaseBottomSheetDialogFragment() {

    companion object {

        private const val EXTRA_DESCRIPTION = "extra_description"

        /**
         * Build it through this factory so the text sits in the fragment arguments, which the
         * framework restores when it recreates the fragment.
         */
        fun newInstance(description: String): MiniPromotionRuleBottomSheetDialog {
            val historyDialog = MiniPromotionRuleBottomSheetDialog()
            val bundle = Bundle()
            bundle.putString(EXTRA_DESCRIPTION, description)
            historyDialog.arguments = bundle
            return historyDialog
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_mini_promotion_rule, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val ivClose = view.findViewById<ImageView>(R.id.iv_close)
        val tvDescription = view.findViewById<TextView>(R.id.tv_description)

        // With no arguments or no such key, the text is null and the view shows nothing.
        tvDescription.text = arguments?.getString(EXTRA_DESCRIPTION)

        ivClose.setOnClickListener {
            // Dismisses even after state has been saved, instead of throwing.
            dismissAllowingStateLoss()
        }
    }
}
