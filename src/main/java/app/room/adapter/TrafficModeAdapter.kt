/*
 * ListAdapter that shows traffic mode details, using TrafficModeDiffCallback to work out changes
 * when a new list is submitted. Each row binds its detail to the layout and gets a navigation
 * click handler. That handler opens RoomRouteActivity with the detail's route URL, but only when
 * the row's context resolves to a BaseActivity and the detail reports a valid route.
 */
package app.room.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.home.databinding.TrafficModeItemBinding
import app.util2.findActivity
import app.util3.onNoDoubleClick
import com.jaldara.cn.home.base.BaseActivity
import com.jaldara.cn.home.room.reservation.route.RoomRouteActivity
import com.jaldara.cn.home.room.theme.TrafficModeDetail

class TrafficModeAdapter :
        ListAdapter<TrafficModeDetail, RecyclerView.ViewHolder>(TrafficModeDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = TrafficModeItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return TrafficModeViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val trafficModeDetail = getItem(position)
        (holder as? TrafficModeViewHolder)?.run {
            binding.trafficModeDetail = trafficModeDetail
            // The listener is set on every bind and captures this position's detail, so a recycled
            // row never keeps the old item's route.
            binding.navigation.onNoDoubleClick {
                val activity = holder.itemView.context.findActivity() as? BaseActivity
                // takeIf gives null when the route is not valid, so the click does nothing; it
                // also does nothing if no BaseActivity is found.
                activity?.takeIf { trafficModeDetail.isRouterValid() }?.run {
                    // A null route or URL is passed on as an empty string.
                    RoomRouteActivity.start(this, trafficModeDetail.routeUrl?.url?:"")
                }
            }
        }
    }

    class TrafficModeViewHolder(val binding: TrafficModeItemBinding) :
            RecyclerView.ViewHolder(binding.root)
}
