/*
 * Shows a list of ActionButton items in a RecyclerView. Each row inflates an OrderButtonBinding
 * and shows the button's text. The button's active flag sets the row's selected state, and a click
 * on the row runs that button's clickAction.
 */
package app.order.pending.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.account.databinding.OrderButtonBinding
import app.util3.onNoDoubleClick
import app.util2.toBooleanOrFalse
import com.jaldara.cn.account.order.entry.pending.ActionButton

internal class PendingButtonAdapter(
    val data: List<ActionButton>
) : RecyclerView.Adapter<PendingButtonAdapter.ButtonViewHolder>() {

    inner class ButtonViewHolder(
        val binding: OrderButtonBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            // The listener is set once per holder and looks up the item by adapterPosition when
            // the click happens. A recycled holder therefore runs the action of the item it now
            // shows. getOrNull skips the click when the position is out of range, such as
            // NO_POSITION (-1).
            itemView.onNoDoubleClick {
                data.getOrNull(adapterPosition)?.clickAction?.invoke()
            }
        }

        fun bind(button: ActionButton?) {
            binding.buttonText.text = button?.text
            binding.buttonText.isSelected = button?.active.toBooleanOrFalse()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ButtonViewHolder {
        val binding = OrderButtonBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ButtonViewHolder(binding)
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: ButtonViewHolder, position: Int) {
        // getOrNull hands bind a null for an out-of-range position, so bind has to accept a null
        // button.
        holder.bind(data.getOrNull(position))
    }
}
