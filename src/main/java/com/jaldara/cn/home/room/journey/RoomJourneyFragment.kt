/*
 * Shows the user's room-reservation orders as a paged list, with a footer of store
 * recommendations. onViewCreated asks the view model for the first page, and the observers feed
 * the results onward: order pages go to the adapter, where page 1 replaces the list and later
 * pages are appended, and recommendation lists go to the footer binding. A local broadcast reloads
 * the list. Taps on orders record the row so the scroll position can be restored after a reload. A
 * recommendation tap for a seat-reservation theme first goes through sign-in and a qualification
 * check, then starts a reservation or shows a dialog that leads to a store list.
 */
package com.jaldara.cn.home.room.journey

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.viewModels
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.networkbench.agent.impl.instrumentation.NBSFragmentSession
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper
import com.jaldara.cn.baselib.analytics.sensor.CommonProperty
import com.jaldara.cn.home.R
import com.jaldara.cn.home.base.BaseActivity
import com.jaldara.cn.home.room.data.models.RecommendRepresentation
import com.jaldara.cn.home.room.data.models.RoomOrder
import com.jaldara.cn.home.room.data.models.StoreRecommend
import com.jaldara.cn.home.room.data.models.StoreRecommendRepresentation
import com.jaldara.cn.home.room.reservation.information.ReservationRequest
import com.jaldara.cn.home.room.store.PackageInfo
import com.jaldara.cn.home.room.store.RoomStoresActivity
import com.jaldara.cn.home.room.store.StoreRequestInfo
import com.jaldara.cn.home.room.theme.ThemeType
import com.jaldara.cn.home.room.theme.UserQualificationRequest

import app.home.databinding.FragmentRoomJourneyBinding
import app.home.room.journey.RoomOrderAdapter
import app.share2.DialogBuilder
import app.progressoverlay.ProgressOverlay
import app.util3.onNoDoubleClick
import app.moment.analytics.RecommendTracker
import app.moment.analytics.InvitationTracker
import app.analytics.tracking.trackPage
import home.room.navigation.RoomNavigator
import o.x.a.u0.home.exposure.ExposureManager

@NBSInstrumented
class RoomJourneyFragment : Hilt_RoomJourneyFragment(), ProgressOverlay {
    /**
     * The page id built here is the same literal later passed to trackPage and
     * setPreScreenProperty, so all events from this screen share one page name.
     */
    override val commonProperty: CommonProperty
        get() = CommonProperty("1971MyTripPage")
    /**
     * The three callbacks handle a tap on the order card, its primary button and its optional
     * button. Each stores the tapped position for restoreScrollPosition. The tracking key joins
     * saBase and saEvent, with null parts becoming empty strings.
     */
    private val adapter: RoomOrderAdapter by lazy {
        RoomOrderAdapter({ order, position ->
            InvitationTracker.trackMyTripOrderClick(this, order.saBase.orEmpty() + order.saEvent.orEmpty())
            trackPage("1971MyTripPage")
            scrollPosition = position
        }, { order, position ->
            val text = order.buttons?.primary?.text.orEmpty()
            InvitationTracker.trackMyTripOrderClick(this, order.saBase.orEmpty() + order.saEvent.orEmpty(), text)
            setPreScreenProperty("1971MyTripPage", buttonName = text)
            scrollPosition = position
        }, { order, position ->
            val text = order.buttons?.optional?.text.orEmpty()
            InvitationTracker.trackMyTripOrderClick(this, order.saBase.orEmpty() + order.saEvent.orEmpty(), text)
            setPreScreenProperty("1971MyTripPage", buttonName = text)
            scrollPosition = position
        })
    }

    /**
     * Zero means there is nothing to restore, because restoreScrollPosition skips position 0.
     */
    private var scrollPosition: Int = 0
    /**
     * While true, an incoming order list keeps the current scroll instead of jumping to
     * scrollPosition; the broadcast receiver sets it and a footer tap clears it.
     */
    private var loadingMore: Boolean = false
    /**
     * One exposure manager is reused for every recommendation update, so exposure state carries
     * across refreshes of the footer list.
     */
    private val tripTracker by lazy { ExposureManager() }
    private lateinit var binding: FragmentRoomJourneyBinding
    private val viewModel: RoomJourneyViewModel by viewModels()

    // Reloads the journey list when a reservation's status changes
    private val orderStatusChangeReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            // If the view model is already past the first page, for example on page 3, this is
            // true, and the reloaded list is not scrolled back to scrollPosition.
            loadingMore = viewModel.currentPage > 1
            // With four or more orders loaded, initData is called with false; with three or fewer,
            // it is called with its default argument.
            if (adapter.data.size > 3) {
                viewModel.initData(false)
            } else {
                viewModel.initData()
            }
        }
    }

    // Dimension resource id of the divider between orders
    private val itemDecorationSpaceLazy by lazy {
        R.dimen.home_room_order_divider_thickness
    }
    /**
     * This is the dimension resource id, not a pixel size; the binding receives it through
     * setIndex.
     */
    private val itemDecorationSpace: Int get() = itemDecorationSpaceLazy

    override fun onCreate(savedInstanceState: Bundle?) {
        NBSTraceEngine.startTracingInFragment(RoomJourneyFragment::class.java.name)
        super.onCreate(savedInstanceState)
        NBSFragmentSession.fragmentOnCreateEnd(RoomJourneyFragment::class.java.name)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        NBSFragmentSession.fragmentOnCreateViewBegin(
            RoomJourneyFragment::class.java.name,
            "com.jaldara.cn.home.room.journey.RoomJourneyFragment", container
        )
        // The empty RecommendRepresentation gives the footer a value before the first
        // recommendation list arrives. Binding to viewLifecycleOwner stops the LiveData bindings
        // when the view is destroyed.
        binding = FragmentRoomJourneyBinding.inflate(inflater, container, false).apply {
            setViewModel(this@RoomJourneyFragment.viewModel)
            setRecommendation(RecommendRepresentation())
            lifecycleOwner = viewLifecycleOwner
            setIndex(itemDecorationSpace)
            recyclerView.adapter = adapter
        }
        val view = binding.root
        NBSFragmentSession.fragmentOnCreateViewEnd(
            RoomJourneyFragment::class.java.name,
            "com.jaldara.cn.home.room.journey.RoomJourneyFragment"
        )
        return view
    }

    /**
     * The first load is requested before the observers attach, and LiveData hands its latest value
     * to a new observer, so no result is lost by this order.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        viewModel.initData()
        initObserver()
        initEvent()
        registerOrderStatusReceiver()
    }

    private fun registerOrderStatusReceiver() {
        val filter = IntentFilter("com.jaldara.cn.refreshJourneyFragment").apply {
            addCategory(Intent.CATEGORY_DEFAULT)
        }
        // Unregistering first keeps the receiver from being added twice when the view is created
        // again while the fragment survives. LocalBroadcastManager ignores unregistering a
        // receiver it does not hold.
        LocalBroadcastManager.getInstance(app).unregisterReceiver(orderStatusChangeReceiver)
        LocalBroadcastManager.getInstance(app).registerReceiver(orderStatusChangeReceiver, filter)
    }

    override fun onDestroy() {
        // The receiver is removed only here, so it stays registered across view recreation.
        LocalBroadcastManager.getInstance(app).unregisterReceiver(orderStatusChangeReceiver)
        super.onDestroy()
    }

    private fun initEvent() {
        binding.actionBinding.retry.onNoDoubleClick {
            // Setting isFirstLoading to true brings back the first-load state before the list
            // restarts from page 1.
            viewModel.isFirstLoading.setValue(true)
            viewModel.initData()
        }
        binding.footerLayout.onNoDoubleClick {
            // Clearing the flag means the next page that arrives goes through
            // restoreScrollPosition.
            if (loadingMore) loadingMore = false
            viewModel.loadMoreData()
        }
    }

    private fun initObserver() {
        // getContentIfNotHandled lets each error message produce a toast only once, even if the
        // observer receives it again.
        observeNonNull(viewModel.errorMessageLiveDataState) {
            it.getContentIfNotHandled()?.let { message ->
                Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
            }
        }
        observeNonNull(viewModel.reservationOrdersState) { list ->
            binding.recyclerView.let {
                updateData(list)
                if (loadingMore) {
                    // The binding has no refresh layout to settle; the list keeps its position.
                } else {
                    restoreScrollPosition()
                }
            }

            // This page-view event fires on every order emission, appended pages included.
            trackEvent("Moment_MyTrip_View", preScreenProperties)
        }
        observeNonNull(viewModel.storeRecommendsLiveDataState) { list ->
            binding.footerBinding.titleText.text = if (adapter.data.isNullOrEmpty()) {
                getString(R.string.room_journey_recommend_title)
            } else {
                getString(R.string.room_journey_recommend_next_title)
            }

            // Each recommendation is wrapped with its own click handler. Its tracking key joins
            // saBase and saExpo, and nothing is opened if the clicked item is null.
            binding.setRecommendation(RecommendRepresentation(list.map { item ->
                StoreRecommendRepresentation(item) { storeRecommend ->
                    RecommendTracker.trackRecommendClick(this, storeRecommend?.saBase.orEmpty() + storeRecommend?.saExpo.orEmpty(), getString(R.string.room_journey_recommend_title))
                    storeRecommend?.let {
                        onRecommendClick(it)
                    }
                }
            }))
            val recommendTitle = getString(R.string.room_journey_recommend_title)
            // Exposure is reported against the footer's RecyclerView, using the shared tripTracker
            // and the same title string as the click events.
            RecommendTracker.postRecommendExposure(this, binding.footerBinding.recyclerView, list, recommendTitle, tripTracker)

        }
    }

    private fun updateData(list: List<RoomOrder>) {
        when {
            // Page 1 replaces the adapter contents and page 2 or later appends to them, so a
            // reload at page 1 drops any previously appended orders.
            viewModel.currentPage > 1 -> adapter.appendData(list)
            else -> adapter.setData(list)
        }
    }

    private fun onRecommendClick(item: StoreRecommend) {
        // If the host is not a BaseActivity, the click is ignored without tracking.
        val activity = activity as? BaseActivity ?: return
        trackPage("1971MyTripPage")
        // Only the seat-reservation theme needs sign-in and a qualification check; every other
        // theme type, null included, goes straight to startReservation.
        when (item.theme?.themeType) {
            ThemeType.SEAT_RESERVATION.type -> {
                RoomNavigator.requireSignIn(activity) {
                    val request = UserQualificationRequest(
                        themeCode = item.theme!!.themeCode,
                        storeNo = item.store?.storeNo
                    )
                    viewModel.checkUserHasQualifications(request) {
                        // A true result opens the reservation; false explains the missing
                        // qualification through the dialog.
                        if (it) {
                            startReservation(activity, item)
                        } else {
                            showQualificationDialog(activity, item)
                        }
                    }
                }
            }
            else -> startReservation(activity, item)
        }
    }

    private fun showQualificationDialog(
        activity: BaseActivity,
        item: StoreRecommend
    ) {
        val builder = DialogBuilder(activity)
        builder.setTitleAndIcon(getString(R.string.room_reservation_qualifications_dialog_title))
        builder.setSecondButton(getString(R.string.room_reservation_qualifications_dialog_cancel_button))
        // The positive button opens the store list for this theme and group in the view model's
        // city, with an empty search key. The package type falls back to room reservation when the
        // theme has no type.
        builder.setFirstButton(getString(R.string.room_reservation_qualifications_dialog_positive_button)) {
            setPreScreenProperty("1971MyTripPage", buttonName = "继续查看")
            val themeCode = item.theme?.themeCode
            val themeGroupCode = item.theme?.themeGroupCode
            val info = StoreRequestInfo(
                themeCode = themeCode,
                themeGroupCode = themeGroupCode,
                cityName = viewModel.cityName,
                searchKey = ""
            )
            val packageInfo =
                PackageInfo(item.theme?.themeName.orEmpty(), "", item.theme?.themeType ?: ThemeType.ROOM_RESERVATION.type)
            RoomStoresActivity.start(activity, info, packageInfo, false)
        }

        // Touching outside does not dismiss the dialog, so the user must choose one of its
        // buttons.
        builder.setCanceledOnTouchOutside(false)
        builder.show()
    }

    private fun startReservation(activity: BaseActivity, item: StoreRecommend) {
        // The request carries the store number and the theme codes; the theme type is passed
        // separately to RoomNavigator alongside it.
        RoomNavigator.launchReservationIfSignedIn(
            activity,
            ReservationRequest(
                storeNo = item.store?.storeNo,
                themeCode = item.theme?.themeCode,
                themeGroupCode = item.theme?.themeGroupCode
            ),
            item.theme?.themeType
        )
    }

    private fun restoreScrollPosition() {
        // Position 0 is skipped, since a fresh list is already at the top.
        if (scrollPosition != 0) {
            binding.recyclerView.scrollToPosition(scrollPosition)
        }
    }

    override fun onPause() {
        // Each lifecycle override reports to the NBS session around its super call; the begin and
        // end calls bracket super so the measured span covers it.
        NBSFragmentSession.getInstance().fragmentSessionPause(RoomJourneyFragment::class.java.name, isVisible)
        super.onPause()
    }

    override fun onResume() {
        NBSFragmentSession.fragmentSessionResumeBegin(
            RoomJourneyFragment::class.java.name,
            "com.jaldara.cn.home.room.journey.RoomJourneyFragment"
        )
        super.onResume()
        NBSFragmentSession.fragmentSessionResumeEnd(
            RoomJourneyFragment::class.java.name,
            "com.jaldara.cn.home.room.journey.RoomJourneyFragment"
        )
    }

    override fun onStart() {
        NBSFragmentSession.getInstance().fragmentSessionStarted(
            RoomJourneyFragment::class.java.name,
            "com.jaldara.cn.home.room.journey.RoomJourneyFragment"
        )
        super.onStart()
        NBSFragmentSession.fragmentStartEnd(
            RoomJourneyFragment::class.java.name,
            "com.jaldara.cn.home.room.journey.RoomJourneyFragment"
        )
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        // The visibility hint is forwarded to the NBS session before the framework handles it.
        NBSFragmentSession.setUserVisibleHint(isVisibleToUser, RoomJourneyFragment::class.java.name)
        super.setUserVisibleHint(isVisibleToUser)
    }

}
