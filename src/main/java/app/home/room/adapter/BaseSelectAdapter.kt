/*
 * Base adapter for single-choice lists. It holds the items and one selected index, and marks each
 * row's root view as selected or not on every bind. While selectable is true, a click on a row's
 * root changes the selection and calls onSelectedListener before the subclass's onBindItemView
 * fills in the row. Replacing data resets the selection to the first row, and each accepted
 * selection change redraws the whole list.
 */
package app.home.room.adapter

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.home.databinding.ItemRoomCityBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

abstract class BaseSelectAdapter<T, B : ViewDataBinding> :
    RecyclerView.Adapter<BaseSelectAdapter.BindingViewHolder<B>>() {

    class BindingViewHolder<out B : ViewDataBinding>(
        val binding: B
    ) : RecyclerView.ViewHolder(binding.root)

    var selectedPosition: Int = 0
        set(value) {
            // Out-of-range values are dropped silently. With empty data the range 0..-1 is empty,
            // so any assignment is ignored.
            if (value in 0..data.size - 1) {
                field = value
                notifyDataSetChanged()
            }
        }
    open var data = emptyList<T>()
        set(value) {
            field = value
            selectedPosition = 0
            // A non-empty list is redrawn by the selectedPosition assignment above. An empty list
            // fails that range check, so it needs its own refresh.
            if (value.isEmpty()) notifyDataSetChanged()
        }
    var selectable: Boolean = true

    val selectedItemData: T?
        get() = data.getOrNull(selectedPosition)

    var onSelectedListener: (position: Int) -> Unit = {}

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: BindingViewHolder<B>, position: Int) {
        if (selectable) {
            holder.binding.root.setOnClickListener {
                //支持选中自己
                if (holder.binding is ItemRoomCityBinding || (holder.binding !is ItemRoomCityBinding && selectedPosition != position)) {
                    selectedPosition = position
                    onSelectedListener(position)
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
        holder.binding.root.isSelected = selectedPosition == position
        onBindItemView(holder, position)
    }

    abstract fun onBindItemView(holder: BindingViewHolder<B>, position: Int)

}
