/*
 * Shows RoomPackage items in a RecyclerView, binding each one to an inflated item layout and
 * passing taps on its product info and view-products controls to callbacks the caller sets.
 * Assigning data redraws the whole list.
 */
package com.jaldara.cn.home.room.theme

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.home.databinding.ItemRoomPackageBinding
import app.util3.onNoDoubleClick

class RoomPackageAdapter : RecyclerView.Adapter<RoomPackageAdapter.ViewHolder>() {

    var data = listOf<RoomPackage>()
        set(value) {
            field = value
            // Every new list redraws all rows, since old and new items are not diffed.
            notifyDataSetChanged()
        }

    /**
     * Both callbacks default to no-ops, so taps are ignored until the caller sets them.
     */
    var onItemConfirmClick: (RoomPackage?) -> Unit = {}
    var onItemDetailClick: (RoomPackage?) -> Unit = {}

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        (holder.binding to data.getOrNull(position)).apply {
            first.setRoom(second)
            first.productInfo.onNoDoubleClick {
                onItemDetailClick(second)
            }
            first.viewProducts.onNoDoubleClick {
                onItemConfirmClick(second)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemRoomPackageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    class ViewHolder(val binding: ItemRoomPackageBinding) : RecyclerView.ViewHolder(binding.root) {

    }

}
