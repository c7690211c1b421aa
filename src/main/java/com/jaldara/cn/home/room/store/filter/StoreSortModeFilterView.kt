/*
 * A sort-mode picker shown in a full-screen PopupWindow. modeItems holds the option labels.
 * convertToModeData wraps each label in a SortMode, flagging as default only the one equal to
 * defaultItem, and binds the list with itemBinding as a SortModeRepresentation. init takes the
 * default from the first label before the optional insertion at index 1, so the insertion never
 * shifts the default. Taps on an option go to listener, and a tap on the root view calls
 * outsideDismissCallback and dismisses.
 */
package com.jaldara.cn.home.room.store.filter

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow

import androidx.constraintlayout.widget.ConstraintLayout

import app.home.databinding.StoreSortModeFilterBinding
import app.moment.analytics.hasCallPermission

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import app.di.BR
import com.jaldara.cn.home.R

import me.tatarka.bindingcollectionadapter2.ItemBinding

class StoreSortModeFilterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {


    private var binding: StoreSortModeFilterBinding

    /**
     * Each SortMode's click lambda reads this field only when clicked, so a listener set after
     * binding still receives the taps.
     */
    private var listener: ((String) -> Unit)? = null

    /**
     * Starts with the first and third labels; the second is inserted between them when
     * hasCallPermission returns true.
     */
    private val modeItems: MutableList<String> by lazy {
        mutableListOf(
            context.getString(R.string.room_store_filter_mode_item_first),
            context.getString(R.string.room_store_filter_mode_item_third)
        )
    }
    /**
     * Binds each SortMode to the BR.sortMode variable of the home_room_sort_mode layout.
     */
    private val itemBinding = ItemBinding.of<SortMode>(
        BR.sortMode, R.layout.home_room_sort_mode
    )

    private var defaultItem: String? = null

    private fun convertToModeData(list: List<String>): SortModeRepresentation {
        val modeList = list.map { item ->
            when (item) {
                // Matched by string equality: no entry is default if defaultItem matches none, and
                // equal labels would all be default.
                defaultItem -> SortMode(
                    mode = item,
                    isDefault = true,
                    clickListener = { listener?.invoke(it)}
                )
                else -> SortMode(
                    mode = item,
                    isDefault = false,
                    clickListener = {listener?.invoke(it)}
                )
            }
        }
        return SortModeRepresentation(modeList, itemBinding)
    }


    init {
        binding = StoreSortModeFilterBinding.inflate(LayoutInflater.from(context), this, true)
        defaultItem = modeItems.first()
        // With the permission, the list becomes [first, second, third].
        updateModelItemsIfNeeded()
        binding.sortMode = convertToModeData(modeItems)
    }

    private fun updateModelItemsIfNeeded() {
        if (hasCallPermission(context)) {
            modeItems.add(1, context?.getString(R.string.room_store_filter_mode_item_second).orEmpty())
        }
    }

    /**
     * Rebuilds the whole representation so that only the matching label is flagged as default.
     */
    fun setCurrentItem(item: String) {
        defaultItem = item
        binding.sortMode = convertToModeData(modeItems)
    }

    fun setOnSelectChangeListener(selectedListener: (String) -> Unit) {
        this.listener = selectedListener
    }


    companion object {
        fun create(context: Context,
                   selectedListener: (String) -> Unit,
                   outsideDismissCallback: () -> Unit): PopupWindow {

            // create never calls setCurrentItem, so the first label stays the default.
            val modeFilterView = StoreSortModeFilterView(context).apply {
                setOnSelectChangeListener(selectedListener)
            }

            val popupWindow = PopupWindow(
                modeFilterView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT,
                false
            )

            // Taps on the root view outside the option rows notify the caller and then close the
            // popup.
            modeFilterView.setOnClickListener{
                outsideDismissCallback()
                popupWindow.dismiss()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            return popupWindow
        }
    }

}
