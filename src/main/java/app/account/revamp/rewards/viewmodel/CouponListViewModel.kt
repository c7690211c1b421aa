package app.account.revamp.rewards.viewmodel

import app.rewards.coupon.data.RewardsCache
import app.logging.Logger
import app.util2.intOrZero
import com.jaldara.cn.account.revamp.rewards.data.model.Coupon
import com.jaldara.cn.account.revamp.rewards.data.model.RewardsListRequestBody
import com.jaldara.cn.account.revamp.rewards.data.model.RewardsTabData
import com.jaldara.cn.account.revamp.rewards.data.model.SubTabData
import com.jaldara.cn.account.revamp.rewards.data.model.TabData
import j.q.g0_2

/**
 * Paged loading runs in three phases: pageNumber paging, then a first round, then a second round.
 * A page of fewer than 50 items moves to the next phase.
 */
class CouponListViewModel : RewardsView {
    private val coupons: MutableList<Coupon> = mutableListOf()

    private val couponsLiveData: g0_2<List<Coupon>> = g0_2()

    private val rewardsTabLiveData: g0_2<RewardsTabData> = g0_2()

    private val tabLiveData: g0_2<List<TabData>> = g0_2()

    private val subTabLiveData: g0_2<List<SubTabData>> = g0_2()

    private val requestBodyLiveData: g0_2<RewardsListRequestBody> = g0_2()
    private var stringCallback: (String) -> Unit = NoOpStringCallback
    var callback: RewardsCallback? = null
    private var autoLoadEnabled = true
    var userLevel = 0
    var firstPageRequested = false
    private var pageNumber = 1
    private var secondPageRequested = false
    var firstRoundPages = 0
    var secondRoundPages = 0
    var selectedTabIndex = 0

    override fun getCoupons(): g0_2<List<Coupon>> = couponsLiveData

    override fun getRequestBody(): g0_2<RewardsListRequestBody> = requestBodyLiveData

    override fun getRewardsTabData(): g0_2<RewardsTabData> = rewardsTabLiveData

    override fun getSubTabs(): g0_2<List<SubTabData>> = subTabLiveData

    override fun getTabs(): g0_2<List<TabData>> = tabLiveData

    fun setAutoLoadEnabled(enabled: Boolean) {
        autoLoadEnabled = enabled
    }

    /**
     * Sorts by expiry, then moves "UPP" channel coupons after all others. Expiry order is kept
     * within each group.
     */
    fun sortCoupons() {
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

        // Rebuilt in place, so callers holding this list see the new order.
        coupons.clear()
        coupons.addAll(normal)
        coupons.addAll(upp)
    }

    override fun setSelectedTab(index: Int?) {
        selectedTabIndex = index ?: 0
    }

    /**
     * An index past the last position of the getTabs() list steps back once. For example, with 3
     * tabs, index 3 becomes 2. Only one step is taken.
     */
    override fun setExpiredCount2(index: Int) {
        var tabIndex = index
        if (tabIndex > (0..(getTabs().e()?.size.intOrZero()) - 1).last) {
            tabIndex -= 1
        }
        val couponList: MutableList<Coupon> = mutableListOf()
        /**
         * Record selected tab
         * */
        selectedTabIndex = tabIndex
        val tabData = getTabs().e()?.get(selectedTabIndex)
        // Tab 0 shows every coupon. Other tabs filter by channel.
        if (selectedTabIndex == 0) {
            couponList.addAll(coupons)
        } else {
            val subCoupons = RewardsCache.instance.filterCouponsByChannel(tabData, coupons)
            couponList.addAll(subCoupons)
        }
        postFilteredCoupons(couponList)
        // The expiry count uses the tab-filtered list, before any sub-tab filter, so it does not
        // change when a sub tab is checked.
        updateExpiredCount(couponList)
    }

    /**
     * Second-round state and autoLoadEnabled are left unchanged.
     */
    override fun reset() {
        firstPageRequested = false
        firstRoundPages = 0
        pageNumber = 1
        postRequestBody()
    }

    override fun setMessageListener(messageListener: (String) -> Unit) {
        stringCallback = messageListener
    }

    fun postFilteredCoupons(listByTabFilter: List<Coupon>) {
        val filteredCoupons: MutableList<Coupon> = mutableListOf()
        var type = ""
        // The last checked sub tab decides the filter
        getSubTabs().e()?.forEach {
            if (it.isChecked) {
                type = it.couponChannelField
            }
        }
        // An empty type means no sub tab is checked, so the list is passed through unfiltered.
        if (type == "") {
            filteredCoupons.addAll(listByTabFilter)
        } else {
            filteredCoupons.addAll(RewardsCache.instance.filterCouponsByFlag(type, listByTabFilter))
        }
        getCoupons().n(filteredCoupons)
    }

    fun updateExpiredCount(list: List<Coupon>) {
        var count = 0
        list.forEach {
            // A null flag counts as not expiring.
            if (it.isExpiryBeforeThreeDayCoupon == true) {
                count += 1
            }
        }
        /*We add the list if first time enter this tab*/
        if (getSubTabs().e() == null) {
            val visibleSubTabs = RewardsCache.instance.updateVisibleSubTabs(userLevel > 0, count)
            getSubTabs().n(visibleSubTabs)
        } else {
            var subList = getSubTabs().e()

            val subTabIndex = 0
            val firstSubTab = subList?.getOrNull(subTabIndex)?.couponChannelField
            /*Subtype 0 means isExpiryBeforeThreeDayCoupon*/
            if (firstSubTab == "isExpiryBeforeThreeDayCoupon") {
                subList?.get(subTabIndex)?.expiredCount = count
            }
            /*Reset livedata*/
            getSubTabs().n(subList)
        }
    }

    /**
     * Single-select: checking one sub tab unchecks all others, and unchecking leaves none checked.
     */
    override fun updateSubTab(filter: SubTabData, checked: Boolean) {
        val list = getSubTabs().e()
        if (list != null) {
            list.forEach {
                if (filter.couponChannelField == it.couponChannelField) {
                    it.isChecked = checked
                } else {
                    it.isChecked = false
                }
            }
            getSubTabs().n(list)
            // Re-applies tab and sub-tab filtering with the new selection.
            setExpiredCount2(selectedTabIndex)
        }
    }

    override fun isLoading(): Boolean = autoLoadEnabled

    /**
     * Query-all mode, or auto-load once disabled, sends no further requests.
     */
    fun loadNextPage(itemSize: Int) {
        if (getRewardsTabData().e()?.isQueryAll == true) {
            return
        }

        if (!isLoading()) {
            return
        }

        // Example: the first short page sets firstPageRequested and firstRoundPages to 1. A short
        // page after the second round starts stops auto-load.
        if (itemSize < 50) {
            when {
                !firstPageRequested -> {
                    firstPageRequested = true
                    firstRoundPages += 1
                    callback?.onUpdated()
                }
                !secondPageRequested -> {
                    secondPageRequested = true
                    secondRoundPages += 1
                }
                else -> {
                    // The request body below is still posted once more.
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
                    // Full pages before any short page only advance pageNumber.
                    pageNumber += 1
                }
            }
        }

        postRequestBody()
    }

    fun postRequestBody() {
        // Query-all sends only that flag, paged mode sends the paging state, and missing tab data
        // sends a default body.
        val requestBody = if (getRewardsTabData().e()?.isQueryAll == true) {
            RewardsListRequestBody(
                isQueryAll = true
            )
        } else if (getRewardsTabData().e()?.isQueryAll == false) {
            RewardsListRequestBody(
                isFirst = firstPageRequested,
                pageSize = firstRoundPages,
                pageNumber = pageNumber,
                isSpecial = secondPageRequested,
                secondPageSize = secondRoundPages
            )
        } else {
            RewardsListRequestBody()
        }
        getRequestBody().n(requestBody)
    }

    /**
     * Null data is ignored. The tab list is copied into a new list.
     */
    override fun setRewardsTabData(data: RewardsTabData?) {
        data?.let {
            /*Update TabData & list*/
            getRewardsTabData().n(it)
            data.tabList?.let {
                val list: MutableList<TabData> = mutableListOf()
                list.addAll(it)
                getTabs().n(list)
            }
            data.subTabList?.let {
                /*Store subtabs to cache*/
                RewardsCache.instance.getSubTabs().clear()
                RewardsCache.instance.getSubTabs().addAll(it)
            }
            // Posted after the tab data, so the body reflects isQueryAll.
            postRequestBody()
        }
    }

    override fun refreshCoupons() {
        Logger.log("rewards coupon refreshCoupons")
    }

    override fun getMessageListener(): (String) -> Unit = stringCallback

    override fun showCoupons(list: List<Coupon>?, isRefresh: Boolean?) {
        if (list == null) {
            return
        }
        // A null isRefresh adds nothing, but paging and filtering still run.
        isRefresh?.let {
            if (it) {
                /*Refresh scenario to clear previous list*/
                coupons.clear()
                coupons.addAll(list)
            } else {
                coupons.addAll(list)
            }
        }
        // Sorting happens only in paged mode.
        if (getRewardsTabData().e()?.isQueryAll == false) {
            sortCoupons()
        }
        // Paging advances before the coupons are re-filtered for the selected tab.
        loadNextPage(list.size)

        setExpiredCount2(selectedTabIndex)
    }
}
