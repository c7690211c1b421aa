/*
 * Binding adapters that connect the rewards view model to its views: HTML usage-help text, filter
 * chips, the filter and coupon lists, and the top tabs. Chip clicks and tab selections report a
 * name to messageListener, then call into the view model. Both lists reuse an adapter already on
 * the RecyclerView and create one only on first bind.
 */
@file:JvmName("RewardsListBindings")

package app.rewards.ui.binding

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.rewards.ui.adapter.CouponListAdapter
import app.rewards.ui.adapter.RewardsFilterAdapter
import app.account.revamp.rewards.viewmodel.RewardsView
import app.ui.links.LinkFormatter
import app.core.MainApplication
import app.logging.Logger
import com.google.android.material.chip.Chip
import com.google.android.material.tabs.TabLayout
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.jaldara.cn.account.revamp.rewards.data.model.Coupon
import com.jaldara.cn.account.revamp.rewards.data.model.SubTabData
import com.jaldara.cn.account.revamp.rewards.data.model.TabData
import com.jaldara.cn.account.revamp.rewards.viewmodel.RevampRewardsViewModel
import com.jaldara.cn.alvidex.html.view.SbuxHtmlTextView

/**
 * When the help text is null, the view keeps its current text. The context is passed to linkify
 * only when it is an Activity, and null otherwise.
 */
fun setHtmlText(view: SbuxHtmlTextView, useageHelp: String?) {
    useageHelp?.let {
        view.setHighlightColor(android.graphics.Color.TRANSPARENT)
        view.text = LinkFormatter.linkify(
            useageHelp,
            view.context as? android.app.Activity
        )
    }
}

fun bindChipClick(chip: Chip, filter: SubTabData, viewModel: RewardsView) {
    chip.setOnClickListener {
        onChipClicked(viewModel, filter, it)
    }
}

@SensorsDataInstrumented
private fun onChipClicked(viewModelDelegate: RewardsView, filter: SubTabData, it: View?) {
    // A null channel name is reported as an empty string. The view model then receives the
    // opposite of the chip's current checked state.
    viewModelDelegate.messageListener?.invoke(filter.couponChannelName ?: "")
    viewModelDelegate.updateSubTab(filter, !filter.isChecked)
    SensorsDataAutoTrackHelper.trackViewOnClick(it)
}


/**
 * 【フォーマット】filterのListを設定
 * filter ListをbindingでRecyclerViewに設定
 */
fun bindFilterList(recyclerView: RecyclerView, data: List<SubTabData>?, viewModel: RewardsView) {
    val adapter = if (recyclerView.adapter == null) {
        RewardsFilterAdapter(viewModel).also {
            recyclerView.adapter = it
        }
    } else {
        // Any adapter already attached is assumed to be a RewardsFilterAdapter. Another adapter
        // type would fail this cast.
        recyclerView.adapter as RewardsFilterAdapter
    }
    // Null data still attaches the adapter but leaves its current list in place.
    data?.let {
        adapter.setData(data)
    }
}

fun bindCouponList(recyclerView: RecyclerView, data: List<Coupon>?, viewModel: RevampRewardsViewModel) {
    // Null data returns before any adapter is created, unlike bindFilterList.
    data ?: return
    val adapter = if (recyclerView.adapter == null) {
        CouponListAdapter(viewModel).also {
            recyclerView.adapter = it
        }
    } else {
        recyclerView.adapter as CouponListAdapter
    }
    adapter.submitList(data)
}

fun bindTabs(tabLayout: TabLayout, data: List<TabData>?, viewModel: RewardsView) {
    data ?: return
    // Listeners are cleared before tabs are removed and rebuilt, so this teardown does not fire
    // the old onTabSelected into the view model.
    tabLayout.clearOnTabSelectedListeners()
    tabLayout.removeAllTabs()
    data.forEachIndexed { index, tabData ->
        val tab = tabLayout.newTab()
        tab.text = tabData.couponChannelName ?: ""
        if (index == 0) {
            tabLayout.addTab(tab, true)
        } else {
            tabLayout.addTab(tab, false)
        }
    }
    tabLayout.selectTab(tabLayout.getTabAt(0))
    // The listener is added only after tab 0 is selected, so the initial selection does not
    // trigger messageListener or setExpiredCount. Only later user or programmatic selections do.
    tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
        @SensorsDataInstrumented
        override fun onTabSelected(tab: TabLayout.Tab?) {
            viewModel.messageListener?.invoke(tab?.text.toString())
            // The tab's position is passed to the view model, so positions must line up with the
            // order of data.
            tab?.let { viewModel.setExpiredCount(it.position) }
            SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab)
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
            Logger.baseInfo("onTabUnselected")
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {
            Logger.baseInfo("onTabReselected")
        }
    })
}
