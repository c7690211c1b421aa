package com.jaldara.cn.home.revamp

import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.home.HomeModule
import com.jaldara.cn.baselib.base.BaseFragment
import com.jaldara.cn.home.revamp.data.models.BusinessEntrance
import com.jaldara.cn.home.revamp.data.models.HomeStartupGroup

/**
 * The home tab of RevampMainActivity (tag "revamp_home"). Its view model loads the home groups
 * from the home module's repository; the main screen asks it to reload them when the language
 * changed, when the refresh interval passed, and on resume.
 */
class RevampHomeFragment : BaseFragment() {

    /** Clicks on the business entrances of the home page (entrance bindings, adapter and menu). */
    interface OnEntranceClickListener {
        fun onEntranceClick(entrance: BusinessEntrance?)
    }

    internal val homeViewModel: RevampHomeViewModel by viewModels {
        object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                RevampHomeViewModel(HomeModule.get().revampHomeRepository) as T
        }
    }

    /** Texts of every group depend on the language, so all groups are fetched again. */
    fun onLanguageChanged() {
        homeViewModel.fetchStartupGroups(HomeStartupGroup.allGroups(), isRefresh = true)
    }

    internal fun getViewModel(): RevampHomeViewModel = homeViewModel

    /** A pending-order card opened an order: the order cards are fetched again. */
    fun refreshOrder(orderId: String) {
        homeViewModel.fetchOrderCards()
    }

    fun refreshHome() {
        homeViewModel.onRefresh()
    }

    companion object {
        fun newInstance() = RevampHomeFragment()
    }
}
