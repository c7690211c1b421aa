/*
 * Shows an entry's title and, on tap, runs its action, then reports the click to Sensors
 * auto-tracking.
 */
package app.devtools.ui

import androidx.recyclerview.widget.RecyclerView
import app.devtools.model.PickupDevToolsModel
import app.pickup.databinding.PickupDevToolsItemBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class DevToolsViewHolder(
  val binding: PickupDevToolsItemBinding
) : RecyclerView.ViewHolder(binding.root) {

  fun bind(item: PickupDevToolsModel) {
    binding.text.text = item.title
    binding.root.setOnClickListener {
      // adapterPosition is negative once the holder is detached from a position, for example
      // during removal. The action is skipped then, but the click is still tracked.
      if (adapterPosition >= 0) {
        item.action()
      }
      SensorsDataAutoTrackHelper.trackViewOnClick(it)
    }
  }
}
