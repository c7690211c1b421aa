/*
 * The contract for the rewards screen's state holder. It exposes tabs, sub-tabs, coupons and the
 * list request body as LiveData for observers. It takes tab selection, sub-tab toggles, coupon
 * lists and the expired count as calls. It reports clicked tab or chip names through
 * messageListener.
 */
package app.account.revamp.rewards.viewmodel

import androidx.lifecycle.LiveData
import com.jaldara.cn.account.revamp.rewards.data.model.Coupon
import com.jaldara.cn.account.revamp.rewards.data.model.RewardsListRequestBody
import com.jaldara.cn.account.revamp.rewards.data.model.RewardsTabData
import com.jaldara.cn.account.revamp.rewards.data.model.SubTabData
import com.jaldara.cn.account.revamp.rewards.data.model.TabData

interface RewardsView {
    fun refresh()

    fun getRewardsTabData(): LiveData<RewardsTabData?>

    /**
     * Receives the name of the tab or chip the user clicked.
     */
    var messageListener: (String) -> Unit

    /**
     * This is a plain value, not LiveData, so callers must read it when needed; they cannot
     * observe it.
     */
    val isLoading: Boolean

    fun setRewardsTabData(rewardsTabData: RewardsTabData?)

    val subTabs: LiveData<MutableList<SubTabData>?>?

    val couponsLiveData: LiveData<MutableList<Coupon?>?>?

    fun reset()

    fun updateSubTab(subTab: SubTabData?, isSelected: Boolean)

    fun setSelectedTab(selectTabId: Int?)

    fun showCoupons(coupons: MutableList<Coupon?>, isAppend: Boolean?)

    fun getTabList(): LiveData<MutableList<TabData?>?>?

    fun getRequestBody(): LiveData<RewardsListRequestBody?>?

    fun setExpiredCount(expiredCount: Int)
}
