/*
 * RecyclerView adapter that lists the tracking steps of an express parcel. Each step's cell shows
 * its time, remark, status text and a status icon. The recycler view and route list are fixed in
 * the init block. onCreateViewHolder inflates item_express with an inflater taken lazily from the
 * MainApplication singleton. onBindViewHolder gives the route at each position to
 * ExpressRouteViewHolder.bindRoute.
 */
package app.ecommerce.parcel

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.core.MainApplication
import app.ecommerce.databinding.ImageTextItemBinding
import app.ecommerce.util.loadImage
import com.jaldara.cn.ecommerce.R
import com.jaldara.cn.ecommerce.common.model.ECommerceExpressRoute

class ExpressRouteAdapter(mRecyclerView: RecyclerView,
                          mData: List<ECommerceExpressRoute>,
                          activity: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    class ExpressRouteViewHolder(val binding: ImageTextItemBinding) : RecyclerView.ViewHolder(binding.getRoot()) {
        
        fun bindRoute(data: ECommerceExpressRoute) {
            // The date and time share one view on two lines. For example, a date value D and a
            // time value T become "D\nT".
            binding.tvTime.setText(java.lang.StringBuilder().append(data.arrivalDate).append("\n").append(data.arrivalTime).toString())
            binding.titleView.setText(data.remark)
            binding.subtitleView.setText(data.packageStatus)
            val iconView: AppCompatImageView = binding.ivStatus
            iconView.loadImage(data.imgUrl)
        }
    }
    
    private val serviceLazy: Lazy<MainApplication> = lazy { MainApplication.getInstance() }
    val service: MainApplication by serviceLazy
    
    /**
     * The inflater is created on the first onCreateViewHolder call from the application singleton.
     */
    private val inflaterLazy: Lazy<LayoutInflater> = lazy { service.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater }
    val mLayoutInflater: LayoutInflater by inflaterLazy
    protected val recyclerView: RecyclerView

    override fun getItemCount(): Int {
        return routes.size
    }

    /**
     * The cast holds because onCreateViewHolder creates only ExpressRouteViewHolder instances.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ExpressRouteViewHolder).bindRoute(routes[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToRoot is false because RecyclerView attaches each item view itself.
        val binding = DataBindingUtil.inflate<ImageTextItemBinding>(
                mLayoutInflater, R.layout.item_express, parent, false)
        return ExpressRouteViewHolder(binding)
    }

    /**
     * This is declared below the methods but assigned in init, so it is set before the adapter can
     * be used.
     */
    protected val routes: List<ECommerceExpressRoute>

    init {
        recyclerView = mRecyclerView
        routes = mData
    }
}
