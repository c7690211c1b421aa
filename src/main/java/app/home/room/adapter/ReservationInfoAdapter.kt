/*
 * Shows reservation choices (people, dates, room times and seat times) as selectable tiles. Each
 * item is a triple of kind, main text and secondary text. Updating data keeps the current choice
 * when an item with the same third value still exists. While the adapter is not selectable, tiles
 * other than the chosen one are greyed out. Default text colors are read from the first inflated
 * tile so that recycled tiles can be restored.
 */
package app.home.room.adapter

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.home.databinding.RoomDateSelectItemBinding
import com.jaldara.cn.home.R

class ReservationInfoAdapter : BaseSelectAdapter<Triple<ReservationInfoAdapter.InfoType, String, String>, RoomDateSelectItemBinding>() {

    enum class InfoType {
        PEOPLE, DATE, ROOM_TIME, SEAT_TIME
    }

    private var items = emptyList<Triple<InfoType, String, String>>()

    private var defaultDayColors: ColorStateList? = null
    private var defaultMonthColors: ColorStateList? = null

    override var data: List<Triple<InfoType, String, String>>
        get() {
            return items
        }
        set(value) {
            // The old selection must be read before items is replaced, or the lookup would run on
            // the new list. Example: if the old selection's third value is "B" and the new list is
            // [A, B], position is 1; with no match, indexOfFirst gives -1, which is clamped to 0.
            val selectData = selectedItemData
            val position = value.indexOfFirst { it.third == selectData?.third }

            items = value
            selectedPosition = Math.max(position, 0)
        }

    override fun onBindItemView(holder: BindingViewHolder<RoomDateSelectItemBinding>, position: Int) {
        val binding = holder.binding
        val (type, day, month) = data[position]
        binding.dayText.text = day
        // Both secondary views start hidden because a recycled tile may still show one from an
        // earlier kind.
        binding.monthText.visibility = View.GONE
        binding.weekText.visibility = View.GONE
        when (type) {
            InfoType.PEOPLE -> {
                binding.monthText.visibility = View.VISIBLE
                binding.monthText.text = month
            }

            InfoType.DATE -> {
                binding.weekText.visibility = View.VISIBLE
                binding.weekText.text = month

            }

            InfoType.ROOM_TIME -> {
                // Room times reveal their secondary text only on the selected tile.
                if (position == selectedPosition) {
                    binding.weekText.visibility = View.VISIBLE
                }
                binding.weekText.text = month
            }

            InfoType.SEAT_TIME -> {
                binding.weekText.visibility = View.VISIBLE
                binding.weekText.text = month

            }
        }
        // Recycled tiles must get their default colors back, or grey text from a disabled tile
        // would carry over.
        if (!selectable && position != selectedPosition) {
            val color = ContextCompat.getColor(binding.root.context, R.color.appres_tertiary_label_color)
            binding.dayText.setTextColor(color)
            binding.monthText.setTextColor(color)
        } else {
            defaultDayColors?.let { binding.dayText.setTextColor(it) }
            defaultMonthColors?.let { binding.monthText.setTextColor(it) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<RoomDateSelectItemBinding> {
        return RoomDateSelectItemBinding.inflate(LayoutInflater.from(parent.context), parent, false).let {
            if (defaultDayColors == null) {
                defaultDayColors = it.dayText.textColors
                defaultMonthColors = it.monthText.textColors
            }
            BindingViewHolder(it)
        }
    }
}
