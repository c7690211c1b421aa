/*
 * Shows a list of DeliveryDevToolsModel entries, inflating one item binding per row and passing
 * each entry to DeliveryViewHolder.bind, which sets the row's title and click action.
 */
package app.delivery.devtools.list

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.delivery.binding2.ItemDeliveryDevToolsBinding
import app.delivery.devtools.model.DeliveryDevToolsModel
import app.account.order.ext.inflater

class DeliveryAdapter : RecyclerView.Adapter<DeliveryViewHolder>() {
    /**
     * Assigning this list calls no notify method, so rows change only when the adapter is notified
     * separately.
     */
    var data: List<DeliveryDevToolsModel> = emptyList()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DeliveryViewHolder {
        return DeliveryViewHolder(ItemDeliveryDevToolsBinding.inflate(parent.inflater, parent, false))
    }

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: DeliveryViewHolder, position: Int) {
        val item = data[position]
        holder.bind(item)
    }

}
