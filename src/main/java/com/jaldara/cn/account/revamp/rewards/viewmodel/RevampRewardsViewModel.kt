/*
 * Drives the rewards list screen. It fetches the tab configuration, then pages of coupons, and
 * hands results to the RewardsView and CouponFormatter delegates it implements by delegation. On
 * error, loadTabs falls back to cached default tabs. Either that or a tab response with data calls
 * markTabsLoaded, which raises tabsLoaded and starts the first coupon load. That first load alone
 * shows the spinner, and tabsLoaded is cleared once a non-error coupon response is handled. The
 * class also throttles a coupon notification bubble through a timestamp in AccountLocalCache and
 * resets the profile's new-coupon count.
 */
package com.jaldara.cn.account.revamp.rewards.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.account.local.AccountLocalCache
import app.profile.repository.ProfileRepository
import app.rewards.coupon.data.RewardsCache
import app.rewards.data.repository.RewardsRepository
import app.account.revamp.rewards.viewmodel.CouponFormatter
import app.account.revamp.rewards.viewmodel.RewardsCallback
import app.account.revamp.rewards.viewmodel.RewardsView
import app.util2.intOrZero
import app.soldelio.bubble.NotificationBubbleConfig
import com.jaldara.cn.account.R
import com.jaldara.cn.account.common.base.BaseViewModel
import com.jaldara.cn.account.me.profile.model.CustomerProfile
import com.jaldara.cn.account.revamp.rewards.data.model.Coupon
import com.jaldara.cn.baselib.network.data.State
import kotlinx.coroutines.launch
import java.time.Duration
import java.util.Date

class RevampRewardsViewModel(
    private val rewardsRepository: RewardsRepository,
    private val profileRepository: ProfileRepository,
    private val rewardsViewModelDelegate: RewardsView,
    private val rewardsAdapterViewModelDelegate: CouponFormatter
) : BaseViewModel(), RewardsView by rewardsViewModelDelegate, CouponFormatter by rewardsAdapterViewModelDelegate, RewardsCallback {


    private var couponCount: Int = 0

    private var _couponsLoading = MutableLiveData(false)
    val couponsLoading: LiveData<Boolean> = _couponsLoading

    private var _tabsLoaded = MutableLiveData(false)
    val tabsLoaded: LiveData<Boolean> = _tabsLoaded

    /**
     * Starts as null, meaning no update has been tried yet. updateProfile sets it to true or
     * false.
     */
    val profileUpdateResult = MutableLiveData<Boolean?>(null)

    private var navigator: Navigator? = null

    fun navigateHome() {
        navigator?.navigateHome()
    }

    fun closePage() {
        navigator?.close()
    }

    /**
     * A RewardsCallback update reloads the coupons without the refresh flag.
     */
    override fun onUpdated() {
        loadCoupons(false)
    }

    fun getCouponBubble(): NotificationBubbleConfig? {
        // The frequency is in days, and a missing value becomes 0.
        val frequency = rewardsRepository.getNotificationItems()?.frequence.intOrZero()

        // The throttle check, and its timestamp write, run only when a coupon item exists. A
        // missing icon or text becomes an empty string.
        return rewardsRepository.getNotificationItems()?.coupon?.let { item ->
            if (shouldShowBubble(frequency)) {
                NotificationBubbleConfig(
                    R.drawable.baseui_notification_bubble_icon,
                    item.icon ?: "",
                    (if (app.isLocaleEnabled()) {
                        item.zh
                    } else {
                        item.en
                    }) ?: ""
                )
            } else {
                null
            }
        }
    }

    fun markTabsLoaded() {
        _tabsLoaded.value = true
        loadCoupons(false)
    }

    fun reloadTabs() {
        loadTabs(couponCount)
    }

    fun loadCoupons(isRefresh: Boolean) {
        if (isLoading.not()) return

        // This skips a call while a spinner-bearing load is running. Loads started after the tabs
        // are handled never set this flag, so they are not blocked here.
        if (_couponsLoading.value == true) return

        // The spinner is raised only for the first load after the tabs are loaded.
        if (_tabsLoaded.value == false) {
            _couponsLoading.value = true
        }

        viewModelScope.launch {

            // With no request body, the coroutine ends here before any request is made.
            rewardsRepository.getRewardsList(getRequestBody()?.value ?: return@launch).also {
                // An error clears the spinner and returns before tabsLoaded is reset.
                if (it.status == State.ERROR) {
                    _couponsLoading.value = false
                    return@launch
                } else {
                    it.data?.data?.let { couponData ->
                        _couponsLoading.value = false
                        setSelectedTab(couponData.aboutToExpireNum)
                        // A null coupon list is passed on as an empty list.
                        showCoupons(couponData.couponList.orEmpty().toMutableList<Coupon?>(), isRefresh)
                        RewardsCache.setCopyWriting(couponData.bffCopyWriting)
                    }
                }

                // This is reached for every non-error response, even one without data, so later
                // loads no longer raise the spinner.
                _tabsLoaded.value = false
            }
        }
    }

    fun loadMoreCoupons() {
        // Paging stops once the tab data reports that all coupons were queried.
        if (getRewardsTabData().value?.isQueryAll == true) return
        loadCoupons(false)
    }

    /**
     * The delegate's reset runs before the reload, which passes isRefresh as true.
     */
    override fun refresh() {
        reset()
        loadCoupons(true)
    }

    /**
     * reloadTabs passes the count stored by setCouponCount.
     */
    fun loadTabs(couponCount: Int) {
        viewModelScope.launch {
            rewardsRepository.getTabConfig(couponCount)
                .also {
                    // The spinner is cleared first, whatever the status of the response.
                    _couponsLoading.value = false
                    if (it.status == State.ERROR) {
                        // Default tab data from RewardsCache supplies both the tab data and the
                        // tab list, so coupon loading still starts.
                        setRewardsTabData(RewardsCache.newRewardsTabData())
                        setTabs(RewardsCache.newRewardsTabData().tabList)
                        markTabsLoaded()
                    } else {
                        it.data?.data?.let { tabData ->
                            setRewardsTabData(tabData)
                            setTabs(tabData.tabList)
                            markTabsLoaded()
                        }
                    }
                }

        }
    }

    // Shows the bubble at most once per the given number of days and records when it was shown
    fun shouldShowBubble(days: Int): Boolean {
        // For example, 3 days gives 259,200,000 ms. 0 days gives 0, so any elapsed time over 0 ms
        // shows the bubble again.
        val interval = Duration.ofDays(days.toLong()).toMillis()
        app.resources.configuration.run {
            if (fontScale == 0f) return false
            // No recorded time means the bubble has never been shown, so it shows.
            val shouldShow = AccountLocalCache.couponNotificationLatestShownTime?.let {
                Date().time - it > interval
            } ?: true

            if (shouldShow) {
                AccountLocalCache.couponNotificationLatestShownTime = Date().time
            }

            return shouldShow
        }
    }

    fun setCouponCount(couponCount: Int) {
        this.couponCount = couponCount
    }

    fun setNavigator(navigator: Navigator) {
        this.navigator = navigator
    }

    interface Navigator {
        fun navigateHome()

        fun openTabs()

        fun close()
    }


    fun openTabsPage() {
        navigator?.openTabs()
    }

    /**
     * Sends a profile with newCouponCount set to zero. Any status other than success or error
     * leaves profileUpdateResult unchanged.
     */
    fun updateProfile() {
        viewModelScope.launch {
            val profile = CustomerProfile(newCouponCount = 0.0)
            val profileResource = profileRepository.updateCustomerInfo(profile)

            when (profileResource.status) {
                State.SUCCESS -> {
                    profileUpdateResult.value = true
                }
                State.ERROR -> {
                    profileUpdateResult.value = false
                }
                else -> {
                }
            }
        }
    }
}
