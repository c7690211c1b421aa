/*
 * Shows a promotion's rule text in a bottom sheet with a close icon. newInstance stores the
 * description in the fragment arguments, and onViewCreated reads it back into the text view once
 * the layout is inflated.
 */
package com.jaldara.cn.account.ui.stardash

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.jaldara.cn.account.R
import com.jaldara.cn.account.common.base.BaseBottomSheetDialogFragment

class MiniPromotionRuleBottomSheetDialog : BaseBottomSheetDialogFragment() {

    companion object {
        fun newInstance(description: String) = MiniPromotionRuleBottomSheetDialog().apply {
            arguments = Bundle().apply {
                putString("extra_description", description)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_mini_promotion_rule, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val closeIcon = view.findViewById<ImageView>(R.id.iv_close)
        val descTV = view.findViewById<TextView>(R.id.tv_description)
        // Without arguments the text is set to null, which a TextView shows as empty.
        descTV.text = arguments?.getString("extra_description")
        // Dismisses without throwing even if the host's state has already been saved.
        closeIcon.setOnClickListener { dismissAllowingStateLoss() }
    }

    override fun onResume() {
        super.onResume()
    }
}
