/*
 * Presents a server-described popup as a non-draggable bottom sheet whose first call-to-action
 * button can open a deep link, close the sheet, or do both. show() creates the fragment and
 * assigns popupDialogContent, which the view setup, the button handler and the analytics
 * properties all read later. onCreateDialog logs the exposure and styles the dim background,
 * onCreateView inflates the binding, and onViewCreated sizes the description, wires the button and
 * hands the content to the layout. Every dismissal, by button or otherwise, logs a close click in
 * onDismiss.
 */
package com.jaldara.cn.alvidex.dialog.popup

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.fragment.app.FragmentManager
import app.analytics.tracking.AnalyticsContext
import app.util3.DimensionUtils
import app.account.navigation2.DeepLinkManager
import app.alvidex.databinding.BottomButtonDialogBindingBase
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jaldara.cn.baseui.dialog.sheet.BottomSheetDialogFragment
import com.jaldara.cn.business_ui.R

class BottomButtonDialog : BottomSheetDialogFragment(), AnalyticsContext {
    lateinit var popupDialogContent: PopupDialogContent
    lateinit var binding: BottomButtonDialogBindingBase

    /**
     * Returns false when DeepLinkManager reports through its callback that no handler accepted the
     * link, after a generic error toast has been shown.
     */
    private fun directDeepLink(deepLink: String) : Boolean {
        // Only becomes false if the callback (no processor takes the link) runs before handleDeepLink returns.
        var isDirectSuccess = true
        requireActivity().let {
            DeepLinkManager.handleDeepLink(
                it,
                deepLink,
                callback = {
                    Toast.makeText(requireActivity(), R.string.err_general, Toast.LENGTH_SHORT).show()
                    isDirectSuccess = false
                }
            )
        }
        return isDirectSuccess
    }

    private fun initButtons() {
        // Only the first entry of ctaButtons is used; when the list is null or empty, the button
        // keeps its layout defaults and gets no listener.
        popupDialogContent.ctaButtons?.getOrNull(0)?.let { cta ->
            binding.ctaButton.apply {
                text = cta.text
                setOnClickListener {
                    trackEvent("popup_click", mapOf("button_name" to text.toString()))
                    // Action types are matched against enum names. A LINK action navigates but
                    // leaves the sheet open, while a null action or any other type only dismisses.
                    if (cta.action?.type == CTAButtonType.LINK.name) {
                        directDeepLink(cta.action?.link.orEmpty())
                    } else if (cta.action?.type == CTAButtonType.LINKANDCLOSE.name) {
                        // 只有deeplink成功才dismiss
                        if (directDeepLink(cta.action?.link.orEmpty())) dismissAllowingStateLoss()
                    } else {
                        dismissAllowingStateLoss()
                    }
                }
            }
        }
    }

    fun initView() {
        // Only the FIXED height type pins the description to 248 dp; any other value, or a null
        // theme or height, keeps the layout's own height.
        popupDialogContent.theme?.height?.let {
            if (it == PopupType.FIXED.name) binding.description.height = DimensionUtils.dpToPx(
                DIALOG_CONTENT_HEIGHT)
        }
        // Makes link spans in the description text respond to taps.
        binding.description.movementMethod = LinkMovementMethod()
    }

    override fun canSlide() = false

    override val commonProperties: Map<String, Any>
        get() {
            return mapOf(
                "popup_name" to PopupEventUtil.getPopupName(popupDialogContent)
            )
        }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        trackEvent("popup_expo")
        return super.onCreateDialog(savedInstanceState).apply {
            setOnShowListener { dialog ->
                val bottomSheetDialog = dialog as BottomSheetDialog
                val bottomSheet =
                    bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
                // Clears the sheet container's background so the layout's own background shows
                // through, and opens the sheet fully expanded instead of at its peek height.
                bottomSheet?.setBackgroundColor(Color.TRANSPARENT)
                BottomSheetBehavior.from(bottomSheet!!).state = BottomSheetBehavior.STATE_EXPANDED
            }

            // An alpha of 38 out of 255 gives a black dim of about 15% behind the sheet.
            val drawable = ColorDrawable(Color.BLACK).apply {
                alpha = ALPHA
            }
            window?.setBackgroundDrawable(drawable)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // This runs on every dismissal path, so a CTA that closes the sheet records its own click
        // and then this close click.
        super.onDismiss(dialog)
        trackEvent("popup_click", mapOf("button_name" to "关闭"))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomButtonDialogBindingBase.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (::binding.isInitialized) {
            initView()
            initButtons()
            // Passes the content to the generated binding so the layout's expressions can read it.
            binding.content = popupDialogContent
        }
    }

    companion object {
        const val TAG = "BottomButtonDialog"
        const val ALPHA = 38
        const val DIALOG_CONTENT_HEIGHT = 248

        @JvmStatic
        fun show(fragmentManager: FragmentManager, popupDialogContent: PopupDialogContent) {
            val fragment =
                BottomButtonDialog().apply { this.popupDialogContent = popupDialogContent }
            fragment.show(fragmentManager, TAG)
        }
    }
}
