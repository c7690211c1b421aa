/*
 * A bottom sheet lets the user pick one of three gender strings, stores the choice on the
 * activity-scoped ProfileEditorViewModel and saves it. onViewCreated clears submitEnabled, syncs
 * the radio checks, wires the click listeners and then starts observing the view model. Each
 * selection writes the gender, enables cancelText once and re-syncs the radios. The sheet
 * dismisses itself whenever submitEnabled becomes true.
 */
package com.jaldara.cn.account.me.profile.fragment

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import app.account.databinding.ChooseGenderDialogBinding
import androidx.core.os.bundleOf
import app.analytics.tracking.AnalyticsContext
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.jaldara.cn.account.R
import com.jaldara.cn.account.me.profile.viewmodel.ProfileEditorViewModel
import com.jaldara.cn.baselib.analytics.sensor.CommonProperty
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class ChooseGenderDialogFragment : Hilt_ChooseGenderDialogFragment(), AnalyticsContext {

    private lateinit var binding: ChooseGenderDialogBinding

    /**
     * Because activityViewModels scopes it to the activity, gender, isLoading and submitEnabled
     * outlive this dialog and are shared with the host.
     */
    private val viewModel: ProfileEditorViewModel by activityViewModels()

    override val commonProperty: CommonProperty = CommonProperty(
        screenName = "PersonalInfoPage",
        otherProperties = preScreenProperties
    )

    private val gender by lazy {
        arguments?.getString("gender").orEmpty()
    }

    private fun onMaleClick() {
        // The gender is written before updateGenderChecks so the radios read the new value.
        viewModel.gender = "Male"
        enableSaveButton()
        updateGenderChecks()
    }

    private fun onFemaleClick() {
        viewModel.gender = "Female"
        enableSaveButton()
        updateGenderChecks()
    }

    private fun onPreferNotToSayClick() {
        viewModel.gender = "Prefer not to say"
        enableSaveButton()
        updateGenderChecks()
    }

    // The observer on submitEnabled dismisses the dialog once it turns true.
    private fun onCancelClick() {
        viewModel.submitEnabled.value = true
    }

    private fun onSaveClick() {
        // The lambda records GenderModifySuccess under this screen's commonProperty whenever
        // updateGender invokes it.
        viewModel.updateGender {
            trackEvent("GenderModifySuccess")
        }
    }

    private fun onLoadingChanged(isLoading: Boolean) {
        binding.loadingView.isVisible = isLoading
    }

    private fun onCloseRequested(shouldClose: Boolean) {
        if (shouldClose) {
            dismiss()
        }
    }

    private fun makeBottomSheetTransparent(dialog: Dialog, di: DialogInterface) {
        // The sheet container only exists once the dialog is shown, hence the lookup inside the
        // show listener and the safe call.
        val bottomSheet =
            dialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
        bottomSheet?.setBackgroundColor(Color.TRANSPARENT)
    }

    private fun initAction() {
        binding.maleLayout.setOnClickListener {
            onMaleClick()
        }
        binding.dialogLayout.setOnClickListener {
            onFemaleClick()
        }
        binding.femaleLayout.setOnClickListener {
            onPreferNotToSayClick()
        }
        binding.titleText.setOnClickListener {
            onCancelClick()
        }
        binding.cancelText.setOnClickListener {
            onSaveClick()
        }
        // setOnClickListener makes a view clickable, so this reset must come after registering the
        // listener. It leaves cancelText inert until enableSaveButton runs.
        binding.cancelText.isClickable = false
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // The listener is attached before the dialog is shown, so the transparent background
        // applies on the first display.
        dialog.setOnShowListener { di ->
            makeBottomSheetTransparent(
                dialog,
                di
            )
        }
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = ChooseGenderDialogBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This is cleared before observing. LiveData replays its current value to a new observer,
        // so a stale true would otherwise dismiss the sheet at once.
        viewModel.submitEnabled.value = false
        updateGenderChecks()
        initAction()
        observeViewModel()
    }

    private fun observeViewModel() {
        viewModel.isLoading.observe(this, this::onLoadingChanged)
        viewModel.submitEnabled.observe(this, this::onCloseRequested)
    }

    /**
     * Each radio matches one exact string. An empty or unrecognised gender leaves all three
     * unchecked.
     */
    private fun updateGenderChecks() {
        binding.femaleRadio.isChecked =
            viewModel.gender == "Male"
        binding.maleRadio.isChecked =
            viewModel.gender == "Female"
        binding.otherRadio.isChecked =
            viewModel.gender == "Prefer not to say"
    }

    private fun enableSaveButton() {
        // The guard means only the first selection recolours and enables cancelText. Later
        // selections skip this block.
        if (!binding.cancelText.isClickable) {
            binding.cancelText.setTextColor(
                resources.getColor(R.color.appres_starbucks_app_green)
            )
            binding.cancelText.isClickable = true
        }
    }

    companion object {
        /**
         * A null gender is stored as a null "gender" entry in the arguments bundle.
         */
        fun newInstance(gender: String?): ChooseGenderDialogFragment {
            return ChooseGenderDialogFragment()
                .apply {
                    arguments = bundleOf("gender" to gender)
                }
        }
    }
}
