/*
 * Shows a bottom-sheet dialog with a title, a picker of up to three string columns, and cancel and
 * confirm buttons. Callers create it with newInstance, then call setItems, setSelections and
 * setPickerDialogListener on that instance before its view is created, because onViewCreated reads
 * those fields once to fill the picker and move it to the preset values. Confirm reads each
 * column's current value from the picker and passes all three to the listener's onDateSelected,
 * while cancel calls onClear. The lifecycle overrides wrap each superclass call with
 * performance-tracing and analytics hooks.
 */
package com.jaldara.cn.baseui.picker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.baseui.binding.PickerDialogBinding
import app.calendar.picker.CalendarListener
import app.calendar.picker.TextCallback
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.jaldara.cn.baseui.R

@NBSInstrumented
class SbuxPickerDialogFragment : BottomSheetDialogFragment() {

    companion object {

        private const val EXTRA_TITLE = "extra_title"

        /**
         * Only the title goes into the arguments Bundle; items, selections and the listener are
         * kept in plain fields.
         */
        fun newInstance(title: String) =
                SbuxPickerDialogFragment().apply {
                    arguments = Bundle().apply {
                        putString(EXTRA_TITLE, title)
                    }
                }
    }

    private lateinit var viewBinding: PickerDialogBinding
    /**
     * The title is read once, on first access; if the arguments or the key are missing, it is an
     * empty string.
     */
    val title: String by lazy {
        arguments?.getString(EXTRA_TITLE) ?: ""
    }
    private var defaultItem: String? = null
    /**
     * A null selection leaves that column wherever the picker puts it by default.
     */
    private var firstSelected: String? = null
    private var secondSelected: String? = null
    private var thirdSelected: String? = null
    private var pickerDialogListener: CalendarListener? = null
    private var onSelectChanged: ((firstChange: String, secondChange: String, thirdChange: String) -> Unit)? = null

    private var firstItems: List<String> = emptyList()
    private var secondItems: List<String> = emptyList()
    private var thirdItems: List<String> = emptyList()

    override fun getTheme(): Int {
        return R.style.TransparentBottomSheetDialogTheme
    }

    fun setPickerDialogListener(pickerDialogListener: CalendarListener) {
        this.pickerDialogListener = pickerDialogListener
    }

    /**
     * Each call replaces all three lists, so an omitted column becomes empty:
     * setItems(listOf("2023", "2024")) clears the second and third columns. The lists reach the
     * picker only in onViewCreated, so changes made after that are not shown.
     */
    fun setItems(
            firstItems: List<String> = emptyList(),
            secondItems: List<String> = emptyList(),
            thirdItems: List<String> = emptyList()
    ) {
        this.firstItems = firstItems
        this.secondItems = secondItems
        this.thirdItems = thirdItems
    }

    /**
     * As with setItems, omitted arguments reset to null, so setSelections(secondSelected = "3")
     * also clears earlier first and third choices.
     */
    fun setSelections(
            firstSelected: String? = null,
            secondSelected: String? = null,
            thirdSelected: String? = null
    ) {
        this.firstSelected = firstSelected
        this.secondSelected = secondSelected
        this.thirdSelected = thirdSelected
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The trace start comes before super.onCreate and the end hook after it, so the trace
        // spans the superclass work.
        NBSTraceEngine.startTracingInFragment(SbuxPickerDialogFragment::class.java.name)
        super.onCreate(savedInstanceState)
        NBSFragmentSession.fragmentOnCreateEnd(SbuxPickerDialogFragment::class.java.name)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        NBSFragmentSession.fragmentOnCreateViewBegin(SbuxPickerDialogFragment::class.java.name,
                "com.jaldara.cn.baseui.picker.SbuxPickerDialogFragment", container)
        // The binding is stored before the root is returned because onViewCreated, applySelections
        // and the click handlers all read viewBinding. Reading it before this point throws
        // UninitializedPropertyAccessException.
        val view = PickerDialogBinding.inflate(LayoutInflater.from(requireContext()), container, false)
                .also { viewBinding = it }
                .root
        NBSFragmentSession.fragmentOnCreateViewEnd(SbuxPickerDialogFragment::class.java.name,
                "com.jaldara.cn.baseui.picker.SbuxPickerDialogFragment")
        return view
    }

    @SensorsDataInstrumented
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.titleView.text = title

        viewBinding.cancelButton.text = getString(R.string.baseui_picker_dialog_cancel)
        viewBinding.sureButton.text = getString(R.string.baseui_picker_dialog_sure)
        defaultItem?.let { viewBinding.picker.setDefaultItem(it) }
        // The columns are filled here, before applySelections runs below, so selectItem looks up
        // values in columns that already hold their items.
        viewBinding.picker.setAllItems(firstItems, secondItems, thirdItems)

        viewBinding.cancelButton.setOnClickListener {
            onCancelClick(it)
        }
        viewBinding.sureButton.setOnClickListener {
            onSureClick(it)
        }
        // Each change is forwarded to onSelectChanged; while that callback is null, changes are
        // dropped.
        viewBinding.picker.setOnSelectChangeListener(object : TextCallback{
            override fun onTextSelected(firstItem: String, secondItem: String, thirdItem: String) {
                onSelectChanged?.invoke(firstItem,secondItem,thirdItem)
            }
        })
        // This must run after setAllItems, or the preset values would be looked up in columns that
        // are still empty.
        applySelections()
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    @SensorsDataInstrumented
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    @SensorsDataInstrumented
    override fun onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(SbuxPickerDialogFragment::class.java.name, isVisible)
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    @SensorsDataInstrumented
    override fun onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(SbuxPickerDialogFragment::class.java.name,
                "com.jaldara.cn.baseui.picker.SbuxPickerDialogFragment")
        super.onResume()
        NBSFragmentSession.fragmentSessionResumeEnd(SbuxPickerDialogFragment::class.java.name,
                "com.jaldara.cn.baseui.picker.SbuxPickerDialogFragment")
        FragmentTrackHelper.trackFragmentResume(this)
    }

    override fun onStart() {
        NBSFragmentSession.getInstance()
                .fragmentSessionStarted(SbuxPickerDialogFragment::class.java.name,
                        "com.jaldara.cn.baseui.picker.SbuxPickerDialogFragment")
        super.onStart()
        NBSFragmentSession.fragmentStartEnd(SbuxPickerDialogFragment::class.java.name,
                "com.jaldara.cn.baseui.picker.SbuxPickerDialogFragment")
    }

    @SensorsDataInstrumented
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, SbuxPickerDialogFragment::class.java.name)
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }

    // Moves each picker column to its preset selection, if one was given.
    fun applySelections() {
        // Each column is handled on its own, and a null field skips only that column.
        firstSelected?.let {
            viewBinding.picker.selectItem(SbuxPicker.Column.FIRST, it)
        }
        secondSelected?.let {
            viewBinding.picker.selectItem(SbuxPicker.Column.SECOND, it)
        }
        thirdSelected?.let {
            viewBinding.picker.selectItem(SbuxPicker.Column.THIRD, it)
        }
    }

    @SensorsDataInstrumented
    private fun onCancelClick(view: View) {
        // Cancel only notifies the listener; with no listener set, the click is still tracked but
        // nothing else happens.
        pickerDialogListener?.let {
            it.onClear()
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onSureClick(view: View) {
        pickerDialogListener?.let {
            // The values come from the picker at click time rather than from the preset fields, so
            // any scrolling the user did is reflected.
            val firstItem = viewBinding.picker.getSelectedItem(SbuxPicker.Column.FIRST)
            val secondItem = viewBinding.picker.getSelectedItem(SbuxPicker.Column.SECOND)
            val thirdItem = viewBinding.picker.getSelectedItem(SbuxPicker.Column.THIRD)

            it.onDateSelected(firstItem, secondItem, thirdItem)
        }
        // Click tracking runs whether or not a listener is set.
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
