/*
 * Turns SbuxPicker into a linked picker: column 2's items depend on the first choice, and column
 * 3's items depend on the first two, all supplied by a Callback2. setup fills the columns and
 * registers the picker as its own listener, so each wheel change reaches onTextSelected. That
 * method compares the new values against firstSelected and secondSelected to choose which columns
 * to rebuild. A non-empty placeholder from getDefaultItem is written into the item lists by
 * prependDefault and reads back as "".
 */
package com.jaldara.cn.baseui.picker

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.calendar.picker.TextCallback
import com.jaldara.cn.baseui.picker.loopview.SbuxLoopView

class SbuxLinkPicker(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : SbuxPicker(context, attrs, defStyleAttr), TextCallback {

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    private var showColumn: Column = Column.THIRD
    private var firstSelected: String = ""
    private var secondSelected: String = ""
    private var defaultItem2: String = ""

    private lateinit var callback: Callback2

    /**
     * Only one level cascades per event: when column 1 has changed, column 2 is not checked in the
     * same call.
     */
    override fun onTextSelected(firstItem: String, secondItem: String, thirdItem: String) {
        if (firstItem != firstSelected) {
            onFirstItemChanged(firstItem)
        } else if (secondItem != secondSelected) {
            onSecondItemChanged(secondItem)
        }
    }

    override fun readSelectedItem(loopView: SbuxLoopView): String {
        return loopView.selectItem.takeIf {
            it != defaultItem2
        } ?: ""
    }

    /**
     * Visibility follows showColumn alone: with SECOND (index 1), FIRST and SECOND are shown and
     * THIRD is gone even when it has items.
     */
    override fun updateColumnVisibility(column: Column, loopView: SbuxLoopView, loopItems: List<String>) {
        if (showColumn.index >= column.index) {
            loopView.setVisibility(View.VISIBLE)
        } else {
            loopView.setVisibility(View.GONE)
        }
    }

    private fun onFirstItemChanged(firstItem: String) {
        val secondItems = callback.getSecondItems(firstItem)
        // When the placeholder is chosen in column 1, columns 2 and 3 hold only the placeholder.
        if (firstItem == defaultItem2) {
            setColumnItems(Column.SECOND, prependDefault(defaultItem2))
            setColumnItems(Column.THIRD, prependDefault(defaultItem2))
        } else if (defaultItem2.isNotEmpty()) {
            setColumnItems(Column.SECOND, prependDefault(defaultItem2, secondItems))
            setColumnItems(Column.THIRD, prependDefault(defaultItem2))
            resetPosition(Column.SECOND)
            resetPosition(Column.THIRD)
            secondSelected = ""
        } else {
            // Without a placeholder, column 2's first option counts as chosen so column 3 fills at
            // once; an empty list gives "".
            val secondText = secondItems.firstOrEmpty()
            val thirdItems = callback.getThirdItems(firstItem, secondText)
            setColumnItems(Column.SECOND, prependDefault(defaultItem2, secondItems))
            setColumnItems(Column.THIRD, prependDefault(defaultItem2, thirdItems))
            resetPosition(Column.SECOND)
            resetPosition(Column.THIRD)
            secondSelected = secondText
        }
        firstSelected = firstItem
    }

    private fun onSecondItemChanged(secondItem: String) {
        if (secondItem == defaultItem2) {
            setColumnItems(Column.THIRD, prependDefault(defaultItem2))
        } else {
            val thirdItems = callback.getThirdItems(firstSelected, secondItem)
            setColumnItems(Column.THIRD, prependDefault(defaultItem2, thirdItems))
            resetPosition(Column.THIRD)
        }
        secondSelected = secondItem
    }

    /**
     * Fields are assigned first because setAllItems already calls updateColumnVisibility, which
     * reads showColumn, and prependDefault, which reads defaultItem2.
     */
    fun setup(showColumn: Column, callback: Callback2) {
        this.callback = callback
        this.showColumn = showColumn
        defaultItem2 = callback.getDefaultItem()
        this.setAllItems(
            prependDefault(defaultItem2, callback.getFirstItems()),
            prependDefault(defaultItem2),
            prependDefault(defaultItem2)
        )
        // firstSelected starts as "", so this cascades from the first entries unless column 1 is
        // empty.
        if (defaultItem2.isEmpty()) {
            val firstText = callback.getFirstItems().firstOrEmpty()
            val secondText = callback.getSecondItems(firstText).firstOrEmpty()
            this.onTextSelected(firstText, secondText, callback.getThirdItems(firstText, secondText).firstOrEmpty())
        }
        this.setOnSelectChangeListener(this)
    }

    /**
     * "Any" with ["A","B"] gives ["Any","A","B"]; without a placeholder the given list itself is
     * returned.
     */
    private fun prependDefault(defaultItem: String, items: List<String> = listOf()): List<String> {
        return if (defaultItem.isNotEmpty()) (arrayListOf(defaultItem).also { it.addAll(items) }) else items
    }

    private fun List<String>.firstOrEmpty(): String = firstOrNull() ?: ""

    interface Callback2 {
        fun getDefaultItem(): String
        fun getFirstItems(): List<String>
        fun getSecondItems(first: String): List<String>
        fun getThirdItems(first: String, second: String): List<String>
    }

}
