/*
 * Shows a bottom sheet popup with no action buttons, filled from a PopupDialogContent passed
 * through the static show call. The content must be assigned before show, because onCreateDialog
 * sends an exposure event and the analytics properties read the popup name from that lateinit
 * field. onCreateView inflates the binding, and onViewCreated fills it. onCreateDialog clears the
 * sheet's own background, opens the sheet fully expanded and dims the window behind it.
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

import androidx.fragment.app.FragmentManager

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.jaldara.cn.baseui.dialog.sheet.BottomSheetDialogFragment
import com.jaldara.cn.business_ui.R
import app.alvidex.databinding.BottomDialogBaseBinding
import app.analytics.tracking.AnalyticsContext
import app.util3.DimensionUtils

class BottomWithoutButtonDialog : BottomSheetDialogFragment(), AnalyticsContext {
    /**
     * Built on each access, so it throws if popupDialogContent has not been assigned yet.
     */
    override val commonProperties: Map<String, Any>
        get() = mapOf("popup_name" to PopupEventUtil.getPopupName(popupDialogContent))

    override fun canSlide(): Boolean {
        return false
    }

    companion object {
        const val TAG = "BottomWithoutButtonDialog"

        /**
         * 半透明背景的 alpha 值 <br/>
         * 指的是背景色透明度，取值可取 0～255
         *
         * @see android.graphics.Color
         */
        const val ALPHA: Int = 38

        /**
         *  content 高度
         */
        const val DIALOG_CONTENT_HEIGHT: Int = 130

        /**
         * 实例化并显示
         */
        @JvmStatic
        fun show(fragmentManager: FragmentManager, popupDialogContent: PopupDialogContent) {
            val dialog = BottomWithoutButtonDialog()
            // Assigned before show so the lifecycle callbacks that read it find it set.
            dialog.popupDialogContent = popupDialogContent
            dialog.show(fragmentManager, TAG)
        }
    }

    /**
     * Set only through the companion show call.
     */
    private lateinit var popupDialogContent: PopupDialogContent

    private lateinit var binding: BottomDialogBaseBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomDialogBaseBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (::binding.isInitialized) {
            initView()
        }
    }

    private fun initView() {
        // Only a theme height of exactly "FIXED" pins the title view to 130 dp converted to
        // pixels; a null theme or any other value keeps the layout's own height.
        if (popupDialogContent.theme?.height == PopupType.FIXED.name) binding.titleView.height =
            DimensionUtils.dpToPx(DIALOG_CONTENT_HEIGHT)
        // make links in the text clickable
        binding.titleView.movementMethod = LinkMovementMethod()
        // Tapping the icon records a close click here, and the dismissal that follows records
        // another one through onDismiss.
        binding.iconView.setOnClickListener {
            trackEvent(
                "popup_click",
                mapOf("button_name" to "关闭")
            )
            dismissAllowingStateLoss()
        }
        // Hands the content to the data-binding layout, which fills the views from it.
        binding.content = popupDialogContent
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The exposure event fires when the dialog is built, before it is shown.
        trackEvent("popup_expo")
        val dialog = super.onCreateDialog(savedInstanceState)
        // remove the default sheet background and expand the sheet
        // 移除默认背景
        dialog.setOnShowListener {
            // The sheet view exists only once the dialog is showing, so it is looked up inside the
            // show listener.
            val bottomSheet = (it as BottomSheetDialog)
                .findViewById(R.id.design_bottom_sheet) as FrameLayout?
            bottomSheet?.setBackgroundColor(Color.TRANSPARENT)
            // Opens the sheet fully expanded rather than at its collapsed peek height.
            BottomSheetBehavior.from(bottomSheet!!)
                .setState(BottomSheetBehavior.STATE_EXPANDED)
        }
        // substitute with our own light background
        // 设置一个半透明的背景色
        val colorDrawable = ColorDrawable(Color.BLACK)
        // An alpha of 38 out of 255 gives black at about 15% opacity as the dimmed backdrop.
        colorDrawable.alpha = ALPHA
        dialog.window?.setBackgroundDrawable(colorDrawable)
        return dialog
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal, including back press and outside touches, not only the close
        // icon.
        trackEvent("popup_click", mapOf("button_name" to "关闭"))
    }
}
