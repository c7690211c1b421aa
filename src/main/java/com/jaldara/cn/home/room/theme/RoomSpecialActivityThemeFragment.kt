/*
 * Renders a themed room activity page: a recycler of theme resources over a row of package cards,
 * plus a bottom action button. onViewCreated installs the adapter, a themeData observer and the
 * touch and click handlers. Each themeData value is tracked as a page view, fills the adapter and,
 * when it carries packages, rebuilds the cards and shows them. viewModel.isCipActivity picks the
 * layout, the tracker, the screen name and whether the animation helper sees touches. ticketViews
 * is shared with the lazily built animation helper, and a four-second countdown hands control to
 * that helper in holiday mode.
 */
package com.jaldara.cn.home.room.theme

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.jaldara.cn.baselib.analytics.sensor.CommonProperty
import com.jaldara.cn.home.room.theme.animation.SpecialActivityAnimationHelper
import com.jaldara.cn.home.room.theme.layoutmanager.ThemeResourceLinearLayoutManager
import app.home.databinding.ItemSpecialActivityPackageBinding
import app.home.databinding.SpecialActivityThemeBinding
import app.moment.analytics.MembersFestTracker
import app.moment.analytics.RoomThemeTracker
import app.moment.analytics.RoomThemeTracker2
import app.pay.view.visible
import app.util2.dpToPx
import app.util2.findActivity
import app.util2.intOrZero
import app.util3.onNoDoubleClick
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion

@AndroidEntryPoint
class RoomSpecialActivityThemeFragment : Hilt_RoomSpecialActivityThemeFragment() {

    companion object {
        /**
         * Bottom offsets in dp, converted with dpToPx before being assigned to
         * binding.guidePercent; the non-CIP page uses the larger 220.
         */
        const val HOLIDAY_ITEM_PADDING_BOTTOM_HEIGHT = 220
        const val CIP_ITEM_PADDING_BOTTOM_HEIGHT = 110
        const val COUNT_DOWN_INTERVAL_DURATION = 1000L
        /**
         * Counting starts here and runs down to 0 inclusive, giving four emissions.
         */
        const val PACKAGE_VIEW_HIDDEN_COUNT_DOWN_TIME = 3
    }

    /**
     * Assigned in onCreateView; any earlier access throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: SpecialActivityThemeBinding

    private val viewModel: RoomThemeDetailViewModel by activityViewModels()

    private var packages: List<RoomPackage>? = null

    /**
     * Kept so showPackages can cancel a running countdown before starting another, and passed to
     * the helper when the countdown completes.
     */
    private var countdownJob: Job? = null

    /**
     * Resolved once; when the host is not a RoomThemeDetailActivity this stays null and every
     * click handler that goes through it does nothing.
     */
    private val attachedActivity by lazy {
        activity?.findActivity() as? RoomThemeDetailActivity
    }

    /**
     * Rebuilt by renderPackages in package order; this same list object is given to the helper's
     * constructor.
     */
    private val ticketViews = mutableListOf<ItemSpecialActivityPackageBinding>()

    /**
     * Cleared in onCreateView so a recreated view gets a helper built with the new binding.
     */
    private var animationHelperInstance: SpecialActivityAnimationHelper? = null

    /**
     * themeResourceSize is read only once per view, on first use, and later themeData updates do
     * not change it. binding must already be inflated by then, which the touch listeners and
     * package callbacks guarantee.
     */
    private val animationHelper: SpecialActivityAnimationHelper
        get() = animationHelperInstance ?: run {
            val size = viewModel.themeData.value?.getThemeResourceSize().intOrZero()
            SpecialActivityAnimationHelper(binding, ticketViews, size)
        }.also { animationHelperInstance = it }

    /**
     * 使用Flow进行倒计时
     */
    private fun countDownCoroutines(completion: (() -> Unit)? = null): Job {
        // Emits 3, 2, 1, 0 with a one-second delay after each, so completion comes about four
        // seconds after launch. completion is skipped if the flow is cancelled.
        return flow<Int> {
            (PACKAGE_VIEW_HIDDEN_COUNT_DOWN_TIME downTo 0).forEach {
                // The emitted numbers are never read, because launchIn collects without acting on
                // elements; only the timing matters.
                emit(it)
                // Cancelling the job, from showPackages or when the view lifecycle scope ends,
                // stops the loop at this delay, and onCompletion then sees a non-null cause.
                delay(COUNT_DOWN_INTERVAL_DURATION)
            }
        }.flowOn(Dispatchers.Main)
            .onCompletion { cause ->
                if (cause == null) completion?.invoke()
            }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    private fun initView() {
        binding.recyclerView.apply {
            layoutManager = ThemeResourceLinearLayoutManager(requireContext())
            // Starts empty; initObserver reaches it through a cast and fills it.
            adapter = ThemeResourceAdapter()
        }
    }

    private fun initEvent() {
        // Always returns true, so rootLayout consumes every gesture and hands each event to the
        // helper's indicator handler.
        binding.rootLayout.setOnTouchListener { view, motionEvent ->
            view.performClick()
            animationHelper.handleIndicatorTouchEvent(view, motionEvent)
            return@setOnTouchListener true
        }

        // Returns false so the RecyclerView still scrolls; the helper only watches these events
        // when the page is not a CIP activity.
        binding.recyclerView.setOnTouchListener { view, motionEvent ->
            view.performClick()
            if (viewModel.isCipActivity.not()) {
                animationHelper.handleImageRecyclerViewTouchEvent(motionEvent)
            }
            return@setOnTouchListener false
        }

        binding.actionButton.onNoDoubleClick {
            RoomThemeTracker.trackThemePageClick(
                this,
                viewModel.themeData.value,
                "购买门票"
            )
            attachedActivity?.handleSeatReservationClickEvent()
        }
    }

    private fun initObserver() {
        // Runs for each themeData value, including the latest one redelivered after the view is
        // recreated.
        viewModel.themeData.observe(viewLifecycleOwner) {
            trackPageViewEvent(it)
            binding.guidePercent = if (viewModel.isCipActivity) {
                CIP_ITEM_PADDING_BOTTOM_HEIGHT.dpToPx()
            } else {
                HOLIDAY_ITEM_PADDING_BOTTOM_HEIGHT.dpToPx()
            }
            binding.actionButton.text = it.bottomBtnText

            (binding.recyclerView.adapter as? ThemeResourceAdapter)?.let { adapter ->
                adapter.isCipActivity = viewModel.isCipActivity
                adapter.data = it.convertToSpecialThemeResource()
                // The whole list is replaced, so every row is rebound.
                adapter.notifyDataSetChanged()
            }

            packages = it.packages
            // With null or empty packages, the old cards stay in infoLayout and visibility is left
            // unchanged.
            if (!packages.isNullOrEmpty()) {
                renderPackages(packages)
                showPackages()
            }
        }
    }

    private fun renderPackages(packages: List<RoomPackage>?) {
        // Views and ticketViews are cleared together so card i always matches packages[i].
        binding.infoLayout.removeAllViews()
        ticketViews.clear()
        packages?.forEach { roomPackage ->
            val itemView = ItemSpecialActivityPackageBinding.inflate(
                LayoutInflater.from(requireContext())
            ).apply {

                footerLayout.onNoDoubleClick {
                    if (viewModel.isCipActivity) {
                        // In Map plus, keys from saEvent override saBase: base {a=1} and event
                        // {a=2} give a=2.
                        val properties =
                            (roomPackage.saBase ?: mapOf()) + (roomPackage.saEvent ?: mapOf())
                        RoomThemeTracker2.trackProdClick(this@RoomSpecialActivityThemeFragment, properties)
                    } else {
                        MembersFestTracker.trackTicketClick(this@RoomSpecialActivityThemeFragment, roomPackage, "去报名")
                    }
                    attachedActivity?.onReservationClickEvent(roomPackage)
                }

                setPackageRepresentation(
                    RoomPackageRepresentation(
                        roomPackage,
                        onTicketDetailClickEvent = {
                            if (viewModel.isCipActivity) {
                                val properties =
                                    (it.saBase ?: mapOf()) + (it.saEvent ?: mapOf())
                                RoomThemeTracker2.trackProdInfoClick(this@RoomSpecialActivityThemeFragment, properties)
                            } else {
                                MembersFestTracker.trackTicketClick(this@RoomSpecialActivityThemeFragment, it, "门票详情")
                            }
                            setPreScreenProperty(commonProperty.screenName)
                            attachedActivity?.showRoomPackageDetailDialogFragment(it)
                        },
                        onItemClickEvent = {
                            if (!viewModel.isCipActivity) {
                                // indexOf uses equals, so duplicate packages resolve to the first
                                // match, and -1 is skipped below.
                                packages?.indexOf(it)?.let { position ->
                                    if (position != -1) {
                                        // Offset by the theme resource count: 4 resources and
                                        // package position 1 give recycler position 5.
                                        val index =
                                            position + viewModel.themeData.value?.getThemeResourceSize().intOrZero()
                                        binding.recyclerView.scrollToPosition(index)
                                        animationHelper.transitionToSwitchStateFromInitState(index)
                                    }
                                }
                            }
                        })
                )
                setEnabled(false)
                ticketViews.add(this)
            }
            // Inflated without a parent, so the card takes infoLayout's default layout params when
            // added.
            binding.infoLayout.addView(itemView.root)
        }
    }

    private fun showPackages() {
        if (viewModel.isCipActivity) {
            binding.rootLayout.visible(false)
            binding.contentLayout.visible(true)
        } else {
            binding.rootLayout.visible(true)
            binding.contentLayout.visible(false)
            countdownJob?.cancel()
            // By the time completion runs, about four seconds later, countdownJob already holds
            // this job, so the helper receives it.
            countdownJob = countDownCoroutines {
                animationHelper.transitionToIntermediateStateFromInitState(countdownJob)
            }
        }
    }

    private fun trackPageViewEvent(theme: RoomThemeModel) {
        if (viewModel.isCipActivity) {
            // Only the first package is tracked; themeName is the list's toString, such as "[A,
            // B]", or empty when themes is null.
            val roomPackage = theme.packages?.getOrNull(0)
            val themeName = theme.themes?.map { it.themeName }?.toString() ?: ""
            RoomThemeTracker2.trackThemePageView(this, roomPackage, themeName, true)
        } else {
            MembersFestTracker.trackHomeView(this, theme)
        }
    }

    /**
     * Evaluated on every access, so it follows isCipActivity at that moment.
     */
    override val commonProperty: CommonProperty
        get() = if (viewModel.isCipActivity) {
            CommonProperty(screenName = "1971ThemePage")
        } else {
            CommonProperty(screenName = "MembersFestHomePage")
        }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        animationHelperInstance = null
        binding = SpecialActivityThemeBinding.inflate(inflater, container, false)
            .apply {
                lifecycleOwner = viewLifecycleOwner
            }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView must precede the first themeData delivery, since the observer's adapter cast
        // silently skips when no adapter is set.
        initView()
        initObserver()
        initEvent()
    }
}
