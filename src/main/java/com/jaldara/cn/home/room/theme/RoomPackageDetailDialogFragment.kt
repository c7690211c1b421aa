/*
 * Shows a package's details in a dialog anchored to the bottom of the screen, driven by a
 * parcelable argument and a boolean flag that newInstance packs into the fragment's arguments.
 * onCreateView copies that argument into the view model before it builds the data binding, and
 * onViewCreated then reads it to load the detail image, fetch costs when required, and log a view
 * event. The confirm button logs one of two click events, dismisses the dialog, records a
 * pre-screen property with a button label, and finally runs onSelectClickListener.
 */
package com.jaldara.cn.home.room.theme

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.viewModels
import app.util2.toBooleanOrFalse
import app.util3.DimensionUtils
import app.util3.onNoDoubleClick
import app.home.databinding.RoomPackageDetailBinding3
import app.moment.analytics.RoomThemeTracker2
import ui.extensions.loadImage
import com.jaldara.cn.baselib.analytics.sensor.CommonProperty
import com.jaldara.cn.home.R

class RoomPackageDetailDialogFragment: Hilt_RoomPackageDetailDialogFragment() {

    lateinit var binding: RoomPackageDetailBinding3
    /**
     * Defaults to a no-op and runs only from the confirm button, after the dialog has been
     * dismissed, so callers assign it between newInstance and showing the dialog.
     */
    var onSelectClickListener: () -> Unit = {}
    val viewModel: RoomPackageDetailViewModel by viewModels()
    override val commonProperty: CommonProperty
        get() = CommonProperty("1971ProdDetailPage")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Costs are fetched only when the argument says the dialog was opened from reservation
        // detail; if the arguments are null, nothing is fetched.
        if (viewModel.arguments?.fromReservationDetail == true) {
            viewModel.fetchCosts()
        }

        binding.ivActivityDetail.loadImage(viewModel.arguments?.selectedPackage?.packageDetailPic)

        binding.ivClose.onNoDoubleClick {
            dismiss()
        }

        binding.tvConfirm.onNoDoubleClick {
            if (viewModel.arguments?.selectedPackage?.isCipActivity().toBooleanOrFalse()) {
                RoomThemeTracker2.trackProdClick(this, selectedData)
            } else {
                RoomThemeTracker2.trackSelectStoreClick(this, selectedData)
            }
            dismiss()
            // dismiss() has already set the property without a button name; this second call
            // follows it with the label taken from buttonName.
            setPreScreenProperty("1971ProdDetailPage", buttonName = buttonName)
            onSelectClickListener()
        }
        binding.tvGotIt.onNoDoubleClick {
            dismiss()
        }
        RoomThemeTracker2.trackProdDetailView(this, selectedData)

    }

    /**
     * Computed once; Kotlin's map plus lets saExpo values replace saBase values under the same
     * key, and a null package or map contributes an empty map.
     */
    private val selectedData: Map<String, Any> by lazy {
        val package1 = viewModel.arguments?.selectedPackage
        ((package1?.saBase.orEmpty()) + (package1?.saExpo.orEmpty()))
    }

    /**
     * Picks one of two fixed labels, depending on whether the package is a room reservation.
     */
    private val buttonName: String by lazy {
        if (viewModel.arguments?.selectedPackage?.isRoomReservation().toBooleanOrFalse()) "去预订" else "去报名"
    }

    override fun getTheme(): Int = R.style.TransparentBottomSheetDialogTheme

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // This must run before the binding receives the view model, because onViewCreated and the
        // bound layout both read viewModel.arguments.
        viewModel.arguments = arguments?.getParcelable(PACKAGE_ARGUMENTS)
        binding = RoomPackageDetailBinding3.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.loading = isShowCipFreeType
        binding.viewModel = viewModel
        return binding.root
    }

    override fun dismiss() {
        super.dismiss()
        setPreScreenProperty("1971ProdDetailPage")
    }

    override fun onStart() {
        super.onStart()
        // Without a dialog window there is nothing to position, so the method returns early.
        val window = dialog?.window ?: return
        val params = window.attributes
        params.gravity = Gravity.BOTTOM
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        window.attributes = params
        // Attributes are read again after the gravity and width are assigned, and the dim is then
        // set to WINDOW_ALPHA, 0.4.
        val dimParams = window.attributes
        dimParams?.dimAmount = WINDOW_ALPHA
        window.attributes = dimParams
        window.setWindowAnimations(R.style.Animation_Design_BottomSheetDialog)
    }

    // Screen height minus the top margin of the dialog
    override val bottomSheetHeight: Int get() {
        // For example, a 2000px screen with 18dp equal to 54px at density 3 gives a height of
        // 1946px.
        return DimensionUtils.getScreenHeight() - DimensionUtils.dpToPx(DIALOG_MARGIN_TOP)
    }

    /**
     * Bundle.getBoolean returns false when the key is absent.
     */
    private val isShowCipFreeType: Boolean by lazy { arguments?.getBoolean(SHOW_CIP_FREE_TYPE).toBooleanOrFalse() }

    companion object {
        const val TAG = "RoomPackageDetailDialogFragment"
        const val DIALOG_MARGIN_TOP = 18
        const val WINDOW_ALPHA = 0.4f
        const val PACKAGE_ARGUMENTS = "package_arguments"
        const val SHOW_CIP_FREE_TYPE = "show_cip_free_type"
        fun newInstance(
            data: RoomPackageDetailViewModel.Argument,
            showCipFreeType: Boolean = false
        ): RoomPackageDetailDialogFragment {
            val bundle = Bundle().apply {
                putParcelable(PACKAGE_ARGUMENTS, data)
                putBoolean(SHOW_CIP_FREE_TYPE, showCipFreeType)
            }
            return RoomPackageDetailDialogFragment().apply { arguments = bundle }
        }
    }
}
