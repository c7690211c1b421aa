/*
 * Shows room orders in a RecyclerView, with each row bound to its order. A tap on the row or on
 * one of its two buttons first reports the order and position to the matching constructor
 * callback. It then opens the order detail screen or the button's deep link from the hosting
 * activity. setData replaces the whole list, while appendData adds a page at the end.
 */
package app.home.room.journey

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.account.navigation2.DeepLinkManager
import app.home.databinding.RoomOrderItemBinding
import app.util2.findActivity
import app.util3.onNoDoubleClick
import com.jaldara.cn.home.room.data.models.RoomOrder
import com.jaldara.cn.home.room.order.detail.RoomOrderDetailActivity

class RoomOrderAdapter(
    val itemClickCallback: (RoomOrder, Int) -> Unit,
    val primaryClickCallback: (RoomOrder, Int) -> Unit,
    val optionalClickCallback: (RoomOrder, Int) -> Unit
) :
    RecyclerView.Adapter<OrderViewHolder>() {
    /**
     * The bind and click handlers all read this list; setData and appendData change it and notify
     * the adapter, so a change made anywhere else needs its own notify call.
     */
    val data = mutableListOf<RoomOrder>()

    @SuppressLint("NotifyDataSetChanged")
    fun setData(results: List<RoomOrder>) {
        // Everything is replaced and every row is redrawn, because the old and new lists are not
        // compared.
        data.clear()
        data.addAll(results)
        notifyDataSetChanged()
    }

    fun appendData(results: List<RoomOrder>) {
        // The size before adding is the first new index: with 10 orders and 5 appended, rows 10 to
        // 14 are announced as inserted.
        val positionStart = data.size
        data.addAll(results)
        notifyItemRangeInserted(positionStart, results.size)
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderViewHolder {
        return OrderViewHolder(
            RoomOrderItemBinding.inflateItem(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: OrderViewHolder, position: Int) {
        val binding = holder.binding
        binding.roomOrder = data[position]
        // Listeners are set again on every bind because each one captures this bind's position and
        // reads data[position] only when clicked.
        holder.itemView.onNoDoubleClick {
            // The callback runs before navigation; navigation is skipped when the view's context
            // leads to no activity, and a null reservation code is passed as an empty string.
            itemClickCallback(data[position], position)
            holder.itemView.context.findActivity()?.let {
                RoomOrderDetailActivity.start(
                    it,
                    data[position].reservationCode ?: ""
                )
            }
        }
        binding.primaryButton.onNoDoubleClick {
            primaryClickCallback(data[position], position)
            binding.root.context.findActivity()?.let {
                // A missing buttons block, primary button or deep link all reduce to an empty
                // string handed to DeepLinkManager.
                DeepLinkManager.handleDeepLink(it, data[position].buttons?.primary?.deeplink ?: "")
            }
        }
        // This follows the same flow as the primary button, using the optional button's deep link
        // and the optional callback.
        binding.secondaryButton.onNoDoubleClick {
            optionalClickCallback(data[position], position)
            binding.root.context.findActivity()?.let {
                DeepLinkManager.handleDeepLink(it, data[position].buttons?.optional?.deeplink ?: "")
            }
        }
    }
}
