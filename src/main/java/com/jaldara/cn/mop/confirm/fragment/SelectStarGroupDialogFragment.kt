/*
 * Shows a bottom sheet where the user picks star options to apply to a pickup group order, and
 * keeps it in step with the shared apply response held in PickupCouponState. Tapping a star option
 * rebuilds the full list of used stars and sends it through the activity-scoped view model. On
 * success the response is stored in PickupCouponState, and the listener registered here reloads
 * the adapter and the savings summary. The binding is assigned in onCreateView, the listener is
 * added in onViewCreated and removed in onDestroy, and the listener ignores updates that arrive
 * before the binding exists.
 */
package com.jaldara.cn.mop.confirm.fragment

import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import com.google.android.material.R as MaterialR
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.jaldara.cn.baselib.network.data.DataException
import com.jaldara.cn.mop.R
import com.jaldara.cn.mop.common.entry.PickupApplyResponse
import com.jaldara.cn.mop.common.entry.PickupUsedStarOption
import com.jaldara.cn.mop.confirm.vm.PickupGroupConfirmOrderViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.mop.confirm.errors.PickupApi
import app.mop.pickup.PickupCouponState
import app.ui.ext.throttledClick
import app.mop.common.format.PriceFormatter
import app.ordernotes.tableware.PickupStarAdapter
import app.pickup.databinding.CouponDialogBaseBinding
import app.progressoverlay.ProgressOverlay
import app.shoppingbag.viewmodel.PopupDialog
import app.core.util.getLocalizedString
import app.core.util.getLocalizedStringWithArgs
import app.core.util.intOrZero

@AndroidEntryPoint
class SelectStarGroupDialogFragment : Hilt_SelectStarGroupDialogFragment(), ProgressOverlay {

    /**
     * Scoped to the host activity, so apply requests are built from the same order state the
     * confirm screen uses.
     */
    private val viewModel: PickupGroupConfirmOrderViewModel by activityViewModels()
    private lateinit var binding: CouponDialogBaseBinding
    lateinit var recyclerAdapter: PickupApi

    companion object {
        fun newInstance() = SelectStarGroupDialogFragment()
    }

    private val applyResponseListener = object : PickupCouponState.PickupResponseListener {
        override fun onResponseUpdated(response: PickupApplyResponse?, isActive: Boolean) {
            // Guards against updates delivered before onCreateView has assigned the binding, which
            // both the adapter's view and updateStarInfo need.
            if (!::binding.isInitialized) {
                return
            }
            // A null response or null option list leaves the current rows as they are, but the
            // summary is still refreshed below.
            response?.starOptions?.let { options ->
                starAdapter.setData(options)
            }
            updateStarInfo()
        }
    }

    /**
     * Built on first access in initViews from whatever options the shared state holds at that
     * moment, or an empty list if no response exists yet; later changes arrive through setData
     * from the listener.
     */
    private val starAdapter by lazy {
        val options = PickupCouponState.applyResponse?.starOptions ?: emptyList()
        PickupStarAdapter(options, ::selectedStar)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate<CouponDialogBaseBinding>(
            inflater,
            R.layout.fragment_select_star,
            container,
            false
        )
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Both bottom sheet steps look up the Material sheet container in the dialog window and do
        // nothing if it cannot be found.
        clearBottomSheetBackground()
        setupBottomSheet()
        initViews()
    }

    override fun onDestroy() {
        super.onDestroy()
        PickupCouponState.removeListener(applyResponseListener)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        disposables.f()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        PickupCouponState.addListener(applyResponseListener)

    }

    private fun getBottomSheetBehavior(): BottomSheetBehavior<ViewGroup>? {
        // Null when there is no dialog, no window, or no view with the Material bottom sheet id.
        return dialog?.window
            ?.findViewById<ViewGroup?>(MaterialR.id.design_bottom_sheet)
            ?.let { BottomSheetBehavior.from(it) }
    }

    private fun setupBottomSheet() {
        val bottomSheetBehavior = getBottomSheetBehavior() ?: return
        bottomSheetBehavior.p0(BottomSheetBehavior.STATE_EXPANDED)
        bottomSheetBehavior.M(object: BottomSheetBehavior.BottomSheetCallback(){
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                    bottomSheetBehavior.p0(BottomSheetBehavior.STATE_EXPANDED)
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // do nothing
            }

        })

    }

    private fun initViews() {

        // Close and apply both just dismiss, because each star choice is submitted as soon as it
        // is tapped; the state-loss variant avoids an exception if state was already saved.
        binding.ivClose.throttledClick {
            dismissAllowingStateLoss()
        }

        binding.tvApply.throttledClick {
            dismissAllowingStateLoss()
        }

        updateStarInfo()

        with (binding.recyclerView) {
            adapter = starAdapter
        }

        binding.tvResetStars.throttledClick {
            // An empty list submits a request with no used stars, and it also skips the
            // selectedIndex update in submitPickupApply.
            submitPickupApply(ArrayList())
        }

    }

    /**
     * Does nothing when there is no response or no star info, so the views keep their previous
     * state.
     */
    private fun updateStarInfo() {
        PickupCouponState.applyResponse?.let {
            it.bffStarAndCouponInfo?.starInfo?.let {
                // The count, the saving and the enabled reset button show only for a positive used
                // count; otherwise all of them are hidden or disabled.
                if (it.usedStarNum.intOrZero() > 0) {
                    binding.tvResetStars.isEnabled = true
                    binding.tvUseNum.visibility = View.VISIBLE
                    binding.tvUseNum.text = getLocalizedStringWithArgs(
                        R.string.mop_select_star_use_num,
                        it.usedStarNum.intOrZero()
                    )

                    binding.tvSaveValue.visibility = View.VISIBLE
                    // The saving text changes only when the formatter returns a value; otherwise
                    // the view is visible but keeps its old text.
                    PriceFormatter.formatYuanInteger(it.starDiscountAmount.intOrZero())?.let {
                        binding.tvSaveValue.text = getLocalizedStringWithArgs(
                            R.string.mop_select_star_save_value,
                            it
                        )
                    }
                } else {
                    binding.tvResetStars.isEnabled = false
                    binding.tvUseNum.visibility = View.GONE
                    binding.tvSaveValue.visibility = View.GONE
                }
            }
        }
    }

    // make the bottom sheet container transparent
    private fun clearBottomSheetBackground() = dialog?.window?.findViewById<ViewGroup?>(MaterialR.id.design_bottom_sheet)?.setBackgroundColor(
        Color.TRANSPARENT)

    /**
     * Sends the full selection, not a delta. For example, with options (unit 10, qty 2) and (unit
     * 20, qty 0) and a tap giving (30.0f, 1), the request carries [(10, 2), (30, 1)]; toInt
     * truncates the count toward zero.
     */
    private fun selectedStar(appCount: Float, appStar: Int) {
        val restOptions = ArrayList<PickupUsedStarOption>()
        PickupCouponState.applyResponse?.starOptions?.forEach { option ->
            if ((option.usedQty ?: 0) > 0) {
                restOptions.add(PickupUsedStarOption(option.starUnit, option.usedQty))
            }
        }
        restOptions.add(PickupUsedStarOption(appCount.toInt(), appStar))

        submitPickupApply(restOptions)
    }

    private fun submitPickupApply(usedStarOptions: List<PickupUsedStarOption>) {

        val request = viewModel.buildApplyRequest(usedStarOptions = usedStarOptions)

        viewModel.applyPickupRequest(request = request, onSuccess = { response ->

            if (usedStarOptions.isNotEmpty()) {
                // Only a non-empty selection sets the shared index to 1; a reset leaves it
                // unchanged.
                PickupCouponState.selectedIndex = 1
            }

            PickupCouponState.updateResponse(response)
        }, onError = { t ->
            showMessageDialog(if (t is DataException) {
                t.message ?: getLocalizedString(R.string.err_general)
            } else {
                getLocalizedString(R.string.err_general)
            })
        })
    }

    private fun showMessageDialog(message: String?) {
        // Returns without showing anything once the fragment is detached from its activity.
        val dialog = PopupDialog(activity ?: return)
        dialog.setTitle(message)
        dialog.setNegativeText(getLocalizedString(R.string.Got_it_2))
        dialog.setTitleGravity(Gravity.START)
        dialog.show()
    }

    /**
     * All overlay calls delegate to the shared helper and pass this fragment as the owner.
     */
    override fun isProgressOverlayShowing(fragment: Fragment): Boolean =
        ProgressOverlay.ProgressOverlayHelper2.isChildOverlayShowing(this, fragment)

    override fun showProgressOverlay(activity: FragmentActivity) =
        ProgressOverlay.ProgressOverlayHelper2.showActivityOverlay(this, activity)
    override fun isProgressOverlayShowing(activity: FragmentActivity): Boolean =
        ProgressOverlay.ProgressOverlayHelper2.isActivityOverlayShowing(this, activity)
    override fun dismissProgressOverlay(activity: FragmentActivity) =
        ProgressOverlay.ProgressOverlayHelper2.dismissActivityOverlay(this, activity)
}
