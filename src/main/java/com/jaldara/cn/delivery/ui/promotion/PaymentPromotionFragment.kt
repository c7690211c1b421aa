/*
 * Shows a promotion dialog with a title, an info line and a call-to-action button, with all three
 * texts read from the bundle that newInstance fills. onCreateView inflates the layout, then
 * onViewCreated fills the three text views and wires the button. Each onResume clears the
 * background of Material's bottom sheet container.
 */
package com.jaldara.cn.delivery.ui.promotion

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.jaldara.cn.mod.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PaymentPromotionFragment : Hilt_PaymentPromotionFragment() {

    companion object {
        fun newInstance(
            title: String,
            info: String,
            cta: String
        ): PaymentPromotionFragment {
            return PaymentPromotionFragment().apply {
                arguments = Bundle().apply {
                    putString(PARAM_TITLE, title)
                    putString(PARAM_INFO, info)
                    putString(PARAM_CTA, cta)
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_payment_promotion, container, false)
    }

    override fun onResume() {
        super.onResume()
        //makes bottom sheet transparent
        val bottomSheetDialog = dialog
        // Runs on every resume, once the dialog window exists; with no dialog or no matching
        // container id, the safe-call chain does nothing.
        bottomSheetDialog?.window?.findViewById<ViewGroup>(com.google.android.material.R.id.design_bottom_sheet)
            ?.setBackgroundColor(Color.TRANSPARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing argument gives null, which the TextView shows as empty text.
        requireView().findViewById<TextView>(R.id.title).text = arguments?.getString(PARAM_TITLE)
        requireView().findViewById<TextView>(R.id.info).text = arguments?.getString(PARAM_INFO)
        val cta = requireView().findViewById<TextView>(R.id.cta)
        cta.text = arguments?.getString(PARAM_CTA)
        // The button only dismisses the dialog and passes no result back.
        cta.setOnClickListener(::handleCtaClick)
    }

    private fun handleCtaClick(view: View) {
        // Dismisses even after the state has been saved, when a plain dismiss would throw.
        dismissAllowingStateLoss()
    }

}

private const val PARAM_TITLE = "title"
private const val PARAM_INFO = "info"
private const val PARAM_CTA = "cta"
