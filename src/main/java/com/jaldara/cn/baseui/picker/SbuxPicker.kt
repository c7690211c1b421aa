/*
 * Shows three wheel columns inflated from PickerBinding, each with a stored item list and a
 * remembered selection. setColumnItems copies items into the stored list and redraws the column
 * through populateColumn. populateColumn puts the optional defaultItem at position 0, restores the
 * remembered selection and sets the column's visibility. All wheels share one page callback that
 * reads every column through readSelectedItem and passes the three strings to a single
 * TextCallback. Subclasses override readSelectedItem and updateColumnVisibility to change how
 * values are read and when columns are shown.
 */
package com.jaldara.cn.baseui.picker

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.annotation.ColorInt
import app.baseui.binding.PickerBinding
import app.calendar.picker.PageCallback
import app.calendar.picker.TextCallback
import com.jaldara.cn.baseui.R
import com.jaldara.cn.baseui.picker.loopview.SbuxLoopView

open class SbuxPicker(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    LinearLayout(context, attrs) {

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    enum class Column(val index: Int) {
        FIRST(0),
        SECOND(1),
        THIRD(2),
        ;
    }

    /**
     * Inflated and attached to this layout on first access, which happens during init through
     * applyStyle.
     */
    private val viewBindingLazy = lazy {
        PickerBinding.inflate(LayoutInflater.from(context), this, true)
    }
    private val viewBinding by viewBindingLazy

    /**
     * These three values reach the wheels only through applyStyle, so changing them later does not
     * restyle existing wheels.
     */
    @ColorInt
    var centerTextColor: Int = 0
    var itemsVisibleCount: Int = 7
    var loop: Boolean = false

    private var onSelectChangeListener: TextCallback? = null
    /**
     * Null means no placeholder; otherwise it leads every non-empty column, and the base
     * readSelectedItem reads it as "".
     */
    private var defaultItem: String? = null

    /**
     * Restored by refreshColumn after the items change; set by selectItem, not by scrolling.
     */
    var selectedFirst: String = ""
    var selectedSecond: String = ""
    var selectedThird: String = ""

    val firstItems = arrayListOf<String>()
    val secondItems = arrayListOf<String>()
    val thirdItems = arrayListOf<String>()

    /**
     * init follows the property declarations so the attribute values overwrite the defaults above,
     * and so the binding lazy already exists when it runs.
     */
    init {
        initAttributes(attrs, defStyleAttr)
    }

    fun getSelectedItem(column: Column) = when (column) {
        Column.FIRST -> readSelectedItem(viewBinding.loopView1)
        Column.SECOND -> readSelectedItem(viewBinding.loopView2)
        Column.THIRD -> readSelectedItem(viewBinding.loopView3)
    }

    /**
     * With defaultItem "Any", a wheel resting on "Any" reads as ""; with null, the wheel's text is
     * returned unchanged.
     */
    protected open fun readSelectedItem(loopView: SbuxLoopView): String {
        val selectItem = loopView.selectItem
        return if (selectItem == defaultItem) "" else selectItem
    }

    private fun bindListeners() {
        // Ignores index and item and always reports all three columns, or does nothing while no
        // listener is set.
        val listener = object : PageCallback {
            override fun onPageLoaded(index: Int, item: String) {
                this@SbuxPicker.onSelectChangeListener?.let {
                    it.onTextSelected(
                        readSelectedItem(viewBinding.loopView1),
                        readSelectedItem(viewBinding.loopView2),
                        readSelectedItem(viewBinding.loopView3)
                    )
                }
            }
        }
        viewBinding.loopView1.setOnItemSelectedListener(listener)
        viewBinding.loopView2.setOnItemSelectedListener(listener)
        viewBinding.loopView3.setOnItemSelectedListener(listener)
    }

    protected fun applyStyle(view: SbuxLoopView) {
        view.centerTextColor = centerTextColor
        view.itemsVisibleCount = itemsVisibleCount
        view.isLoop = loop
    }

    protected fun refreshColumn(column: Column) {
        when (column) {
            Column.FIRST -> populateColumn(column, firstItems, selectedFirst, viewBinding.loopView1)
            Column.SECOND -> populateColumn(column, secondItems, selectedSecond, viewBinding.loopView2)
            Column.THIRD -> populateColumn(column, thirdItems, selectedThird, viewBinding.loopView3)
        }
    }

    /**
     * 有些情况不用隐藏 column，所以这里支持单独控制 column 的显示与隐藏
     * 默认情况下，如果 items 为空，则隐藏
     */
    protected open fun updateColumnVisibility(column: Column, loopView: SbuxLoopView, loopItems: List<String>) {
        // populateColumn passes an empty list exactly when the column has no items, so an empty
        // column is hidden even when a placeholder exists.
        val isVisible = loopItems.isNotEmpty()
        if (isVisible) {
            loopView.visibility = View.VISIBLE
        } else {
            loopView.visibility = View.GONE
        }
    }

    private fun initAttributes(attrs: AttributeSet?, defStyleAttr: Int) {
        // Missing attributes fall back to the primary label color, 7 visible items and no looping.
        context.obtainStyledAttributes(attrs, R.styleable.SbuxPicker, defStyleAttr, 0).apply {
            centerTextColor = getColor(
                R.styleable.SbuxPicker_pickerCenterTextColor, context.getColor(R.color.appres_primary_label_color)
            )
            itemsVisibleCount = getInteger(R.styleable.SbuxPicker_pickerItemsVisibleCount, 7)
            loop = getBoolean(R.styleable.SbuxPicker_pickerIsLoop, false)
        }.recycle()
        applyStyle(viewBinding.loopView1)
        applyStyle(viewBinding.loopView2)
        applyStyle(viewBinding.loopView3)
        bindListeners()
    }

    /**
     * Position 0 is the placeholder if there is one, otherwise the first item; the remembered
     * selection is left unchanged.
     */
    protected fun resetPosition(column: Column) {
        when (column) {
            Column.FIRST -> viewBinding.loopView1.setCurrentPosition(0)
            Column.SECOND -> viewBinding.loopView2.setCurrentPosition(0)
            Column.THIRD -> viewBinding.loopView3.setCurrentPosition(0)
        }
    }

    private fun populateColumn(column: Column, items: List<String>, selectedItem: String, loopView: SbuxLoopView) {
        val loopItems = arrayListOf<String>()
        // An empty list leaves the wheel's earlier items in place and only hides the wheel.
        if (items.isNotEmpty()) {
            loopItems.addAll(items)
            defaultItem?.let { loopItems.add(0, it) }
            loopView.setItems(loopItems)
            if (selectedItem.isNotEmpty()) {
                loopView.setCurrentPosition(loopItems.indexOf(selectedItem))
            }
        }
        updateColumnVisibility(column, loopView, loopItems)
    }

    /**
     * The items are copied in, so later changes to the caller's list are not seen until this runs
     * again.
     */
    fun setColumnItems(column: Column, items: List<String>) {
        when (column) {
            Column.FIRST -> {
                firstItems.clear()
                firstItems.addAll(items)
            }
            Column.SECOND -> {
                secondItems.clear()
                secondItems.addAll(items)
            }
            Column.THIRD -> {
                thirdItems.clear()
                thirdItems.addAll(items)
            }
        }
        this.refreshColumn(column)
    }

    fun setAllItems(
        firstItems: List<String>, secondItems: List<String>, thirdItems: List<String>
    ) {
        setColumnItems(Column.FIRST, firstItems)
        setColumnItems(Column.SECOND, secondItems)
        setColumnItems(Column.THIRD, thirdItems)
    }

    /**
     * With defaultItem "Any" and items ["A","B"], selecting "B" moves the wheel to position 2; an
     * item not in the list gives -1.
     */
    fun selectItem(column: Column, item: String) {
        when (column) {
            Column.FIRST -> {
                selectedFirst = item
                viewBinding.loopView1.setCurrentPosition(positionOf(firstItems, item))
            }
            Column.SECOND -> {
                selectedSecond = item
                viewBinding.loopView2.setCurrentPosition(positionOf(secondItems, item))
            }
            Column.THIRD -> {
                selectedThird = item
                viewBinding.loopView3.setCurrentPosition(positionOf(thirdItems, item))
            }
        }
    }

    // The placeholder, when there is one, stands at position 0, as populateColumn puts it.
    private fun positionOf(items: List<String>, item: String): Int = (listOfNotNull(defaultItem) + items).indexOf(item)

    /**
     * Only a changed value triggers a redraw, which refreshes all three columns so the placeholder
     * and the remembered selections are reapplied.
     */
    fun setDefaultItem(item: String) {
        if (defaultItem != item) {
            defaultItem = item
            this.refreshColumn(Column.FIRST)
            this.refreshColumn(Column.SECOND)
            this.refreshColumn(Column.THIRD)
        }
    }

    /**
     * Holds one listener; a later call replaces it, as the dialog does after setup.
     */
    fun setOnSelectChangeListener(onSelectChangeListener: TextCallback) {
        this.onSelectChangeListener = onSelectChangeListener
    }
}
