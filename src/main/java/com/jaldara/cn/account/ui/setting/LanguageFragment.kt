/*
 * Shows a bottom sheet for picking between Chinese and English and hands the choice back through
 * the parent fragment manager. The sheet is forced fully open when shown and is sized to the
 * bottom 40% of the screen in onStart. onViewCreated seeds selectedLanguage from the current app
 * language. The two option rows update it and swap which check icon is visible, and tapping
 * firstLabel posts it under "key_result" with the key "key_selected_language" before dismissing.
 */
package com.jaldara.cn.account.ui.setting

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import app.account.databinding.DialogLanguageBinding
import app.core.MainApplication
import app.util3.LanguageManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.jaldara.cn.account.R
import com.jaldara.cn.baselib.base.BaseBottomSheetDialogFragment
import com.jaldara.cn.common.model.LanguageProfile

@NBSInstrumented
class LanguageFragment : BaseBottomSheetDialogFragment() {

    /**
     * Resolved on the first access of app, which onViewCreated triggers.
     */
    private val appLazy = lazy { MainApplication.get() }

    val app: MainApplication
        get() = appLazy.value

    lateinit var binding: DialogLanguageBinding
    /**
     * Holds the choice to return. It starts at 0 and is overwritten in onViewCreated before any of
     * the click listeners are registered.
     */
    var selectedLanguage: Int = 0
    /**
     * A single bundle reused for every result; putInt replaces any earlier value under the same
     * key.
     */
    val resultBundle = bundleOf()

    override fun getTheme() = R.style.TransparentBottomSheetDialogTheme

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Runs the expansion each time the dialog is shown, so the sheet opens fully rather than
        // at its collapsed height.
        dialog.setOnShowListener {
            expandBottomSheet(dialog, it)
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogLanguageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()
        // If the fragment has no activity, height is null and the window keeps its default layout.
        // Example: a screen 2400 px tall gives a sheet 960 px tall.
        val height = activity?.resources?.displayMetrics?.heightPixels
        val params = dialog?.window?.attributes
        // Bottom-aligned, full width, 40% of the screen height
        height?.let {
            params?.gravity = Gravity.BOTTOM
            params?.width = ViewGroup.LayoutParams.MATCH_PARENT
            params?.height = (it * 0.4).toInt()
            dialog?.window?.attributes = params
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // closeIcon marks the Chinese row and firstIcon the English row, so exactly one of them is
        // shown to match the stored selection.
        if (LanguageManager.isChineseLanguage(app)) {
            selectedLanguage = 1
            binding.closeIcon.visibility = View.VISIBLE
            binding.firstIcon.visibility = View.GONE
        } else {
            selectedLanguage = 0
            binding.closeIcon.visibility = View.GONE
            binding.firstIcon.visibility = View.VISIBLE
        }
        binding.secondOption.setOnClickListener {
            selectedLanguage = LanguageProfile.ENGLISH.value
            binding.firstIcon.visibility = View.VISIBLE
            binding.closeIcon.visibility = View.GONE
        }
        binding.firstOption.setOnClickListener {
            selectedLanguage = LanguageProfile.CHINESE.value
            binding.firstIcon.visibility = View.GONE
            binding.closeIcon.visibility = View.VISIBLE

        }

        // Tapping the title closes the sheet without posting any result.
        binding.languageTitle.setOnClickListener {
            dismiss()
        }


        // Only this tap delivers the selection, to whatever listener is registered for
        // "key_result" on the parent fragment manager.
        binding.firstLabel.setOnClickListener {
            resultBundle.putInt("key_selected_language", selectedLanguage)
            parentFragmentManager.setFragmentResult("key_result", resultBundle)
            dismiss()
        }
    }

    companion object {
        fun newInstance() = LanguageFragment()

        @JvmStatic
        fun expandBottomSheet(dialog: Dialog, it: DialogInterface) {
            val bottomSheet =
                dialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            // If the Material sheet container is not found, the call does nothing.
            bottomSheet?.let { sheet ->
                val behavior = BottomSheetBehavior.from(sheet)
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

}
