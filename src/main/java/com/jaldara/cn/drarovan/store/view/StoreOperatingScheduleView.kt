/*
 * Shows a store's weekly operating schedule as a list of string pairs and marks today's row.
 * setDate sets the selected position for today before it hands the pairs to the adapter. Each row
 * is decorated through ScheduleDecorationCallback.
 */
package com.jaldara.cn.drarovan.store.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import app.drarovan.databinding.ViewStoreOperatingScheduleBinding
import app.ui.adapter.PairListAdapter
import app.lib.core.drarovan.store.schedule.ScheduleDecorationCallback
import app.product.decoration.CallbackItemDecoration
import java.time.LocalDate

class StoreOperatingScheduleView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    val binding = ViewStoreOperatingScheduleBinding.inflate(LayoutInflater.from(context),
            this, true)

    private val adapter = PairListAdapter()

    init {
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(
                CallbackItemDecoration(ScheduleDecorationCallback)
        )
    }

    /**
     * This only sets the adapter's selected position. dayOfWeek.value runs from 1 for Monday to 7
     * for Sunday, so Wednesday (3) becomes position 2 and Sunday becomes 6.
     */
    fun scrollToToday() {
        // Monday is index 0
        adapter.selectedPosition = LocalDate.now().dayOfWeek.value - 1
    }

    /**
     * The selected position is a day index, so it points at today's row only when the list starts
     * with Monday and has one entry per day.
     */
    fun setDate(data: List<Pair<String, String>>) {
        scrollToToday()
        adapter.setData(data)
    }
}
