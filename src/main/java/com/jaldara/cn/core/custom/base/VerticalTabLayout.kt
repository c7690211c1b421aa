/*
 * Shows a vertically scrolling column of tabs and keeps it in step with a VerticalTabViewPager.
 * setupWithViewPager takes the pager's TabHandler. The handler supplies the tab count, one custom
 * view per tab and the binding of each view. Tabs are rebuilt whenever the handler reports
 * onChanged. The selected tab is kept centred by scrolling, either with an animation or at once.
 * Selection flows both ways: pager page changes select tabs through TabLayoutOnPageChangeListener,
 * and tab clicks select the tab and scroll the pager. Tab objects come from a pool and go back
 * into it when tabs are removed.
 */
package com.jaldara.cn.core.custom.base

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import com.google.android.material.animation.AnimationUtils
import androidx.core.util.Pools
import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import android.util.AttributeSet
import android.view.Gravity
import android.view.SoundEffectConstants
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.widget.FrameLayout
import android.widget.LinearLayout

class VerticalTabLayout : NestedScrollView {

    /**
     * Recycled Tab objects: removeAllTabs resets and releases every tab here, and
     * populateFromPagerAdapter acquires from it before creating new ones; once 16 are held, a
     * released instance is not kept.
     */
    private val sTabPool = Pools.SynchronizedPool<Tab>(16)

    /**
     * createTabView takes a TabView from here first and constructs a new one only when acquire
     * returns null.
     */
    private val mTabViewPool = Pools.SimplePool<TabView>(12)

    /**
     * Index i in this list must match child i of mTabStrip, since setSelectedTabView walks both
     * with the same index.
     */
    private val mTabs: MutableList<Tab> = ArrayList()

    private lateinit var mTabStrip: SlidingTabStrip

    private var mTabHandler: TabHandler? = null

    /**
     * Null after removeAllTabs, which makes the next selectTab count as a first selection and jump
     * rather than animate.
     */
    private var mSelectedTab: Tab? = null

    // animator
    private var mScrollAnimator: ValueAnimator? = null

    private var mViewPager: VerticalTabViewPager? = null

    /**
     * Only the most recently created listener acts; TabLayoutOnPageChangeListener compares itself
     * to this field.
     */
    private var mPageChangeListener: TabLayoutOnPageChangeListener? = null

    /**
     * Created once and reused, so switching handlers unregisters and re-registers the same
     * observer instance.
     */
    private var mPagerAdapterObserver: RecyclerView.AdapterDataObserver? = null

    constructor(context: Context) : this(context, null) {
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // initView runs after the superclass constructor, so the strip exists before any tab can
        // be added.
        initView(context)
    }

    private fun initView(context: Context) {
        isVerticalScrollBarEnabled = false
        // The strip is the scroll view's single child, added through super.addView at index 0;
        // every tab view goes into the strip, not into this view.
        mTabStrip = SlidingTabStrip(context)
        mTabStrip.orientation = LinearLayout.VERTICAL
        // set the slidingTabStrip container's width
        super.addView(mTabStrip, 0, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
    }

    /**
     * VerticalTabLayout.TabLayoutOnPageChangeListener relies on the position parameter to identify the selected page.
     * call this method after ViewPager.setAdapter() or ViewPager.setAdapter();
     *
     * @param viewPager the viewpager to bind
     */
    fun setupWithViewPager(viewPager: VerticalTabViewPager) {
        setupWithViewPager(viewPager, true)
    }

    /**
     * A null pager only clears the pager and listener references; the current handler and its
     * observer are left as they are.
     */
    private fun setupWithViewPager(viewPager: VerticalTabViewPager?, autoRefresh: Boolean) {
        if (viewPager != null) {
            mViewPager = viewPager
            // Each setup call creates a new listener; listeners from earlier calls stop acting.
            mPageChangeListener = TabLayoutOnPageChangeListener(this)
            viewPager.addOnPageChangeListener(mPageChangeListener!!)
            // autoRefresh decides whether handler data changes trigger a rebuild; the public
            // overload always passes true.
            setPagerHandler(viewPager.getTabHandler(), autoRefresh)
        } else {
            mViewPager = null
            mPageChangeListener = null
        }
    }

    /**
     * Unregisters from the old handler first so it can no longer trigger rebuilds, then registers
     * on the new one, and always rebuilds the tabs once.
     */
    private fun setPagerHandler(handler: TabHandler?, addObserver: Boolean) {
        if (mTabHandler != null && mPagerAdapterObserver != null) {
            mTabHandler?.unregisterDataSetObserver(mPagerAdapterObserver!!)
        }
        mTabHandler = handler
        if (addObserver && handler != null) {
            if (mPagerAdapterObserver == null) {
                mPagerAdapterObserver = PagerAdapterObserver(this::populateFromPagerAdapter)
            }
            mTabHandler?.registerDataSetObserver(mPagerAdapterObserver!!)
        }
        populateFromPagerAdapter()
    }

    /**
     * Rebuilds from scratch: every existing tab is removed, then one tab is created per
     * getTabCount(). The first one added is selected because mTabs is empty at that point. With no
     * handler the layout ends up empty.
     */
    private fun populateFromPagerAdapter() {
        removeAllTabs()

        mTabHandler?.let {
            // Now add all of the tabs based on the adapter's contents...
            val adapter: TabHandler? = it
            val adapterCount = adapter?.getTabCount() ?: 0
            for (i in 0 until adapterCount) {
                var tab = sTabPool.acquire()
                if (tab == null) {
                    tab = Tab()
                }
                // The parent must be set before addTab, which rejects any tab whose parent is not
                // this layout, including pooled tabs whose reset cleared it.
                tab.setParent(this)
                tab.setTabView(createTabView(tab))
                addTab(tab)
            }
        }
    }

    private fun createTabView(tab: Tab): TabView {
        var tabView: TabView? = mTabViewPool.acquire()
        if (tabView == null) {
            tabView = TabView(context)
        }
        tabView.setTab(tab)
        tabView.isFocusable = true
        // Minimum width of 30 pixels.
        tabView.minimumWidth = 30
        return tabView
    }

    /**
     * Add a tab to this layout. The tab will be added at the end of the list.
     * If this is the first tab to be added it will become the selected tab.
     *
     * @param tab Tab to add
     */
    @JvmOverloads
    fun addTab(tab: Tab, setSelected: Boolean = mTabs.isEmpty()) {
        // The default for setSelected is evaluated at call time, so it is true only when no tab
        // exists yet.
        addTab(tab, mTabs.size, setSelected)
    }

    /**
     * Add a tab to this layout. The tab will be inserted at `position`.
     * If this is the first tab to be added it will become the selected tab.
     *
     * @param tab The tab to add
     * @param position The new position of the tab
     */
    @JvmOverloads
    fun addTab(tab: Tab, position: Int, setSelected: Boolean = mTabs.isEmpty()) {
        if (tab.getParent() != this) {
            throw IllegalArgumentException("Tab belongs to a different VerticalTabLayout.")
        }
        // Order matters: the tab is inserted into mTabs and given its index, then its view is
        // placed at that same index, and only then is it selected.
        configureTab(tab, position)
        addTabView(tab)
        if (setSelected) {
            tab.select()
        }
    }

    private fun configureTab(tab: Tab, position: Int) {
        tab.setPosition(position)
        mTabs.add(position, tab)
    }

    private fun addTabView(tab: Tab) {
        val tabView = tab.getTabView()
        var customView: View? = null
        // A handler must be set and must return a view here; otherwise the non-null assertion on
        // the next line throws.
        if (mTabHandler != null) {
            customView = mTabHandler?.newTabView(tabView!!)
        }
        // setCustomView immediately calls onBindTabView with the position that configureTab
        // already stored.
        tab.setCustomView(customView!!)
        mTabStrip.addView(tabView, tab.getPosition(), createLayoutParamsForTabs())
        // update moves the custom view into the TabView and syncs its selected state with the
        // current selection.
        tabView?.update()
    }

    private fun createLayoutParamsForTabs(): LinearLayout.LayoutParams {
        return LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    private fun removeTabViewAt(position: Int) {
        mTabStrip.removeViewAt(position)
        requestLayout()
    }

    /**
     * Remove all tabs from this layout and deselect the current tab.
     */
    fun removeAllTabs() {
        // Children are removed from last to first so the remaining indices stay valid during the
        // loop.
        for (i in mTabStrip.childCount - 1 downTo 0) {
            removeTabViewAt(i)
        }

        // reset clears the tab's parent, so a pooled tab must get setParent again before addTab
        // accepts it.
        val i = mTabs.iterator()
        while (i.hasNext()) {
            val tab = i.next()
            i.remove()
            tab.reset()
            sTabPool.release(tab)
        }

        mSelectedTab = null
    }

    private fun animateToTab(newPosition: Int) {
        if (newPosition == Tab.INVALID_POSITION) {
            return
        }

        // When the view is detached, not yet laid out, or any tab still has zero width, the child
        // positions are not usable for an animation, so the scroll is set directly instead.
        if (windowToken == null || !ViewCompat.isLaidOut(this) || mTabStrip.childrenNeedLayout()) {
            // Immediately set the scroll position, do not animate.
            setScrollPosition(newPosition, 0f, true)
            return
        }

        val startScrollY = scrollY
        val targetScrollY = calculateScrollYForTab(newPosition, 0f)
        // No animator is started when the layout is already at the target offset.
        if (startScrollY != targetScrollY) {
            ensureScrollAnimator()
            mScrollAnimator!!.setIntValues(startScrollY, targetScrollY)
            mScrollAnimator!!.start()
        }
    }

    /**
     * The animator is created lazily once and reused; each frame scrolls vertically to the
     * animated integer value over ANIMATION_DURATION milliseconds.
     */
    private fun ensureScrollAnimator() {
        if (mScrollAnimator == null) {
            mScrollAnimator = ValueAnimator()
            mScrollAnimator!!.interpolator = AnimationUtils.FAST_OUT_SLOW_IN_INTERPOLATOR
            mScrollAnimator!!.duration = ANIMATION_DURATION.toLong()
            mScrollAnimator!!.addUpdateListener { animator ->
                scrollTo(0, animator.getAnimatedValue() as Int)
            }
        }
    }

    /**
     * Scrolls to the given tab position.
     *
     * @param position the new selected position
     * @param positionOffset the position offset
     * @param updateSelectedText update text status
     */
    fun setScrollPosition(position: Int, positionOffset: Float, updateSelectedText: Boolean) {
        setScrollPosition(position, positionOffset, updateSelectedText, true)
    }

    private fun setScrollPosition(position: Int, positionOffset: Float, updateSelectedText: Boolean, updateIndicatorPosition: Boolean) {
        // Example: position 2 with offset 0.6 rounds to 3; a result outside 0 until childCount
        // returns without scrolling.
        val roundedPosition = Math.round(position + positionOffset)
        if (roundedPosition < 0 || roundedPosition >= mTabStrip.childCount) {
            return
        }

        // Cancel any running scroll animation
        mScrollAnimator?.let {
            if (it.isRunning) {
                it.cancel()
            }
        }

        // The unrounded position and offset drive the scroll, while the highlight uses the rounded
        // position.
        scrollTo(0, calculateScrollYForTab(position, positionOffset))
        if (updateSelectedText) {
            setSelectedTabView(roundedPosition)
        }
    }

    /**
     * Returns the scroll offset that centers the tab at `position`.
     */
    private fun calculateScrollYForTab(position: Int, positionOffset: Float): Int {
        // Example: a tab with top 400 and height 100 in a 600-high layout gives 400 + 50 - 300 =
        // 150. With offset 0.5 and a next tab of height 120, 220 * 0.5 * 0.5 = 55 is added, giving
        // 205. In RTL direction the 55 is subtracted instead.
        val selectedChild = mTabStrip.getChildAt(position)
        val nextChild = if (position + 1 < mTabStrip.childCount) mTabStrip.getChildAt(position + 1) else null
        val selectedHeight = if (selectedChild != null) selectedChild.height else 0
        val nextHeight = if (nextChild != null) nextChild.height else 0

        val scrollBase = selectedChild.top + selectedHeight / 2 - height / 2
        val scrollOffset = ((selectedHeight + nextHeight) * 0.5f * positionOffset).toInt()

        return if (ViewCompat.getLayoutDirection(this) == ViewCompat.LAYOUT_DIRECTION_LTR) scrollBase + scrollOffset else scrollBase - scrollOffset
    }

    /**
     * Returns the number of tabs splitting the layout.
     */
    fun getTabCount(): Int {
        return mTabs.size
    }

    /**
     * Returns the tab located at `index` or null.
     */
    fun getTabAt(index: Int): Tab? {
        // Indices outside 0 until getTabCount() give null rather than throwing.
        return if (index in 0 until getTabCount()) mTabs.get(index) else null
    }

    /**
     * Returns the currently selected tab's position
     */
    fun getSelectedTabPosition(): Int {
        return if (mSelectedTab != null) mSelectedTab!!.getPosition() else Tab.INVALID_POSITION
    }

    /**
     * Select the specified tab.
     *
     * @param tab The tab to select
     */
    @JvmOverloads
    fun selectTab(tab: Tab?, updateIndicator: Boolean = true) {
        // Selecting the tab that is already selected only re-centres it. A first selection, where
        // there was no previous tab or it had an invalid position, jumps at once; any other change
        // animates. With updateIndicator false, only the field changes.
        val currentTab = mSelectedTab
        if (currentTab === tab) {
            if (tab != null) {
                animateToTab(tab.getPosition())
            }
            return
        }

        // A null tab yields INVALID_POSITION, for which animateToTab returns immediately and no
        // highlight changes.
        val newPosition = tab?.getPosition() ?: Tab.INVALID_POSITION
        mSelectedTab = tab
        if (updateIndicator) {
            // update Scroll Position Animation
            if ((currentTab == null || currentTab.getPosition() == Tab.INVALID_POSITION) && newPosition != Tab.INVALID_POSITION) {
                // Immediately scroll to the new position.
                setScrollPosition(newPosition, 0f, true)
            } else {
                animateToTab(newPosition)
            }
            if (newPosition != Tab.INVALID_POSITION) {
                setSelectedTabView(newPosition)
            }
        }
    }

    /**
     * Marks exactly the child at position as selected and rebinds every tab so the handler can
     * redraw its selected state; a position at or past the child count changes nothing.
     */
    private fun setSelectedTabView(position: Int) {
        val tabCount = mTabStrip.childCount
        if (position < tabCount) {
            for (i in 0 until tabCount) {
                val child = mTabStrip.getChildAt(i)
                child.isSelected = (i == position)
                // 选中的时候发生了变化
                val tab = mTabs[i]
                tab.updateView()
            }
        }
    }

    companion object {
        /**
         * Milliseconds, passed to the scroll animator's duration.
         */
        const val ANIMATION_DURATION = 300L
    }

    /**
     * Holds one tab's position, owning layout, TabView and handler-supplied custom view; pooled
     * instances are cleared by reset and reattached through setParent.
     */
    class Tab {

        companion object {
            const val INVALID_POSITION = -1
        }

        private var mPosition = INVALID_POSITION

        private var mCustomView: View? = null

        private var mTag: Any? = null

        private var mParent: VerticalTabLayout? = null

        private var mView: TabView? = null

        fun setTag(tag: Any): Tab {
            this.mTag = tag
            return this
        }

        fun getTag(): Any? {
            return mTag
        }

        fun getCustomView(): View? {
            return mCustomView
        }

        fun setCustomView(view: View): Tab {
            mCustomView = view
            updateView()
            return this
        }

        fun getTabView(): TabView? {
            return mView
        }

        fun setTabView(tabView: TabView): Tab {
            this.mView = tabView
            return this
        }

        fun setParent(parent: VerticalTabLayout) {
            this.mParent = parent
        }

        fun getParent(): VerticalTabLayout? {
            return mParent
        }

        fun setPosition(position: Int) {
            mPosition = position
        }

        fun getPosition(): Int {
            return mPosition
        }

        /**
         * A tab with no valid position is not bound. Otherwise the handler binds mCustomView,
         * which must already be set, at mPosition.
         */
        fun updateView() {
            if (mPosition == INVALID_POSITION) {
                return
            }
            val adapter: TabHandler? = mParent?.mTabHandler
            adapter?.onBindTabView(mCustomView!!, mPosition)
        }

        /**
         * Throws once reset has cleared the parent; otherwise the parent's selectTab runs.
         */
        fun select() {
            if (mParent == null) {
                throw IllegalArgumentException("Tab not attached to a VerticalTabLayout")
            }
            mParent?.selectTab(this)
        }

        fun isSelected(): Boolean {
            if (mParent == null) {
                throw IllegalArgumentException("Tab not attached to a VerticalTabLayout")
            }
            // Compares positions, not identities, with the parent's selected tab.
            return mParent != null && (mParent!!.getSelectedTabPosition() == mPosition)
        }

        fun reset() {
            mParent = null
            mTag = null
            mCustomView = null
            // mView is kept, so a pooled tab still refers to its old TabView until setTabView
            // replaces it.
            mPosition = VerticalTabLayout.Tab.INVALID_POSITION
        }
    }

    /**
     * Clickable, vertically centred container that hosts one tab's custom view and forwards clicks
     * and selected state.
     */
    class TabView : LinearLayout {

        private var mTab: Tab? = null

        private var mCustomView: View? = null

        constructor(context: Context) : super(context) {
            gravity = Gravity.CENTER
            orientation = LinearLayout.VERTICAL
            isClickable = true
        }

        /**
         * Always reports handled while a tab is bound. The click sound plays only when no click
         * listener handled it. The tab is then selected and the bound pager, if any, is
         * smooth-scrolled to the tab's position.
         */
        override fun performClick(): Boolean {
            var handled = super.performClick()
            if (mTab != null) {
                if (!handled) {
                    playSoundEffect(SoundEffectConstants.CLICK)
                }
                mTab!!.select()
                mTab?.let {
                    it.getParent()?.let {
                        it.mViewPager?.let {
                            it.smoothScrollToPosition(mTab!!.getPosition())
                        }
                    }
                }
                return true
            } else {
                return handled
            }
        }

        @SuppressLint("ObsoleteSdkInt")
        override fun setSelected(isSelected: Boolean) {
            // Whether the state changed is read before super.setSelected, because the super call
            // overwrites it.
            val changed = isSelected != this.isSelected
            super.setSelected(isSelected)
            if (changed && isSelected && Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_SELECTED)
            }

            // The hosted custom view mirrors this view's selected state.
            if (mCustomView != null) {
                mCustomView?.isSelected = isSelected
            }
        }

        fun setTab(tab: Tab?) {
            if (tab != this.mTab) {
                mTab = tab
            }
        }

        fun reset() {
            setTab(null)
            setSelected(false)
        }

        /**
         * Reparents the custom view into this view, because a view can belong to one parent only.
         * It then rebinds the tab and syncs the selected flag; isSelected throws if the tab has no
         * parent.
         */
        fun update() {
            val tab = mTab
            val custom = tab?.getCustomView()
            if (custom != null) {
                val customParent = custom.parent
                if (customParent != this) {
                    if (customParent != null) {
                        customParent as ViewGroup
                        customParent.removeView(custom)
                    }
                    addView(custom, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                }
                mCustomView = custom
            }
            tab?.updateView()

            setSelected(tab != null && tab.isSelected())
        }

        fun getTab(): Tab? {
            return mTab
        }
    }

    class SlidingTabStrip : LinearLayout {

        constructor(context: Context) : super(context) {
            // Clears the will-not-draw flag so the strip takes part in the draw pass.
            setWillNotDraw(false)
            orientation = LinearLayout.VERTICAL
        }

        /**
         * Returns true if any child has a width of 0 or less, meaning it has not been laid out; an
         * empty strip returns false.
         */
        fun childrenNeedLayout(): Boolean {
            var i = 0
            val z = childCount
            while (i < z) {
                val child = getChildAt(i)
                if (child.width <= 0) {
                    return true
                }
                i++
            }
            return false
        }
    }

    class TabLayoutOnPageChangeListener(private val vericalTabLayout: VerticalTabLayout) : VerticalTabViewPager.OnPageChangeListener {

        override fun onPageSelected(position: Int) {
            // Listeners from earlier setup calls stay attached to the pager but return here.
            if (vericalTabLayout.mPageChangeListener !== this) {
                return
            }
            // An out-of-range page gives a null tab, which selectTab stores as no selection.
            val tab = vericalTabLayout.getTabAt(position)
            vericalTabLayout.selectTab(tab)
        }
    }

    /**
     * Only onChanged triggers a rebuild; the other AdapterDataObserver callbacks keep their
     * default no-op behaviour.
     */
    class PagerAdapterObserver(private val populateFromPagerAdapter: () -> Unit) : RecyclerView.AdapterDataObserver() {

        override fun onChanged() {
            super.onChanged()
            populateFromPagerAdapter()
        }
    }
}
