/*
 * Shows a bottom-sheet date-range picker that collects a start date and then an end date in two
 * steps, and reports the pair to a DateRangeListener. The caller builds it with newInstance and
 * may set an initial range and the listener before the view exists; onViewCreated then wires the
 * labels, the picker widget and the buttons. One picker widget serves both steps. currentStep
 * decides whether a pick lands in startDate or endDate, and applyPickerDates re-bounds the widget
 * whenever the step changes or the selection is reset. refreshStepViews restyles the two labels
 * after each change and enables confirm once a start is picked, while the remaining overrides
 * forward lifecycle events to tracing and analytics helpers around the super calls.
 */
package com.jaldara.cn.baseui.picker

import android.content.DialogInterface
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.jaldara.cn.baseui.R
import app.baseui.binding.DatePickerDialogBinding
import app.calendar.picker.DateRangeListener
import app.calendar.picker.toMillis
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@NBSInstrumented
class SbuxDatePickerDialogFragment : BottomSheetDialogFragment() {

    companion object {

        /**
         * Only the title goes into the arguments bundle; the initial range and the listener are
         * set later through their setters and are held only in fields.
         */
        fun newInstance(title: String): SbuxDatePickerDialogFragment {
            val fragment = SbuxDatePickerDialogFragment()

            fragment.arguments = Bundle().apply {
                putString("extra_title", title)
            }

            return fragment
        }
    }

    /**
     * Chooses which half of the range the next picker change writes to: START fills startDate and
     * the yearText label, END fills endDate and the startText label.
     */
    enum class SelectionStep {
        START,
        END
    }

    private lateinit var viewBinding: DatePickerDialogBinding

    /**
     * Read once, on first access; a missing argument or a missing arguments bundle gives an empty
     * title.
     */
    val title: String by lazy {
        arguments?.getString("extra_title") ?: ""
    }

    private var pickerDialogListener: DateRangeListener? = null

    /**
     * Both hold the fragment's creation time until something is picked; the Selected flags, not
     * these values, tell whether the user has chosen a date.
     */
    private var startDate: Date = Date()
    private var endDate: Date = Date()
    private var currentStep: SelectionStep = SelectionStep.START
    private var startDateSelected: Boolean = false
    private var endDateSelected: Boolean = false
    /**
     * These are the bounds shown on open and after a reset. When one is null, applyPickerDates
     * fills it from the picker's own range, so after the first call in onViewCreated both are
     * non-null.
     */
    private var initialStartDate: Date? = null
    private var initialEndDate: Date? = null
    /**
     * No setter assigns this; the first applyPickerDates call finds it null and stores the
     * picker's current date here for later resets.
     */
    private var initialDate: Date? = null

    /**
     * Must run before onViewCreated to affect the opening bounds, because that is where they are
     * first applied.
     */
    fun setInitialDateRange(
        initialStartDate: Date?,
        initialEndDate: Date?
    ) {
        this.initialStartDate = initialStartDate
        this.initialEndDate = initialEndDate
    }

    fun setPickerDialogListener(pickerDialogListener: DateRangeListener) {
        this.pickerDialogListener = pickerDialogListener
    }

    override fun getTheme(): Int {
        return R.style.TransparentBottomSheetDialogTheme

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The tracing calls bracket super.onCreate; the same begin, super, end pattern repeats in
        // onCreateView, onResume and onStart.
        NBSTraceEngine.startTracingInFragment(SbuxDatePickerDialogFragment::class.java.name)
        super.onCreate(savedInstanceState)
        NBSFragmentSession.fragmentOnCreateEnd(SbuxDatePickerDialogFragment::class.java.name)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        NBSFragmentSession.fragmentOnCreateViewBegin(
            SbuxDatePickerDialogFragment::class.java.name,
            "com.jaldara.cn.baseui.picker.SbuxDatePickerDialogFragment",
            container
        )
        // Every later method uses this binding, so none of them may run before onCreateView.
        viewBinding = DatePickerDialogBinding.inflate(LayoutInflater.from(requireContext()), container, false)
        val root = viewBinding.root
        NBSFragmentSession.fragmentOnCreateViewEnd(
            SbuxDatePickerDialogFragment::class.java.name,
            "com.jaldara.cn.baseui.picker.SbuxDatePickerDialogFragment"
        )
        return root
    }

    /**
     * Detaching the picker callback keeps later picker changes from writing into this fragment's
     * selection state.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        viewBinding.datePicker.selectDateChangeListener = null
    }

    @SensorsDataInstrumented
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.hintText.text = title

        // The labels are reused: endText acts as cancel and monthText as reset, while yearText
        // shows the start date and startText shows the end date.
        viewBinding.endText.text = getString(R.string.baseui_picker_dialog_cancel)
        viewBinding.monthText.text = getString(R.string.baseui_picker_dialog_reset)
        viewBinding.confirmButton.text = getString(R.string.baseui_picker_dialog_sure)
        currentStep = SelectionStep.START
        refreshStepViews()
        applyPickerDates(initialStartDate, initialEndDate, initialDate)
        // Cancel only notifies the listener; nothing here dismisses the dialog.
        viewBinding.endText.setOnClickListener {
            pickerDialogListener?.onReset()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        viewBinding.monthText.setOnClickListener {
            resetSelection()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        // Tapping the end label during the start step switches to END. startDate, which is the
        // pick or else the creation time, becomes the lower bound, the upper bound returns to the
        // initial end, and the picker shows the end pick if there is one. Example: with a start of
        // 5 March and no end pick, the bounds are 5 March to initialEndDate and the picker shows
        // initialEndDate.
        viewBinding.startText.setOnClickListener {
            if (currentStep == SelectionStep.START) {
                currentStep = SelectionStep.END
                applyPickerDates(startDate, endDate = initialEndDate, current = if (endDateSelected) endDate else initialEndDate)
                refreshStepViews()
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        viewBinding.yearText.setOnClickListener {
            if (currentStep == SelectionStep.END) {
                currentStep = SelectionStep.START
                // Moving back to the start step passes the end pick, or the initial end if there
                // is none, as the end bound and restores the initial start bound. The picker
                // shows the earlier start pick, otherwise endDate.
                applyPickerDates(startDate = initialStartDate, endDate = if (endDateSelected) endDate else initialEndDate, current = if (startDateSelected) startDate else endDate)
                refreshStepViews()
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }

        // Each picker change goes to the half chosen by currentStep, marks that half picked and
        // shows it formatted in its label; the step itself does not advance.
        viewBinding.datePicker.selectDateChangeListener = { selectedDate ->
            if (currentStep == SelectionStep.START) {
                startDate = selectedDate
                startDateSelected = true
                showFormattedDate(viewBinding.yearText, startDate)
            } else {
                endDate = selectedDate
                endDateSelected = true
                showFormattedDate(viewBinding.startText, endDate)
            }
            refreshStepViews()
        }

        viewBinding.confirmButton.setOnClickListener {
            // With no end picked, the initial end is sent in its place, so a start-only choice
            // gives the range from the pick to the initial end. Confirm is enabled only after a
            // start pick, so startDate here is always a user choice.
            if (!endDateSelected && initialEndDate != null) {
                pickerDialogListener?.onRangeSelected(startDate = startDate, endDate = initialEndDate!!)
            } else {
                pickerDialogListener?.onRangeSelected(startDate = startDate, endDate = endDate)
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    @SensorsDataInstrumented
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    @SensorsDataInstrumented
    override fun onPause() {
        // The pause report passes isVisible as it stands before super.onPause, and the analytics
        // pause follows the super call.
        NBSFragmentSession.getInstance().fragmentSessionPause(SbuxDatePickerDialogFragment::class.java.name, isVisible)
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    @SensorsDataInstrumented
    override fun onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(
            SbuxDatePickerDialogFragment::class.java.name,
            "com.jaldara.cn.baseui.picker.SbuxDatePickerDialogFragment"
        )
        super.onResume()
        NBSFragmentSession.fragmentSessionResumeEnd(
            SbuxDatePickerDialogFragment::class.java.name,
            "com.jaldara.cn.baseui.picker.SbuxDatePickerDialogFragment"
        )
        FragmentTrackHelper.trackFragmentResume(this)
    }

    override fun onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(
            SbuxDatePickerDialogFragment::class.java.name,
            "com.jaldara.cn.baseui.picker.SbuxDatePickerDialogFragment"
        )
        super.onStart()
        NBSFragmentSession.fragmentStartEnd(
            SbuxDatePickerDialogFragment::class.java.name,
            "com.jaldara.cn.baseui.picker.SbuxDatePickerDialogFragment"
        )
    }

    @SensorsDataInstrumented
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        // The visibility hint is forwarded to both helpers, one before and one after the super
        // call.
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, SbuxDatePickerDialogFragment::class.java.name)
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }

    /**
     * Clears both picks, restores the placeholder labels and reapplies the initial bounds.
     * startDate and endDate keep their old values, but with the flags false confirm is disabled
     * and an unpicked end falls back to initialEndDate.
     */
    private fun resetSelection() {
        currentStep = SelectionStep.START
        viewBinding.yearText.text = getString(R.string.baseui_date_picker_start_date)
        viewBinding.startText.text = getString(R.string.baseui_date_picker_end_date)
        startDateSelected = false
        endDateSelected = false
        applyPickerDates(initialStartDate, initialEndDate, initialDate)
        refreshStepViews()
    }

    private fun showFormattedDate(target: TextView, date: Date?) {
        // The pattern comes from a string resource and is applied with Locale.CHINA; each call
        // builds a new formatter.
        val formatter = SimpleDateFormat(getString(R.string.baseui_date_picker_date_format), Locale.CHINA)
        target.text = formatter.format(date)
    }

    /**
     * Pushes the given bounds and current date into the picker; for each null
     * argument the picker's own value is read back into the matching initial field.
     */
    private fun applyPickerDates(
        startDate: Date?,
        endDate: Date?,
        current: Date?
    ) {
        // Example: in onViewCreated with no initial range set, all three arguments are null, so
        // initialStartDate, initialEndDate and initialDate become copies of the picker's own
        // start, end and current dates, and every later reset reapplies those same values.
        with(viewBinding.datePicker) {
            if (startDate != null) {
                setDateRange(start = startDate)
            } else {
                this@SbuxDatePickerDialogFragment.initialStartDate = Date(this.startDate.toMillis())
            }
            if (endDate != null) {
                setDateRange(end = endDate)
            } else {
                this@SbuxDatePickerDialogFragment.initialEndDate = Date(this.endDate.toMillis())
            }
            if (current != null) {
                setCurrentDate(current)
            } else {
                this@SbuxDatePickerDialogFragment.initialDate = Date(this.currentDate.toMillis())
            }
        }
    }

    private fun refreshStepViews() {
        // The active step's label is set to the accent color and bold type, with its divider
        // shown; the other label is greyed, set to normal weight and its divider hidden.
        when (currentStep) {
            SelectionStep.START -> {
                viewBinding.yearText.setTextColor(requireContext().getColor(R.color.appres_starbucks_app_green))
                viewBinding.yearText.setTypeface(viewBinding.yearText.typeface, Typeface.BOLD)
                viewBinding.bottomDivider.visibility = View.VISIBLE
                viewBinding.startText.setTextColor(requireContext().getColor(R.color.appres_tertiary_label_color))
                viewBinding.startText.setTypeface(Typeface.create(viewBinding.startText.typeface, Typeface.NORMAL))
                viewBinding.divider.visibility = View.GONE
            }
            SelectionStep.END -> {
                viewBinding.yearText.setTextColor(requireContext().getColor(R.color.appres_tertiary_label_color))
                viewBinding.yearText.setTypeface(Typeface.create(viewBinding.yearText.typeface, Typeface.NORMAL))
                viewBinding.bottomDivider.visibility = View.GONE
                viewBinding.startText.setTextColor(requireContext().getColor(R.color.appres_starbucks_app_green))
                viewBinding.startText.setTypeface(viewBinding.startText.typeface, Typeface.BOLD)
                viewBinding.divider.visibility = View.VISIBLE
            }
        }
        // Confirm depends only on a start pick; an end pick is optional because confirm can fall
        // back to initialEndDate.
        viewBinding.confirmButton.isEnabled = startDateSelected
    }

}
