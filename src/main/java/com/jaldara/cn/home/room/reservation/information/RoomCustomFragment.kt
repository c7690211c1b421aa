/*
 * Collects a custom room request: the fields are prefilled from app.session, the phone is checked
 * as the user types, a time period is picked from a string-array resource, and on submit a
 * RoomCustomizationRequest is passed to the view model. The view model's state then drives the
 * outcome: a success dialog that leaves for RoomMainActivity, or an error toast. The period choice
 * is held as an index in the view model and turned back into text through timeList. The binding is
 * lateinit, so onCreateView must run before the code in onViewCreated uses it.
 */
package com.jaldara.cn.home.room.reservation.information

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import app.analytics.tracking.AnalyticsContext
import app.calendar.picker.CalendarListener
import app.home.databinding.FragmentRoomCustomBinding
import app.input.ContentChangeListener
import app.moment.analytics.RoomReservationTracker
import app.pay.dialog.MessageDialog
import app.util3.setActivityStatusBarStyle
import app.util3.isValidPhoneNumber
import app.util3.onNoDoubleClick
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.jaldara.cn.baselib.analytics.sensor.CommonProperty
import com.jaldara.cn.baseui.picker.SbuxPickerDialogFragment
import com.jaldara.cn.home.R
import com.jaldara.cn.home.base.BaseActivity
import com.jaldara.cn.home.room.data.models.RoomCustomizationRequest
import com.jaldara.cn.home.room.home.RoomMainActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@NBSInstrumented
class RoomCustomFragment : Hilt_RoomCustomFragment(), AnalyticsContext {
    /**
     * The getter builds a new CommonProperty on each access, always with the same page key.
     */
    override val commonProperty: CommonProperty
        get() = CommonProperty("1971_CUSTOM_MOMMENT")

    /**
     * Read from the arguments on first use only; this is null when there are no arguments or no
     * such key, and the submit step then sends an empty string.
     */
    private val storeNo by lazy { arguments?.getString("intent_store_no_key") }
    private val storeName by lazy { arguments?.getString("intent_store_name_key") }
    private val viewModel by viewModels<RoomCustomViewModel>()
    /**
     * Assigned in onCreateView; any read before that throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentRoomCustomBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // The tracing calls bracket super.onCreate, so the measured span covers the base class's
        // creation work.
        NBSTraceEngine.startTracingInFragment(RoomCustomFragment::class.java.name)
        super.onCreate(savedInstanceState)
        NBSFragmentSession.fragmentOnCreateEnd(RoomCustomFragment::class.java.name)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        NBSFragmentSession.fragmentOnCreateViewBegin(
            RoomCustomFragment::class.java.name,
            "com.jaldara.cn.home.room.reservation.information.RoomCustomFragment",
            container
        )
        binding = FragmentRoomCustomBinding.inflate(inflater, container, false)
        // Tying the binding to the view's lifecycle stops bound data from updating a view that has
        // been destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        val root = binding.root
        NBSFragmentSession.fragmentOnCreateViewEnd(
            RoomCustomFragment::class.java.name,
            "com.jaldara.cn.home.room.reservation.information.RoomCustomFragment"
        )
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().setActivityStatusBarStyle(true)
        // initView fills the inputs and sets the starting submit state before setupListeners
        // attaches the phone listener.
        initView()
        setupListeners()
        RoomReservationTracker.trackPageView(this)
    }

    override fun onPause() {
        NBSFragmentSession.getInstance().fragmentSessionPause(RoomCustomFragment::class.java.name, isVisible)
        super.onPause()
    }

    override fun onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(
            RoomCustomFragment::class.java.name,
            "com.jaldara.cn.home.room.reservation.information.RoomCustomFragment"
        )
        super.onResume()
        NBSFragmentSession.fragmentSessionResumeEnd(
            RoomCustomFragment::class.java.name,
            "com.jaldara.cn.home.room.reservation.information.RoomCustomFragment"
        )
    }

    override fun onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(
            RoomCustomFragment::class.java.name,
            "com.jaldara.cn.home.room.reservation.information.RoomCustomFragment"
        )
        super.onStart()
        NBSFragmentSession.fragmentStartEnd(
            RoomCustomFragment::class.java.name,
            "com.jaldara.cn.home.room.reservation.information.RoomCustomFragment"
        )
    }

    @Suppress("DEPRECATION")
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, RoomCustomFragment::class.java.name)
        super.setUserVisibleHint(isVisibleToUser)
    }

    private fun initView() {
        binding.nameInput.setInput(app.session.username)
        binding.phoneInput.setInput(app.session.cellphone)
        // At first, submit depends only on whether the session phone is non-empty; after any phone
        // edit, the listener sets it from isValidPhoneNumber instead.
        binding.submitButton.isEnabled = app.session.cellphone.isNotEmpty()
        // Back tracks the page key, pops the navigation stack, and hides the keyboard only when
        // the host is a BaseActivity.
        binding.appBar.onNavigationBackClick = {
            trackEvent("1971_CUSTOM_MOMMENT")
            findNavController().navigateUp()
            (activity as? BaseActivity)?.hideSoftKeyboard()
        }

        viewModel.state.observe {
            // Only the two submit results react; any other state is ignored. On error, a null or
            // empty message falls back to the string resource.
            when (it) {
                is RoomCustomViewModel.RoomCustomState.SubmitSuccess -> MessageDialog(requireContext()).apply {
                    titleText = getString(R.string.room_custom_submit_success_dialog_title)
                    messageText = it.message
                    negativeText = getString(R.string.room_custom_got_it)
                    // Closes this activity, then starts RoomMainActivity with CLEAR_TOP, which
                    // brings back an existing instance in the task and removes the activities
                    // above it.
                    negativeAction = {
                        activity?.finish()
                        Intent(context, RoomMainActivity::class.java)
                            .apply { flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK }
                            .also { startActivity(it) }
                    }
                }.show()
                is RoomCustomViewModel.RoomCustomState.SubmitError -> Toast.makeText(
                    requireContext(),
                    it.message.takeIf { message -> !message.isNullOrEmpty() } ?: getString(R.string.room_custom_failed_to_submit_toast_text),
                    Toast.LENGTH_SHORT
                ).show()
                else -> Unit
            }
        }
    }

    private fun setupListeners() {
        binding.phoneInput.contentChangeListener = object : ContentChangeListener {
            override fun onContentChanged(content: String) {
                // The error text shows only for non-empty invalid input, so clearing the field
                // also clears the error.
                if (content.isNotEmpty() && !binding.phoneInput.inputText.isValidPhoneNumber()) {
                    binding.phoneInput.setError(getString(R.string.room_custom_enter_valid_phone_number))
                } else {
                    binding.phoneInput.setError("")
                }
                // The submit state is worked out separately from the error, on every change,
                // including an empty one.
                binding.submitButton.isEnabled = content.isValidPhoneNumber()
            }
        }
        binding.footerLayout.setOnClickListener(this::showTimePicker)
        binding.submitButton.onNoDoubleClick {
            RoomReservationTracker.trackCustomSubmitClick(this, storeNo.orEmpty(), storeName.orEmpty())
            // The first checked radio wins; with neither checked, the value is "Prefer not to
            // say".
            val gender = when {
                binding.radioFirst.isChecked -> "Female"
                binding.radioSecond.isChecked -> "Male"
                else -> "Prefer not to say"
            }
            // Start and end are the first two filtered entries; for example, one returned entry
            // gives a null endTime, and an empty list makes both null.
            val times = viewModel.filterTimeSlots(timeList)
            viewModel.submitRequirement(RoomCustomizationRequest(
                userName = binding.nameInput.inputText,
                cellPhone = binding.phoneInput.inputText,
                content = binding.remarkInput.inputText,
                gender = gender,
                startTime = times.getOrNull(0),
                endTime = times.getOrNull(1),
                storeNo = storeNo ?: "",
            ))
        }
    }

    /**
     * Re-read from resources on each access, so every use builds a fresh list with the same
     * content.
     */
    private val timeList
        get() = resources.getStringArray(R.array.pickerTimeList).toList()

    @SensorsDataInstrumented
    private fun showTimePicker(view: View) {
        val dialog = SbuxPickerDialogFragment.newInstance(getString(R.string.room_custom_choose_period))
        dialog.setItems(timeList)
        dialog.setPickerDialogListener(object : CalendarListener {
            // Only the first column is used; indexOf gives -1 when the text is not in timeList.
            override fun onDateSelected(firstItem: String, secondItem: String, thirdItem: String) {
                dialog.dismiss()
                binding.hintText.text = firstItem
                // The index lives in the view model, so it outlasts this view and configuration
                // changes.
                viewModel.setSelectedIndex(timeList.indexOf(firstItem))
            }

            override fun onClear() {
                dialog.dismiss()
            }
        })
        // Pre-selects the last choice; an index of -1 or one out of range gives null through
        // getOrNull.
        dialog.setSelections(timeList.getOrNull(viewModel.selectedIndex))
        // Shown on the activity's fragment manager, tagged with the dialog's simple class name.
        dialog.show(requireActivity().supportFragmentManager, SbuxPickerDialogFragment::class.simpleName)
        // The click is recorded for analytics after the dialog has been shown.
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
