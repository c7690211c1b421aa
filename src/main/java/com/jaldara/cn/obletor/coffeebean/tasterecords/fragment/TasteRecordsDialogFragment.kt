/*
 * Shows a full-screen bottom-sheet dialog where the user picks a taste type and rates taste
 * species for a coffee bean, then submits the record. A fragment-scoped TasteRecordViewModel holds
 * the editable state. The two adapters push user choices into it through callbacks, and its
 * LiveData streams feed the lists back. The activity-scoped CoffeeBeanDetailViewModel supplies the
 * bean id and name for analytics and is asked to reload records after a successful save. A record
 * passed to newInstance is loaded into the view model in onViewCreated, after the observers are
 * attached.
 */
package com.jaldara.cn.obletor.coffeebean.tasterecords.fragment

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.R as MaterialR
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.jaldara.cn.obletor.R
import com.jaldara.cn.obletor.coffeebean.data.model.TasteRecord
import com.jaldara.cn.obletor.coffeebean.data.model.tasteName
import com.jaldara.cn.obletor.coffeebean.detail.CoffeeBeanDetailViewModel
import com.jaldara.cn.obletor.coffeebean.tasterecords.layoutmanager.CenterLayoutManager
import com.jaldara.cn.obletor.coffeebean.tasterecords.viewmodel.TasteRecordViewModel
import app.starbucks.taste.adapter.TasteSpeciesAdapter
import app.starbucks.taste.adapter.TasteTypeAdapter
import app.obletor.databinding.TastingRecordsDialogBinding
import app.util3.DimensionUtils
import app.analytics.tracking.AnalyticsContext
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TasteRecordsDialogFragment : Hilt_TasteRecordsDialogFragment(), AnalyticsContext {
    /**
     * Scoped to this dialog, so the editing state is dropped when the fragment is destroyed.
     */
    private val tasteRecordViewModelLazy: TasteRecordViewModel by viewModels()
    /**
     * Shared with the host activity, so it outlives the dialog and can still reload records after
     * dismiss().
     */
    private val coffeeBeanDetailViewModelLazy: CoffeeBeanDetailViewModel by activityViewModels()
    lateinit var binding: TastingRecordsDialogBinding
    val tasteTypeAdapter = TasteTypeAdapter()
    val tasteRecordAdapter = TasteSpeciesAdapter()
    /**
     * Set only by newInstance; its beanSku is reused after a successful save to reload the bean's
     * records.
     */
    var tasteRecord: TasteRecord? = null

    companion object {
        fun newInstance(record: TasteRecord?, beanSku: String?) =
            TasteRecordsDialogFragment().apply {
                // Writes the SKU onto the caller's record object itself; with a null record the
                // SKU is not kept, and the later reload receives null.
                record?.beanSku = beanSku
                tasteRecord = record
            }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // The sheet's container view exists only once the dialog is shown, so the behavior is
            // configured here.
            setOnShowListener {
                (findViewById<FrameLayout>(MaterialR.id.design_bottom_sheet))?.let {
                    BottomSheetBehavior.from(it).run {
                        state = 3
                        // With dragging off and isCancelable false, the cancel button or a
                        // successful save are the only ways to close the sheet.
                        isDraggable = false
                        it.setBackgroundColor(Color.TRANSPARENT)
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = TastingRecordsDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Views and adapters are set up first, then observers, and only then is any existing
        // record loaded into the view model.
        initView()
        initObserver()
        tasteRecord?.let { tasteRecordViewModelLazy.loadRecord(it) }

        // If the bean detail has not loaded yet, empty strings are sent for id and name.
        val beanId =
            coffeeBeanDetailViewModelLazy.coffeeBeanDetail.value?.productId ?: ""
        val beanName =
            coffeeBeanDetailViewModelLazy.coffeeBeanDetail.value?.name ?: ""
        trackEvent(
            "Bean_TastePopup_Expo", preScreenProperties + mapOf(
                "screen_name" to "BeanDetailPage",
                "bean_id" to beanId,
                "bean_name" to beanName,
            )
        )

    }

    fun initObserver() {
        tasteRecordViewModelLazy.tasteTypes.observe(viewLifecycleOwner) { tasteTypeList ->
            tasteTypeAdapter.data = tasteTypeList

            // Scroll the taste type list to the selected entry
            val selectedPosition =
                tasteTypeList.indexOfFirst { it.isSelected }

            binding.historyList.smoothScrollToPosition(selectedPosition)
        }

        tasteRecordViewModelLazy.speciesItems.observe(viewLifecycleOwner) { speciesItems ->
            tasteRecordAdapter.data = speciesItems
        }

        tasteRecordViewModelLazy.uiState.observe(viewLifecycleOwner) { state ->
            when (state) {
                is TasteRecordViewModel.UiState.Loading -> {
                    binding.loadingView.visibility = View.VISIBLE
                }
                is TasteRecordViewModel.UiState.Success -> {
                    // The spinner is hidden, a toast is shown and the dialog is closed before the
                    // refresh is requested. That call still works after dismiss because the view
                    // model belongs to the activity.
                    binding.loadingView.visibility = View.GONE
                    Toast.makeText(
                        context,
                        getString(R.string.obletor_taste_record_add_success),
                        Toast.LENGTH_SHORT
                    ).show()
                    dismiss()
                    coffeeBeanDetailViewModelLazy?.loadTasteRecord(tasteRecord?.beanSku)
                }
                is TasteRecordViewModel.UiState.Error -> {
                    // On error the dialog stays open, so the user can press confirm again.
                    binding.loadingView.visibility = View.GONE
                    Toast.makeText(
                        context,
                        getString(R.string.obletor_taste_record_add_error),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    fun initView() {
        isCancelable = false
        // The content is sized to the full screen in pixels, with a 50-pixel top margin, because
        // setMargins takes pixels, not dp.
        binding.contentLayout.layoutParams =
            FrameLayout.LayoutParams(
                DimensionUtils.app.getScreenWidth(),
                DimensionUtils.app.getScreenHeight()
            ).also { it.setMargins(0, 50, 0, 0) }
        binding.historyList.apply {
            layoutManager = CenterLayoutManager(this@TasteRecordsDialogFragment.requireContext(), LinearLayoutManager.HORIZONTAL, false)
            // A selection goes to the view model, which re-emits tasteTypes; the observer then
            // resets this adapter's data and scrolls to the selected entry.
            tasteTypeAdapter.selectTasteTypeCallback = { tasteTypeList ->
                tasteRecordViewModelLazy.postTasteTypes(tasteTypeList)
            }
            adapter = tasteTypeAdapter
        }

        binding.recordsList.apply {

            // Each rating change is stored in the view model, which re-emits speciesItems back
            // into this adapter.
            tasteRecordAdapter.coffeeBeanCLickCallback = { speciesItem, value ->
                tasteRecordViewModelLazy.updateSpeciesValue(speciesItem, value)
            }

            adapter = tasteRecordAdapter
        }

        binding.cancelText.setOnClickListener {
            trackButtonClick("取消")
            this.dismiss()
        }
        binding.confirmText.setOnClickListener {
            // The save result arrives later through the uiState observer. The click is tracked
            // right after the save starts, so the event reports the selection at that moment.
            tasteRecordViewModelLazy.addTasteRecord()

            trackButtonClick("确认")
        }
    }

    /**
     * Builds the click event from bean info and the current type and species. Because apply binds
     * to the mutable map before the plus, button_name is added there only when non-null. Map plus
     * lets these keys override same-named keys in preScreenProperties.
     */
    private fun trackButtonClick(buttonName: String?) {
        val beanId =
            coffeeBeanDetailViewModelLazy.coffeeBeanDetail.value?.productId ?: ""
        val beanName =
            coffeeBeanDetailViewModelLazy.coffeeBeanDetail.value?.name ?: ""
        val type = tasteRecordViewModelLazy.currentTasteType()
        trackEvent("Bean_TastePopup_Click", preScreenProperties + mutableMapOf(
            "screen_name" to "BeanDetailPage",
            "bean_id" to beanId,
            "bean_name" to beanName,
            "taste_species" to tasteRecordViewModelLazy.currentSpecies().toEventString(),
            "taste_type" to (type.tasteName(requireContext()))
        ).apply {
            if(buttonName != null) {
                this["button_name"] = buttonName
            }
        }
       )
    }
}
