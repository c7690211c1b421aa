/*
 * Shows a tip string inside a full-screen, non-focusable PopupWindow. The popup closes when its
 * content view is tapped. No callback is reported when it closes.
 */
package com.jaldara.cn.home.room.store.filter

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow

import androidx.constraintlayout.widget.ConstraintLayout

import app.home.databinding.RoomFilterEmptyStateBinding

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class StoreFilterEmptyStateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ConstraintLayout(context, attrs) {

    private var binding: RoomFilterEmptyStateBinding

    init {
        binding = RoomFilterEmptyStateBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun updateTip(text: String?) {
        // A null tip is bound as an empty string.
        binding.text = text.orEmpty()
    }

    companion object {
        fun create(context: Context, tip: String): PopupWindow {

            val filterEmptyView = StoreFilterEmptyStateView(context).apply {
                updateTip(tip)
            }

            // Covers the whole window in both directions and is created non-focusable.
            val popupWindow = PopupWindow(
                filterEmptyView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT,
                false
            )

            // Tapping the content view only dismisses the popup and logs the click to analytics.
            filterEmptyView.setOnClickListener{
                popupWindow.dismiss()
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            return popupWindow
        }
    }
}
