package app.appbar.view

import androidx.viewpager.widget.ViewPager
import com.jaldara.cn.mop.appbar.AppbarViewPagerCirculationIndicator

/**
 * Keeps the pickup app bar's page dots in step with its circular pager: the pager holds the
 * indicator count + 2 pages, pages 0 and size + 1 being the wrap-around copies of the last and
 * first page, so exactly one dot is selected.
 */
class CirculationPageListener(private val indicator: AppbarViewPagerCirculationIndicator) : ViewPager.OnPageChangeListener {

    override fun onPageSelected(position: Int) {
        indicator.indicators.forEachIndexed { index, view ->
            view.isSelected = when (position) {
                0 -> index == indicator.indicators.size - 1
                indicator.indicators.size + 1 -> index == 0
                else -> index == position - 1
            }
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageScrollStateChanged(state: Int) {
    }
}
