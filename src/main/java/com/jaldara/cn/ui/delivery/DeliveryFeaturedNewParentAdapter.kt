/*
 * setData compares the incoming groups with the held list through
 * DeliveryFeaturedGroupModelDiffCallback and sends the row changes to the list. It then replaces
 * the list's contents. Every bind gives the row's inner list a new horizontal layout manager and a
 * new DeliveryFeaturedNewChildAdapter, which share this adapter's DataManager and Picasso. The
 * see-all link goes through NavigationProvider's goToDeliveryFeaturedGroup with the group's name
 * and products.
 */
package com.jaldara.cn.ui.delivery

import android.content.Context
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.squareup.picasso.Picasso
import com.jaldara.cn.R
import com.jaldara.cn.common.realm.DeliveryFeaturedGroupModel
import com.jaldara.cn.core.composite.NavigationProvider
import com.jaldara.cn.core.data.DataManager

/**
 * The "what's new" groups of the featured tab: one row per group with its name, a see-all link that
 * opens the group's screen, and the group's products in a horizontal list.
 */
class DeliveryFeaturedNewParentAdapter(val mActivity: DeliveryActivity,
                                       val mDataManager: DataManager,
                                       private val mData: MutableList<DeliveryFeaturedGroupModel> = mutableListOf(),
                                       private val mPicasso: Picasso) :
        RecyclerView.Adapter<DeliveryFeaturedNewParentAdapter.ViewHolder>(), NavigationProvider {

    /**
     * The inflater is looked up lazily on the first inflation, when the activity is already
     * attached.
     */
    private val mLayoutInflater: LayoutInflater by lazy { mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(mLayoutInflater.inflate(R.layout.item_delivery_featured_new_parent, parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val group = mData[position]
        holder.title.text = group.name
        // The listener captures the group of this bind, so a recycled row opens the group it now
        // shows.
        holder.seeAll.setOnClickListener { goToDeliveryFeaturedGroup(mActivity, group.name, group.products) }
        // A new layout manager on every bind means a recycled row does not carry over the scroll
        // position of the group it showed before.
        holder.recycler.layoutManager = LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false)
        // Each bind builds a fresh child adapter for this group, passing the group name along and
        // sharing one Picasso instance.
        holder.recycler.adapter = DeliveryFeaturedNewChildAdapter(mActivity, group.name, mDataManager, mPicasso = mPicasso).apply {
            setData(group.products)
        }
    }

    override fun getItemCount(): Int = mData.size

    fun setData(newData: List<DeliveryFeaturedGroupModel>) {
        // The diff is calculated while mData still holds the old groups. Clearing mData first
        // would compare the new groups with an empty list and report every row as inserted.
        DiffUtil.calculateDiff(DeliveryFeaturedGroupModelDiffCallback(mData, newData)).dispatchUpdatesTo(this)
        mData.clear()
        mData.addAll(newData)
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.text_group_title)
        val seeAll: TextView = view.findViewById(R.id.text_see_all)
        val recycler: RecyclerView = view.findViewById(R.id.recycler_group_products)
    }
}
