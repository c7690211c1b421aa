/*
 * Binds a string into a RecyclerView row by writing it to the text view of the holder's PickupText
 * binding.
 */
package app.mop.pickup

import androidx.recyclerview.widget.RecyclerView
import app.common.request.BoundViewHolder
import app.pickup.databinding.PickupTextBinding

object ItemTextBinder : (
    RecyclerView.Adapter<BoundViewHolder<PickupTextBinding>>,
    String,
    BoundViewHolder<PickupTextBinding>,
    Int) -> Unit{
    override fun invoke(p1: RecyclerView.Adapter<BoundViewHolder<PickupTextBinding>>, p2: String, p3: BoundViewHolder<PickupTextBinding>,
                        p4: Int) {
        bindText(p1, p2, p3, p4)
    }

    /**
     * The adapter and position are never read; only the holder and the string decide what is
     * shown, so any position gets the same treatment.
     */
    private fun bindText(adapter: RecyclerView.Adapter<BoundViewHolder<PickupTextBinding>>, text: String, viewHolder: BoundViewHolder<PickupTextBinding>,
                     position: Int) {
        viewHolder.value.text.text = text
    }
}
