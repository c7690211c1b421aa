/*
 * Feeds a list of title and action entries to a RecyclerView, one row per entry, each bound
 * through DevToolsViewHolder.
 */
package app.devtools.ui

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.devtools.model.PickupDevToolsModel
import app.account.order.ext.inflater
import app.pickup.databinding.PickupDevToolsItemBinding

class DevToolsAdapter : RecyclerView.Adapter<DevToolsViewHolder>() {

  private var items: List<PickupDevToolsModel> = emptyList()

  /**
   * Only swaps the list reference and sends no change notification, so visible rows update only
   * when the RecyclerView next rebinds.
   */
  fun setData(items: List<PickupDevToolsModel>) {
    this.items = items
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DevToolsViewHolder {
    return parent.inflater.let {
      DevToolsViewHolder(PickupDevToolsItemBinding.inflate(it, parent, false))
    }
  }

  override fun onBindViewHolder(holder: DevToolsViewHolder, position: Int) {
    holder.bind(items[position])
  }

  override fun getItemCount(): Int {
    return items.size
  }
}
