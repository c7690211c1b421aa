/*
 * Shows a row of small slider views, one per pager page, with the current page's view styled by
 * the selected drawable and width and the others by the unselected ones. setupViewPager reads the
 * adapter's page count and current item once, rebuilds the children through createIndicators, then
 * registers a listener. On every page change that listener restyles the previously selected child
 * and the new one. _selectedPosition is the state shared between createIndicatorView and the
 * listeners. Subclasses can override createIndicatorView, selectView, unselectView and
 * onPageScrolled2 to change the styling or react to scroll offsets.
 */
package com.jaldara.cn.drarovan.base.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import app.drarovan.ext.dpToPxInt
import app.util2.getDrawableCompat
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation
import com.jaldara.cn.drarovan.R

open class ViewPagerIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Falls back to a plain colour drawable when the resource lookup yields null, so the property
     * is never null.
     */
    var selectedDrawable: Drawable = R.drawable.shape_pager_indicator_default_selected.getDrawableCompat() ?: ColorDrawable(Color.BLACK)
    var unselectedDrawable: Drawable = R.drawable.shape_pager_indicator_default_unselected.getDrawableCompat() ?: ColorDrawable(Color.WHITE)
    /**
     * Only selectedSliderWidth and indicatorSpace can be overridden from XML attributes;
     * unselectedSliderWidth and sliderHeight keep these 4dp defaults unless set in code.
     */
    var selectedSliderWidth = 4.dpToPxInt()
    var unselectedSliderWidth = 4.dpToPxInt()
    var sliderHeight = 4.dpToPxInt()
    var indicatorSpace = 4.dpToPxInt()
    /**
     * -1 means no child is selected yet, and the page listeners then skip the unselect step.
     */
    private var _selectedPosition: Int = -1

    init {
        val arr = context.obtainStyledAttributes(attrs, R.styleable.BaseViewPagerIndicator, defStyleAttr, 0)
        arr.getDrawable(R.styleable.BaseViewPagerIndicator_selectedDrawable)?.run { selectedDrawable = this }
        arr.getDrawable(R.styleable.BaseViewPagerIndicator_unselectedDrawable)?.run { unselectedDrawable = this }
        selectedSliderWidth = arr.getDimensionPixelSize(R.styleable.BaseViewPagerIndicator_selectedSliderWidth, 4.dpToPxInt())
        indicatorSpace = arr.getDimensionPixelSize(R.styleable.BaseViewPagerIndicator_indicatorSpace, 4.dpToPxInt())
        // The typed array must be recycled after its values are read.
        arr.recycle()

        orientation = HORIZONTAL
        // Lets children draw beyond their own slot without being cut off.
        clipChildren = false
    }

    open fun createIndicatorView(position: Int, curIndex: Int): View {
        val view = View(context)
        if (position == curIndex) {
            // Records the initial selection so the first onPageSelected knows which child to
            // restyle as unselected.
            _selectedPosition = position
            selectView(position, view)
            view.background = selectedDrawable
            view.layoutParams = createLayoutParams(selectedSliderWidth)
        } else {
            view.background = unselectedDrawable
            view.layoutParams = createLayoutParams(unselectedSliderWidth)
        }

        return view
    }

    /**
     * Every child gets marginStart, including the first. With all defaults at 4dp, three pages
     * take 3 × (4 + 4) = 24dp of width.
     */
    fun createLayoutParams(width: Int) = LayoutParams(width, sliderHeight).apply {
        marginStart = indicatorSpace
    }

    open fun selectView(position: Int, selectedView: View) {
        selectedView.background = selectedDrawable
        selectedView.layoutParams = createLayoutParams(selectedSliderWidth)
    }

    /**
     * No-op hook fed by both pager listeners with the raw scroll position and offsets.
     */
    open fun onPageScrolled2(position: Int, offset: Float, offsetPixels: Int) {}

    open fun unselectView(position: Int, unselectedView: View) {
        unselectedView.background = unselectedDrawable
        unselectedView.layoutParams = createLayoutParams(unselectedSliderWidth)
    }

    fun createIndicators(count: Int, curIndex: Int) {
        // Clearing first keeps repeated calls from appending duplicate indicators. If curIndex is
        // outside 0 until count, no child is marked selected and _selectedPosition keeps its old
        // value.
        removeAllViews()
        (0 until count).forEach { position ->
            addView(
                    createIndicatorView(position, curIndex)
            )
        }
    }

    fun setupViewPager(viewPager: ViewPager) {
        // Fails fast with NullPointerException if no adapter is set, because the page count comes
        // from it.
        val adapter = viewPager.adapter ?: throw NullPointerException("should setAdapter for viewPager before invoke setupViewPager")
        createIndicators(adapter.count, viewPager.currentItem)

        val listener = object : ViewPager.OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                NBSActionInstrumentation.onPageSelectedEnter(position, this)
                // Unselect must run before _selectedPosition is overwritten. getChildAt returns
                // null for an out-of-range index, so a stale or too-large position is skipped.
                if (_selectedPosition != -1) {
                    getChildAt(_selectedPosition)?.let {
                        unselectView(_selectedPosition, it)
                    }
                }

                _selectedPosition = position
                getChildAt(_selectedPosition)?.let {
                    selectView(_selectedPosition, it)
                }
                NBSActionInstrumentation.onPageSelectedExit()
            }

            // Forwards every scroll frame to the overridable hook.
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                onPageScrolled2(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageScrollStateChanged(state: Int) {}
        }
        viewPager.addOnPageChangeListener(listener)
    }

    /**
     * Same wiring as the ViewPager overload, using itemCount and a registered page-change
     * callback.
     */
    fun setupViewPager(viewPager: ViewPager2) {
        val adapter = viewPager.adapter ?: throw NullPointerException("should setAdapter for viewPager before invoke setupViewPager")
        createIndicators(adapter.itemCount, viewPager.currentItem)

        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                NBSActionInstrumentation.onPageSelectedEnter(position, this)
                if (_selectedPosition != -1) {
                    getChildAt(_selectedPosition)?.let {
                        unselectView(_selectedPosition, it)
                    }
                }

                _selectedPosition = position
                getChildAt(_selectedPosition)?.let {
                    selectView(_selectedPosition, it)
                }
                NBSActionInstrumentation.onPageSelectedExit()
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                onPageScrolled2(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }
}
