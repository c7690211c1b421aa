/*
 * Shows a bottom-sheet confirmation that asks the user to redeem star points on an order.
 * newInstance packs the point count and the product id, name and type into the arguments bundle,
 * and the lazy properties read them back. onViewCreated fills in the point text and wires up the
 * three buttons. Redeem now logs a tracking event and, when the host is
 * ECommerceOrderSettleActivity, dismisses the sheet and calls its submitPay. The other two buttons
 * only dismiss the sheet.
 */
package com.jaldara.cn.ecommerce.ui.order

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.ecommerce.util.setHtmlOrText
import app.ecommerce.util2.ECommerceTracker
import com.jaldara.cn.ecommerce.R
import com.jaldara.cn.ecommerce.base.BaseBottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ECommerceOrderRedeemFragment : BaseBottomSheetDialogFragment() {
    /**
     * Each value is read from the arguments once, on first access, and a missing bundle or key
     * gives an empty string.
     */
    val redeemStarPoints: String by lazy { (arguments?.getString("EXTRA_DATA") ?: "") }
    val productId: String by lazy { (arguments?.getString("EXTRA_PRODUCT_ID") ?: "") }
    val productName: String by lazy { (arguments?.getString("EXTRA_PRODUCT_NAME") ?: "") }
    val productType: String by lazy { (arguments?.getString("EXTRA_PRODUCT_TYPE") ?: "") }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? = LayoutInflater.from(context)
        .inflate(R.layout.layout_order_redeem_commodity, container, false)

    override fun onResume() {
        super.onResume()

        // Clears the bottom sheet container's background so the layout's own background shows.
        val view = dialog?.window?.findViewById<ViewGroup>(com.google.android.material.R.id.design_bottom_sheet)
        view?.setBackgroundColor(Color.TRANSPARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The point count fills the format placeholder of the string resource, and the formatted
        // text goes to setHtmlOrText.
        view.findViewById<TextView>(R.id.redeem_star_number_content).setHtmlOrText(
            String.format(
                resources.getString(R.string.e_commerce_redeem_content_star_number),
                redeemStarPoints
            )
        )

        initEvent()
    }

    fun initEvent() {
        // These lookups read the fragment's view, so this must run after onCreateView has returned
        // it, as it does when called from onViewCreated.
        view!!.findViewById<AppCompatTextView>(R.id.dialog_redeem_now).setOnClickListener { onRedeemNowClick(it) }
        view!!.findViewById<AppCompatTextView>(R.id.dialog_think_again).setOnClickListener { onThinkAgainClick(it) }
        view!!.findViewById<AppCompatImageView>(R.id.close).setOnClickListener { onCloseClick(it) }
    }

    private fun onRedeemNowClick(view: View) {
        ECommerceTracker.trackRedeemNowClick(
            prodId = productId,
            prodName = productName,
            prodType = productType
        )
        (requireActivity() as? ECommerceOrderSettleActivity)?.let {
            dismiss()
            it.submitPay()
        }
    }

    private fun onThinkAgainClick(view: View) {
        dismiss()
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    companion object {
        fun newInstance(
            redeemStarPoints: String,
            productId: String,
            productName: String,
            productType: String
        ): ECommerceOrderRedeemFragment {
            val bundle = Bundle()
            // These keys must match the ones the lazy properties read, or those fields come back
            // as empty strings.
            bundle.putString("EXTRA_DATA", redeemStarPoints)
            bundle.putString("EXTRA_PRODUCT_ID", productId)
            bundle.putString("EXTRA_PRODUCT_NAME", productName)
            bundle.putString("EXTRA_PRODUCT_TYPE", productType)

            val fragment = ECommerceOrderRedeemFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
