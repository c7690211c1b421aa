/*
 * Holds the data binding for a single room order row.
 */
package app.home.room.journey

import androidx.recyclerview.widget.RecyclerView
import app.home.databinding.RoomOrderItemBinding

class OrderViewHolder(val binding: RoomOrderItemBinding) : RecyclerView.ViewHolder(binding.root)
