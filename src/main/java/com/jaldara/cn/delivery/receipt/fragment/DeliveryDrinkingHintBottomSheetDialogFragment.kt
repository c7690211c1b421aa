/*
 * Shows a bottom sheet that tells the user when a delivered drink is at its best, built from a
 * BestDrinkingPopup passed in the arguments. On view creation the make-finish and best-drinking
 * times are compared with the clock to pick one of three states, and the state sets the hint image
 * and the free flag on the binding. In the countdown state a one-second timer updates the hint
 * text until the best time arrives, then switches to the done state. The timer is cancelled in
 * onDestroy. After a 500 ms delay the content is capped to the height from getBottomSheetHeight,
 * and an exposure event goes to the nearest AnalyticsContext.
 */
package com.jaldara.cn.delivery.receipt.fragment

import android.content.DialogInterface
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.delivery.binding2.DrinkingHintBinding
import app.delivery.binding2.DrinkingHintStickyBottomBinding
import app.util3.DimensionUtils
import app.drarovan.ext.setOnSingleClickListener
import app.drarovan.ext.TimeFormatter
import app.util2.toLongOrZero
import app.analytics.tracking.AnalyticsContext
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.jaldara.cn.delivery.common.model.BestDrinkingPopup

@NBSInstrumented
class DeliveryDrinkingHintBottomSheetDialogFragment : Hilt_DeliveryDrinkingHintBottomSheetDialogFragment() {

    /**
     * READY means a time is missing, COUNTDOWN that the best drinking time is still ahead, and
     * DONE that it has passed; DONE is also the value held before onViewCreated resolves the real
     * one.
     */
    private enum class State2 {
        STATE_READY,
        STATE_COUNTDOWN,
        STATE_DONE,
    }

    /**
     * Read lazily from the arguments set in newInstance; when it is null both times are null, so
     * the state resolves to READY.
     */
    private val bestDrinkingPopup by lazy {
        this.arguments?.getParcelable<BestDrinkingPopup>(KEY_BEST_DRINKING_POPUP_MODEL)
    }
    private lateinit var binding: DrinkingHintBinding
    private var state: State2 = State2.STATE_DONE
    private var countDownTimer: CountDownTimer? = null

    /**
     * The parent fragment is tried before the activity; when neither implements AnalyticsContext
     * this is null and trackExposure sends nothing.
     */
    val analyticsContext by lazy {
        (parentFragment as? AnalyticsContext) ?: (activity as? AnalyticsContext)
    }
    /**
     * Written only by getBottomSheetHeight and read by applySheetHeight.
     */
    private var bottomSheetHeight = 0

    /** Set by the delivery navigator before show; the base sheet runs it on every dismissal. */
    @JvmName("setDismissCallback")
    fun setOnDismissListener(listener: () -> Unit) {
        onDismissListener = listener
    }

    override fun getBottomSheetHeight(): Int {
        // The sheet may take up at most 80% of the screen height
        bottomSheetHeight = (DimensionUtils.getScreenHeight() * .8).toInt()
        // Cached for applySheetHeight; for example, a 2000 px screen gives 1600.
        return bottomSheetHeight
    }

    override fun createStickyView(layoutInflater: LayoutInflater): View {
        return DrinkingHintStickyBottomBinding.inflate(layoutInflater).apply {
            lifecycleOwner = viewLifecycleOwner
            negativeButton.setOnSingleClickListener { dismiss() }
        }.root
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DrinkingHintBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops pending ticks so onTick and onFinish no longer write to the binding once the
        // fragment is destroyed.
        countDownTimer?.cancel()
        countDownTimer = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.setPopup(bestDrinkingPopup)
        // Example: a bestDrinkingTime 90 000 ms after now gives COUNTDOWN, and one equal to now or
        // earlier gives DONE.
        state = resolveState((bestDrinkingPopup?.makeFinishTime), (bestDrinkingPopup?.bestDrinkingTime), System.currentTimeMillis())
        initViews()
        // Views are set for the resolved state first, so the countdown image is already shown when
        // the timer begins.
        if (state == State2.STATE_COUNTDOWN)
            startCountdown((bestDrinkingPopup?.makeFinishTime), (bestDrinkingPopup?.bestDrinkingTime))
    }

    private fun resolveState(makeFinishTime: Long?, bestDrinkingTime: Long?, systemCurrentTimeMillis: Long): State2 = when {
        makeFinishTime == null || bestDrinkingTime == null -> State2.STATE_READY
        bestDrinkingTime.toLongOrZero() <= systemCurrentTimeMillis -> State2.STATE_DONE
        else -> State2.STATE_COUNTDOWN
    }

    private fun initViews() {
        SensorsDataAPI.sharedInstance().enableAutoTrackFragment(javaClass)
        updateStateViews(state)
        // Wait for the first layout pass so the measured height is known
        view?.postDelayed({ postApplySheetHeight() }, 500L)
        trackExposure()
    }

    private fun updateStateViews(state: State2) {
        when (state) {
            State2.STATE_READY -> {
                binding.setFree(false)
                binding.setHintButton(bestDrinkingPopup?.readyCountdownImageUrl)
            }
            State2.STATE_DONE -> {
                binding.setFree(false)
                binding.setHintButton(bestDrinkingPopup?.countdownOverImageUrl)
            }
            else -> {
                binding.setFree(true)
                binding.setHintButton(bestDrinkingPopup?.countdownImageUrl)
            }
        }
    }

    private fun startCountdown(makeFinishTime: Long?, bestDrinkingTime: Long?) {
        // Remaining time is measured again from the clock rather than taken from resolveState, and
        // the early return starts no timer when nothing is left.
        val countDownMillisInFuture = (bestDrinkingTime.toLongOrZero() - System.currentTimeMillis())
        if (countDownMillisInFuture <= 0L) return
        object : CountDownTimer(countDownMillisInFuture, 1000L) {
            override fun onFinish() {
                binding.setHintText(bestDrinkingPopup?.arrivedHint)
                // Keeps the state field in step with the views once the countdown ends.
                state = State2.STATE_DONE
                updateStateViews(state)
                // The new text and image can change the content height, so a fresh layout pass is
                // requested.
                this@DeliveryDrinkingHintBottomSheetDialogFragment.view?.requestLayout()
            }

            override fun onTick(millisUntilFinished: Long) {
                // Shows the seconds elapsed since the drink was made
                val untilFinishDuration = ((System.currentTimeMillis() - makeFinishTime.toLongOrZero()) / 1000)
                binding.setHintText(TimeFormatter.formatMinutesSeconds(untilFinishDuration))
            }
        }.also {
            countDownTimer = it
            it.start()
        }
    }

    private fun trackExposure() {
        analyticsContext?.trackEvent(
            "INFORM_EXPO",
            mapOf(
                "ELEMENT_TYPE" to "INFO_POPUP",
                "ELEMENT_NAME" to "MOD\u98ce\u5473\u63d0\u9192\u5f39\u7a97",
            )
        )
    }

    private fun applySheetHeight(child: View) {
        // Only content at least as tall as the cap is clamped: with a 1600 px cap, 1800 px of
        // measured content becomes 1600 px high and full width, while 1200 px keeps its own layout
        // parameters.
        if (child.measuredHeight < bottomSheetHeight) return
        child.layoutParams = child.layoutParams.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
            height = bottomSheetHeight
        }
    }

    companion object {
        private const val KEY_BEST_DRINKING_POPUP_MODEL = "key_best_drinking_popup_model"

        /**
         * The model travels in the arguments bundle, so it is still there when the fragment is
         * recreated.
         */
        fun newInstance(bestDrinkingPopupModel: BestDrinkingPopup): DeliveryDrinkingHintBottomSheetDialogFragment =
            DeliveryDrinkingHintBottomSheetDialogFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(KEY_BEST_DRINKING_POPUP_MODEL, bestDrinkingPopupModel)
                }
            }

        private fun DeliveryDrinkingHintBottomSheetDialogFragment.postApplySheetHeight() {
            // Does nothing if the view is gone, for example when the sheet is dismissed before the
            // 500 ms delay ends.
            applySheetHeight(view ?: return)
        }
    }
}
