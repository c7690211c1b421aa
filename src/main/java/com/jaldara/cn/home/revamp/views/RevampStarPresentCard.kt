/*
 * Shows a list of star-present items inside a constraint layout, or hides it when there are none.
 * Callers set onClickItemButton first, then call bindStarPresents, which builds a fresh adapter
 * and posts exposure tracking for the list on every call.
 */
package com.jaldara.cn.home.revamp.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.home.databinding.RecyclerViewTextBinding
import app.home.holiday.HomeExposureTracker
import app.home.starpresent.NoOpOneArgFunction
import app.home.revamp.browsing.di.TopOffsetDecoration
import app.home.starpresent.StarPresentAdapter2
import o.x.a.u0.home.exposure.ExposureManager
import app.analytics.tracking.AnalyticsContext
import com.jaldara.cn.baselib.analytics.sensor.CommonProperty
import com.jaldara.cn.baseui.navigation.SbuxBottomNavigationView
import com.jaldara.cn.home.R
import com.jaldara.cn.home.revamp.data.models.StarPresent

class RevampStarPresentCard(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
) : ConstraintLayout(context, attrs, defStyleAttr),
    AnalyticsContext {
    /**
     * Declared above the init block, so the binding already exists when init adds the decoration.
     */
    val binding: RecyclerViewTextBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.revamp_home_star_present_layout,
            this,
            true
        )
    //点击列表项按钮的回调
    var onClickItemButton: (String) -> Unit = NoOpOneArgFunction

    init {
        // Added once per view here; adding it in bindStarPresents would stack another offset on
        // every rebind.
        binding.recyclerView.addItemDecoration(TopOffsetDecoration())
    }

    override val commonProperty: CommonProperty = CommonProperty("HomePage")

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    fun bindStarPresents(
        starPresents: List<StarPresent>?,
        exposureManager: ExposureManager,
        bottomNavigation: SbuxBottomNavigationView
    ) {
        // A null or empty list hides the layout and leaves any adapter from an earlier bind in
        // place.
        if (starPresents == null || starPresents.isEmpty()) {
            binding.root.visibility = GONE
            return
        }

        binding.root.visibility = VISIBLE
        // The adapter gets the callback held at this moment, so assigning onClickItemButton later
        // does not reach an adapter already built.
        binding.recyclerView.adapter = StarPresentAdapter2(starPresents, onClickItemButton)
        HomeExposureTracker.postStarPresentExposure(
            binding.recyclerView,
            starPresents,
            exposureManager,
            bottomNavigation
        )
    }
}
