/*
 * Shows a bottom info dialog with a title, content and a pinned pair of buttons, built from a
 * DialogInfo2 carried in the fragment arguments. createInstance writes each field into the
 * arguments bundle under string keys, and dialogInfo lazily reads them back with defaults. The
 * body binding is inflated in onCreateView and bound in onViewCreated. The sticky button bar is
 * inflated when the dialog is shown and bound to the same model. When shown, the sheet gets a
 * transparent background, is expanded and cannot be hidden by dragging.
 */
package com.jaldara.cn.baseui.dialog.sheet.information

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import app.baseui.binding.BottomInfoDialogBinding
import app.baseui.binding.StickyButtonsBinding
import app.ui.dialog.DialogInfo2
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.jaldara.cn.baseui.dialog.sheet.StickyBottomSheetDialogFragment

class SbuxBottomInfoDialog : StickyBottomSheetDialogFragment() {
    private lateinit var binding: BottomInfoDialogBinding

    /**
     * Shared by the primary and secondary buttons; the default dismisses, so a replacement must
     * dismiss on its own if that is still wanted.
     */
    var onButtonClick: (View) -> Unit = {
        dismissAllowingStateLoss()
    }

    /**
     * Null when no arguments are set; missing keys fall back to empty strings, and
     * isHtmlSecondaryText falls back to true. The keys must match those written in createInstance.
     */
    val dialogInfo: DialogInfo2? by lazy {
        arguments?.run {
            DialogInfo2(
                    title = getString("title", ""),
                    content = getString("content", ""),
                    primaryText = getString("primaryText", ""),
                    secondaryText = getString("secondaryText", ""),
                    isHtmlSecondaryText = getBoolean("isHtmlSecondaryText", true),
                    titlePrefix = getString("title_prefix", "")
            )
        }
    }

    override fun createStickyView(layoutInflater: LayoutInflater): View {
        val stickyButtonsBinding = StickyButtonsBinding.inflate(layoutInflater).apply {
            // This runs when the dialog is shown, after onCreateView, so viewLifecycleOwner is
            // available.
            setLifecycleOwner(viewLifecycleOwner)
            setModel(dialogInfo)
            primaryButton.setOnClickListener { onPrimaryClick(it) }
            secondaryButton.setOnClickListener { onSecondaryClick(it) }
        }
        return stickyButtonsBinding.root
    }

    override fun attachStickyView(bottomSheetDialog: Dialog) {
        super.attachStickyView(bottomSheetDialog)
        val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        bottomSheet?.setBackgroundColor(Color.TRANSPARENT)
        // Expanded at once and not hideable, so dragging down cannot hide it; closing goes through
        // the icon or the buttons.
        BottomSheetBehavior.from(bottomSheet!!).apply {
            setState(BottomSheetBehavior.STATE_EXPANDED)
            setHideable(false)
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = BottomInfoDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Keeps the lateinit binding from being read if onCreateView has not assigned it.
        if (::binding.isInitialized) {
            binding.let {
                it.setLifecycleOwner(viewLifecycleOwner)
                it.setProductInfo(dialogInfo)
                // LinkMovementMethod makes link spans in the title respond to taps.
                it.title.movementMethod = LinkMovementMethod()
                initButtons()
            }
        }
    }

    fun initButtons() {
        binding.apply {
            //点击关闭SbuxDialog
            icon.setOnClickListener {
                onCloseClick(it)
            }
        }
    }

    private fun onCloseClick(view: View) {
        // Allowing state loss lets a tap that comes after the state is saved still dismiss, rather
        // than throw.
        dismissAllowingStateLoss()
    }

    private fun onPrimaryClick(view: View) {
        onButtonClick(view)
    }

    private fun onSecondaryClick(view: View) {
        onButtonClick(view)
    }

    companion object {
        /**
         * Each field is stored under the key that dialogInfo reads; titlePrefix uses title_prefix
         * in both places.
         */
        fun createInstance(dialogInfo: DialogInfo2): SbuxBottomInfoDialog = SbuxBottomInfoDialog().apply {
            arguments = bundleOf(
                    "title" to dialogInfo.title,
                    "content" to dialogInfo.content,
                    "primaryText" to dialogInfo.primaryText,
                    "secondaryText" to dialogInfo.secondaryText,
                    "isHtmlSecondaryText" to dialogInfo.isHtmlSecondaryText,
                    "title_prefix" to dialogInfo.titlePrefix
            )
        }
    }
}
