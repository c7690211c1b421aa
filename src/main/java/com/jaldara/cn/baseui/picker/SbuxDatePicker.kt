/*
 * A three-column year, month and day picker built on SbuxPicker that keeps every choice inside a
 * start to end date range. Setup registers the listener, sets default dates and then fills the
 * columns, and setDateRange and setCurrentDate rebuild the columns the same way. When the user
 * scrolls, onTextSelected rebuilds only the columns that depend on a changed year or month, then
 * notifyDateChanged reads the three selected texts back into a Date for selectDateChangeListener.
 * When items are replaced, the prior selection is parsed back to a number and clamped into the new
 * list.
 */
package com.jaldara.cn.baseui.picker

import android.content.Context
import android.util.AttributeSet
import app.calendar.picker.PickerDate
import app.calendar.picker.TextCallback
import app.calendar.picker.formatAll
import app.calendar.picker.parseDigitsOrDefault
import app.calendar.picker.toMillis
import app.calendar.picker.toPickerDate
import com.jaldara.cn.baseui.R
import java.util.Calendar
import java.util.Date

/**
 * Date Picker
 */
class SbuxDatePicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SbuxPicker(context, attrs, defStyleAttr), TextCallback {

    private val yearFormat: String by lazy {
        context.getString(R.string.baseui_date_picker_year_format)
    }
    private val monthFormat: String by lazy {
        context.getString(R.string.baseui_date_picker_month_format)
    }
    private val dayFormat: String by lazy {
        context.getString(R.string.baseui_date_picker_day_format)
    }

    internal lateinit var startDate: PickerDate
    internal lateinit var endDate: PickerDate
    internal lateinit var currentDate: PickerDate
    /**
     * Both start at 0, so the first callback always counts as a year change and rebuilds months
     * and days.
     */
    private var lastFirstValue: Int = 0
    private var lastSecondValue: Int = 0

    var selectDateChangeListener: ((Date) -> Unit)? = null

    /**
     * Dates must be assigned before refreshPickerItems reads the lateinit fields, or it throws
     * UninitializedPropertyAccessException.
     */
    init {
        initListeners()
        initDefaultDates()
        refreshPickerItems()
    }

    fun initListeners() {
        setOnSelectChangeListener(this)
    }

    fun initDefaultDates() {
        currentDate = Date().toPickerDate()
        startDate = PickerDate(currentDate.year - 10, 1, 1)
        // The range runs from January 1 of ten years back to the last day of December ten years
        // ahead.
        endDate = PickerDate(currentDate.year + 10, 12, getDaysInMonth(currentDate.year + 10, 12))
    }

    /**
     * A null argument leaves that bound as it was, and the columns are rebuilt either way.
     */
    fun setDateRange(start: Date? = null, end: Date? = null) {
        start?.let {
            startDate = it.toPickerDate()
        }
        end?.let {
            endDate = it.toPickerDate()
        }
        refreshPickerItems()
    }

    /**
     * The lists are rebuilt first so the new year, month and day exist as items before each is
     * selected.
     */
    fun setCurrentDate(currentDate: Date) {
        this.currentDate = currentDate.toPickerDate()
        refreshPickerItems()
        updateColumnText(SbuxPicker.Column.FIRST, this.currentDate.year)
        updateColumnText(SbuxPicker.Column.SECOND, this.currentDate.month)
        updateColumnText(SbuxPicker.Column.THIRD, this.currentDate.day)
    }

    fun refreshPickerItems() {
        refreshColumns(
            years = (startDate.year..endDate.year).toList(),
            months = getMonthItems(currentDate.year, startDate, endDate),
            days = getDayItems(currentDate.year, currentDate.month, startDate, endDate)
        )
    }

    /**
     * An empty list leaves that column untouched, which lets onTextSelected rebuild only the
     * dependent columns.
     */
    fun refreshColumns(
        years: List<Int> = emptyList(),
        months: List<Int> = emptyList(),
        days: List<Int> = emptyList()
    ) {
        if (!years.isEmpty()) {
            // The selection is read before the items are replaced so it can carry over, and
            // unparseable text falls back to the matching part of currentDate.
            val current = getSelectedItem(SbuxPicker.Column.FIRST)
            setColumnItems(SbuxPicker.Column.FIRST, years.formatAll(yearFormat))
            updateColumnText(
                SbuxPicker.Column.FIRST,
                clampValue(
                    current.parseDigitsOrDefault(currentDate.year),
                    years
                )
            )
        }
        if (!months.isEmpty()) {
            val current = getSelectedItem(SbuxPicker.Column.SECOND)
            setColumnItems(SbuxPicker.Column.SECOND, months.formatAll(monthFormat))
            updateColumnText(
                SbuxPicker.Column.SECOND,
                clampValue(
                    current.parseDigitsOrDefault(currentDate.month),
                    months
                )
            )
        }
        // If day 31 was selected and the new month has 30 days, the list is 1..30 and the clamp
        // selects 30.
        if (!days.isEmpty()) {
            val current = getSelectedItem(SbuxPicker.Column.THIRD)
            setColumnItems(SbuxPicker.Column.THIRD, days.formatAll(dayFormat))
            updateColumnText(
                SbuxPicker.Column.THIRD,
                clampValue(
                    current.parseDigitsOrDefault(currentDate.day),
                    days
                )
            )
        }
    }

    /**
     * The value is formatted with the same pattern used for the column items, so the selection can
     * find its item by text.
     */
    fun updateColumnText(column: SbuxPicker.Column, value: Int) {
        when (column) {
            SbuxPicker.Column.FIRST -> selectItem(column, String.format(yearFormat, value))
            SbuxPicker.Column.SECOND -> selectItem(column, String.format(monthFormat, value))
            SbuxPicker.Column.THIRD -> selectItem(column, String.format(dayFormat, value))
            else -> {
            }
        }
    }

    /**
     * Assumes an ascending list with no gaps, which all lists built here are. For example, 0
     * against 1..12 becomes 1, and 14 becomes 12.
     */
    fun clampValue(value: Int, items: List<Int>): Int {
        if (items.isEmpty()) {
            return value
        }

        return value.coerceAtLeast(items.first()).coerceAtMost(items.last())
    }

    /**
     * Any part that has no digits becomes 0.
     */
    fun notifyDateChanged() {
        val date = PickerDate(
            getSelectedItem(SbuxPicker.Column.FIRST).parseDigitsOrDefault(0),
            getSelectedItem(SbuxPicker.Column.SECOND).parseDigitsOrDefault(0),
            getSelectedItem(SbuxPicker.Column.THIRD).parseDigitsOrDefault(0)
        )
        selectDateChangeListener?.invoke(Date(date.toMillis()))
    }

    /**
     * Calendar months are zero-based, hence month - 1, and the day is set to 1 so the month cannot
     * roll over. February of a leap year gives 29.
     */
    fun getDaysInMonth(year: Int, month: Int): Int {
        val calendar = Calendar.getInstance().apply {
            set(year, month - 1, 1)
        }
        return calendar.getActualMaximum(Calendar.DATE)
    }

    /**
     * A year change rebuilds months and days. Otherwise, a month change rebuilds only days.
     */
    override fun onTextSelected(firstItem: String, secondItem: String, thirdItem: String) {
        val firstPickerValue = firstItem.parseDigitsOrDefault(currentDate.year)
        val secondPickerValue = secondItem.parseDigitsOrDefault(currentDate.month)

        if (firstPickerValue != lastFirstValue) {
            refreshColumns(
                months = getMonthItems(firstPickerValue, startDate, endDate),
                days = getDayItems(firstPickerValue, secondPickerValue, startDate, endDate)
            )
            lastFirstValue = firstPickerValue
        } else if (secondPickerValue != lastSecondValue) {
            refreshColumns(
                days = getDayItems(firstPickerValue, secondPickerValue, startDate, endDate)
            )
            lastSecondValue = secondPickerValue
        }
        notifyDateChanged()
    }

    fun getDayItems(year: Int, month: Int, start: PickerDate, end: PickerDate): List<Int> {
        val total = getDaysInMonth(year, month)
        // The range limits trim days only in the month where the range starts or ends.
        val from = if (start.year == year && start.month == month) start.day else 1
        val to = if (end.year == year && end.month == month) end.day else total
        return (from..to).toList()
    }

    fun getMonthItems(year: Int, start: PickerDate, end: PickerDate): List<Int> {
        var months = (1..12).toList()
        // With start March and end August of the same year, the result is 3..8. In the end year
        // with end month 5, it is 1..5. In the start year with start month 10, it is 10..12.
        if (year == end.year && year == start.year) {
            months = (start.month..end.month).toList()
        } else if (year == end.year) {
            months = months.subList(0, end.month)
        } else if (year == start.year) {
            months = months.subList(start.month - 1, months.size)
        }
        return months
    }
}
