/*
 * Shows a horizontally swiping carousel: a ViewPager2 from the inflated CarouselBinding displays
 * pages from a BaseRecyclerAdapter, with dot or "n/total" page indicators, corner radii on the
 * root card and optional timed auto-scrolling. Callers configure it through the with* methods and
 * then call setData, which applies the indicator type, corner radii, adapter, start page and page
 * callback in that order. setData must come first because indicatorLayout is only assigned inside
 * it. The page callback and the indicator code share currentPosition and dataSize. A Handler
 * runnable drives auto-scrolling; touches, window attach and detach, and visibility changes pause
 * or restart it.
 */
package com.jaldara.cn.baseui.carousel

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.ui.banner.BaseRecyclerAdapter
import app.baseui.binding.CarouselBinding
import app.common.core.baseui.utils.DimenUtils
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.jaldara.cn.baseui.R
import androidx.lifecycle.LifecycleObserver

class CarouselViewPager<T> @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RelativeLayout(context,attrs,defStyleAttr), LifecycleObserver {

    private lateinit var indicatorLayout: LinearLayout

    private var numberIndicator:AppCompatTextView? = null

    private var adapter: BaseRecyclerAdapter<T, *>? = null

    var onPageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    private var itemClickListener: BaseRecyclerAdapter.OnItemClickListener? = null

    /**
     * Raw adapter position of the last selected page. The page callback uses it to find the dot to
     * uncheck.
     */
    private var currentPosition = 0
    /**
     * Item count from the latest setData. Auto-scroll, the indicators and the number text all read
     * it.
     */
    private var dataSize = 0

    var disallowParentInterceptTouchEvent = false // 是否当滑动viewpage控制父类不能滑动
    private var lastX:Float = 0f
    private var lastY:Float = 0f

    /**
     * Inflates the layout directly into this view (attachToParent = true). The init block forces
     * it, so the child views exist before any other call.
     */
    private val viewBindingDelegate = lazy { CarouselBinding.inflate(LayoutInflater.from(context),this,true) }

    val viewBinding: CarouselBinding get() = viewBindingDelegate.value

    var cornerType = CornerType.ROUND
    var placeholder: Drawable? = null
    var touchDownEventCallback: () -> Unit = {}
    var touchUpEventCallback: () -> Unit = {}

    private lateinit var viewPager: ViewPager2

    /**
     * Handler() binds to the looper of the constructing thread, normally the main thread for a
     * view.
     */
    private val handler: Handler = Handler()
    /**
     * Advances one page per tick. With looping off and the last item showing, it jumps back to 0
     * without animation; otherwise it animates to the next index. It then re-posts itself, so it
     * runs until its callbacks are removed.
     */
    private val autoScrollRunnable: Runnable = object : Runnable {
        override fun run() {
            // 计算下一个位置
            var nextPosition = viewPager.currentItem+1
            if (!enableLoop && viewPager.currentItem == dataSize-1) {
                nextPosition = 0
                viewPager.setCurrentItem(nextPosition, false)
            } else {
                viewPager.setCurrentItem(nextPosition)
            }
            // 循环滚动
            handler.postDelayed(this, autoScrollInterval)
        }
    }

    private var autoPlay = false      // 是否滚动
    private var autoScrollInterval: Long = 3000     // 滚动间隙时间（毫秒）
    private var indicatorType: IndicatorType = IndicatorType.DOT_DOWN //指示器样式
    private var enableLoop: Boolean = true // 是否无限滚动
    var showIndicator: Boolean = true // 是否显示指示器
    private var clipPadding: Int = -1

    /**
     * Converts 5dp to pixels, rounded to the nearest pixel; at density 2.0, 5 * 2 + 0.5 = 10.5
     * becomes 10.
     */
    var indicatorMargin = (5 * Resources.getSystem().displayMetrics.density + 0.5f).toInt() // 指示器 margin

    var normalImage = R.drawable.baseui_indicator_dot_default
    var checkedImage = R.drawable.baseui_indicator_dot_selected

    init {
        viewPager = viewBinding.viewPager
    }

    /**
     * Pauses auto-scroll while a finger is down and restarts it on up, cancel or outside. The
     * event still goes to super, so normal paging works.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                touchDownEventCallback()
                handler.removeCallbacks(autoScrollRunnable)
            }
            MotionEvent.ACTION_UP -> {
                touchUpEventCallback()
                startAutoScroll()
            }
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_OUTSIDE -> startAutoScroll()
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * Order matters. applyIndicatorType assigns indicatorLayout, which updateIndicators and the
     * page callback need, and applyCornerRadius sets the adapter and start page. With empty data
     * no dots are built and the placeholder, if set, becomes the pager background.
     */
    fun setData(data: List<T>) {
        dataSize = data.size
        adapter?.setData(data)
        applyIndicatorType()
        applyCornerRadius()
        if (data.isNotEmpty()) {
            updateIndicators(data)
        } else {
            //先使用占位图
            placeholder?.let {
                viewPager.background = placeholder
            }
        }
    }

    /**
     * Used only when disallowParentInterceptTouchEvent is set. ACTION_DOWN stops the parent
     * intercepting. On each move, the parent stays blocked only while horizontal travel since the
     * previous event exceeds vertical travel; for example deltaX 12 and deltaY 3 keep it blocked,
     * while deltaX 2 and deltaY 9 let the parent scroll.
     */
    private fun handleInterceptTouch(ev: MotionEvent) : Boolean {
        val x = ev.x.toInt()
        val y = ev.y.toInt()
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> parent.requestDisallowInterceptTouchEvent(true)
            MotionEvent.ACTION_MOVE -> {
                val deltaX = x - lastX
                val deltaY = y - lastY
                parent.requestDisallowInterceptTouchEvent((Math.abs(deltaX) > Math.abs(deltaY)))
            }
        }
        // The last coordinates are stored on every event, so each delta is measured from the
        // previous event, not from the touch-down point.
        lastX = x.toFloat()
        lastY = y.toFloat()
        return super.onInterceptTouchEvent(ev)
    }

    /**
     * Rebuilds the dots from scratch. It builds none unless showIndicator is set and there are at
     * least two items. Dot 0 starts checked to match the start page chosen in applyCornerRadius.
     */
    private fun updateIndicators(data: List<T>) {
        indicatorLayout.removeAllViews()
        if (showIndicator && data.size > 1) {
            for (i in 0..data.size-1) {
                val view = ImageView(context)
                if (i == 0) {
                    view.setBackgroundResource(checkedImage)
                } else {
                    view.setBackgroundResource(normalImage)
                }
                val params = LinearLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT)
                params.setMargins(
                    indicatorMargin,
                    indicatorMargin,
                    indicatorMargin,
                    indicatorMargin
                )
                view.layoutParams = params
                indicatorLayout.addView(view)
            }
        }
    }

    /**
     * Picks which container hosts the dots and which overlay views show. The number types turn
     * showIndicator off, so updateIndicators adds no dots, and they seed the text as "1/dataSize".
     * DOT_BELOW switches to the below-the-pager container and forces the green checked dot.
     */
    private fun applyIndicatorType() {
        when (indicatorType) {
            IndicatorType.DOT_DOWN -> {
                indicatorLayout = viewBinding.indicatorLayout
                viewBinding.shadowImage.visibility = View.VISIBLE
                numberIndicator = viewBinding.indexTag
                numberIndicator?.visibility = View.GONE
                viewBinding.belowIndicatorLayout.visibility = View.GONE
            }
            IndicatorType.DOT_BELOW -> {
                numberIndicator = viewBinding.indexTag
                numberIndicator?.visibility = View.GONE
                viewBinding.shadowImage.visibility = View.INVISIBLE
                indicatorLayout = viewBinding.belowIndicatorLayout
                checkedImage = R.drawable.baesui_indicator_greendot_selected
            }
            IndicatorType.NUMBER_RIGHT -> {
                indicatorLayout = viewBinding.indicatorLayout
                viewBinding.belowIndicatorLayout.visibility = View.GONE
                this.showIndicator = false
                numberIndicator = viewBinding.indexTag
                viewBinding.shadowImage.visibility = View.INVISIBLE
                numberIndicator?.visibility = View.VISIBLE
                numberIndicator?.text = "1/$dataSize"
            }
            IndicatorType.NUMBER_BELOW -> {
                indicatorLayout = viewBinding.indicatorLayout
                viewBinding.belowIndicatorLayout.visibility = View.GONE
                this.showIndicator = false
                viewBinding.indexTag.visibility = View.GONE
                numberIndicator = viewBinding.indexTag
                viewBinding.shadowImage.visibility = View.INVISIBLE
                numberIndicator?.visibility = View.VISIBLE
                numberIndicator?.text = "1/$dataSize"
            }
        }
    }


    /**
     * Auto-scroll starts when attached and is cancelled when detached, so no runnable stays queued
     * after the view leaves the window.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startAutoScroll()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        handler.removeCallbacks(autoScrollRunnable)
    }

    /**
     * Default intercepting unless disallowParentInterceptTouchEvent is true; then the
     * direction-based parent blocking applies.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return if (!disallowParentInterceptTouchEvent) super.onInterceptTouchEvent(ev) else handleInterceptTouch(ev)
    }

    override fun onVisibilityChanged(changedView: View, visibility: Int) {
        super.onVisibilityChanged(changedView, visibility)
        //当前控件不是显示状态时，停止自动滚动
        if (visibility == View.VISIBLE) {
            startAutoScroll()
        } else {
            handler.removeCallbacks(autoScrollRunnable)
        }
    }

    /**
     * Must be called before setData, which hands this adapter to the pager.
     */
    fun withAdapter(mAdapter: BaseRecyclerAdapter<T,*>): CarouselViewPager<T> {
        this.adapter = mAdapter
        return this
    }

    fun withAutoPlay(autoPlay: Boolean): CarouselViewPager<T> {
        this.autoPlay = autoPlay
        return this
    }

    fun withEnableLoop(enableLoop: Boolean): CarouselViewPager<T> {
        this.enableLoop = enableLoop
        return this
    }

    /**
     * DOT_BELOW also swaps both dot drawables to the grey and green pair here; applyIndicatorType
     * sets the checked one again.
     */
    fun withIndicatorType(indicatorType: IndicatorType): CarouselViewPager<T> {
        this.indicatorType = indicatorType
        if (indicatorType == IndicatorType.DOT_BELOW) {
            normalImage = R.drawable.baseui_indicator_grey_default
            checkedImage = R.drawable.baesui_indicator_greendot_selected
        }
        return this
    }

    /**
     * Takes whole seconds and stores milliseconds; 5 becomes 5000.
     */
    fun withAutoScrollInterval(interval: Int): CarouselViewPager<T> {
        this.autoScrollInterval = interval * 1000L
        return this
    }

    /**
     * The listener is stored as well, because applyCornerRadius sets it on the adapter again
     * during setData.
     */
    fun withItemClickListener(onItemClickListener: BaseRecyclerAdapter.OnItemClickListener): CarouselViewPager<T> {
        this.itemClickListener = onItemClickListener
        adapter?.setItemClickListener(onItemClickListener)
        return this
    }

    /**
     * Besides the 8dp radii (top only for HALFROUND, none for RECT), this binds the adapter, picks
     * the start page, registers the page callback and starts auto-scroll.
     */
    private fun applyCornerRadius() {
        when(cornerType) {
            CornerType.HALFROUND -> {
                with(viewBinding.rootCard) {
                    cardViewTopLeftRadius = DimenUtils.dpToPx(8).toFloat()
                    cardViewTopRightRadius = DimenUtils.dpToPx(8).toFloat()
                    cardViewBottomLeftRadius = 0f
                    cardViewBottomRightRadius = 0f
                }
            }
            CornerType.ROUND -> {
                with(viewBinding.rootCard){
                    cardViewTopLeftRadius = DimenUtils.dpToPx(8).toFloat()
                    cardViewTopRightRadius = DimenUtils.dpToPx(8).toFloat()
                    cardViewBottomLeftRadius = DimenUtils.dpToPx(8).toFloat()
                    cardViewBottomRightRadius = DimenUtils.dpToPx(8).toFloat()
                }
            }
            CornerType.RECT -> {
                viewBinding.rootCard.radius = 0f
            }
        }
        if (clipPadding != -1) {
            (viewPager.getChildAt(0) as RecyclerView).clipToPadding = false
        }
        adapter?.apply {
            setEnableLoop(this@CarouselViewPager.enableLoop)
            setItemClickListener(this@CarouselViewPager.itemClickListener)
        }
        viewPager.adapter = adapter
        // 设置到中间位置
        val startItem = 0
        // Integer.MAX_VALUE / 2 is 1073741823. With 4 items the offset is 3, so the start is
        // 1073741820, a multiple of 4. Position % dataSize is then 0 and matches dot 0, with room
        // to swipe either way.
        val realItem = Integer.MAX_VALUE / 2
        if (dataSize > 1 && enableLoop) {
            //当有数据且无限循环时，滚动的中间位置
            val offset = realItem % dataSize
            currentPosition = realItem - offset
            viewPager.setCurrentItem(currentPosition, false)
        } else {
            viewPager.setCurrentItem(startItem, false)
        }

        // Unregistering first keeps one registration when setData runs more than once.
        viewPager.unregisterOnPageChangeCallback(pageChangeListener)
        viewPager.registerOnPageChangeCallback(pageChangeListener)
        //开始自动滚动
        startAutoScroll()
    }


    /**
     * Positions are mapped through adapter.getRealPosition before being forwarded; without an
     * adapter the real position is 0.
     */
    private val pageChangeListener: ViewPager2.OnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            NBSActionInstrumentation.onPageSelectedEnter(position, this)
            super.onPageSelected(position)
            val realPosition = adapter?.getRealPosition(position) ?: 0
            onPageChangeCallback?.onPageSelected(realPosition)
            if (indicatorType == IndicatorType.NUMBER_RIGHT || indicatorType == IndicatorType.NUMBER_BELOW) {
                val realPos = realPosition + 1
                numberIndicator?.text = "$realPos/$dataSize"
            } else if (showIndicator && dataSize > 1) {
                val index = position % dataSize
                val old = currentPosition % dataSize
                val oldView = indicatorLayout.getChildAt(old)
                oldView?.setBackgroundResource(normalImage)

                val newView = indicatorLayout.getChildAt(index)
                newView?.setBackgroundResource(checkedImage)
                currentPosition = position
            }
            NBSActionInstrumentation.onPageSelectedExit()
        }

        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
            onPageChangeCallback?.onPageScrollStateChanged(state)
        }

        // Forwards scroll progress with the real position in place of the raw adapter index.
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            val realPosition = adapter?.getRealPosition(position) ?: 0
            onPageChangeCallback?.onPageScrolled(realPosition, positionOffset, positionOffsetPixels)
        }
    }

    enum class IndicatorType {
        DOT_DOWN,   //内部底部原点
        DOT_BELOW,  //外部底部原点
        NUMBER_RIGHT,// 右上方 /n1/4
        NUMBER_BELOW, //外部底部 /n1/4
    }

    enum class CornerType{
        ROUND,    // 四圆角
        RECT,     // 无圆角
        HALFROUND // 半圆角
    }

    /**
     * Removing before posting leaves at most one pending tick, even though touch, attach,
     * visibility and setData all call this. It does nothing unless autoPlay is on and there are at
     * least two items.
     */
    private fun startAutoScroll() {
        if (autoPlay && dataSize > 1) {
            handler.removeCallbacks(autoScrollRunnable)
            handler.postDelayed(autoScrollRunnable, autoScrollInterval)
        }
    }

}
