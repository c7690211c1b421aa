/*
 * Shows a bottom-sheet dialog where the user picks a birthday on three scrolling wheels (year,
 * month, day) and hands the confirmed value to a caller-supplied callback. A
 * BirthdayPickerViewModel holds the selected indexes and publishes each wheel's items through
 * LiveData. The fragment observes that LiveData and refills the matching wheel whenever a value
 * arrives. Wheel listeners write indexes back into the view model, and a year or month change asks
 * it to rebuild the month and day lists. Lifecycle overrides wrap their superclass calls with NBS
 * tracing hooks, and button clicks are reported to Sensors analytics.
 */
package com.jaldara.cn.account.ui.setting.profile

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.account.databinding.BirthdaySelectionBinding
import app.picker.clearSelection
import app.util3.DimensionUtils
import account.birthday.Birthday
import account.birthday.BirthdayPickerViewModel
import account.birthday.LoopViewItem
import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.jaldara.cn.account.R
import com.jaldara.cn.account.common.base.BaseBottomSheetDialogFragment
import com.weigan.loopview.LoopView
import androidx.lifecycle.ViewModelProvider

@NBSInstrumented
class BirthdaySelectionBottomDialogFragment : BaseBottomSheetDialogFragment() {

  /**
   * Assigned in onCreateView, so any use before that throws UninitializedPropertyAccessException.
   */
  private lateinit var binding: BirthdaySelectionBinding

  private lateinit var viewModel: BirthdayPickerViewModel

  /**
   * Does nothing until newInstance replaces it, so confirming on a fragment built another way has
   * no effect.
   */
  private var selectCallback: (Birthday, DialogFragment) -> Unit =
    NoOpSelectCallback::ignore

  /**
   * The sheet height is 375 dp passed through DimensionUtils.dpToPx.
   */
  override val bottomSheetHeight: Int
    get() = DimensionUtils.dpToPx(375)

  override fun getTheme(): Int = R.style.TransparentBottomSheetDialogTheme

  /**
   * Runs after onCreateView, so binding and viewLifecycleOwner already exist when the observers
   * and listeners are attached.
   */
  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    initViewModel()
    bindListeners()
  }

  fun initViewModel() {
    // ViewModelProvider(this) scopes the view model to this fragment, yet refreshYears is still
    // called every time this runs.
    viewModel = ViewModelProvider(this).get(BirthdayPickerViewModel::class.java)
    viewModel.refreshYears()
    // Observers tied to viewLifecycleOwner are dropped when the view is destroyed, so they never
    // touch a stale binding.
    viewModel.yearLiveData.observe(viewLifecycleOwner) { updateYearLoopView(it) }
    viewModel.monthLiveData.observe(viewLifecycleOwner) { updateMonthLoopView(it) }
    viewModel.dayLiveData.observe(viewLifecycleOwner) { updateDateLoopView(it) }
  }

  fun bindListeners() {
    binding.closeButton.setOnClickListener(this::onCancelClick)
    binding.confirmButton.setOnClickListener(this::onConfirmClick)
    binding.yearLoopView.setListener(this::onYearChanged)
    binding.monthLoopView.setListener(this::onMonthChanged)
    binding.dateLoopView.setListener(this::onDateChanged)
  }

  @SensorsDataInstrumented
  private fun onCancelClick(v: View) {
    this.dismissAllowingStateLoss()
    SensorsDataAutoTrackHelper.trackViewOnClick(v)
  }

  @SensorsDataInstrumented
  private fun onConfirmClick(v: View) {
    // The callback gets the fragment itself, and this method never dismisses the dialog, so
    // closing it on confirm is left to the caller.
    viewModel.confirmSelection {
      this.selectCallback(it, this)
    }
    SensorsDataAutoTrackHelper.trackViewOnClick(v)
  }

  /**
   * The index is stored before refreshMonthAndDay so that the rebuild reads the new year position.
   */
  private fun onYearChanged(position: Int) {
    viewModel.yearIndex = position
    viewModel.refreshMonthAndDay()
  }

  /**
   * Same order as onYearChanged: store the month index, then rebuild the month and day lists.
   */
  private fun onMonthChanged(position: Int) {
    viewModel.monthIndex = position
    viewModel.refreshMonthAndDay()
  }

  /**
   * Only the index is stored, because no other wheel is rebuilt from the day.
   */
  private fun onDateChanged(position: Int) {
    viewModel.dayIndex = position
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    NBSFragmentSession.fragmentOnCreateViewBegin(BirthdaySelectionBottomDialogFragment::class.java.name, "com.jaldara.cn.account.ui.setting.profile.BirthdaySelectionBottomDialogFragment", container);
    // Because of the ?. call, nothing happens if no dialog exists yet.
    this.enableTouchOutsideCancel()
    this.binding = BirthdaySelectionBinding.inflate(layoutInflater, container, false)
    val root = binding.root
    NBSFragmentSession.fragmentOnCreateViewEnd(BirthdaySelectionBottomDialogFragment::class.java.name, "com.jaldara.cn.account.ui.setting.profile.BirthdaySelectionBottomDialogFragment");
    return root
  }

  fun enableTouchOutsideCancel() {
    dialog?.setCanceledOnTouchOutside(true)
  }

  private fun updateYearLoopView(loopViewItem: LoopViewItem) {
    populateLoopView(binding.yearLoopView, loopViewItem)
  }

  private fun updateMonthLoopView(loopViewItem: LoopViewItem) {
    populateLoopView(binding.monthLoopView, loopViewItem)
  }

  private fun updateDateLoopView(loopViewItem: LoopViewItem) {
    populateLoopView(binding.dateLoopView, loopViewItem)
  }

  fun populateLoopView(loopView: LoopView, loopViewItem: LoopViewItem) {
    // The wheel receives a fresh ArrayList copy of the view model's list rather than the list
    // itself.
    loopView.setItems(ArrayList<String>().apply {
      addAll(loopViewItem.itemList)
    })
    // The wheel is reset through the clearSelection extension before it moves to the position the
    // view model chose.
    loopView.clearSelection()
    loopView.setCurrentPosition(loopViewItem.selectedPosition)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    // Tracing starts before super.onCreate and is closed after it, so the measured span covers the
    // superclass work.
    NBSTraceEngine.startTracingInFragment(BirthdaySelectionBottomDialogFragment::class.java.name)
    super.onCreate(savedInstanceState)
    NBSFragmentSession.fragmentOnCreateEnd(BirthdaySelectionBottomDialogFragment::class.java.name)
  }

  override fun onPause() {
    NBSFragmentSession.getInstance()
      .fragmentSessionPause(BirthdaySelectionBottomDialogFragment::class.java.name, isVisible)
    super.onPause()
  }

  override fun onResume() {
    NBSFragmentSession.fragmentSessionResumeBegin(BirthdaySelectionBottomDialogFragment::class.java.name, "com.jaldara.cn.account.ui.setting.profile.BirthdaySelectionBottomDialogFragment")
    super.onResume()
    NBSFragmentSession.fragmentSessionResumeEnd(BirthdaySelectionBottomDialogFragment::class.java.name, "com.jaldara.cn.account.ui.setting.profile.BirthdaySelectionBottomDialogFragment")
  }

  override fun onStart() {
    NBSFragmentSession.getInstance()
      .fragmentSessionStarted(BirthdaySelectionBottomDialogFragment::class.java.name, "com.jaldara.cn.account.ui.setting.profile.BirthdaySelectionBottomDialogFragment")
    super.onStart()
    NBSFragmentSession.fragmentStartEnd(BirthdaySelectionBottomDialogFragment::class.java.name, "com.jaldara.cn.account.ui.setting.profile.BirthdaySelectionBottomDialogFragment")
  }

  override fun setUserVisibleHint(isVisibleToUser: Boolean) {
    NBSFragmentSession.setUserVisibleHint(isVisibleToUser, BirthdaySelectionBottomDialogFragment::class.java.name)
    super.setUserVisibleHint(isVisibleToUser)
  }

  companion object Factory {

    /**
     * This is the only place the callback is replaced; it receives the confirmed Birthday and this
     * dialog.
     */
    fun newInstance(selectCallBack: (Birthday, DialogFragment) -> Unit): BirthdaySelectionBottomDialogFragment {
      return BirthdaySelectionBottomDialogFragment().also {
        it.selectCallback = selectCallBack
      }
    }

    // Default callback used until one is supplied through newInstance
    private object NoOpSelectCallback {
      fun ignore(birthday: Birthday, dialogFragment: DialogFragment) {

      }
    }
  }
}
