/*
 * Keeps the member center's two tab bars, its scroll position and its banner pager in step. A
 * scroll of the NestedScrollView shows or hides the ceiling drawer and picks the tab whose section
 * has reached the reference line, in both tab layouts. It also shifts the content layout, toggles
 * the pager and then calls scrollChangedCallback. Tapping a tab selects the same position in both
 * layouts and scrolls that section to the line, while pager scrolling resizes the progress layout
 * and reports idle pages to the view model. None of this runs until bindListeners is called, and
 * unbindListeners removes it again.
 */
package app.account.membercenter.ui

import android.graphics.Rect
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.core.widget.NestedScrollView
import androidx.viewpager2.widget.ViewPager2
import app.util2.dpToPx
import app.util2.toBooleanOrFalse
import com.google.android.material.tabs.TabLayout
import com.jaldara.cn.account.R
import com.jaldara.cn.account.revamp.member.ui.MemberCenterActivity
import com.jaldara.cn.account.revamp.member.viewmodel.MemberCenterViewModel
import app.account.databinding.ActivityRevampMemberCenterBinding

class MemberCenterScrollController(
    private val activity: MemberCenterActivity,
    private val viewModel: MemberCenterViewModel,
    private val viewBinding: ActivityRevampMemberCenterBinding,
    private val scrollChangedCallback: () -> Unit
) {
    /**
     * The section rectangles are recomputed in screen coordinates on every read, so they move as
     * the page scrolls, and the titles are read from the views each time so they can be matched
     * against tab text.
     */
    val earnStarRect: Rect
        get() = viewBinding.viewMemberCenterEarnStar.root.getViewRect()
    val experienceCardRect: Rect
        get() = viewBinding.experienceCardStudentRightsLayout.getViewRect()
    val memberRightsRect: Rect
        get() = viewBinding.memberRightsLayout.getViewRect()
    val useStarRect: Rect
        get() = viewBinding.viewMemberCenterUseStar.root.getViewRect()
    val earnStarTitle: String?
        get() = viewBinding.viewMemberCenterEarnStar.earnStarTitle.text?.toString()
    val myMemberTitle: String?
        get() = viewBinding.memberRightsLayout.getTitle()
    val studentRightsRect: Rect
        get() = viewBinding.studentRightsLayout.getViewRect()
    val studentRightsTitle: String?
        get() = viewBinding.memberRightsLayout.getStudentRightsTitle()
    val useStarTitle: String?
        get() = viewBinding.viewMemberCenterUseStar.levelText.text?.toString()
    /**
     * This is a shared buffer for getLocationOnScreen. Each getViewRect call overwrites it before
     * building its own Rect, so a rectangle read earlier keeps its values.
     */
    private val scrollLocation = IntArray(2)
    private val scrollChangeListener = NestedScrollView.OnScrollChangeListener(::onScrollChanged)
    private val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            // The page is reported only once scrolling settles, so pages passed over mid-swipe
            // never reach selectCard.
            if (viewBinding.viewPager.scrollState == ViewPager2.SCROLL_STATE_IDLE) {
                viewModel.selectCard(viewBinding.viewPager.currentItem)
            }
        }

        override fun onPageScrolled(
            position: Int,
            positionOffset: Float,
            positionOffsetPixels: Int
        ) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            updateProgressLayout(position, positionOffset)
        }

        // A selection made while the pager is still moving is skipped here and is picked up by
        // onPageScrollStateChanged when the pager goes idle.
        override fun onPageSelected(position: Int) {
            if (viewBinding.viewPager.scrollState == ViewPager2.SCROLL_STATE_IDLE) {
                viewModel.selectCard(position)
            }
        }
    }
    private val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            selectTab(tab)
        }

        override fun onTabUnselected(tab: TabLayout.Tab) = Unit

        // Reselecting a tab scrolls to its section again, which lets the user jump back after
        // scrolling away.
        override fun onTabReselected(tab: TabLayout.Tab) {
            selectTab(tab)
        }
    }

    private fun onScrollChanged(
        view: NestedScrollView?,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        // The ceiling drawer's visibility is updated first because syncTabsWithScroll reads it to
        // choose its reference line.
        updateCeilingDrawer()
        syncTabsWithScroll()
        viewBinding.contentLayout.scrollY = -scrollY

        // The pager stays visible while scrollY is at most the screen width minus the background
        // image height. For example, with a width of 1080 and an image height of 600, it turns
        // INVISIBLE once scrollY passes 480.
        if (scrollY <= activity.resources.displayMetrics.widthPixels - viewBinding.actRevampMemberCenterBgIv.height) {
            viewBinding.viewPager.visibility = View.VISIBLE
        } else {
            viewBinding.viewPager.visibility = View.INVISIBLE
        }
        scrollChangedCallback()
    }

    /**
     * Returns the view's bounds in screen coordinates, filled through the shared scrollLocation
     * buffer.
     */
    private fun View.getViewRect(): Rect {
        getLocationOnScreen(scrollLocation)
        return Rect(
            scrollLocation[0], scrollLocation[1],
            scrollLocation[0] + width, scrollLocation[1] + height
        )
    }

    private fun syncTabsWithScroll() {
        // While the ceiling drawer shows, the reference line is the toolbar bottom plus the drawer
        // height. Otherwise both bars select the member title and the method returns early.
        val scrollBottom = if (viewBinding.ceilingDrawerLayout.isVisible) {
            viewBinding.toolbarBinding.root.getViewRect().bottom +
                    viewBinding.drawerLayout.height
        } else {
            selectTabByText(viewBinding.tabLayout, myMemberTitle)
            selectTabByText(viewBinding.ceilingTabLayout, myMemberTitle)
            return
        }
        val memberDetails = viewModel.memberDetails.value
        // When the scroll view cannot scroll further down, the last tab is selected even if its
        // section never reaches the reference line.
        if (!viewBinding.scrollView.canScrollVertically(1)) {
            val index = viewBinding.tabLayout.tabCount - 1
            selectTabAt(viewBinding.tabLayout, index)
            selectTabAt(viewBinding.ceilingTabLayout, index)
        } else {
            // The first matching branch wins. For example, if scrollBottom is past both
            // earnStarRect.top and useStarRect.top, the earn-star tab is chosen. A null
            // memberDetails skips all three student-rights branches, and if no branch matches, the
            // current selection is left as it is.
            when {
                memberDetails?.goldPageExperienceCardPeriod().toBooleanOrFalse()
                        && scrollBottom >= experienceCardRect.top -> {
                    selectTabByText(viewBinding.tabLayout, studentRightsTitle)
                    selectTabByText(viewBinding.ceilingTabLayout, studentRightsTitle)
                }

                scrollBottom >= earnStarRect.top -> {
                    selectTabByText(viewBinding.tabLayout, earnStarTitle)
                    selectTabByText(viewBinding.ceilingTabLayout, earnStarTitle)
                }

                memberDetails?.nonGoldPageNonExperienceCardPeriod().toBooleanOrFalse()
                        && scrollBottom >= studentRightsRect.top -> {
                    selectTabByText(viewBinding.tabLayout, studentRightsTitle)
                    selectTabByText(viewBinding.ceilingTabLayout, studentRightsTitle)
                }

                scrollBottom >= useStarRect.top -> {
                    selectTabByText(viewBinding.tabLayout, useStarTitle)
                    selectTabByText(viewBinding.ceilingTabLayout, useStarTitle)
                }

                memberDetails?.goldPageNonExperienceCardPeriod().toBooleanOrFalse()
                        && scrollBottom >= studentRightsRect.top -> {
                    selectTabByText(viewBinding.tabLayout, studentRightsTitle)
                    selectTabByText(viewBinding.ceilingTabLayout, studentRightsTitle)
                }

                scrollBottom >= memberRightsRect.top -> {
                    selectTabByText(viewBinding.tabLayout, myMemberTitle)
                    selectTabByText(viewBinding.ceilingTabLayout, myMemberTitle)
                }
            }
        }
    }

    private fun selectTabAt(layout: TabLayout, index: Int) {
        // The listeners are detached around selectTab so that a programmatic selection does not
        // reach tabSelectedListener and start scrollToTab. Only tabSelectedListener is added back
        // afterwards.
        if (layout.selectedTabPosition != index) {
            layout.clearOnTabSelectedListeners()
            layout.selectTab(layout.getTabAt(index))
            layout.addOnTabSelectedListener(tabSelectedListener)
        }
    }

    /**
     * Nothing happens when the selected tab already shows the text or when no tab's text equals
     * it. Otherwise the first matching tab is selected with the listeners detached, as in
     * selectTabAt.
     */
    private fun selectTabByText(layout: TabLayout, text: String?) {
        if (layout.getTabAt(layout.selectedTabPosition)?.text == text) {
            return
        }
        for (index in 0 until layout.tabCount) {
            if (text == layout.getTabAt(index)?.text?.toString()) {
                layout.clearOnTabSelectedListeners()
                layout.selectTab(layout.getTabAt(index))
                layout.addOnTabSelectedListener(tabSelectedListener)
                break
            }
        }
    }

    /**
     * Both bars are moved to the tapped position before scrolling, so the ceiling bar and the
     * inline bar agree.
     */
    private fun selectTab(tab: TabLayout.Tab) {
        selectTabAt(viewBinding.tabLayout, tab.position)
        selectTabAt(viewBinding.ceilingTabLayout, tab.position)
        scrollToTab(tab.text?.toString())
    }

    private fun scrollToTab(tabTitle: String?) {
        // A title missing from the map makes the method return without scrolling. If two titles
        // are equal, the later entry wins. The student-rights title maps to the experience card
        // during the gold-page experience period.
        val targetRect = mapOf(
            myMemberTitle to memberRightsRect,
            useStarTitle to useStarRect,
            earnStarTitle to earnStarRect,
            studentRightsTitle to if (viewModel.isGoldPageExperiencePeriod) {
                experienceCardRect
            } else {
                studentRightsRect
            }
        )[tabTitle] ?: return
        // While the ceiling drawer shows, the target line is its bottom edge. Otherwise the
        // drawer's own bottom is used only when the section already sits exactly there, and in
        // every other case the toolbar bottom plus the drawer height is used.
        val top = if (viewBinding.ceilingDrawerLayout.isVisible) {
            viewBinding.ceilingDrawerLayout.getViewRect().bottom
        } else {
            viewBinding.drawerLayout.getViewRect().bottom.let { top ->
                if (targetRect.top == top) {
                    top
                } else {
                    viewBinding.toolbarBinding.root.getViewRect().bottom +
                        viewBinding.drawerLayout.height
                }
            }
        }
        // For example, a section top of 1500 and a line at 300 scrolls down by 1200, and a
        // negative difference scrolls up.
        viewBinding.scrollView.scrollBy(0, targetRect.top - top)
    }

    private fun updateProgressLayout(
        position: Int,
        positionOffset: Float
    ) {
        // This only acts while moving from page 1 toward the next page, as positionOffset runs
        // from 0 to 1. It exits early if either view is missing or not yet measured.
        if (position == 1 && positionOffset >= 0) {
            val progressLayout = activity.findViewById<View?>(R.id.bottom_progress_layout)
                ?: return
            val bannerContent =
                activity.findViewById<View?>(R.id.item_member_center_banner_content)
            val progressHeight = progressLayout.measuredHeight.takeIf {
                it > 0
            } ?: return
            val bannerHeight = bannerContent?.measuredHeight?.takeIf {
                it > 0
            } ?: return
            // Take 32dp as 96px and a progressHeight of 196px. An offset of 0 gives a top margin
            // of -96 - 100 = -196, and an offset of 1 gives -96, while the pager height grows from
            // bannerHeight to bannerHeight + 100.
            val progressTopMargin = -32.dpToPx() - (progressHeight - 32.dpToPx()) * (1 - positionOffset)
            progressLayout.updateLayoutParams<ConstraintLayout.LayoutParams> {
                topMargin = progressTopMargin.toInt()
            }
            viewBinding.viewPager.updateLayoutParams<ConstraintLayout.LayoutParams> {
                height = bannerHeight + ((progressHeight - 32.dpToPx()) * positionOffset).toInt()
            }
        }
    }

    private fun updateCeilingDrawer() {
        // The ceiling drawer shows once the inline drawer's top reaches or passes the toolbar's
        // bottom. For example, a toolbar bottom of 200 and a drawer top of 180 give a deltaY of
        // 20, so the drawer is VISIBLE.
        val deltaY = viewBinding.toolbarBinding.root.getViewRect().bottom -
                viewBinding.drawerLayout.getViewRect().top
        viewBinding.ceilingDrawerLayout.visibility =
            if (deltaY >= 0) View.VISIBLE else View.GONE
    }

    fun bindListeners() {
        viewBinding.scrollView.setOnScrollChangeListener(scrollChangeListener)
        viewBinding.tabLayout.addOnTabSelectedListener(tabSelectedListener)
        viewBinding.ceilingTabLayout.addOnTabSelectedListener(tabSelectedListener)
        viewBinding.viewPager.registerOnPageChangeCallback(pageChangeListener)
    }

    /**
     * This clears every tab-selected listener on both layouts, not only tabSelectedListener.
     */
    fun unbindListeners() {
        viewBinding.scrollView.setOnScrollChangeListener(null as NestedScrollView.OnScrollChangeListener?)
        viewBinding.tabLayout.clearOnTabSelectedListeners()
        viewBinding.ceilingTabLayout.clearOnTabSelectedListeners()
        viewBinding.viewPager.unregisterOnPageChangeCallback(pageChangeListener)
    }
}
