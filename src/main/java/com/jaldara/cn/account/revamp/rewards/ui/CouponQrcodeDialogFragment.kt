/*
 * Shows a coupon's QR code in a full-screen dialog and reports exposure and close events to the
 * host activity's tracking. newInstance stores five strings under fixed keys in the arguments, and
 * later code reads them back by the same literal keys, so a renamed key must change everywhere.
 * onCreateView inflates the binding, then onViewCreated fills it through bindContent and logs
 * exposure. The binding is lateinit, so bindContent must run only after onCreateView.
 */
package com.jaldara.cn.account.revamp.rewards.ui

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.account.databinding.CouponQrCodeDialogBinding
import account.service.AccountEntry
import app.account.ui.binding.setOnSingleClick
import app.analytics.tracking.AnalyticsContext
import app.util2.getColorValue
import com.bumptech.glide.Glide
import com.jaldara.cn.account.R
import com.jaldara.cn.account.common.base.BaseDialogFragment

class CouponQrcodeDialogFragment : BaseDialogFragment() {

    // Host activity used for event tracking, if it supports it
    private val analyticsContext by lazy {
        // Resolved once on first use; null when the activity isn't an AnalyticsContext, and every
        // trackEvent call is then skipped by the safe call.
        activity as? AnalyticsContext
    }

    private lateinit var binding: CouponQrCodeDialogBinding

    companion object {
        fun newInstance(
            couponId: String,
            couponName: String,
            couponType: String,
            qrcodeTips: String,
            qrcodeContent: String,
        ) = CouponQrcodeDialogFragment().apply {
            arguments = Bundle().apply {
                putString("key_coupon_id", couponId)
                putString("key_coupon_name", couponName)
                putString("key_coupon_type", couponType)
                putString("key_qrcode_tips", qrcodeTips)
                putString("key_qrcode_content", qrcodeContent)
            }
        }
    }

    private fun bindContent() {

        // A missing name becomes an empty string, so both the title and the close event get ""
        // rather than null.
        val couponName = arguments?.getString("key_coupon_name") ?: ""
        binding.setTitle(couponName)
        // No fallback here, so a missing tip passes null to setCode.
        binding.setCode(arguments?.getString("key_qrcode_tips"))
        // If accountService is null, qrBitmap is null and Glide is handed null to load.
        val qrBitmap = AccountEntry.instance().accountService?.generateQrCodeBitmap(
            arguments?.getString("key_qrcode_content") ?: "",
            136,
            136
        )

        Glide.with(this).load(qrBitmap).into(binding.imageSecond)

        // imageFirst works as the close control: the click is tracked first, then the dialog is
        // dismissed.
        binding.imageFirst.setOnSingleClick {
            analyticsContext?.trackEvent("COUPON_ACTION", mapOf(
                "COUPON_ID" to (arguments?.getString("key_coupon_id") ?: ""),
                "COUPON_NAME" to couponName,
                "COUPON_TYPE" to (arguments?.getString("key_coupon_type") ?: ""),
                "ELEMENT_TYPE" to "Button",
                "ELEMENT_NAME" to "关闭",
                "ACTION_TYPE" to "CLICK"
            ))
            dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = CouponQrCodeDialogBinding.inflate(inflater, container, false)
        // Lets data-binding expressions observe LiveData only while the fragment's view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Both dimensions are MATCH_PARENT, so the dialog window fills the screen with its content
        // centred.
        dialog?.window?.also {
            val params = it.attributes.apply {
                this.gravity = Gravity.CENTER
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.MATCH_PARENT
            }
            // Writing the attributes back is what pushes the edited params to the window.
            it.attributes = params

            val backgroundColor = getColorValue(R.color.black_12)
            it.setBackgroundDrawable(ColorDrawable(backgroundColor))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindContent()
        // Fires on each view creation, so a recreated view logs exposure again.
        analyticsContext?.trackEvent("COUPON_EXPO", mapOf(
            "COUPON_ID" to (arguments?.getString("key_coupon_id") ?: ""),
            "COUPON_NAME" to (arguments?.getString("key_coupon_name") ?: ""),
            "COUPON_TYPE" to (arguments?.getString("key_coupon_type") ?: "")
        ))
    }
}
