/*
 * Lists a customer's addresses, tinting the row whose addressId equals the view model's matched
 * address and leaving the others white. A tap on a row hands that address to the view model's
 * setAddressChanged. It then rebinds both the previously highlighted row and the tapped one, so
 * each re-runs bindSelection against the matched address the view model holds at that moment. Taps
 * on the edit view go to editAddress, and both click paths end by reporting the view to the
 * analytics tracker.
 */
package address.city.search

import address.district.viewmodel.AddressListViewModel
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.address.binding.AddressItemBinding2
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.jaldara.cn.services.R
import com.jaldara.cn.services.address.model.CustomerAddress

/**
 * An adapter to display a list of customer address.
 */
class CustomerAddressAdapter(private val addresses: List<CustomerAddress>, private val addressListViewModel: AddressListViewModel) : RecyclerView.Adapter<CustomerAddressAdapter.CustomerAddressViewHolder>() {

    /**
     * Position of the row most recently bound as selected; it starts at 0, so until a matching row
     * has been bound, a tap also refreshes row 0.
     */
    private var selectedPosition: Int = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomerAddressAdapter.CustomerAddressViewHolder {
        val context = parent.context
        val inflater = LayoutInflater.from(context)
        val binding = AddressItemBinding2.inflate(inflater, parent, false)
        return CustomerAddressViewHolder(binding)
    }

    private fun bindSelection(address: CustomerAddress, holder: CustomerAddressAdapter.CustomerAddressViewHolder, position: Int) {
        // When there is no matched address, the right side is null, so this row counts as selected
        // only if its own addressId is null.
        val selected = address.addressId == addressListViewModel.matchedAddress.value?.addressId
        if (selected) {
            this.selectedPosition = position
        }
        holder.setHighlight(holder.binding.root, selected)
    }

    private fun bindClicks(address: CustomerAddress, holder: CustomerAddressAdapter.CustomerAddressViewHolder, position: Int) {
        // The listener keeps the position from this bind, and the next rebind of the holder
        // replaces it.
        holder.binding.root.setOnClickListener { view ->
            onSelectClick(address, position, view)
        }

        holder.binding.editAddressView.setOnClickListener { view ->
            onEditClick(address, view)
        }
    }

    override fun getItemCount(): Int {
        return addresses.size
    }

    override fun onBindViewHolder(holder: CustomerAddressAdapter.CustomerAddressViewHolder, position: Int) {
        val address = addresses[position]
        holder.binding.address = address
        bindSelection(address, holder, position)
        bindClicks(address, holder, position)
    }

    @SensorsDataInstrumented
    private fun onSelectClick(address: CustomerAddress, position: Int, view: View) {
        addressListViewModel.setAddressChanged(address)
        // The old row is refreshed first, then the tapped one; tapping the row already selected
        // notifies that same position twice.
        notifyItemChanged(selectedPosition)
        notifyItemChanged(position)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun onEditClick(address: CustomerAddress, view: View) {
        addressListViewModel.editAddress(address)
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    class CustomerAddressViewHolder(val binding: AddressItemBinding2) : RecyclerView.ViewHolder(binding.root) {
        fun setHighlight(view: android.view.View, highlight: Boolean) {
            // Every bind sets the background, either high_light_bg or white, so a recycled view
            // never keeps another row's tint.
            view.setBackgroundColor(view.context.getColor(
                if (highlight) {
                    R.color.high_light_bg

                } else {
                    R.color.white
                }
            ))
        }
    }
}
