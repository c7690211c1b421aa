/*
 * Shows a birthday picker in a dialog and submits the chosen date through the activity-scoped
 * ProfileEditorViewModel after a confirmation prompt. The picked date is kept in the view model's
 * selectedDate, which is seeded when the picker is set up and replaced on every picker change. On
 * confirmation the date is formatted as MM/dd/yyyy and sent. The shared submitEnabled flag acts as
 * the close signal: it is reset to false when the view is created, and any later true dismisses
 * the dialog. isLoading toggles a loading overlay.
 */
package com.jaldara.cn.account.me.profile.fragment

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.activityViewModels
import app.account.databinding.ChooseBirthdayDialogBinding
import app.util3.DateUtils2
import app.share2.DialogBuilder
import com.jaldara.cn.account.R
import com.jaldara.cn.account.me.profile.viewmodel.ProfileEditorViewModel
import com.jaldara.cn.baselib.analytics.sensor.CommonProperty
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Date

@AndroidEntryPoint
class ChooseBirthdayDialogFragment : Hilt_ChooseBirthdayDialogFragment() {
    private lateinit var binding: ChooseBirthdayDialogBinding
    private val viewModel: ProfileEditorViewModel by activityViewModels()
    override val commonProperty: CommonProperty = CommonProperty(
        "PersonalInfoPage",
        otherProperties = preScreenProperties
    )


    private fun initView() {
        // Cancel does not dismiss directly; setting submitEnabled to true triggers the observer in
        // observeViewModel, which dismisses.
        binding.cancelButton.setOnClickListener {
            viewModel.submitEnabled.setValue(true)
        }
        binding.confirmButton.setOnClickListener {
            showConfirmDialog()
        }
    }

    /**
     * Each of these helpers moves the current moment back by whole years and keeps the time of
     * day; from Feb 29, Calendar lands on Feb 28 of a non-leap target year.
     */
    private fun getOldestBirthday(): Date {
        return Calendar.getInstance().run {
            time = Date()
            add(Calendar.YEAR, -30)
            time
        }
    }

    /**
     * Used as the picker's upper bound, so no date later than exactly 18 years ago can be chosen.
     */
    private fun getAdultCutoffDate(): Date {
        return Calendar.getInstance().run {
            time = Date()
            add(Calendar.YEAR, -18)
            time
        }
    }

    private fun getEarliestBirthday(): Date {
        return Calendar.getInstance().run {
            time = Date()
            add(Calendar.YEAR, -100)
            time
        }
    }

    private fun observeViewModel() {
        viewModel.isLoading.observe(this) {
            binding.loadingView.visibility = if (it) View.VISIBLE else View.GONE
        }
        // Any true value closes the dialog, whether it comes from a Cancel tap or from elsewhere on
        // the shared view model.
        viewModel.submitEnabled.observe(this) {
            if (it) {
                dismiss()
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Runs when the dialog is shown; the lookup can return null, so the background is changed
        // only when that container exists.
        dialog.setOnShowListener {
            //获取contentView
            val bottomSheet = dialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            bottomSheet?.setBackgroundColor(Color.TRANSPARENT)
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ChooseBirthdayDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reset the flag before observing, as the view model is activity-scoped
        viewModel.submitEnabled.setValue(false)
        // The picker is set up before the click handlers, so selectedDate already holds a default
        // before Confirm can be tapped.
        setupDatePicker()
        initView()
        observeViewModel()
    }

    private fun setupDatePicker() {
        binding.datePicker.setDateRange(getEarliestBirthday(), getAdultCutoffDate())
        // The picker and the view model get the same default because the listener reports only
        // changes, so confirming without scrolling submits the date 30 years ago.
        binding.datePicker.setCurrentDate(getOldestBirthday())
        viewModel.selectedDate = getOldestBirthday()
        binding.datePicker.selectDateChangeListener = {
            viewModel.selectedDate = it
        }
    }

    private fun showConfirmDialog() {
       // While the fragment is detached, context is null and no prompt appears.
       context?.let {
            val builder = DialogBuilder(it)
            builder.setMessage(getString(R.string.account_set_birthday_confirm_text))
            builder.setFirstButton(getString(R.string.confirm_birthday)) {
                // The dialog is not dismissed here; it closes only when submitEnabled turns true.
                // The success callback only records the analytics event.
                viewModel.updateBirthday(
                   DateUtils2.formatWithPattern(viewModel.selectedDate, "MM/dd/yyyy"),
                    updateSuccessCallback = {
                        trackEvent("BirthdayModifySuccess")
                    }
                )
            }
            builder.setFirstButtonColor(resources.getColor(R.color.appres_starbucks_app_green, null))
            builder.setThirdButton(getString(R.string.account_set_birthday_later), null)
            builder.setThirdButtonColor(resources.getColor(R.color.appres_primary_label_color, null))
            builder.show()
        }
    }

    companion object {
        fun newInstance(): ChooseBirthdayDialogFragment {
            return ChooseBirthdayDialogFragment()
        }
    }
}
