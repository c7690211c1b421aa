/*
 * Shows the available dates in a date picker and reports the user's choice through one callback.
 * The companion's create builds the view, loads the date strings into it and wraps it in a
 * full-screen PopupWindow; a tap on the view's root dismisses the popup. selectedDate is the
 * shared state: the initial preselection, the picker listener, cancel and confirm all read or
 * write it. Confirm reports it with false, and cancel reports null with true.
 */
package com.jaldara.cn.home.room.store.filter

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.constraintlayout.widget.ConstraintLayout
import app.home.databinding.AvailableDateFilterBinding
import app.moment.analytics.DateFormatter
import java.util.Date

class StoreAvailableDateFilterView(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    /**
     * Gets the chosen date string or null, plus a flag that only cancel sets to true.
     */
    private var selectChangeCallback: ((String?, Boolean) -> Unit)? = null
    private lateinit var binding: AvailableDateFilterBinding
    private var selectedDate: String? = null
    private var availableDates: List<Date> = listOf()

    init {
        binding = AvailableDateFilterBinding.inflate(LayoutInflater.from(context), this, true)

        binding.cancelButton.setOnClickListener {
            selectedDate = null
            selectChangeCallback?.invoke(null, true)
        }

        binding.confirmButton.setOnClickListener {
            // This can only be null when no dates were given or after cancel, because setup
            // preselects the first date; with an empty list it stays null and null is reported.
            if (selectedDate == null) {
                getFirstAvailableDate()
            }
            selectChangeCallback?.invoke(selectedDate, false)
        }
    }

    /**
     * Moves the picker to the earliest date, since the list is sorted, and stores its formatted
     * form; on an empty list nothing changes.
     */
    private fun getFirstAvailableDate() {
        if (availableDates.isNotEmpty()) {
            binding.datePicker.setCurrentDate(availableDates[0])
            selectedDate = DateFormatter.formatDate(availableDates[0])
        }
    }

    fun initAvailableDatePicker(availableDates: List<String>?) {
        // Dates that cannot be parsed are skipped
        this.availableDates = availableDates?.mapNotNull { DateFormatter.parseDateOrNull(it) }
            ?.sorted()
            .orEmpty()
        binding.datePicker.setDateList(this.availableDates)
        getFirstAvailableDate()
        // Each later change in the picker replaces selectedDate with the formatted new date.
        binding.datePicker.selectDateChangeListener = { date ->
            selectedDate = DateFormatter.formatDate(date)
        }
    }

    companion object {
        fun create(
            context: Context,
            availableDates: List<String> = emptyList(),
            selectChangeCallback: (String?, Boolean) -> Unit,
            outsideDismissCallback: () -> Unit
        ): PopupWindow {
            val view = init(context, availableDates, selectChangeCallback)

            // Fills the parent in both directions, and false is the focusable flag, so the popup
            // does not take focus.
            val popupWindow = PopupWindow(
                view,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT,
                false
            )

            // The root spans the whole popup, so a tap that no child consumes notifies the caller
            // and then dismisses it.
            view.setOnClickListener {
                outsideDismissCallback.invoke()
                popupWindow.dismiss()
            }
            return popupWindow
        }

        private fun init(
            context: Context,
            availableDates: List<String> = emptyList(),
            selectChangeCallback: ((String?, Boolean) -> Unit)?
        ): StoreAvailableDateFilterView {
            // The callback is set before the dates are loaded.
            return StoreAvailableDateFilterView(context).apply {
                this.selectChangeCallback = selectChangeCallback
                initAvailableDatePicker(availableDates)
            }
        }
    }
}
