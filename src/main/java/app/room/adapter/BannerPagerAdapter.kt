/*
 * Feeds a ViewPager with banner pages that seem to loop without end: it reports 200 times the real
 * banner count and maps each page position back onto the list with modulo. setBanners swaps the
 * list and notifies, and because getItemPosition returns POSITION_NONE every live page is then
 * rebuilt. Each page is inflated from a data binding, bound to its banner's data, and given two
 * click handlers that pass the banner and a label to the constructor callback and report the click
 * to Sensors Data.
 */
package app.room.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.home.databinding.HomeRoomScenarioBinding
import app.view.pager.ObservablePagerAdapter
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.jaldara.cn.home.room.data.models.TopBanner

class BannerPagerAdapter(private val itemClickListener: (TopBanner, String) -> Unit): ObservablePagerAdapter(){

    private var banners: List<TopBanner> = emptyList()

    /**
     * POSITION_NONE makes the pager drop and re-instantiate every page after notifyDataSetChanged,
     * so new banner data shows on pages already built.
     */
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }

    /**
     * instantiateItem returns the page view itself, so identity is the match.
     */
    override fun isViewFromObject(view: View, ob: Any): Boolean {
        return view === ob
    }

    /**
     * A single banner gets one page so it cannot be swiped onto itself; otherwise 3 banners give
     * 600 pages, and an empty list gives 0.
     */
    override fun getCount(): Int {
        if (bannerCount == 1) {
            return 1
        }
        return bannerCount * 200
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        if (bannerCount == 0) {
            return container
        }
        // Modulo folds the virtual position onto the real list, e.g. with 3 banners position 437
        // shows banner 2.
        val view: View = createBannerView(container, position % bannerCount)
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    private val bannerCount: Int
        get() = banners.size

    private fun createBannerView(group: ViewGroup, position: Int): View {
        // Inflated without a parent because the pager container is added to by hand on the next
        // lines.
        val binding = HomeRoomScenarioBinding.inflate(
                LayoutInflater.from(group.context), null, false
         )
        val data = banners[position].data
        binding.setBanner(data)
        bindClickListeners(binding, position)
        return binding.root
    }

    private fun bindClickListeners(binding: HomeRoomScenarioBinding, position: Int) {
        with(binding) {
            scenarioTitle.setOnClickListener {
                onBannerButtonClick(position, it)
            }
            root.setOnClickListener {
                onBannerImageClick(position, it)
            }
        }
    }


    @SensorsDataInstrumented
    private fun onBannerButtonClick(position: Int, view: View) {
        // The title click passes the banner's button text, or an empty string when any link in
        // that chain is null.
        itemClickListener.invoke(banners[position],banners[position].data?.button?.text?:"")
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onBannerImageClick(position: Int, view: View) {
        // The image click passes a fixed label instead of button text.
        itemClickListener.invoke(banners[position],"图片")
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    fun setBanners(inputData: List<TopBanner>?) {
        banners = inputData ?: emptyList()
        notifyDataSetChanged()
    }
}
