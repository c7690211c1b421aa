/*
 * Binds a list of pickup stores into recycler rows and routes taps to the three callbacks its
 * creator supplies: the favorite icon, the info area and the whole row. The owner pushes the list
 * with setData and marks a selection with setSelectPosition. The selection state is read only
 * while a row is bound. setSelectPosition does not notify the adapter, so rows repaint with a new
 * selection only after the owner triggers a rebind, for example through setData.
 */
package com.jaldara.cn.mop.ui.stores

import android.app.Activity
import android.graphics.Color
import android.graphics.Typeface
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.jaldara.cn.R
import com.jaldara.cn.common.model.mop.PickupStoreModel
import com.jaldara.cn.core.MobileApp
import com.jaldara.cn.core.util.onNoDoubleClick

/**
 * setSelectPosition compares its parentPosition against mParentPosition, which defaults to -1.
 * Passing showFavorite as false hides the favorite icon on every row.
 */
class StoresAdapter(private val mActivity: Activity,
                    private val mParentPosition: Int = -1,
                    val gotoStoreDetails : (String)->Unit,
                    val showRoute : (PickupStoreModel)->Unit,
                    val favorite : (PickupStoreModel, Int)->Unit,
                    private val showFavorite: Boolean = true) : RecyclerView.Adapter<StoresAdapter.ViewHolder>() {
    /**
     * Holds the list reference given to setData. Row positions index straight into it.
     */
    private var mData: List<PickupStoreModel> = emptyList()
    /**
     * Row positions start at 0, so the default of -1 never matches a row.
     */
    private var mSelectionPosition = -1
    /**
     * When this is non-null, it overrides mSelectionPosition during binding, even if no row's id
     * matches.
     */
    private var mSelectStore: PickupStoreModel? = null
    private var mItemClickListener: StoreListAdapter.OnItemClickListener? = null

    private val mApp: MobileApp by lazy { MobileApp.instance() }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(viewGroup.context)
                .inflate(R.layout.adapter_favorites_address_store, viewGroup, false))
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        val store = mData[position]
        viewHolder.name.text = store.name
        // Only the value 1 gives full opacity. Any other value, such as 0, dims the name to half.
        if(store.inBusiness == 1) {
            viewHolder.name.alpha = 1f
        } else {
            viewHolder.name.alpha = 0.5f
        }
        viewHolder.address.text = store.address
        // For example, "1.2km" and "10min" show as "1.2km - 10min".
        viewHolder.distance.text = store.distanceStr + " - " + store.pretimeStr
        // These lambdas capture the position from this bind, so favorite receives the row's index
        // as it was when the row was bound.
        viewHolder.storeFavorite.onNoDoubleClick {
            favorite(store, position)
        }
        viewHolder.storeInfo.onNoDoubleClick {
            gotoStoreDetails.invoke(store.id)
        }

        viewHolder.itemView.onNoDoubleClick {
            Log.e("StoreAdapter", "itemView click")
            showRoute.invoke(store)
        }
        // Both branches set visibility because a recycled row would otherwise keep the last row's
        // state.
        if(showFavorite) {
            viewHolder.storeFavorite.visibility = View.VISIBLE
        } else{
            viewHolder.storeFavorite.visibility = View.GONE
        }

        // Only a value of 1 counts as favorite. Every other value shows the unselected icon.
        if(store.isFavorite == 1) {
            viewHolder.storeFavorite.setImageResource(R.drawable.ic_vec_store_favorite_selected)
        } else {
            viewHolder.storeFavorite.setImageResource(R.drawable.ic_vec_store_favorite)
        }

        // The reserve badge appears only when isReserveStore is exactly 1.
        if(store.isReserveStore == 1) {
            viewHolder.storeType.visibility = View.VISIBLE
        } else {
            viewHolder.storeType.visibility = View.GONE
        }

        // Matching by store id comes first, so the selected store stays marked even if its row
        // moves. With no store set, it falls back to the selected position. Every branch sets both the
        // background and the typeface, because a recycled row keeps the previous row's look.
        if(mSelectStore?.id == store.id) {
            viewHolder.itemView.setBackgroundColor(Color.parseColor("#D8D8D8"))
            viewHolder.distance.setTypeface(null, Typeface.BOLD)
        } else if(mSelectStore == null && mSelectionPosition == position) {
            viewHolder.itemView.setBackgroundColor(Color.parseColor("#D8D8D8"))
            viewHolder.distance.setTypeface(null, Typeface.BOLD)
        } else {
            viewHolder.itemView.setBackgroundResource(R.drawable.stores_item_bg)
            viewHolder.distance.setTypeface(null, Typeface.NORMAL)
        }
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    fun setData(data: List<PickupStoreModel>) {
        this.mData = data
        notifyDataSetChanged()
    }

    /**
     * For example, with mParentPosition 2, the call (2, 3, null) selects row 3, while (1, 3, null)
     * clears the position. storeModel is always replaced, so passing null drops the id-based
     * match.
     */
    fun setSelectPosition(parentPosition: Int, subSelectPosition: Int, storeModel: PickupStoreModel?) {
        if(parentPosition == this.mParentPosition) {
            this.mSelectionPosition = subSelectPosition
        } else {
            this.mSelectionPosition = -1
        }
        this.mSelectStore = storeModel
    }


    fun addItemClickListener(itemListener: StoreListAdapter.OnItemClickListener) {
        mItemClickListener = itemListener
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Each view is looked up on first access and then cached for the life of this holder.
         */
        val name: TextView by lazy { itemView.findViewById(R.id.name) as TextView }
        val address: TextView by lazy { itemView.findViewById(R.id.address) as TextView }
        val distance: TextView by lazy { itemView.findViewById(R.id.distance) as TextView }
        val storeType: AppCompatImageView by lazy { itemView.findViewById(R.id.store_type) as AppCompatImageView }
        val storeFavorite: AppCompatImageView by lazy { itemView.findViewById(R.id.store_favorite) as AppCompatImageView }
        val storeInfo: View by lazy { itemView.findViewById(R.id.store_info) as View }
    }
}
