/*
 * Lists tickets with one checkbox each and reports the checked subset after every change. The
 * checked flag lives on each TicketInfo2 item in data, so the list also holds the selection state,
 * and selectionListener gets a freshly filtered list of the checked items.
 */
package app.room.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.home.databinding.CancelTicketItemBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper

class TicketAdapter(
    val data: List<TicketInfo2>
) : RecyclerView.Adapter<TicketAdapter.TicketViewHolder>() {

    /**
     * Defaults to a no-op, so changes made before a listener is assigned are stored on the items
     * but not reported.
     */
    var selectionListener: (List<TicketInfo2>) -> Unit = {}

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TicketViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = CancelTicketItemBinding.inflate(inflater, parent, false)
        return TicketViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TicketViewHolder, position: Int) {
        holder.bind(data[position], position)
    }

    override fun getItemCount() = data.size

    inner class TicketViewHolder(
        private val binding: CancelTicketItemBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(ticketInfo: TicketInfo2, position: Int) {
            with(binding.checkBox) {
                setOnCheckedChangeListener { view, isChecked ->
                    data[position].isChecked = isChecked
                    selectionListener(
                        data.filter { it.isChecked }
                    )
                    // Reports the change to the analytics helper after the listener has run.
                    SensorsDataAutoTrackHelper.trackViewOnClick(view)
                }
            }
            binding.viewModel = ticketInfo
        }
    }
}
