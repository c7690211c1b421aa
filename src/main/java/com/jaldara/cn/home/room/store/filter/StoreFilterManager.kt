/*
 * Drives the store list's filter bar. Each public showOrDismiss method logs the tab click and
 * resets tabs whose content is not selected. It then builds or reuses that tab's PopupWindow, or
 * an empty-state popup when its data list is empty, and toggles it below the divider line. A
 * popup's confirm callback writes the choice into viewModel.requestInfo and related view-model
 * fields, updates the tab title and its SelectedState, logs analytics, calls refreshData and
 * dismisses the popup. filterSelectStateObserver holds the observable tab states, storeFilters
 * caches popups by key, latestWindow limits the screen to one popup, and resetFilter restores
 * states and titles and drops cached popups so later opens rebuild them from current data.
 */
package com.jaldara.cn.home.room.store.filter

import android.content.Context
import android.widget.PopupWindow
import android.widget.TextView
import app.analytics.tracking.AnalyticsContext
import app.util2.findActivity
import app.home.databinding.RoomStoreFilterBinding
import app.moment.analytics.StoreAnalytics
import app.moment.analytics.hasCallPermission
import ui.extensions.orFalse
import com.jaldara.cn.baselib.analytics.sensor.CommonProperty
import com.jaldara.cn.baselib.base.BaseActivity
import com.jaldara.cn.home.R
import com.jaldara.cn.home.room.store.FilterChip
import com.jaldara.cn.home.room.store.FilterChipType
import com.jaldara.cn.home.room.store.FilterCondition
import com.jaldara.cn.home.room.store.PackageInfo
import com.jaldara.cn.home.room.store.PersonMapper
import com.jaldara.cn.home.room.store.RoomStoreViewModel
import com.jaldara.cn.home.room.store.SortMode
import com.jaldara.cn.home.room.theme.ThemeType
import androidx.databinding.ObservableField

/**
 * Passes itself as the AnalyticsContext to every StoreAnalytics call, and writes tab titles
 * straight into the binding's text views as choices are confirmed or reset.
 */
class StoreFilterManager(
    private val context: Context,
    private val themeType: Int,
    private val viewModel: RoomStoreViewModel,
    private val storeFilterLayout: RoomStoreFilterBinding
) : AnalyticsContext {

    /**
     * 记录当前最新显示的PopupWindow。方便用于在点击另一个Filter Tab时dismiss之前的Filter
     */
    private var latestWindow: PopupWindow? = null

    /**
     * Ticket chosen in the ticket popup. It stays null until a ticket is confirmed, or until the
     * popup's second callback or a reopen falls back to viewModel.defaultTicket. resetFilter sets
     * it back to null.
     */
    private var selectedTicket: TicketInfo? = null

    override val commonProperty: CommonProperty = CommonProperty("1971StoreListPage")

    /**
     * True when there is no default ticket or its packageCode is empty. Being lazy, it is read
     * once, when filterSelectStateObserver is built for non-reservation themes, and then cached.
     * Later changes to defaultTicket do not alter the ticket tab's reset state.
     */
    private val showDefaultOption by lazy {
        viewModel.defaultTicket?.packageCode.isNullOrEmpty()
    }

    /**
     * 根据主题类型决定人数筛选或门票筛选的选中状态
     */
    private val mutableCondition by lazy {
        // Only one of the two keys ever exists. Reservation themes get a "personNumber" entry and
        // all others get a "ticket" entry, which starts selected when a default ticket with a
        // package code exists. Lookups of the missing key elsewhere return null, so their set
        // calls do nothing.
        if (themeType == ThemeType.ROOM_RESERVATION.type) {
            "personNumber" to ObservableField(SelectedState())
        } else {
            "ticket" to ObservableField(SelectedState(!showDefaultOption, !showDefaultOption))
        }
    }

    /**
     * 人数筛选，为单选
     */
    private val personNumberItems by lazy {
        // Built once and reused: the same list, with its chips' isSelected flags, is handed to
        // every person-number popup, including ones rebuilt after resetFilter. That is why
        // resetLocalFilterData clears the flags by hand.
        mutableListOf(
            FilterCondition(
                FilterChipType.PERSON_NUMBER, false, listOf(
                    FilterChip(context.getString(R.string.room_store_filter_unlimited_option)),
                    FilterChip(context.getString(R.string.room_store_filter_people_number_option_two)),
                    FilterChip(context.getString(R.string.room_store_filter_people_number_option_three)),
                    FilterChip(context.getString(R.string.room_store_filter_people_number_option_four)),
                    FilterChip(context.getString(R.string.room_store_filter_people_number_option_five)),
                    FilterChip(context.getString(R.string.room_store_filter_people_number_option_six))
                )
            )
        )
    }

    /**
     * 各Filter Tab的选中状态
     */
    val filterSelectStateObserver = mapOf(
        "sortMode" to ObservableField(SelectedState(true, true)),
        "area" to ObservableField(SelectedState()),
        "date" to ObservableField(SelectedState()),
        "tag" to ObservableField(SelectedState()),
        mutableCondition
    )

    /**
     * 记录已创建的FilterView，便于复用
     */
    private val storeFilters = mutableMapOf<String, PopupWindow?>(
        "sortMode" to null,
        "area" to null,
        "date" to null,
        "personNumber" to null,
        "tag" to null,
        "empty_date" to null,
        "empty_area" to null,
        "empty_ticket" to null,
        "empty_tag" to null,
        "ticket" to null
    )

    /**
     * 获取默认的排序方式，并更新排序Tab的标题
     */
    private fun getDefaultSortMode(): Int {
        // Also sets the sort tab title as a side effect. When hasCallPermission is true it picks
        // distance sort with the second sort label; otherwise it picks comprehensive sort with the
        // first label.
        if (hasCallPermission(context)) {
            storeFilterLayout.sortModeText.text = context.getText(R.string.room_store_filter_mode_item_second)
            return SortMode.DISTANCE_SORT.mode
        } else {
            storeFilterLayout.sortModeText.text = context.getText(R.string.room_store_filter_mode_item_first)
            return SortMode.COMPREHENSIVE_SORT.mode
        }
    }

    /**
     * Collects the ids, not the texts, of selected chips across every condition; chips without an
     * id are dropped and a null list yields an empty result. Example: chips A (selected, id "1"),
     * B (unselected) and C (selected, id null) give ["1"].
     */
    private fun getSelectedMultipleOptions(list: List<FilterCondition>?): List<String> {
        val map = mutableListOf<String>()
        list?.forEach {
            it.filterChips?.filter { chip ->
                chip.isSelected == true
            }?.mapNotNull { chip ->
                chip.id
            }?.let { t ->
                map.addAll(t)
            }
        }
        return map
    }

    private fun getSelectedSingleOption(list: List<FilterCondition>?): String? {
        // Looks only at the first condition and returns the text of its first selected chip. It
        // returns null when the list, the condition or a selected chip is missing.
        return list?.getOrNull(0)?.filterChips?.firstOrNull { it.isSelected == true }?.text
    }

    /**
     * Label sent with submit analytics: the reset text when the popup reported a reset, the
     * confirm text otherwise.
     */
    private fun getButtonText(isReset: Boolean): String {
        return if (isReset) "重置" else "确认"
    }

    /**
     * 同一时间只能显示一个PopupWindow
     */
    fun hideLatestWindowIfNeeded(latestWindow: PopupWindow? = null) {
        // Passing the window that is already current does nothing here, so
        // showPreparedWindowIfNeeded can then toggle it closed. A different window, or the default
        // null, dismisses the showing one and becomes current. Example: open area, tap area again,
        // and the toggle closes it; open area then date, and area is dismissed while date becomes
        // current.
        if (this.latestWindow != latestWindow) {
            if (this.latestWindow?.isShowing.orFalse()) {
                this.latestWindow?.dismiss()
            }
            this.latestWindow = latestWindow
        }
    }

    private fun initOrUpdateAreaFilter() {
        if (storeFilters["area"] == null) {
            // The popup is built from the areas present at first open and reused until resetFilter
            // clears the cache. Its second callback only recomputes tab state and title from the
            // list; it neither writes requestInfo nor refreshes.
            storeFilters["area"] = StoreChipsFilterView.create(
                    context,
                    viewModel.areas.value ?: emptyList(),
                    { list, isReset ->
                        val area: String? = updateSingleOptionTabAndTitleInfo(list, "area",
                                context.getString(R.string.room_store_filter_area), storeFilterLayout.areaText)
                        // The area is sent by its display text, and a cleared selection becomes an
                        // empty string rather than null.
                        viewModel.requestInfo?.areaName = area.orEmpty()
                        StoreAnalytics.trackFilterSubmitClick(this, "区域", getButtonText(isReset), listOf(area.orEmpty()), viewModel.currentPackageInfo)
                        // Result-view analytics fire only inside refreshData's callback, so they
                        // follow the refresh rather than the tap.
                        viewModel.refreshData {
                            StoreAnalytics.trackFilterResultView(this, listOf(area), viewModel.currentPackageInfo)
                        }
                        // The popup is looked up through the map because it is stored there only
                        // after create returns, which is before this callback can run.
                        storeFilters["area"]?.dismiss()
                    }, { list ->
                updateSingleOptionTabAndTitleInfo(list, "area",
                        context.getString(R.string.room_store_filter_area), storeFilterLayout.areaText)
            })
        }
    }

    private fun initOrUpdateAvailableDateFilter() {
        if (storeFilters["date"] == null) {
            storeFilters["date"] = StoreAvailableDateFilterView.create(
                    context,
                    viewModel.availableDate.value ?: emptyList(),
                    { availableDate, isReset ->
                        filterSelectStateObserver["date"]?.set(SelectedState(availableDate.isNullOrEmpty().not(), availableDate.isNullOrEmpty().not()))
                        storeFilterLayout.dateText.text = availableDate ?: context.getString(R.string.room_store_filter_time)
                        viewModel.requestInfo?.dateInfo = availableDate
                        StoreAnalytics.trackFilterSubmitClick(this, "时间",
                                getButtonText(isReset),
                                listOf(availableDate.orEmpty()), viewModel.currentPackageInfo)
                        viewModel.refreshData {
                            StoreAnalytics.trackFilterResultView(this, listOf(availableDate.orEmpty()), viewModel.currentPackageInfo)
                        }
                        storeFilters["date"]?.dismiss()
                    },
                    {
                        // The tab is cleared only while its title is still the default text, that
                        // is, while no date has been confirmed. A confirmed date keeps its
                        // highlight.
                        if (storeFilterLayout.dateText.text == context.getString(R.string.room_store_filter_time)) {
                            filterSelectStateObserver["date"]?.set(SelectedState(false, false))
                        }
                    })
        }
    }

    /**
     * Empty-state popups are cached like the real ones. Opening one also resets the matching tab
     * state to the default SelectedState.
     */
    private fun initOrUpdateEmptyAreaView() {
        if (storeFilters["empty_area"] == null) {
            storeFilters["empty_area"] = StoreFilterEmptyStateView.create(context, context.getString(R.string.room_store_filter_no_area))
        }
        filterSelectStateObserver["area"]?.set(SelectedState())
    }

    private fun initOrUpdateEmptyDateView() {
        if (storeFilters["empty_date"] == null) {
            storeFilters["empty_date"] = StoreFilterEmptyStateView.create(context, context.getString(R.string.room_store_filter_no_available_time))
        }
        filterSelectStateObserver["date"]?.set(SelectedState())
    }

    private fun initOrUpdateEmptyTagView() {
        if (storeFilters["empty_tag"] == null) {
            storeFilters["empty_tag"] = StoreFilterEmptyStateView.create(context, context.getString(R.string.room_store_filter_no_available_tag))
        }
        filterSelectStateObserver["tag"]?.set(SelectedState())
    }

    private fun initOrUpdatePersonNumberFilter() {
        if (storeFilters["personNumber"] == null) {
            // Built from personNumberItems, so the popup's chips are the shared list's chips;
            // confirming updates their selection in place.
            storeFilters["personNumber"] = StoreChipsFilterView.create(context, personNumberItems, { list, isReset ->
                val personNumber: String? = updateSingleOptionTabAndTitleInfo(list, "personNumber",
                        context.getString(R.string.room_store_filter_people_number), storeFilterLayout.personNumberText)
                // PersonMapper turns the chosen chip text into a range. A null range clears both
                // person bounds and sets selectedPeople to an empty string.
                val range = PersonMapper.rangeOf(context, personNumber)
                viewModel.requestInfo?.minPerson = range?.minPerson
                viewModel.requestInfo?.maxPerson = range?.maxPerson
                viewModel.selectedPeople = range?.chineseText.orEmpty()
                StoreAnalytics.trackFilterSubmitClick(this, "人数", getButtonText(isReset), listOf(personNumber.orEmpty()), viewModel.currentPackageInfo)
                viewModel.refreshData {
                    StoreAnalytics.trackFilterResultView(this, listOf(personNumber), viewModel.currentPackageInfo)
                }
                storeFilters["personNumber"]?.dismiss()
            }, { list ->
                updateSingleOptionTabAndTitleInfo(list, "personNumber",
                        context.getString(R.string.room_store_filter_people_number), storeFilterLayout.personNumberText)
            })
        }
    }

    /**
     * Runs on every open. Even a cached popup is told which item to mark, taken from the current
     * tab title, so titles set by resetFilter or getDefaultSortMode are reflected.
     */
    private fun initOrUpdateSortModeFilter() {
        if (storeFilters["sortMode"] == null) {
            // The sort tab is never left unselected: both the confirm callback and the second
            // callback set it to selected.
            storeFilters["sortMode"] = StoreSortModeFilterView.create(context,
                    { sortMode ->
                        filterSelectStateObserver["sortMode"]?.set(SelectedState(true, true))
                        storeFilterLayout.sortModeText.text = sortMode
                        // sortModeOf maps the chosen label back to a mode value. The same label
                        // becomes the tab title, which setCurrentItem reads on the next open.
                        viewModel.requestInfo?.sortMode = SortMode.sortModeOf(context, sortMode)
                        StoreAnalytics.trackFilterSubmitClick(this, "综合排序", "", listOf(sortMode), viewModel.currentPackageInfo)
                        viewModel.refreshData {
                            StoreAnalytics.trackFilterResultView(this, listOf(sortMode), viewModel.currentPackageInfo)
                        }
                        storeFilters["sortMode"]?.dismiss()
                    },
                    {
                        filterSelectStateObserver["sortMode"]?.set(SelectedState(true, true))
                    })
        }
        (storeFilters["sortMode"]?.contentView as? StoreSortModeFilterView)?.setCurrentItem(storeFilterLayout.sortModeText.text.toString())
    }

    private fun initOrUpdateTagFilter() {
        if (storeFilters["tag"] == null) {
            // Null entries in viewModel.tags are removed before the popup is built; an absent list
            // gives an empty one.
            storeFilters["tag"] = StoreChipsFilterView.create(
                    context,
                    viewModel.tags.value?.filterNotNull() ?: emptyList(),
                    { conditions, isReset ->
                        val tag = updateMultipleOptionsTabInfo(conditions)
                        // Analytics and viewModel.selectedTags get chip texts across all
                        // conditions, while requestInfo.tagId gets chip ids from
                        // updateMultipleOptionsTabInfo.
                        var selectTags = conditions?.flatMap { it.filterChips.orEmpty() }?.filter { it.isSelected.orFalse() }?.map { it.text }.orEmpty()
                        if (selectTags.isEmpty()) {
                            selectTags = emptyList()
                        }
                        viewModel.selectedTags = selectTags
                        StoreAnalytics.trackFilterSubmitClick(this, "标签",
                                getButtonText(isReset), selectTags, viewModel.currentPackageInfo)
                        viewModel.requestInfo?.tagId = tag
                        viewModel.refreshData {
                            StoreAnalytics.trackFilterResultView(this, selectTags, viewModel.currentPackageInfo)
                        }
                        storeFilters["tag"]?.dismiss()
                    },
                    { list ->
                        updateMultipleOptionsTabInfo(list)
                    })
        }
    }

    /**
     * Opens the ticket empty-state popup and resets the ticket tab to the default SelectedState.
     * For reservation themes this reset does nothing, since they have no "ticket" key.
     */
    private fun initOrUpdateTicketAreaView() {
        if (storeFilters["empty_ticket"] == null) {
            storeFilters["empty_ticket"] = StoreFilterEmptyStateView.create(context, context.getString(R.string.room_store_filter_no_available_ticket))
        }
        filterSelectStateObserver["ticket"]?.set(SelectedState())
    }

    private fun initOrUpdateTicketFilter() {
        if (storeFilters["ticket"] == null) {
            storeFilters["ticket"] = StoreTicketFilterView.create(context,
                    viewModel.packages.value ?: emptyList(),
                    viewModel.defaultTicket, { ticket ->
                selectedTicket = ticket
                // A ticket without a packageCode counts as a reset: the tab is cleared, the title
                // returns to the default ticket text and packageName is sent as "". packageCode is
                // still copied as-is. Example: a ticket with packageCode "" and name N gives the
                // default title, an empty request name and N in analytics.
                val isReset = selectedTicket?.packageCode.isNullOrEmpty()
                updateTicketTabState(isReset)
                val (title, ticketName) = if (isReset) {
                    context.getString(R.string.room_store_filter_ticket) to ""
                } else {
                    ticket.packageName to ticket.packageName
                }
                storeFilterLayout.ticketText.text = title
                viewModel.selectedTicket = ticket.packageName.orEmpty()
                StoreAnalytics.trackFilterSubmitClick(this, "门票",
                        "", listOf(ticket.packageName), viewModel.currentPackageInfo)
                viewModel.requestInfo?.packageCode = ticket.packageCode
                viewModel.requestInfo?.packageName = ticketName
                viewModel.refreshData {
                    StoreAnalytics.trackFilterResultView(this, listOf(ticket.packageName), viewModel.currentPackageInfo)
                }
                storeFilters["ticket"]?.dismiss()
            }, {
                // 尚未选择门票时以默认门票为准
                val isReset = selectedTicket?.let { it.packageCode.isNullOrEmpty() } ?: run {
                    // With no ticket chosen yet, the default ticket is adopted, so later reopens
                    // highlight it as well.
                    selectedTicket = viewModel.defaultTicket
                    viewModel.defaultTicket?.packageCode.isNullOrEmpty()
                }
                updateTicketTabState(isReset)
            })
        } else {
            // Reopening the cached ticket popup re-syncs its highlighted item with the chosen
            // ticket, falling back to the default one.
            selectedTicket = selectedTicket ?: viewModel.defaultTicket
            (storeFilters["ticket"]?.contentView as? StoreTicketFilterView)?.setCurrentItem(selectedTicket)
        }
    }

    /**
     * 被展示的Filter的TabStatus会更新。排除上一次被选中的条件，重新设定其它的选中条件为false
     */
    private fun resetFilterSelectState() {
        // Called before a popup opens. Tabs whose isContentSelected is false are forced fully off,
        // while tabs whose content is selected keep their state unchanged.
        filterSelectStateObserver.keys.forEach { key ->
            if (filterSelectStateObserver[key]?.get()?.isContentSelected.orFalse().not()) {
                filterSelectStateObserver[key]?.set(SelectedState(false, false))
            }
        }
    }

    /**
     * 重置各Filter的选中状态，并清空已创建的FilterView
     */
    private fun resetFilterStateData() {
        // sortMode returns to selected. ticket returns to selected only if a default ticket with a
        // package code existed when showDefaultOption was first read. All other tabs return to the
        // default SelectedState.
        filterSelectStateObserver.keys.forEach { key ->
            if (key == "sortMode") {
                filterSelectStateObserver[key]?.set(SelectedState(true, true))
            } else if (key == "ticket") {
                filterSelectStateObserver[key]?.set(SelectedState(!showDefaultOption, !showDefaultOption))
            } else {
                filterSelectStateObserver[key]?.set(SelectedState())
            }
        }

        // Clearing every cached entry makes the next open of each tab create a new popup from
        // current view-model data.
        storeFilters.keys.forEach { key ->
            storeFilters[key] = null
        }
    }

    /**
     * 重置各个Filter Tab的标题内容
     */
    private fun resetFilterTabTitle() {
        // The sort title set here is overwritten by getDefaultSortMode when resetFilter later
        // calls resetLocalFilterData.
        storeFilterLayout.sortModeText.text = context.getText(R.string.room_store_filter_mode_item_first)
        storeFilterLayout.dateText.text = context.getString(R.string.room_store_filter_time)
        storeFilterLayout.areaText.text = context.getString(R.string.room_store_filter_area)
        storeFilterLayout.personNumberText.text = context.getString(R.string.room_store_filter_people_number)
        // The ticket tab shows the default ticket's name when one exists, otherwise the generic
        // ticket text.
        storeFilterLayout.ticketText.text = viewModel.defaultTicket?.packageName ?: context.getString(R.string.room_store_filter_ticket)
    }

    /**
     * 重置请求的排序方式以及人数筛选的选中状态
     */
    private fun resetLocalFilterData() {
        viewModel.requestInfo?.sortMode = getDefaultSortMode()
        // personNumberItems outlives the popups, so without this a rebuilt person popup would
        // reappear with the old chips selected.
        personNumberItems.forEach {
            it.filterChips?.forEach { chip ->
                chip.isSelected = false
            }
        }
    }

    /**
     * The previous popup is dismissed and latestWindow updated before this one is toggled, so two
     * popups never overlap.
     */
    private fun showOrDismissPopupWindow(popupWindow: PopupWindow?, name: String, currentPackageInfo: PackageInfo?) {
        hideLatestWindowIfNeeded(popupWindow)
        showPreparedWindowIfNeeded(popupWindow, name, currentPackageInfo)
    }

    /**
     * PopupWindow未显示时展示，已显示时dismiss
     */
    private fun showPreparedWindowIfNeeded(popupWindow: PopupWindow?, name: String, currentPackageInfo: PackageInfo?) {
        // A hidden popup is anchored below the divider line. The soft keyboard is hidden when the
        // context resolves to a BaseActivity, and the view is logged. A showing popup is dismissed
        // instead, with no log.
        if (popupWindow?.isShowing.orFalse().not()) {
            popupWindow?.showAsDropDown(storeFilterLayout.horizontalDividingLine)
            context.findActivity()?.run {
                (this as? BaseActivity)?.hideSoftKeyboard()
            }
            StoreAnalytics.trackFilterView(this, name, currentPackageInfo)
        } else {
            popupWindow?.dismiss()
        }
    }

    /**
     * 更新标签Tab的选中状态，并返回选中标签的id
     */
    private fun updateMultipleOptionsTabInfo(list: List<FilterCondition>?): List<String> {
        // Both tag flags follow whether any tag id is selected. The ids are returned for
        // requestInfo.tagId.
        val options = getSelectedMultipleOptions(list)
        updateTabStateIfNeeded("tag", options.isNotEmpty(), options.isNotEmpty())
        return options
    }

    /**
     * Filter的Tab标题展示根据具体是否选择而改变，所以在更新状态时，需要进行标题的设置。
     */
    private fun updateSingleOptionTabAndTitleInfo(list: List<FilterCondition>?, key: String, defaultTitle: String, textView: TextView): String? {
        // A non-null, non-empty selected text marks the tab selected. A non-null text also becomes
        // the tab title, while null clears the tab and shows the default title.
        val option = getSelectedSingleOption(list)
        updateTabStateIfNeeded(key, option.isNullOrEmpty().not(), option.isNullOrEmpty().not())
        textView.text = option ?: defaultTitle
        return option
    }


    /**
     * Sets both flags at once. For a key absent from filterSelectStateObserver nothing happens.
     */
    private fun updateTabStateIfNeeded(key: String, previous: Boolean, current: Boolean) {
        filterSelectStateObserver[key]?.set(SelectedState(previous, current))
    }

    /** 强制更新门票Filter Tab状态，在门票Filter未点击或者隐藏还原时需要 */
    private fun updateTicketTabState(isReset: Boolean) {
        // Both flags are the inverse of isReset, so a reset ticket shows the tab fully off.
        filterSelectStateObserver["ticket"]?.set(SelectedState(!isReset, !isReset))
    }

    /**
     * Clears tab states and cached popups first, then the chosen ticket, titles and view-model
     * filter data. Sort mode and person chips come last, after resetFilterTabTitle, so the sort
     * title matches the mode getDefaultSortMode picks.
     */
    fun resetFilter() {
        resetFilterStateData()
        selectedTicket = null
        resetFilterTabTitle()
        viewModel.resetFilterSelectedData()
        resetLocalFilterData()
    }

    /**
     * Tab openers share one sequence: log the click, reset tab states, build or reuse the popup,
     * then toggle it. An empty-state popup is used when the data list is null or empty.
     */
    fun showOrDismissAreaFilterView() {
        val currentPackageInfo = viewModel.currentPackageInfo
        StoreAnalytics.trackFilterClick(this, "区域", currentPackageInfo)
        resetFilterSelectState()
        if (viewModel.areas.value.isNullOrEmpty()) {
            initOrUpdateEmptyAreaView()
            showOrDismissPopupWindow(storeFilters["empty_area"], "区域", currentPackageInfo)
        } else {
            initOrUpdateAreaFilter()
            showOrDismissPopupWindow(storeFilters["area"], "区域", currentPackageInfo)
        }
    }

    fun showOrDismissAvailableDateFilterView() {
        val currentPackageInfo = viewModel.currentPackageInfo
        StoreAnalytics.trackFilterClick(this, "时间", currentPackageInfo)
        resetFilterSelectState()
        if (viewModel.availableDate.value.isNullOrEmpty()) {
            initOrUpdateEmptyDateView()
            showOrDismissPopupWindow(storeFilters["empty_date"], "时间", currentPackageInfo)
        } else {
            initOrUpdateAvailableDateFilter()
            showOrDismissPopupWindow(storeFilters["date"], "时间", currentPackageInfo)
        }
    }

    /**
     * No empty-state branch here: the person chips are the fixed local list, not view-model data.
     */
    fun showOrDismissPersonNumberFilterView() {
        val currentPackageInfo = viewModel.currentPackageInfo
        StoreAnalytics.trackFilterClick(this, "人数", currentPackageInfo)
        resetFilterSelectState()
        initOrUpdatePersonNumberFilter()
        showOrDismissPopupWindow(storeFilters["personNumber"], "人数", currentPackageInfo)
    }

    /**
     * StoreSortModeFilterView.create takes no data list, so sort mode has no empty-state case.
     */
    fun showOrDismissSortModeFilterView() {
        val currentPackageInfo = viewModel.currentPackageInfo
        StoreAnalytics.trackFilterClick(this, "综合排序", currentPackageInfo)
        resetFilterSelectState()
        initOrUpdateSortModeFilter()
        showOrDismissPopupWindow(storeFilters["sortMode"], "综合排序", currentPackageInfo)
    }

    fun showOrDismissTagFilterView() {
        val currentPackageInfo = viewModel.currentPackageInfo
        StoreAnalytics.trackFilterClick(this, "标签", currentPackageInfo)
        if (viewModel.tags.value.isNullOrEmpty()) {
            initOrUpdateEmptyTagView()
            showOrDismissPopupWindow(storeFilters["empty_tag"], "标签", currentPackageInfo)
        } else {
            resetFilterSelectState()
            initOrUpdateTagFilter()
            showOrDismissPopupWindow(storeFilters["tag"], "标签", currentPackageInfo)
        }
    }

    /**
     * Ticket data comes from viewModel.packages. A populated list opens the ticket popup, which
     * re-syncs its highlighted ticket when reused.
     */
    fun showOrDismissTicketFilterView() {
        val currentPackageInfo = viewModel.currentPackageInfo
        StoreAnalytics.trackFilterClick(this, "门票", currentPackageInfo)
        resetFilterSelectState()
        if (viewModel.packages.value.isNullOrEmpty()) {
            initOrUpdateTicketAreaView()
            showOrDismissPopupWindow(storeFilters["empty_ticket"], "门票", currentPackageInfo)
        } else {
            initOrUpdateTicketFilter()
            showOrDismissPopupWindow(storeFilters["ticket"], "门票", currentPackageInfo)
        }
    }
}
