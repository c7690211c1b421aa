/*
 * Drives a three-wheel pre-order time picker filled from a TimeListResponse: hourPicker lists
 * days, minutePicker lists that day's hours and secondPicker lists that hour's minutes. setData
 * has to run first. It stores the day list, the initial selection and the callback, then
 * setupWheels attaches the listeners and places the wheels using resolveIndices. Each wheel change
 * rewrites the shared dayIndex, hourIndex and selectedMinute fields, refills the wheels below it
 * and ends in updateSelection, which reports a PreOrderTime. An overlay shows a day's unavailable
 * message when that day offers no times.
 */
package com.jaldara.cn.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import app.calendar.picker.PageCallback
import app.drarovan.databinding.TimePickerBinding
import app.ordertime.picker.OrderTimePickerDialog.PreOrderTime
import app.util2.getColorValue
import app.ui.text.orZero
import app.util2.toBooleanOrFalse
import com.jaldara.cn.drarovan.R
import com.jaldara.cn.drarovan.model.TimeList
import com.jaldara.cn.drarovan.model.TimeListResponse

class OrderTimeWheelView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    /**
     * Starts as a no-op, so updateSelection calls made before setData assigns it report to nobody.
     */
    private var onSelect: (PreOrderTime) -> Unit = {}
    /**
     * The caller's initial choice; only setupWheels reads it, to find the starting day and time.
     */
    private var selection: PreOrderTime? = null
    private var dayList: List<TimeList>? = null
    private var dayIndex: Int = 0
    private var hourIndex: Int = 0
    /**
     * Holds the minute value, not its index, so the minute-wheel listener can find the same minute
     * again in a newly chosen hour.
     */
    private var selectedMinute: Int? = null

    private val binding: TimePickerBinding =
        DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_order_time_wheel, this, true)

    private fun setTimeUnavailableLayoutVisibility(dayIndex: Int) {
        // A day counts as usable only when isAvailable is true and timeList is non-empty; an
        // out-of-range index or a null list counts as unusable.
        val hasAvailableTime = dayList?.getOrNull(dayIndex)?.isAvailable.toBooleanOrFalse() &&
            !dayList?.getOrNull(dayIndex)?.timeList.isNullOrEmpty()

        if (hasAvailableTime) {
            // pickerLayout is the unavailable overlay: it is hidden for usable days and shown with
            // the day's message otherwise.
            binding.pickerLayout.visibility = View.GONE
        } else {
            binding.pickerLayout.visibility = View.VISIBLE
            binding.pickerLabel.text =
                dayList?.getOrNull(dayIndex)?.unavailableMessage
                    ?: ""
        }
    }

    fun setData(
        data: TimeListResponse,
        preOrderTime: PreOrderTime?,
        onSelect: (PreOrderTime) -> Unit
    ) {
        // Shows the response message and returns before any listener is attached, so onSelect is
        // never called for this response.
        if (data.hasNoPreOrderTime()) {
            binding.hourLayout.visibility = View.VISIBLE
            binding.hourLabel.visibility = View.VISIBLE
            binding.hourLabel.text = data.message ?: ""
            return
        }

        dayList = data.getShowDateTimeList(preOrderTime?.date)
        this.selection = preOrderTime
        this.onSelect = onSelect
        setupWheels()
    }

    private fun getDayData(): List<String> {
        // Days with a null title get an empty label, which keeps wheel positions aligned with
        // dayList indices.
        return dayList?.map { it.timeListTitle ?: return@map "" } ?: emptyList()
    }

    private fun setupWheels() {
        binding.hourPicker.setOnItemSelectedListener(object : PageCallback {
            override fun onPageLoaded(index: Int, item: String) {
                dayIndex = index
                setTimeUnavailableLayoutVisibility(index)
                // Called with no expected selection, so the fallback branch always applies and the
                // hour and minute come from the first available time after 00:00.
                val preIndex = resolveIndices()

                binding.minutePicker.setItems(this@OrderTimeWheelView.getHourLabels(index))
                binding.secondPicker.setItems(this@OrderTimeWheelView.getMinuteLabels(index, preIndex.second))

                binding.minutePicker.setCurrentPosition(preIndex.second)
                binding.secondPicker.setCurrentPosition(preIndex.third)
                updateSelection(index, preIndex.second, preIndex.third)
            }
        })

        binding.minutePicker.setOnItemSelectedListener(object : PageCallback {
            override fun onPageLoaded(index: Int, item: String) {
                hourIndex = index
                // Keep the previously selected minute if it exists in the new hour
                var selectedMinuteIndex = 0
                // indexOfFirst gives -1 when the old minute is absent, and the check below then
                // resets the choice to index 0.
                val minuteIndex = dayList?.getOrNull(dayIndex)?.timeList?.getOrNull(index)?.minutes?.indexOfFirst { it.value == selectedMinute } ?: 0
                if (minuteIndex >= 0 && minuteIndex < dayList?.getOrNull(dayIndex)?.timeList?.getOrNull(index)?.minutes?.size.orZero()) {
                    selectedMinuteIndex = minuteIndex
                }

                binding.secondPicker.setItems(this@OrderTimeWheelView.getMinuteLabels(dayIndex, index))
                binding.secondPicker.setCurrentPosition(selectedMinuteIndex)
                updateSelection(dayIndex, index, selectedMinuteIndex)
            }
        })

        binding.secondPicker.setOnItemSelectedListener(object : PageCallback {
            override fun onPageLoaded(index: Int, item: String) {
                updateSelection(dayIndex, hourIndex, index)
            }
        })

        // An unmatched date (-1) or a missing list falls back to the first day.
        dayIndex = dayList?.indexOfFirst { selection?.date == it.date }
            ?.coerceAtLeast(0) ?: 0
        val preIndex = resolveIndices(selection)
        binding.hourPicker.setItems(getDayData())
        binding.minutePicker.setItems(getHourLabels(preIndex.first))
        binding.secondPicker.setItems(getMinuteLabels(preIndex.first, preIndex.second))

        // Set here because the secondPicker listener reads hourIndex, and only the minutePicker
        // listener otherwise writes it.
        hourIndex = preIndex.second
        binding.hourPicker.setInitPosition(preIndex.first)
        binding.minutePicker.setInitPosition(preIndex.second)
        binding.secondPicker.setInitPosition(preIndex.third)

        setTimeUnavailableLayoutVisibility(preIndex.first)
        updateSelection(preIndex.first, preIndex.second, preIndex.third)
    }

    private fun updateSelection(day: Int, hour: Int, min: Int) {
        val selectedDay = dayList?.getOrNull(day)
        val selectedHour = selectedDay?.timeList?.getOrNull(hour)
        val selectedMin = selectedHour?.minutes?.getOrNull(min)
        // Saved for the minutePicker listener, which uses it to keep the same minute across hour
        // changes.
        selectedMinute = selectedMin?.value
        val selection =
            PreOrderTime(day, selectedHour?.hour, selectedMin, selectedDay?.date, selectedDay?.isFuture)

        // The centre text is greyed for unavailable minutes, but onSelect still fires, so callers
        // must check the minute's available flag.
        binding.secondPicker.centerTextColor = (
            if (selectedMin?.available.toBooleanOrFalse())
                getColorValue(R.color.appres_primary_label_color)
            else
                getColorValue(R.color.indicator_inactive)
        )

        onSelect(selection)
    }

    private fun resolveIndices(
        expectedSelection: PreOrderTime? = null
    ): Triple<Int, Int, Int> {
        // Only looks in dayIndex's day, so dayIndex has to be set before this call.
        val target = dayList?.getOrNull(dayIndex)?.timeList.orEmpty()

        // An exact match needs an hour with the expected value that holds an available minute with
        // the expected minute value.
        val timeList = target.find { timeList ->
            val formattedMinutes = timeList.hour?.value.orZero()
            expectedSelection?.hour?.let { formattedHour ->
                formattedMinutes == formattedHour.value &&
                    timeList.minutes?.any {
                        val isSameSelection = it.value == expectedSelection?.minute?.value

                        isSameSelection && it.available.toBooleanOrFalse()
                    }.toBooleanOrFalse()
            } ?: false
        }

        val (hourIndex, minutesIndex) = if (timeList != null) {
            val hourIndex = target.map { it.hour?.value }.indexOf(expectedSelection?.hour?.value)
            // Safe to index because the find above proved that this hour value exists in target.
            val minuteIndex = target[hourIndex].minutes?.map { it.value }?.indexOf(expectedSelection?.minute?.value).orZero()
            hourIndex to minuteIndex
        } else {
            // Pick the first available time after the expected one, else the last available time
            target.mapIndexed { i, it ->
                it.minutes?.mapIndexed { j, minute ->
                    if (!minute.available.toBooleanOrFalse()) {
                        // The label refers to the inner mapIndexed, so each unavailable minute
                        // becomes null and filterNotNull drops it.
                        return@mapIndexed null
                    }

                    (it.hour?.value.orZero()) * 100 + minute.value.orZero() to (i to j)
                } ?: listOf(null)
            }.flatten()
                .filterNotNull()
                .run {
                    // Times become hour*100+minute keys. If 14:30 is expected and 14:15 and 14:45
                    // are available, 1430 picks 14:45. If nothing comes later, the last available
                    // time is used. If nothing is available, the result is (0,0).
                    val matchTimeMinutes = (expectedSelection?.hour?.value.orZero()) * 100 + expectedSelection?.minute?.value.orZero()
                    firstOrNull { matchTimeMinutes < it.first }?.second ?: lastOrNull()?.second
                }.let {
                    (it?.first.orZero()) to (it?.second.orZero())
                }
        }

        // The day index is returned unchanged; only the hour and minute are resolved.
        return Triple(dayIndex, hourIndex, minutesIndex)
    }

    private fun getHourLabels(dayIndex: Int): List<String> {
        return dayList?.getOrNull(dayIndex)?.timeList?.map {
            it.hour?.value.formatTwoDigits()
        } ?: emptyList()
    }

    private fun getMinuteLabels(dayIndex: Int, hourIndex: Int): List<String> {
        return dayList?.getOrNull(dayIndex)?.timeList?.getOrNull(hourIndex)?.minutes?.map {
            if (it.available.toBooleanOrFalse()) {
                it.value.formatTwoDigits()
            } else {
                "${it.value.formatTwoDigits()}${context.getString(R.string.time_picker_unavailable)}"
            }
        } ?: emptyList()
    }

    private fun Int?.formatTwoDigits(): String {
        // Pads single digits, for example 5 becomes "05" and 12 stays "12".
        return if (orZero() < 10) "0$this" else this.toString()
    }
}
