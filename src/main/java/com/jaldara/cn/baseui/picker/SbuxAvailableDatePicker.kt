/*
 * Implements a three-column year/month/day picker limited to a given set of available dates.
 * setDateList turns the dates into nested year, month and day entries, then refreshPickerItems
 * picks a current date and fills the columns. Each column's items come from the years, months and
 * days getters, which read currentDate. When the wheels move, onTextSelected parses the three
 * texts, clamps each part to what is valid, refills the columns and sends the selection to
 * selectDateChangeListener. setDateList must first be given a non-empty list, because reading the
 * lateinit currentDate before that throws.
 */
package com.jaldara.cn.baseui.picker

import android.content.Context
import android.util.AttributeSet
import app.calendar.picker.AvailableDate
import app.calendar.picker.PickerDate
import app.calendar.picker.TextCallback
import app.calendar.picker.formatAll
import app.calendar.picker.parseDigitsOrDefault
import app.calendar.picker.toAvailableDates
import app.calendar.picker.toMillis
import app.calendar.picker.toPickerDate
import com.jaldara.cn.baseui.R
import java.util.Date

class SbuxAvailableDatePicker(context: Context, attr: AttributeSet?) : SbuxPicker(context, attr), TextCallback {
    private var dateList: List<AvailableDate> = listOf()
    /**
     * Mutated field by field in onTextSelected, so the getters below always see the latest partial
     * update.
     */
    private lateinit var currentDate: PickerDate
    var selectDateChangeListener: ((Date) -> Unit)? = null
    private val yearFormat: String by lazy {
        context.getString(R.string.baseui_date_picker_year_format)
    }
    private val monthFormat: String by lazy {
        context.getString(R.string.baseui_date_picker_month_format)
    }
    private val dayFormat: String by lazy {
        context.getString(R.string.baseui_date_picker_day_format)
    }

    init {
        setOnSelectChangeListener(this)
    }

    private val years get() = dateList.asSequence().map { it.year }.toList()
    /**
     * Depends on currentDate.year, so the year must be updated before this is read.
     */
    private val months get() = dateList.asSequence()
            .filter { it.year == currentDate.year }
            .flatMap { it.months.asSequence() }
            .map { it.month }.toList()
    /**
     * first throws NoSuchElementException if no month in the current year equals
     * currentDate.month, so the month must be clamped before this is read.
     */
    private val days get() = dateList.asSequence()
            .filter { it.year == currentDate.year }
            .flatMap { it.months.asSequence() }
            .first { it.month == currentDate.month }
            .days.toList()

    fun notifyDateChanged() {
        // Built from the displayed column texts, not from currentDate; a text with no digits
        // yields 0 for that part.
        val selectDate = PickerDate(
                getSelectedItem(Column.FIRST).parseDigitsOrDefault(0),
                getSelectedItem(Column.SECOND).parseDigitsOrDefault(0),
                getSelectedItem(Column.THIRD).parseDigitsOrDefault(0)
        )
        selectDateChangeListener?.invoke(Date(selectDate.toMillis()))
    }

    override fun onTextSelected(firstItem: String, secondItem: String, thirdItem: String) {
        val y = firstItem.parseDigitsOrDefault(currentDate.year)
        val m = secondItem.parseDigitsOrDefault(currentDate.month)
        val d = thirdItem.parseDigitsOrDefault(currentDate.day)

        // Returning early avoids refilling the columns and notifying the listener again when the
        // selection has not changed.
        if (y == currentDate.year && m == currentDate.month && d == currentDate.day) {
            return
        }
        // Order matters, because each list depends on the parts already set. With only Jan 31 and
        // Feb 28 of one year available, moving from Jan 31 to month 2 gives days [28], so 31
        // clamps to 28.
        currentDate.year = y.clampToList(years)
        currentDate.month = m.clampToList(months)
        currentDate.day = d.clampToList(days)

        updateColumns(years, months, days)
        notifyDateChanged()
    }

    // A value missing from the list becomes the last entry not above it, or else the first entry.
    fun Int.clampToList(list: List<Int>): Int = when {
        // For list [3, 5, 9], 12 becomes 9 and 1 becomes 3, while 7 becomes 5.
        list.isEmpty() -> this
        !list.contains(this) -> {
            list.lastOrNull { it <= this } ?: list.first()
        }
        else -> this
    }

    fun initCurrentDate() {
        // Assumes that dateList and its first month and day lists are non-empty;
        // refreshPickerItems checks only that dateList is non-empty before calling this.
        val year = dateList.first().year
        val month = dateList.first().months.first().month
        val day = dateList.first().months.first().days.first()
        currentDate = PickerDate(year, month, day)
    }

    fun setCurrentDate(targetDate: Date) {
        val targetPickerDate = targetDate.toPickerDate()
        // An unavailable target is ignored, but the columns are still redrawn around the existing
        // currentDate.
        if (isDateAvailable(targetPickerDate)) {
            currentDate = targetPickerDate
        }
        updateColumns(years, months, days)
        updateColumnText(Column.FIRST, currentDate.year)
        updateColumnText(Column.SECOND, currentDate.month)
        updateColumnText(Column.THIRD, currentDate.day)
    }

    fun setDateList(dateList: List<Date>) {
        this.dateList = dateList.toAvailableDates()
        refreshPickerItems()
    }

    fun updateColumnText(column: Column, value: Int) {
        when (column) {
            Column.FIRST -> {
                // The column text comes from the formatted string resource, so it must match an
                // item produced by formatAll with the same format.
                val text = yearFormat.format(value)
                selectItem(column, text)
            }
            Column.SECOND -> {
                val text = monthFormat.format(value)
                selectItem(column, text)
            }
            Column.THIRD -> {
                val text = dayFormat.format(value)
                selectItem(column, text)
            }
            else -> {}
        }
    }

    /**
     * True when the year has a month entry that equals the given month and contains the given day.
     */
    fun isDateAvailable(pickerDate: PickerDate) = dateList.asSequence()
            .filter { it.year == pickerDate.year }
            .flatMap { it.months.asSequence() }
            .filter { it.month == pickerDate.month && it.days.contains(pickerDate.day) }
            .count() != 0

    fun refreshPickerItems() {
        if (dateList.isEmpty()) {
            return
        }
        // currentDate is reset to the first available date when it is unset or no longer
        // present in the list.
        if (!this::currentDate.isInitialized || !isDateAvailable(currentDate)) {
            initCurrentDate()
        }
        updateColumns(years, months, days)
    }

    fun updateColumns(years: List<Int>, months: List<Int>, days: List<Int>) {
        // An empty list skips that column, which keeps its previous items and selection.
        if (years.isNotEmpty()) {
            setColumnItems(Column.FIRST, years.formatAll(yearFormat))
            updateColumnText(Column.FIRST, currentDate.year)
        }
        if (months.isNotEmpty()) {
            setColumnItems(Column.SECOND, months.formatAll(monthFormat))
            updateColumnText(Column.SECOND, currentDate.month)
        }
        if (days.isNotEmpty()) {
            setColumnItems(Column.THIRD, days.formatAll(dayFormat))
            updateColumnText(Column.THIRD, currentDate.day)
        }
    }
}
