/*
 * Binds RoomCity items into inflated row bindings for a selectable list, showing each city's name
 * and its initial letter as a section header. Header visibility compares each item with the one
 * before it in the adapter's data.
 */
package com.jaldara.cn.home.room.store.citylist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.home.databinding.ItemRoomCityBinding
import app.home.room.adapter.BaseSelectAdapter
import com.jaldara.cn.home.room.data.models.RoomCity

class RoomCityAdapter : BaseSelectAdapter<RoomCity, ItemRoomCityBinding>() {

    // The initial letter is shown only on the first city of each initial group.
    private fun isLetterVisible(list: List<RoomCity>, position: Int): Boolean {
        val current = list.getOrNull(position)
        val pre = list.getOrNull(position - 1)
        // Position 0 has no predecessor, so pre is null and the letter shows; with initials A, A,
        // B only positions 0 and 2 show it, which relies on data being grouped by initials.
        return current?.initials != pre?.initials
    }

    override fun onBindItemView(holder: BaseSelectAdapter.BindingViewHolder<ItemRoomCityBinding>, position: Int) {
        val item = data[position]
        holder.binding.apply {
            tvCityCode.visibility = if (isLetterVisible(data, position)) View.VISIBLE else View.GONE
            tvCityCode.text = item.initials
            tvCityName.text = item.cityName
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseSelectAdapter.BindingViewHolder<ItemRoomCityBinding> {
        val binding = ItemRoomCityBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return BaseSelectAdapter.BindingViewHolder(binding)
    }
}
