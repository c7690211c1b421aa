/*
 * Builds a horizontally scrolling row of business entrances that skips the first three entries it
 * is given. bindEntrances refills one shared list, sizes items so four fit across the screen width
 * minus 44dp, and creates the adapter. The exposure tracker set up in init reads that same list by
 * position, so its positions refer to what bindEntrances last stored. onMenuClickListener must be
 * assigned before bindEntrances, because reading an unset lateinit property throws.
 */
package com.jaldara.cn.home.revamp.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.home.databinding.RecyclerBinding
import o.x.a.home.revamp.entrance.BusinessEntranceAdapter
import app.analytics.tracking.AnalyticsContext
import app.util3.ExposureTracker
import app.util2.dpToPx
import com.jaldara.cn.baselib.analytics.sensor.CommonProperty
import com.jaldara.cn.home.R
import com.jaldara.cn.home.revamp.RevampHomeFragment
import com.jaldara.cn.home.revamp.data.models.BusinessEntrance

//金刚位入口的ui
class SecondCategoryMenu : ConstraintLayout, AnalyticsContext {
    lateinit var onMenuClickListener: RevampHomeFragment.OnEntranceClickListener

    val binding: RecyclerBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context),
        R.layout.layout_revamp_home_second_category_entry, this, true
    )
    //金刚位列表
    private val businessEntrances = mutableListOf<BusinessEntrance>()

    constructor(
        context: Context,
        attrs: AttributeSet?,
    ) : super(context, attrs)

    init {
        //金刚位曝光埋点
        ExposureTracker.trackVisibleItems<BusinessEntrance>(
            binding.recyclerView,
            { position -> businessEntrances[position] },
            { position, item ->
                if (position >= 4) {
                    trackEvent(
                        "BusinessEntry_Expo",
                        mapOf(
                            "button_name" to item.title,
                            "screen_name" to "HomePage"
                        )
                    )
                }
            }
        )
    }

    fun bindEntrances(entrances: List<BusinessEntrance>?) {
        businessEntrances.clear()
        // A null input empties the row; eight entrances, for example, leave five items, indices 3
        // through 7.
        businessEntrances.addAll(entrances?.subList(3, entrances.size) ?: listOf())
        // Integer pixels are divided by four before conversion to float; on a 1080px-wide screen
        // where 44.dpToPx() gives 132, each item is (1080 - 132) / 4 = 237px.
        val itemWidth = ((context.resources.displayMetrics.widthPixels - 44.dpToPx()) / 4).toFloat()
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            adapter = BusinessEntranceAdapter(
                itemWidth,
                businessEntrances,
                onMenuClickListener
            )
        }
    }
}
