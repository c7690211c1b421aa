/*
 * Shows a guide page with skip and got-it buttons that forward to host callbacks. It sizes a top
 * spacer from fragmentState and picks Chinese or English pictures for pickup and delivery. The
 * host must set fragmentState and the callbacks before onActivityCreated runs, because initView
 * reads fragmentState once and sets the layout from it.
 */
package com.jaldara.cn.ui.welcome

import android.os.Bundle
import androidx.fragment.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.jaldara.cn.R
import com.jaldara.cn.core.MobileApp
import com.jaldara.cn.core.util.UiUtil
import kotlinx.android.synthetic.main.guide_page_pickup_fragment_layout.*

class VersionGuidePickupFragment : Fragment() {

    private val app: MobileApp
            by lazy { MobileApp.instance() }

    var onSkip: () -> Unit = {}
    var onGotIt: () -> Unit = {}

    // Starts as HOME_LANDING_STATE; only HOME_STATE changes the spacer height.
    var fragmentState: Int = HOME_LANDING_STATE

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.guide_page_pickup_fragment_layout, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initView()
    }

    private fun initView() {
        // Top spacing depends on which home state the guide is shown over
        val layoutParams = guide_top_placeholder.layoutParams
        // With HOME_STATE the spacer is 248 dp; HOME_LANDING_STATE or any other value gives 294
        // dp. UiUtil converts either value to pixels.
        when (fragmentState) {
            HOME_STATE -> { layoutParams.height = UiUtil.dpToPx(248) }
            else -> { layoutParams.height = UiUtil.dpToPx(294) }
        }
        // The params object is assigned back so the view applies the new height.
        guide_top_placeholder.layoutParams = layoutParams

        guide_skip.setOnClickListener {
            onSkip()
        }
        guide_got_it.setOnClickListener {
            onGotIt()
        }
        // Same language choice as the location page; with no activity the images are set to null.
        if (app.isChinese()) {
            guide_pic_pickup.setImageDrawable(activity?.getDrawable(R.drawable.pic_guide_pickup))
            guide_pic_delivery.setImageDrawable(activity?.getDrawable(R.drawable.pic_guide_delivery))
        } else {
            guide_pic_pickup.setImageDrawable(activity?.getDrawable(R.drawable.pic_guide_pickup_en))
            guide_pic_delivery.setImageDrawable(activity?.getDrawable(R.drawable.pic_guide_delivery_en))
        }
    }

    // These values are compared only with fragmentState in initView.
    companion object {
        const val HOME_LANDING_STATE = 0
        const val HOME_STATE = 1
    }
}
