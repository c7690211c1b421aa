/*
 * A filter panel that lists FilterConditions through a StoreChipsFilterAdapter and offers reset
 * and apply buttons. The conditions live only in the adapter's filterConditions, and chip
 * selections are changed in place there. optionCallback reports a reset as (null, true) and an
 * apply as (current list, false). create wraps the view in a full-screen PopupWindow, and a tap on
 * the view itself hands back the latest conditions through outsideDismissCallback before
 * dismissing.
 */
package com.jaldara.cn.home.room.store.filter

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow

import androidx.constraintlayout.widget.ConstraintLayout

import app.home.databinding.StoreChipsFilterBinding

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.jaldara.cn.home.room.store.FilterCondition

class StoreChipsFilterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {

    private var binding: StoreChipsFilterBinding

    /**
     * Created on first access, which is the adapter assignment in init.
     */
    private val chipsFilterAdapter: StoreChipsFilterAdapter by lazy {
        StoreChipsFilterAdapter()
    }

    /**
     * Set only through create; while it is null, reset still clears chips but nothing is reported.
     */
    private var optionCallback: ((List<FilterCondition>?, Boolean) -> Unit)? = null

    fun setStoreChipsFilterData(data: List<FilterCondition>) {
        chipsFilterAdapter.setData(data)
    }

    /**
     * Returns the adapter's own list, including any chip changes made in place.
     */
    fun getLatestFilterData(): List<FilterCondition> {
        return chipsFilterAdapter.filterConditions
    }

    init {
        binding = StoreChipsFilterBinding.inflate(LayoutInflater.from(context), this, true)
        binding.filterList.adapter = chipsFilterAdapter

        binding.resetButton.setOnClickListener {
            // Clears selected chips in place and refreshes only the rows that had any. For
            // example, if rows 0 and 2 had selections, only updateData(0) and updateData(2) run.
            chipsFilterAdapter.filterConditions.forEachIndexed { index, filterCondition ->
                val selectedChips = filterCondition.filterChips?.filter { filterChips ->
                    filterChips.isSelected == true
                }
                if (selectedChips.isNullOrEmpty().not()) {
                    selectedChips?.forEach {
                        it.isSelected = false
                    }
                    chipsFilterAdapter.updateData(index, chipsFilterAdapter.filterConditions)
                }
            }
            // Reports the reset with a null list; the caller must read the cleared state
            // elsewhere, for example through getLatestFilterData.
            optionCallback?.invoke(null, true)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        binding.applyButton.setOnClickListener {
            optionCallback?.invoke(chipsFilterAdapter.filterConditions, false)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    companion object {
        fun create(
            context: Context,
            filterConditions : List<FilterCondition>,
            optionCallback: ((List<FilterCondition>?, Boolean) -> Unit)? = null,
            outsideDismissCallback: ((List<FilterCondition>) -> Unit)
        ): PopupWindow {
            // The callback is attached before the data, so the buttons report as soon as the rows
            // exist.
            val dynamicFilterView = StoreChipsFilterView(context).apply{
                this.optionCallback = optionCallback
                setStoreChipsFilterData(filterConditions)
            }

            // Full screen in both directions, with the focusable argument false.
            val popupWindow = PopupWindow(
                dynamicFilterView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT,
                false
            )

            // Only taps that reach the root view, rather than one of its children, count as an
            // outside tap; the current conditions are passed back before the popup closes.
            dynamicFilterView.setOnClickListener{
                outsideDismissCallback(dynamicFilterView.getLatestFilterData())
                popupWindow.dismiss()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            return popupWindow
        }
    }
}
