/*
 * Lets the user pick a site, package, people count, date and time for a reservation, then confirm.
 * It works in two modes, room reservation or seat, fixed by the detail's theme type. Reservation
 * detail arrives through the activity-scoped detail view model's LiveData and is bound into the
 * adapters. Each selection change rebuilds the option lists that depend on it, in the order
 * people, date, time. Changing the site or the package instead triggers a new detail fetch, whose
 * result rebinds everything. The selections are written back to the detail view model before the
 * package dialog opens and before navigating to confirmation.
 */
package com.jaldara.cn.home.room.reservation.information

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.analytics.tracking.AnalyticsContext
import app.util2.intOrZero
import app.util2.toBooleanOrFalse
import app.util3.setActivityStatusBarStyle
import app.home.databinding.RoomReservationOptionBinding
import app.home.room.adapter.PackageClickListener
import app.home.room.adapter.ReservationInfoAdapter
import app.home.room.adapter.RoomPackageAdapter
import app.home.room.adapter.RoomSiteAdapter
import app.moment.analytics.DateFormatter
import app.moment.analytics.RoomReservationTracker
import app.moment.analytics.UiEvent
import app.moment.analytics.dialPhone
import com.jaldara.cn.home.R
import com.jaldara.cn.home.room.data.models.ReservationDetail
import com.jaldara.cn.home.room.data.models.RoomSite
import com.jaldara.cn.home.room.theme.RoomPackage
import com.jaldara.cn.home.room.theme.RoomPackageDetailDialogFragment
import com.jaldara.cn.home.room.theme.RoomPackageDetailViewModel
import com.jaldara.cn.home.room.theme.ThemeType
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RoomReservationOptionFragment : Hilt_RoomReservationOptionFragment(), AnalyticsContext, PackageClickListener {

    /**
     * Shared with the activity, so the selections written here can be read by the confirmation
     * screen that follows.
     */
    private val detailViewModel: RoomReservationDetailViewModel by activityViewModels()
    private val optionViewModel: RoomReservationOptionViewModel by viewModels()

    private lateinit var binding: RoomReservationOptionBinding

    /**
     * Day-of-week labels used when building the people and date option texts.
     */
    private val weeks by lazy { resources.getStringArray(R.array.reservationDayOfWeek) }

    private val siteAdapter: RoomSiteAdapter by lazy {
        // When the detail view model already holds an order, the site cannot be changed. The same
        // rule applies to people and package below; the date and time adapters keep their own
        // default.
        RoomSiteAdapter().apply { this.selectable = detailViewModel.hasOrder().not() }
    }

    // In seat mode these three adapters hold date, time and people count instead.
    private val peopleAdapter: ReservationInfoAdapter by lazy {
        ReservationInfoAdapter().apply { this.selectable = detailViewModel.hasOrder().not() }
    }
    private val dateAdapter: ReservationInfoAdapter by lazy { ReservationInfoAdapter() }
    private val timeAdapter: ReservationInfoAdapter by lazy { ReservationInfoAdapter() }
    private val packageAdapter: RoomPackageAdapter by lazy {
        RoomPackageAdapter().apply {
            this.selectable = detailViewModel.hasOrder().not()
            this.listener = this@RoomReservationOptionFragment
        }
    }

    /**
     * Evaluated once, at first use, so a later change of theme type does not switch the mode or
     * the recyclers used.
     */
    private val isRoomReservation: Boolean by lazy {
        val type = detailViewModel.getThemeType()
        (type != null) && (type == ThemeType.ROOM_RESERVATION.type)
    }

    /**
     * A null detail is ignored. Otherwise the option view model gets the detail first, because the
     * option builders called during binding read from it.
     */
    private fun onDetailLoaded(reservationDetail: ReservationDetail?) {
        reservationDetail?.let {
            optionViewModel.setReservationDetail(reservationDetail)
            bindReservationDetail(reservationDetail)
        }
    }

    private fun onActionEvent(event: UiEvent) {
        when (event) {
            is UiEvent.Dial -> {
                context?.let { dialPhone(it, event.phoneNumber) }
            }
            is UiEvent.Close -> {
                syncSelectionToViewModel()
                RoomReservationTracker.trackConfirmBookClick(this, detailViewModel)
                setPreScreenProperty(
                    "1971ConfirmBookPage",
                    buttonName = if (isRoomReservation) {
                        "确认预约"
                    } else {
                        "提交订单"
                    }
                )
                findNavController().navigate(
                    R.id.action_detail_to_confirm
                )
                // The status bar style is set after navigation is requested.
                activity?.let {
                    it.setActivityStatusBarStyle(true)
                }
            }
            else -> {
            }
        }
    }

    private fun buildTimeOptions(): List<Triple<ReservationInfoAdapter.InfoType, String, String>> {
        // Time options depend on the selected people and date positions and on the selected
        // package's duration, so they must be rebuilt whenever any of these change.
        return optionViewModel.buildTimeOptions(peopleAdapter.selectedPosition, dateAdapter.selectedPosition, getString(R.string.room_reservation_person_unit), packageAdapter.selectedItemData?.duration)
    }

    override fun onPackageClicked(roomPackage: RoomPackage, position: Int) {
        // Syncing first lets the detail view model getters below return the on-screen choices that
        // are passed to the dialog.
        syncSelectionToViewModel()
        val rp = detailViewModel.getCurrentPackage()
        setPreScreenProperty("1971ConfirmBookPage", "", if (rp?.isRoomReservation().toBooleanOrFalse()) "套餐详情" else "门票详情")
        // Having an order means an existing reservation is being edited.
        val isReservation = detailViewModel.getOrder() != null
        val siteInfo = detailViewModel.getSelectedSite()
        val person = detailViewModel.getPeopleCount()
        val timeSlot = detailViewModel.getTimeSlot()
        val startTime = detailViewModel.getStartTime()
        val endTime = detailViewModel.getEndTime()
        val storeNo = detailViewModel.reservationDetailLiveData.value?.store?.storeNo
        RoomPackageDetailDialogFragment.newInstance(
            data = RoomPackageDetailViewModel.Argument(
                fromReservationDetail = true,
                isEditReservationOrder = isReservation,
                selectedPackage = roomPackage,
                selectedSite = siteInfo,
                selectedPeopleNumber = person,
                selectedDate = timeSlot,
                selectedStartTimeStamp = startTime,
                selectedEndTimeStamp = endTime,
                storeNo = storeNo
            )
        ).apply {
            // Choosing the package in the dialog only moves the selection to the clicked row and
            // closes the dialog.
            onSelectClickListener = {
                packageAdapter.selectedPosition = position
                dismiss()
            }
        }.also { it.show(parentFragmentManager, "RoomPackageDetailDialogFragment") }
    }

    private fun refreshDateSelection(select: String? = null) {
        dateAdapter.data = buildTicketOptions()
        // Room mode uses the header lists and seat mode the footer lists. Both sets are wired to
        // the same adapters in initViews.
        val dateRecycler =
            if (isRoomReservation) binding.headerBinding.optionList else binding.footerBinding.listTwo
        dateRecycler.selectAndScroll(dateAdapter, select)
    }

    private fun refreshTimeSelection(timeSelect: String? = null) {
        timeAdapter.data = buildTimeOptions()
        val timeRecycler =
            if (isRoomReservation) binding.headerBinding.noteList else binding.footerBinding.listThree
        timeRecycler.selectAndScroll(timeAdapter, timeSelect)
    }

    private fun refreshPeopleSelection(peopleSelect: String?) {
        peopleAdapter.data = buildPeopleOptions()
        val peopleRecycler =
            if (isRoomReservation) binding.headerBinding.detailList else binding.footerBinding.listOne
        peopleRecycler.selectAndScroll(peopleAdapter, peopleSelect)
    }

    // With an existing order, preselects the option matching the order's value.
    private fun RecyclerView.selectAndScroll(
        adapter: ReservationInfoAdapter,
        select: String?
    ) {
        // A preset value is applied only while editing an order. It is matched against each
        // option's third text, and position 0 is used when nothing matches. Without an order, the
        // adapter keeps its current selection and only the scroll happens.
        if (detailViewModel.getOrder() != null && select != null) {
            val position = adapter.data.indexOfFirst { it.third == select }
            adapter.selectedPosition = if (position == -1) 0 else position
        }
        scrollToPosition(adapter.selectedPosition)
    }

    // Only the selected package shows the stock of the chosen seat time.
    private fun refreshPackageStock() {
        // Stock is looked up as times[people].availableDates[date].availableSeatTimes[time],
        // following the seat-mode meaning of the three adapters. Any missing index gives nulls.
        if (!isRoomReservation) {
            val roomSeatAvailable = detailViewModel.reservationDetailLiveData.value
                ?.times?.getOrNull(peopleAdapter.selectedPosition)
                ?.availableDates?.getOrNull(dateAdapter.selectedPosition)
                ?.availableSeatTimes?.getOrNull(timeAdapter.selectedPosition)
            packageAdapter.data.forEachIndexed { index, roomPackage ->
                val (total, surplusAmount) = if (index == packageAdapter.selectedPosition) {
                    roomSeatAvailable?.total?.toInt() to roomSeatAvailable?.surplusAmount?.toInt()
                } else {
                    null to null
                }
                roomPackage.total = total
                roomPackage.surplusAmount = surplusAmount
            }
            // Only the selected row is redrawn here.
            packageAdapter.notifyItemChanged(packageAdapter.selectedPosition)
        }
        // Scrolling to the selected package happens in both modes.
        binding.optionRecycler.scrollToPosition(packageAdapter.selectedPosition)
    }

    private fun buildPeopleOptions(): List<Triple<ReservationInfoAdapter.InfoType, String, String>> {
        // People options are built from the detail's time entries alone, so they do not depend on
        // any other selection.
        return optionViewModel.buildPeopleOptions(
            weeks,
            getString(R.string.room_reservation_person_unit)
        )
    }

    private fun buildTicketOptions(): List<Triple<ReservationInfoAdapter.InfoType, String, String>> {
        return optionViewModel.buildTicketOptions(
            peopleAdapter.selectedPosition,
            getString(R.string.room_reservation_tickets),
            weeks
        )
    }

    private fun updateChangedFlag() {
        // Without an order nothing is changed, because initViews already set the flag to true.
        // With one, the flag is true only when the people, date or time selection differs from the
        // order. For example, an order for 2 people with people "2", but a different date
        // selected, gives true.
        detailViewModel.getOrder()?.let { order ->
            val (d0, d1) = DateFormatter.splitDateTime(order.eventBeginTime)
            detailViewModel.setAgreementChecked(
                order.totalPersonNum.toString() != peopleAdapter.selectedItemData?.third
                        || d0 != dateAdapter.selectedItemData?.third
                        || d1 != timeAdapter.selectedItemData?.third
            )
        }
    }

    private fun syncSelectionToViewModel() {
        detailViewModel.setSelectedSite(siteAdapter.selectedItemData)
        detailViewModel.setCurrentPackage(packageAdapter.selectedItemData)
        // An option's value is its second text (the number, the start time); the third is the
        // unit or note shown under it.
        if (isRoomReservation) {
            detailViewModel.setPeopleCount(peopleAdapter.selectedItemData?.second)
            val day = detailViewModel.reservationDetailLiveData
                .value?.times?.getOrNull(intOrZero(peopleAdapter.selectedPosition))
                ?.availableDates?.getOrNull(intOrZero(dateAdapter.selectedPosition))
            detailViewModel.setTimeSlot(day?.availableDate)
            val time = day?.availableTimes?.getOrNull(intOrZero(timeAdapter.selectedPosition))
            detailViewModel.setStartTime(DateFormatter.parseDateTimeMillis("${day?.availableDate} $time"))
        } else {
            // In seat mode the date comes from the people adapter's position and the time text
            // from the date adapter, matching the adapter roles noted above.
            val ticketDate =
                optionViewModel.getSeatReservationTimes().getOrNull(peopleAdapter.selectedPosition)
                    ?.availableDate.orEmpty()
            val ticketTime = dateAdapter.selectedItemData?.second.orEmpty()
            val timeSlot = "$ticketDate $ticketTime"
            detailViewModel.setTimeSlot(ticketDate)
            detailViewModel.setStartTime(DateFormatter.parseDateTimeMillis(timeSlot))
            detailViewModel.setPeopleCount(timeAdapter.selectedItemData?.second)
        }

        val rp = detailViewModel.getCurrentPackage()
        // durationOriginal is treated as minutes and converted to milliseconds: 90 gives 90 × 60 ×
        // 1000 = 5,400,000. A null start time leaves the end time null.
        val duration = intOrZero(rp?.durationOriginal) * 60 * 1000
        val startTime = detailViewModel.getStartTime()
        detailViewModel.setEndTime(startTime?.plus(duration))
    }

    private fun setupSelectionListeners() {
        // The site and package lists do not rebuild options locally. They update the request and
        // refetch, and the new detail comes back through onDetailLoaded.
        siteAdapter.onSelectedListener = {
            detailViewModel.reservationRequest.siteId = siteAdapter.selectedItemData?.siteId
            detailViewModel.reservationRequest.siteType = siteAdapter.selectedItemData?.siteType
            detailViewModel.fetchReservationDetail()
        }

        // Dates depend on the people position and times on both, so downstream lists are rebuilt
        // in this order before the changed flag and stock are updated.
        peopleAdapter.onSelectedListener = {
            refreshDateSelection()
            refreshTimeSelection()
            updateChangedFlag()
            refreshPackageStock()
        }

        dateAdapter.onSelectedListener = {
            refreshTimeSelection()
            updateChangedFlag()
            refreshPackageStock()
        }

        timeAdapter.onSelectedListener = {
            updateChangedFlag()
            refreshPackageStock()
        }
    }

    private fun bindReservationDetail(reservationDetail: ReservationDetail) {
        // The package adapter and its listener are attached only on the first bind, so refetches
        // do not reattach them.
        if (binding.optionRecycler.adapter == null) {
            binding.optionRecycler.adapter = packageAdapter
            // The package shown before the change is stored as the previous package before the new
            // package code is requested.
            packageAdapter.onSelectedListener = {
                detailViewModel.setPreviousPackage(detailViewModel.getSelectedPackage())
                detailViewModel.reservationRequest.packageCode = packageAdapter.selectedItemData?.packageCode
                detailViewModel.fetchReservationDetail()
            }
        }

        bindSiteInfo(reservationDetail, reservationDetail.sites ?: listOf())

        packageAdapter.data = reservationDetail.themeGroupInfo?.packages ?: listOf()
        // Without a package marked default, indexOfFirst yields -1 and getOrNull then stores a
        // null selected package.
        packageAdapter.selectedPosition = packageAdapter.data.indexOfFirst {
            it.isDefault == true
        }
        detailViewModel.setSelectedPackage(
            packageAdapter.data.getOrNull(packageAdapter.selectedPosition)
        )

        // The order's event begin time is split into its date and time parts, which preset the
        // date and time lists when editing.
        val (d0, d1) = DateFormatter.splitDateTime(detailViewModel.getOrder()?.eventBeginTime)

        // People must be refreshed first, because the date and time option builders read the
        // people and date positions.
        refreshPeopleSelection(detailViewModel.getOrder()?.totalPersonNum.toString())
        refreshDateSelection(d0)
        refreshTimeSelection(d1)

        refreshPackageStock()
    }

    private fun bindSiteInfo(
        reservationDetail: ReservationDetail,
        sites: List<RoomSite>
    ) {
        // Sites are bound only in room mode. The summary texts are filled only when exactly one
        // site exists.
        if (reservationDetail.isRoomReservation()) {
            if (reservationDetail.sites?.size == 1) {
                binding.actionText.text = sites.getOrNull(0)?.siteName.orEmpty()
                binding.noteText.text = getString(
                    R.string.room_reservation_max_person,
                    sites.getOrNull(0)?.maxPerson
                )
                binding.priceText.text = sites.getOrNull(0)?.siteDesc.orEmpty()
            }
            siteAdapter.data = reservationDetail.sites ?: listOf()
            siteAdapter.selectedPosition = siteAdapter.data.indexOfFirst { it.isDefault == true }
        }
    }

    private fun initObserves() {
        // Both observers use the view lifecycle, so they stop when the view is destroyed while the
        // fragment lives on.
        detailViewModel.reservationDetailLiveData.observe(viewLifecycleOwner) {
            onDetailLoaded(it)
        }
        detailViewModel.getActionLiveData().observe(viewLifecycleOwner) {
            onActionEvent(it)
        }
    }

    private fun initViews() {
        // A new reservation starts with the flag set. Editing an order leaves it to
        // updateChangedFlag.
        if (detailViewModel.hasOrder().not()) {
            detailViewModel.setAgreementChecked(true)
        }

        binding.detailRecycler.adapter = siteAdapter

        binding.headerBinding.detailList.adapter = peopleAdapter
        binding.headerBinding.optionList.adapter = dateAdapter
        binding.headerBinding.noteList.adapter = timeAdapter

        // The header and footer recyclers share the same three adapters.
        binding.footerBinding.listOne.adapter = peopleAdapter
        binding.footerBinding.listTwo.adapter = dateAdapter
        binding.footerBinding.listThree.adapter = timeAdapter

        setupSelectionListeners()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = RoomReservationOptionBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        // The layout binds to the shared detail view model, not the fragment-scoped option view
        // model.
        binding.setViewModel(detailViewModel)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are registered before the adapters are attached. A detail already held by the
        // LiveData is delivered once the view's lifecycle reaches the started state, by which time
        // initViews has run.
        initObserves()
        initViews()
    }
}
