/*
 * Keeps the circular pager's indicator dots in step with the selected page by marking the matching
 * indicator view selected and clearing the rest; scroll callbacks are ignored.
 */
package app.delivery.appbar.listener

import androidx.viewpager.widget.ViewPager
import com.jaldara.cn.delivery.widget.appbar.AppbarViewPagerCirculationIndicator

class IndicatorPageListener(private val indicator: AppbarViewPagerCirculationIndicator) : ViewPager.OnPageChangeListener {
    override fun onPageSelected(position: Int) {
        // pages 0 and size + 1 are the wrap-around copies of the last and first page
        indicator.indicatorViews.forEachIndexed { index, view ->
            view.isSelected = when (position) {
                // With 3 indicators, position 0 selects index 2, position 4 selects index 0, and
                // position 2 selects index 1 through the position - 1 branch.
                0 -> index == indicator.indicatorViews.size - 1
                indicator.indicatorViews.size + 1 -> index == 0
                else -> index == position - 1
            }
        }
    }

    /**
     * Left empty because only the settled selection changes the indicators.
     */
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageScrollStateChanged(state: Int) {

    }
}
