/*
 * Shows SbuxLinkPicker in a bottom sheet, configured through public fields that must be set before
 * the view is created. onViewCreated fills the picker from callback and showColumn. It then
 * installs a listener that runs the picker's own cascade and forwards the same three values to
 * selectChangeHandler. Cancel calls onClear, and confirm passes the three columns' values to
 * listener, with the placeholder read as "".
 */
package com.jaldara.cn.baseui.picker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.baseui.binding.LinkPickerDialogBinding
import app.calendar.picker.CalendarListener
import app.calendar.picker.TextCallback
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.jaldara.cn.baseui.R

class SbuxLinkPickerDialogFragment : BottomSheetDialogFragment() {

    /**
     * Read from the arguments on first use; "" when the arguments or the title are missing.
     */
    private val titleLazy = lazy {
        arguments?.getString(EXTRA_TITLE) ?: ""
    }

    lateinit var viewBinding: LinkPickerDialogBinding
    val title: String by titleLazy
    var listener: CalendarListener? = null
    var callback: SbuxLinkPicker.Callback2? = null
    var showColumn = SbuxPicker.Column.THIRD
    var selectChangeHandler: ((String, String, String) -> Unit)? = null

    override fun getTheme() = R.style.TransparentBottomSheetDialogTheme

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        viewBinding = LinkPickerDialogBinding.inflate(LayoutInflater.from(requireContext()), container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.titleView.text = title
        viewBinding.cancelButton.text = getString(R.string.baseui_picker_dialog_cancel)
        viewBinding.sureButton.text = getString(R.string.baseui_picker_dialog_sure)
        // Both clicks only notify listener and do nothing when it is null; nothing here dismisses
        // the sheet.
        viewBinding.cancelButton.setOnClickListener {
            listener?.onClear()
        }
        viewBinding.sureButton.setOnClickListener {
            listener?.onDateSelected(
                viewBinding.picker.getSelectedItem(SbuxPicker.Column.FIRST),
                viewBinding.picker.getSelectedItem(SbuxPicker.Column.SECOND),
                viewBinding.picker.getSelectedItem(SbuxPicker.Column.THIRD),
            )
        }
        // setup runs after the buttons are wired. It fills the columns from the callback and makes
        // the picker its own selection listener, so the listener below replaces it and cascades first.
        callback?.let {
            viewBinding.picker.setup(showColumn, it)
        } ?: throw IllegalStateException("LinkPicker must be initialize first.")
        viewBinding.picker.setOnSelectChangeListener(object : TextCallback {
            override fun onTextSelected(firstItem: String, secondItem: String, thirdItem: String) {
                // The cascade runs first, so columns 2 and 3 may already hold new items when the
                // handler receives the values read as the wheel settled.
                viewBinding.picker.onTextSelected(firstItem, secondItem, thirdItem)
                selectChangeHandler?.invoke(firstItem, secondItem, thirdItem)
            }
        })
    }

    companion object {
        internal const val EXTRA_TITLE = "extra_title"
    }

}
