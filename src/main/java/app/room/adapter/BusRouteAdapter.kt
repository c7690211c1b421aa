/*
 * Shows a header row bound to the selected route above one row per route in a RecyclerView.
 * Position 0 gets view type 1 and the title binding. Every other position gets the detail binding
 * and the route at position minus one. updateRoutes swaps both the list and the selection and
 * redraws all rows, so the header follows the latest selection.
 */
package app.room.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.home.databinding.ShuttleBusDetailBinding
import app.home.databinding.ShuttleBusDetailTitleBinding
import com.jaldara.cn.home.room.theme.BusRouteDetail

class BusRouteAdapter(
    busRoutes: List<BusRouteDetail>,
    detail: BusRouteDetail?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var routes: List<BusRouteDetail> = busRoutes
    /**
     * Used only by the header row. An empty route list hides the header too, because the item
     * count is then zero.
     */
    private var selectedRoute: BusRouteDetail? = detail

    // one header row followed by the routes
    override fun getItemCount() =
        if (routes.isEmpty()) 0 else routes.size + 1

    override fun getItemViewType(position: Int) =
        if (position == 0) 1 else 2

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (position == 0) {
            (holder as? HeaderViewHolder)?.binding?.busRouteDetail = selectedRoute
            return
        }
        (holder as? RouteViewHolder)?.bind(routes.getOrNull(position - 1))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            1 -> HeaderViewHolder(ShuttleBusDetailTitleBinding.inflate(inflater, parent, false))
            else -> RouteViewHolder(ShuttleBusDetailBinding.inflate(inflater, parent, false))
        }
    }

    fun updateRoutes(routeDetails: List<BusRouteDetail>, detail: BusRouteDetail?) {
        routes = routeDetails
        selectedRoute = detail
        notifyDataSetChanged()
    }

    inner class RouteViewHolder(
        private val binding: ShuttleBusDetailBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(detail: BusRouteDetail?) {
            binding.busRouteDetail = detail
        }
    }

    inner class HeaderViewHolder(
        val binding: ShuttleBusDetailTitleBinding
    ) : RecyclerView.ViewHolder(binding.root)
}
