/*
 * Keeps the accumulated coupon list for a rewards screen and publishes tab-filtered views and
 * paging request bodies through LiveData. setRewardsTabData stores tab data and posts the first
 * request body. Each page passed to showCoupons is merged into the list, sorted in paged mode, and
 * its size drives loadNextPage, which posts the next request body. Paging moves through three
 * phases, benefit pages, then UPP pages, then voucher pages, and a page shorter than 50 moves it
 * to the next phase. setExpiredCount and updateSubTab re-filter the stored list into
 * couponsLiveData and refresh the expired count on the sub tabs.
 */
package app.account.revamp.rewards.viewmodel

import app.rewards.coupon.data.RewardsCache
import app.logging.Logger
import app.util2.intOrZero
import com.jaldara.cn.account.revamp.rewards.data.model.Coupon
import com.jaldara.cn.account.revamp.rewards.data.model.RewardsListRequestBody
import com.jaldara.cn.account.revamp.rewards.data.model.RewardsTabData
import com.jaldara.cn.account.revamp.rewards.data.model.SubTabData
import com.jaldara.cn.account.revamp.rewards.data.model.TabData
import androidx.lifecycle.MutableLiveData

class CouponListViewModel : RewardsView {
    /**
     * Master list of every coupon received so far; couponsLiveData only ever holds a filtered copy
     * of it.
     */
    private val coupons: MutableList<Coupon> = mutableListOf()

    override val couponsLiveData: MutableLiveData<MutableList<Coupon?>?> = MutableLiveData()

    private val rewardsTabLiveData: MutableLiveData<RewardsTabData?> = MutableLiveData()

    private val tabLiveData: MutableLiveData<MutableList<TabData?>?> = MutableLiveData()

    private val subTabLiveData: MutableLiveData<MutableList<SubTabData>?> = MutableLiveData()

    private val requestBodyLiveData: MutableLiveData<RewardsListRequestBody?> = MutableLiveData()
    override var messageListener: (String) -> Unit = NoOpStringCallback
    var callback: RewardsCallback? = null
    /**
     * When false, loadNextPage does nothing; only reset turns it back on.
     */
    private var autoLoadEnabled = true
    var userLevel = 0
    var firstPageRequested = false
    /**
     * Benefit page counter starts at 1, while the UPP and voucher counters start at 0 until their
     * phase begins.
     */
    private var pageNumber = 1
    private var secondPageRequested = false
    var firstRoundPages = 0
    var secondRoundPages = 0
    var selectedTabIndex = 0

    fun getCoupons(): MutableLiveData<MutableList<Coupon?>?> = couponsLiveData

    override fun getRequestBody(): MutableLiveData<RewardsListRequestBody?> = requestBodyLiveData

    override fun getRewardsTabData(): MutableLiveData<RewardsTabData?> = rewardsTabLiveData

    override val subTabs: MutableLiveData<MutableList<SubTabData>?> get() = subTabLiveData

    override fun getTabList(): MutableLiveData<MutableList<TabData?>?> = tabLiveData

    fun getTabs(): MutableLiveData<MutableList<TabData?>?> = tabLiveData

    fun setAutoLoadEnabled(enabled: Boolean) {
        autoLoadEnabled = enabled
    }

    fun sortCoupons() {
        // sortWith is stable, so the split below keeps expiry order inside each group.
        if (coupons.size > 1) {
            coupons.sortWith(CouponExpiryComparator())
        }

        val upp: MutableList<Coupon> = mutableListOf()
        val normal: MutableList<Coupon> = mutableListOf()

        for (coupon in coupons) {
            if (coupon.couponChannelType == "UPP") {
                upp.add(coupon)
            } else {
                normal.add(coupon)
            }
        }

        // Non-UPP coupons go first and UPP coupons last, e.g. [UPP expiring day 1, normal expiring
        // day 2] becomes [normal, UPP].
        coupons.clear()
        coupons.addAll(normal)
        coupons.addAll(upp)
    }

    override fun setSelectedTab(index: Int?) {
        selectedTabIndex = index ?: 0
    }

    override fun setExpiredCount(index: Int) {
        var tabIndex = index
        // The range's last value is tab count minus one, so an index past the end is stepped back
        // once, e.g. 3 tabs and index 3 gives 2.
        if (tabIndex > (0..(getTabs().value?.size.intOrZero()) - 1).last) {
            tabIndex -= 1
        }
        val couponList: MutableList<Coupon> = mutableListOf()
        /**
         * Record selected tab
         * */
        selectedTabIndex = tabIndex
        val tabData = getTabs().value?.get(selectedTabIndex)
        // Tab 0 shows all coupons; any other tab is narrowed by the tab's channel first.
        if (selectedTabIndex == 0) {
            couponList.addAll(coupons)
        } else {
            val subCoupons = RewardsCache.filterCouponsByChannel(tabData, coupons)
            couponList.addAll(subCoupons)
        }
        postFilteredCoupons(couponList)
        updateExpiredCount(couponList)
    }

    /**
     * Second-round state and autoLoadEnabled are reset as well.
     */
    override fun reset() {
        firstPageRequested = false
        firstRoundPages = 0
        secondPageRequested = false
        secondRoundPages = 0
        autoLoadEnabled = true
        pageNumber = 1
        postRequestBody()
    }

    fun postFilteredCoupons(listByTabFilter: List<Coupon>) {
        val filteredCoupons: MutableList<Coupon?> = mutableListOf()
        var type = ""
        // The last checked sub tab decides the filter
        subTabs.value?.forEach {
            if (it.isChecked) {
                type = it.couponChannelField ?: ""
            }
        }
        if (type == "") {
            filteredCoupons.addAll(listByTabFilter)
        } else {
            filteredCoupons.addAll(RewardsCache.filterCouponsByFlag(type, listByTabFilter))
        }
        getCoupons().value = filteredCoupons
    }

    fun updateExpiredCount(list: List<Coupon>) {
        var count = 0
        // Counts coupons flagged as expiring within three days in the tab-filtered list, before
        // the sub tab filter.
        list.forEach {
            if (it.isExpiryBeforeThreeDayCoupon == true) {
                count += 1
            }
        }
        /*We add the list if first time enter this tab*/
        if (subTabs.value == null) {
            val visibleSubTabs = RewardsCache.updateVisibleSubTabs(userLevel > 0, count)
            subTabs.value = visibleSubTabs.toMutableList()
        } else {
            var subList = subTabs.value

            val subTabIndex = 0
            val firstSubTab = subList?.getOrNull(subTabIndex)?.couponChannelField
            /*Subtype 0 means isExpiryBeforeThreeDayCoupon*/
            if (firstSubTab == "isExpiryBeforeThreeDayCoupon") {
                subList?.get(subTabIndex)?.expiredCount = count
            }
            /*Reset livedata*/
            subTabs.value = subList
        }
    }

    override fun updateSubTab(filter: SubTabData?, checked: Boolean) {
        val list = subTabs.value
        if (list != null) {
            // Only the matching sub tab takes the new state and all others are cleared, so at most
            // one stays checked and unchecking leaves none.
            list.forEach {
                if (filter?.couponChannelField == it.couponChannelField) {
                    it.isChecked = checked
                } else {
                    it.isChecked = false
                }
            }
            subTabs.value = list
            // Re-filters the current tab so couponsLiveData reflects the new sub tab choice.
            setExpiredCount(selectedTabIndex)
        }
    }

    override val isLoading: Boolean get() = autoLoadEnabled

    fun loadNextPage(itemSize: Int) {
        if (getRewardsTabData().value?.isQueryAll == true) {
            return
        }

        if (!isLoading) {
            return
        }

        // A page shorter than 50 means the current phase is exhausted; a full page asks for the
        // next page of the same phase.
        if (itemSize < 50) {
            when {
                !firstPageRequested -> {
                    // Benefit pages are done; switch to UPP pages, starting at page 1.
                    firstPageRequested = true
                    firstRoundPages += 1
                    // The next kind's body is posted before the callback loads it.
                    postRequestBody()
                    callback?.onUpdated()
                    return
                }
                !secondPageRequested -> {
                    // UPP pages are done; switch to voucher pages, starting at page 1. This branch
                    // falls through to the post at the end.
                    secondPageRequested = true
                    secondRoundPages += 1
                }
                else -> {
                    // Voucher pages are done too, so auto loading stops, though the unchanged body
                    // is still posted below.
                    setAutoLoadEnabled(false);
                }
            }
        } else {
            when {
                secondPageRequested -> {
                    secondRoundPages += 1
                }
                firstPageRequested -> {
                    firstRoundPages += 1
                }
                else -> {
                    // Still in the benefit phase, e.g. a full first page moves pageNumber from 1
                    // to 2.
                    pageNumber += 1
                }
            }
        }

        postRequestBody()
    }

    fun postRequestBody() {
        // isQueryAll true asks for everything at once, false sends the paging counters, and no tab
        // data yet sends a default body.
        val requestBody = if (getRewardsTabData().value?.isQueryAll == true) {
            RewardsListRequestBody(
                isQueryAll = true
            )
        } else if (getRewardsTabData().value?.isQueryAll == false) {
            RewardsListRequestBody(
                isQueryEndBenefitCoupon = firstPageRequested,
                uppCouponPageNum = firstRoundPages,
                benefitCouponPageNum = pageNumber,
                isQueryEndUppCoupon = secondPageRequested,
                voucherCouponPageNum = secondRoundPages
            )
        } else {
            RewardsListRequestBody()
        }
        getRequestBody().value = requestBody
    }

    override fun setRewardsTabData(data: RewardsTabData?) {
        data?.let {
            /*Update TabData & list*/
            getRewardsTabData().value = it
            data.tabList?.let {
                val list: MutableList<TabData?> = mutableListOf()
                // Copies the tab list so later edits to the LiveData list leave data.tabList
                // untouched.
                list.addAll(it)
                getTabs().value = list
            }
            data.subTabList?.let {
                /*Store subtabs to cache*/
                RewardsCache.subTabs.clear()
                RewardsCache.subTabs.addAll(it)
            }
            // Posting the body here starts the first load for the new tab data.
            postRequestBody()
        }
    }

    override fun refresh() {
        Logger.baseInfo("rewards coupon refreshCoupons")
    }

    override fun showCoupons(shown: MutableList<Coupon?>, isRefresh: Boolean?) {
        // Null entries are dropped; the page size used for paging is counted after that.
        val list = shown.filterNotNull()
        // A null isRefresh leaves the stored list unchanged, but paging and re-filtering still
        // run.
        isRefresh?.let {
            if (it) {
                /*Refresh scenario to clear previous list*/
                coupons.clear()
                coupons.addAll(list)
            } else {
                coupons.addAll(list)
            }
        }
        if (getRewardsTabData().value?.isQueryAll == false) {
            // Sorting runs only in paged mode, where pages of different kinds arrive one after
            // another.
            sortCoupons()
        }
        // The received page's size decides whether the next page or the next phase is requested.
        loadNextPage(list.size)

        setExpiredCount(selectedTabIndex)
    }
}
