/*
 * Binds a string to a RecyclerView row by setting it as the text of the row binding's text view.
 * The adapter and position are not used.
 */
package app.mop.pickup

import androidx.recyclerview.widget.RecyclerView
import app.common.request.BoundViewHolder
import app.pickup.databinding.PickupTextBinding

object PickupTextBinder : (RecyclerView.Adapter<*>, String, BoundViewHolder<PickupTextBinding>, Int) -> Unit {
    override fun invoke(adapter: RecyclerView.Adapter<*>, string: String, viewHolder: BoundViewHolder<PickupTextBinding>, position: Int) {
        viewHolder.value.text.text = string
    }
}
