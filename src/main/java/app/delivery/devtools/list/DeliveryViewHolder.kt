/*
 * Shows one dev-tools row's title and, on click, runs the model's action with the row's current
 * position and then reports the click to the analytics tracker.
 */
package app.delivery.devtools.list

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.delivery.binding2.ItemDeliveryDevToolsBinding
import app.delivery.devtools.model.DeliveryDevToolsModel
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class DeliveryViewHolder(
    private val binding: ItemDeliveryDevToolsBinding
) : RecyclerView.ViewHolder(binding.root) {

    @SensorsDataInstrumented
    private fun onItemClick(model: DeliveryDevToolsModel, view: View) {
        // adapterPosition is negative when the holder is detached or awaiting layout, so the
        // action is skipped then while the click is still tracked.
        if (adapterPosition >= 0 ){
            model.action(adapterPosition)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    fun bind(model: DeliveryDevToolsModel) {
        binding.devToolsText.text = model.title
        // Each bind replaces the listener, so a recycled row always acts on its latest model.
        binding.root.setOnClickListener {
            onItemClick(
                model,
                it
            )
        }
    }
}
