/*
 * Shows a bottom sheet where the user picks how many stars to redeem on a pickup order, and sends
 * each change to the order review request. onCreateView inflates the binding. onActivityCreated
 * then clears the sheet background, pins the sheet expanded and wires clicks and observers. Every
 * stepper change rebuilds the full list of used star options and sends it with ADD_STARS. Reset
 * sends REDUCE_STARS instead. Both view models are scoped to the activity, so the order state and
 * the star data it publishes are shared with the host. The starInfo and starOptions values from
 * redeemViewModel drive the summary labels and the adapter rows.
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
import androidx.fragment.app.activityViewModels
import app.mop.common.format.PriceFormatter
import app.mop.confirm.errors.MopDataManager as PickupApi
import app.mop.order.mapper.toStarOptions
import app.drarovan.ext.setOnSingleClickListener as setOnThrottleClick
import app.ordernotes.tableware.PickupStarAdapter
import app.pickup.databinding.CouponDialogBaseBinding
import app.progressoverlay.ProgressOverlay
import app.shoppingbag.viewmodel.PopupDialog
import app.util2.getLocalizedString
import app.util2.getLocalizedStringWithArgs
import app.util2.intOrZero
import com.jaldara.cn.baselib.base.BaseBottomSheetDialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.jaldara.cn.baselib.network.data.DataException
import com.jaldara.cn.drarovan.confirm.entry.request.OrderReviewBaseRequest
import com.jaldara.cn.drarovan.confirm.entry.request.UsedStarOption
import com.jaldara.cn.drarovan.confirm.entry.response.StarInfo
import com.jaldara.cn.mop.R
import com.jaldara.cn.mop.confirm.vm.PickupOrderStarRedeemViewModel
import com.jaldara.cn.mop.confirm.vm.PickupOrderViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * description:
 * 使用星星
 */
@AndroidEntryPoint
@NBSInstrumented
class SelectStarDialogFragment : BaseBottomSheetDialogFragment(), ProgressOverlay {
    lateinit var optionsBinding: PickupApi
    lateinit var binding: CouponDialogBaseBinding
    /**
     * Scoped to the activity, so reviewOrder here updates the same order state the host screen
     * reads.
     */
    val pickupOrderViewModel by activityViewModels<PickupOrderViewModel>()
    val redeemViewModel by activityViewModels<PickupOrderStarRedeemViewModel>()

    companion object {
        fun newInstance() = SelectStarDialogFragment()
    }

    /**
     * Starts empty and is filled by the starOptions observer in initViews; each stepper change
     * calls selectedStar with that option's unit and new quantity.
     */
    val starAdapter by lazy {
        PickupStarAdapter(emptyList(), onStepChanged = ::selectedStar)
    }

    /**
     * Does nothing if the dialog or its window does not exist yet. It is called from
     * onActivityCreated, when the dialog has been created.
     */
    fun makeBottomSheetTransparent() {
        dialog?.window?.let { window ->

            // Make default background transparent
            window.findViewById<ViewGroup>(com.google.android.material.R.id.design_bottom_sheet)?.apply {
                setBackgroundColor(Color.TRANSPARENT)
            }
        }
    }

    /**
     * Adds a new StarSheetCallback on every call, so calling it more than once stacks callbacks.
     */
    fun expandBottomSheet() {
        getBottomSheetBehavior()?.let { bsb ->
            bsb.state = BottomSheetBehavior.STATE_EXPANDED
            bsb.addBottomSheetCallback(StarSheetCallback(bsb))
        }
    }

    /**
     * Returns null when the dialog, window or Material sheet container is missing.
     * BottomSheetBehavior.from throws if the view does not carry that behavior.
     */
    fun getBottomSheetBehavior(): BottomSheetBehavior<ViewGroup>? {
        val bottomSheet = dialog?.window?.findViewById<ViewGroup>(
            com.google.android.material.R.id.design_bottom_sheet
        ) ?: return null
        return BottomSheetBehavior.from(bottomSheet)
    }

    private fun reduceStars() {
        // The reset request carries no options, so only the REDUCE_STARS operation type tells the
        // request what to do.
        val starConfigs = emptyList<UsedStarOption>()
        pickupOrderViewModel.reviewOrder(
            operationType = OrderReviewBaseRequest.OperationType.REDUCE_STARS,
            starOptions = starConfigs,
            onError = { throwable ->
                val error = if (throwable is DataException) {
                    // A DataException with a null message falls back to the general error text,
                    // and any other throwable always gets the general text.
                    throwable.message ?: getLocalizedString(R.string.err_general)
                } else {
                    getLocalizedString(R.string.err_general)
                }
                showMessageDialog(error)
            }
        )
    }

    /**
     * Rebuilds the whole selection rather than a delta: it keeps every current option with usedQty
     * above zero (null counts as zero) and appends the changed one. For example, unit 10 used 2
     * and unit 20 used 0, with 20 stepped to 1, gives [(10,2),(20,1)].
     */
    private fun selectedStar(starUnit: Float, usedQty: Int) {
        val starConfigs = mutableListOf<UsedStarOption>()
        redeemViewModel.starOptions.value?.forEach {
            if ((it.usedQty ?: 0) > 0) {
                starConfigs.add(UsedStarOption(it.starUnit, it.usedQty))
            }
        }
        // The Float unit is truncated by toInt, so 10.0 and 10.7 both become 10.
        starConfigs.add(UsedStarOption(starUnit.toInt(), usedQty))
        addStars(starConfigs)
    }

    fun addStars(starConfigs: List<UsedStarOption>) {
        pickupOrderViewModel.reviewOrder(
            operationType = OrderReviewBaseRequest.OperationType.ADD_STARS,
            starOptions = starConfigs,
            onError = { throwable ->
                val error = if (throwable is DataException) {
                    throwable.message ?: getLocalizedString(R.string.err_general)
                } else {
                    getLocalizedString(R.string.err_general)
                }
                showMessageDialog(error)
            }
        )
    }

    /**
     * Returns silently if the fragment is not attached to an activity.
     */
    private fun showMessageDialog(message: String) {
        val dialog = PopupDialog(activity ?: return)
        dialog.setTitleText(message)
        dialog.setNegativeText(getLocalizedString(R.string.Got_it_2))
        dialog.setTitleGravity(Gravity.START)
        dialog.show()
    }


    /**
     * A null starInfo leaves the views as they are. The saving label is only rewritten when the
     * formatter returns non-null; otherwise it keeps its earlier text.
     */
    fun updateStarInfo(starInfo: StarInfo?) {
        starInfo?.let {
            if (starInfo.usedStarNum.intOrZero() > 0) {
                binding.tvResetStars.isEnabled = true
                binding.tvUseNum.visibility = View.VISIBLE
                binding.tvUseNum.text = R.string.mop_select_star_use_num.getLocalizedStringWithArgs(
                    starInfo.usedStarNum.intOrZero()
                )
                binding.tvSaveValue.visibility = View.VISIBLE
                PriceFormatter.formatYuanInteger(starInfo.starDiscountAmount.intOrZero())?.let {
                    binding.tvSaveValue.text = R.string.mop_select_star_save_value.getLocalizedStringWithArgs(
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

    /**
     * The order matters here: the first two calls need the dialog window, and initViews needs the
     * binding created in onCreateView.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        makeBottomSheetTransparent()
        expandBottomSheet()
        initViews()
    }

    fun initViews() {
        binding.ivClose.setOnThrottleClick {
            dismissAllowingStateLoss()
        }


        // Apply only closes the sheet, because each stepper change has already been sent to
        // reviewOrder.
        binding.tvApply.setOnThrottleClick {
            dismissAllowingStateLoss()
        }
        binding.recyclerView.adapter = starAdapter

        binding.tvResetStars.setOnThrottleClick {
            reduceStars()
        }

        // Tied to viewLifecycleOwner, so these observers are removed when the view is destroyed
        // and are not stacked on reuse.
        redeemViewModel.starInfo.observe(viewLifecycleOwner) { updateStarInfo(it) }
        redeemViewModel.starOptions.observe(viewLifecycleOwner) {
            starAdapter.setData(toStarOptions(it))
        }
    }

    /**
     * Forces the state back to expanded as soon as dragging starts, so the sheet cannot be dragged
     * down to collapsed.
     */
    class StarSheetCallback(private val bottomSheetBehavior: BottomSheetBehavior<ViewGroup>) :
        BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                // expand again it when user start dragging
                // i.e. prevent set STATE_COLLAPSED state!
                bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
            }
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            // added to fulfill interface
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_select_star, container, false
        )
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Clears the subscriptions held in the inherited disposables when the sheet closes.
        disposables.clear()
    }
}
