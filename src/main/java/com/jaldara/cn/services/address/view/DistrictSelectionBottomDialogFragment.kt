/*
 * Shows a bottom sheet with three wheel pickers for province, city and district, fed by a
 * DistrictViewModel whose three LiveData streams each redraw one wheel. Every wheel has a prompt
 * row at position 0, so each index passed between a wheel and the view model is shifted by
 * itemOffset. Turning the province wheel asks the view model for that province's cities, and
 * turning the city wheel asks for districts using the remembered provinceIndex. On confirm, if all
 * three wheels hold real items, the chosen District objects go to the callback from newInstance.
 * Otherwise a hint for the first unfilled level fades in and fades out two seconds later.
 */
package com.jaldara.cn.services.address.view

import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.jaldara.cn.baselib.base.BaseBottomSheetDialogFragment
import com.jaldara.cn.services.R
import com.jaldara.cn.services.address.model.District
import com.weigan.loopview.LoopView
import address.district.viewmodel.DistrictViewModel
import app.address.binding.DistrictSelectionBottomDialogBinding
import app.picker.clearSelection
import app.progressoverlay.ProgressOverlay
import app.util3.DimensionUtils

@SuppressWarnings("ktlint")
class DistrictSelectionBottomDialogFragment : BaseBottomSheetDialogFragment(), ProgressOverlay {
    /**
     * Assigned in onActivityCreated before any listener or observer is set up, so every use of it
     * comes after initialisation.
     */
    private lateinit var viewModel: DistrictViewModel
    private lateinit var binding: DistrictSelectionBottomDialogBinding
    /**
     * Built in onCreateView, which runs before onActivityCreated binds the confirm button, so
     * showHintAndStartTimer always finds it set.
     */
    private lateinit var toastTimer: CountDownTimer
    /**
     * True from the moment the hint is shown until the timer's onFinish hides it again.
     */
    private var toastShown = false

    /**
     * These three default ids are set only by newInstance and are handed unchanged to
     * fetchDistrictList.
     */
    private var provinceId: String? = null
    private var cityId: String? = null
    private var districtId: String? = null

    private lateinit var defaultItemString: String

    private val itemOffset = 1 // loopview 第一个显示的值为分界线，第二个的下标才开始从0

    /**
     * Index into the province data list, without the wheel offset. It is updated both by province
     * emissions and by the province wheel listener, and stays -1 until one of them runs.
     */
    private var provinceIndex: Int = -1

    /**
     * A no-op until newInstance replaces it.
     */
    private var selectCallback: ((province: District?, city: District?, district: District?, dialog: DialogFragment) -> Unit) =
        { _, _, _, _ -> }

    companion object {
        /**
         * Companion fields are shared by every instance, so each newInstance call overwrites
         * districts and addressType for all of them.
         */
        var districts: List<String>? = null
        var defaultCity: String? = null
        /** The type of the address being edited; DistrictViewModel filters e-commerce areas by it. */
        var addressType: String? = null

        fun newInstance(
            selectCallBack: ((province: District?, city: District?, district: District?, dialog: DialogFragment) -> Unit),
            defaultProvince: String?,
            defaultCity: String?,
            defaultDistrict: String?,
            type: String?,
            dist: List<String>?
        ): DistrictSelectionBottomDialogFragment {
            val patchFragment = DistrictSelectionBottomDialogFragment()
            patchFragment.selectCallback = selectCallBack
            patchFragment.provinceId = defaultProvince
            patchFragment.cityId = defaultCity
            patchFragment.districtId = defaultDistrict
            // The shared field of the companion object, read by DistrictViewModel.
            addressType = type
            districts = dist
            return patchFragment
        }
    }

    /**
     * 375 dp is converted to pixels on each read.
     */
    override val bottomSheetHeight: Int get() {
        return DimensionUtils.dpToPx(375)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        configureDialog()
        // Read here because buildLoopItems needs the prompt text before the first LiveData
        // emission redraws a wheel.
        defaultItemString = getString(R.string.select_district)
        createToastTimer()

        binding = DistrictSelectionBottomDialogBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    override fun getTheme(): Int {
        return R.style.TransparentBottomSheetDialogTheme
    }

    private fun configureDialog() {
        dialog?.apply {
            setCanceledOnTouchOutside(true)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // A recreated instance has neither the callback nor the default ids, so it is closed.
        if (savedInstanceState != null) {
            dismissAllowingStateLoss()
            return
        }
        // ViewModelProvider(this) scopes the view model to this fragment rather than to its
        // activity.
        viewModel =
            ViewModelProvider(this).get(DistrictViewModel::class.java)

        // Observers and listeners are wired before fetchDistrictList, so its results are drawn
        // into wheels that are already set up.
        observeViewModel()
        bindListeners()
        loadDistrictData()
    }

    private fun observeViewModel() {
        observeProvinceItems()
        observeCityItems()
        observeDistrictItems()
    }

    private fun observeProvinceItems() {
        // Besides redrawing the wheel, this keeps provinceIndex in line with the view model's
        // selection, so the city listener uses the right province.
        viewModel.getProvinces().observe(
            viewLifecycleOwner,
            Observer { loopViewItem ->
                provinceIndex = loopViewItem.selectedPosition
                updateLoopView(binding.provinceLoopView, loopViewItem)
            }
        )
    }

    private fun observeCityItems() {
        viewModel.getCities().observe(
            viewLifecycleOwner,
            Observer { loopViewItem ->
                updateLoopView(binding.cityLoopView, loopViewItem)
            }
        )
    }

    private fun observeDistrictItems() {
        viewModel.getDistricts().observe(
            viewLifecycleOwner,
            Observer { loopViewItem ->
                updateLoopView(binding.districtLoopView, loopViewItem)
            }
        )
    }

    private fun updateLoopView(loopView: com.weigan.loopview.LoopView, loopViewItem: DistrictViewModel.LoopViewItem) {
        // Shows the wheel if the layout hid it.
        if (loopView.visibility == View.GONE) {
            loopView.visibility = View.VISIBLE
        }
        Log.d("devlog", "updateLoopViewItems, ${loopViewItem.selectedPosition}, ${loopViewItem.itemList}")
        loopView.setItems(buildLoopItems(loopViewItem.itemList))
        loopView.clearSelection()
        // The view model position is shifted past the prompt row. For example, selectedPosition 3
        // lands on wheel row 4, and -1 lands on the prompt at row 0.
        loopView.setCurrentPosition(loopViewItem.selectedPosition + itemOffset)
    }

    private fun bindListeners() {
        setCancelListener()
        setConfirmListener()
        setLoopListeners()
    }

    private fun setLoopListeners() {
        // Wheel row 5 becomes data index 4. Picking the prompt row gives -1.
        binding.provinceLoopView.setListener { index ->
            viewModel.updateCitySelection(index - itemOffset)
            provinceIndex = index - itemOffset
        }

        // The city wheel alone does not identify the district list, so the stored province index
        // is passed with it.
        binding.cityLoopView.setListener { index ->
            viewModel.updateDistrictSelection(provinceIndex, index - itemOffset)
        }
    }

    private fun loadDistrictData() {
        viewModel.fetchDistrictList(provinceId, cityId, districtId)
    }

    private fun createToastTimer() {
        // The tick interval equals the total time, so only onFinish matters: it hides the hint
        // 2000 ms after start.
        toastTimer = object : CountDownTimer(2000, 2000) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                fadeOutHint()
                toastShown = false
            }
        }
    }

    // The first item is a placeholder prompt, the real items follow it
    private fun buildLoopItems(data: List<String>): List<String> {
        val dataItem = mutableListOf<String>()
        dataItem.add(defaultItemString)
        dataItem.addAll(data)
        return dataItem
    }

    private fun hasValidSelection(): Boolean {
        // Row 0 of each wheel is the prompt, so only positions above 0 count as a real choice.
        return binding.provinceLoopView.selectedItem > 0 &&
                binding.cityLoopView.selectedItem > 0 &&
                binding.districtLoopView.selectedItem > 0
    }

    private fun setConfirmListener() {
        binding.confirmButton.setOnClickListener {
            if (hasValidSelection()) {
                // Wheel rows are turned back into data indices. The view model resolves them to
                // District objects and calls the lambda, which passes the fragment on with them.
                viewModel.selectDistrict(
                    binding.provinceLoopView.selectedItem - itemOffset,
                    binding.cityLoopView.selectedItem - itemOffset,
                    binding.districtLoopView.selectedItem - itemOffset
                ) { province: District?, city: District?, district: District? ->
                    selectCallback.invoke(
                        province, city, district, this@DistrictSelectionBottomDialogFragment
                    )
                }
            } else {
                showHintAndStartTimer()
            }
        }
    }

    private fun showHintAndStartTimer() {
        val level = getCurrentLevelLabel()
        // Compares against the same localized labels returned by getCurrentLevelLabel. An empty
        // label matches no branch and leaves the text unchanged.
        when (level) {
            getString(R.string.province) -> {
                binding.toastText.text = getString(R.string.select_province)
            }
            getString(R.string.city) -> {
                binding.toastText.text = getString(R.string.select_city)
            }
            getString(R.string.district) -> {
                binding.toastText.text = getString(R.string.select_district_or_county)
            }
        }

        // On the first click the timer simply starts. On a repeated click it is cancelled and
        // restarted, so the hint stays visible for two seconds after the latest click.
        if (!toastShown) {
            showHintView()
            toastShown = true
            toastTimer.start()
        } else {
            toastTimer.cancel()
            showHintView()
            toastTimer.start()
        }

        binding.cityLoopView
    }

    private fun getCurrentLevelLabel(): String {
        return when {
            // Checked from top to bottom, so with several wheels still on their prompt, the
            // province level is the one reported.
            binding.provinceLoopView.selectedItem == 0 -> {
                getString(R.string.province)
            }
            binding.cityLoopView.selectedItem == 0 -> {
                getString(R.string.city)
            }
            binding.districtLoopView.selectedItem == 0 -> {
                getString(R.string.district)
            }
            else -> {
                ""
            }
        }
    }

    private fun showHintView() {
        // Alpha is reset to 0 so every call fades the hint in from fully transparent over 500 ms.
        binding.toastText.alpha = 0.0F

        binding.toastText.clearAnimation()
        binding.toastText.visibility = View.VISIBLE
        binding.toastText.animate()
            .alpha(1.0f)
            .setDuration(500)
    }

    private fun fadeOutHint() {
        // The hint is set to GONE only in the end action, after the 500 ms fade has finished.
        binding.toastText.animate()
            .alpha(0.0f)
            .setDuration(500)
            .withEndAction { binding.toastText.visibility = View.GONE }
    }

    private fun setCancelListener() {
        binding.closeIcon.setOnClickListener {
            // Closes the sheet without calling selectCallback.
            dismissAllowingStateLoss()
        }
    }
}
