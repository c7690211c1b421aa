/*
 * Shows a paged list of pickup stores in which each PickupStoreModel's type picks one of four row
 * kinds: previous and favorites sections that each host a nested StoresAdapter list, a nearby
 * section title, and single nearby store rows. Rows report clicks through the constructor
 * callbacks, which receive the store, its id or its position. Selection state set by
 * setSelectPosition is kept here. It is handed to each nested adapter when a section binds, and it
 * is used to highlight the matching nearby row. addItemClickListener has to be called before any
 * previous or favorites row binds.
 */
package com.jaldara.cn.mop.ui.stores

import android.app.Activity
import androidx.paging.PagedList
import androidx.paging.PagedListAdapter
import android.graphics.Color
import android.graphics.Typeface
import androidx.recyclerview.widget.DiffUtil
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.jaldara.cn.R
import com.jaldara.cn.common.model.mop.PickupStoreModel
import com.jaldara.cn.mop.store.entry.STORETYPE
import com.jaldara.cn.core.MobileApp
import com.jaldara.cn.core.util.onNoDoubleClick

/**
 * The three callbacks are passed unchanged to every nested StoresAdapter, so nested rows and
 * nearby rows report to the same handlers.
 */
class StoreListAdapter(
    private val mActivity: Activity,
    private val gotoStoreDetails: (String) -> Unit,
    private val showRoute: (PickupStoreModel) -> Unit,
    private val favorite: (PickupStoreModel, Int) -> Unit
) : PagedListAdapter<PickupStoreModel, RecyclerView.ViewHolder>(
    DIFF_CALLBACK
) {

    /**
     * Stored here and handed to the nested adapters; this adapter never calls it itself.
     */
    interface OnItemClickListener {
        fun onItemClick(storeModel: PickupStoreModel, position: Int, subPosition: Int)
    }

    private val mApp: MobileApp by lazy {
        MobileApp.instance()
    }

    private var mItemClickListener: OnItemClickListener? = null
    /**
     * Section-level selection index, with -1 meaning nothing is selected. When it equals 3,
     * mSubSelectPosition is read as an adapter position among the nearby rows.
     */
    private var mSelectionPosition = -1
    private var mSubSelectPosition = -1
    /**
     * When non-null, this store is matched by id, and it takes precedence over the position pair
     * when highlighting nearby rows.
     */
    private var mSelectStore: PickupStoreModel? = null
    /**
     * Controls the visibility of both the previous and favorites sections, and is read only while
     * binding.
     */
    private var mShowFavorites = true

    /**
     * Previous and favorites sections share one layout. Every other view type, including NEARBY
     * and any unexpected value, gets the nearby store row layout.
     */
    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        if (viewType == PREVIOUS) {
            val view = LayoutInflater.from(mActivity).inflate(R.layout.adapter_store_list, viewGroup, false)
            return PreviousViewHolder(view)
        }
        if (viewType == FAVORITE) {
            val view = LayoutInflater.from(mActivity).inflate(R.layout.adapter_store_list, viewGroup, false)
            return FavoritesViewHolder(view)
        }
        if (viewType == NEARBY_TITLE) {
            val view =
                LayoutInflater.from(viewGroup.context).inflate(R.layout.adapter_store_nearby_title, viewGroup, false)
            return NearbyTitleViewHolder(view)
        }
        val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.adapter_favorites_address_store, viewGroup, false)
        return NearbyViewHolder(view)
    }

    /**
     * Dispatches on the holder class created by onCreateViewHolder, which follows getItemViewType
     * for the same position.
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        if (viewHolder is PreviousViewHolder) {
            onBindPreviousViewHolder(viewHolder, position)
        } else if (viewHolder is FavoritesViewHolder) {
            onBindFavoritesViewHolder(viewHolder, position)
        } else if (viewHolder is NearbyTitleViewHolder) {
            onBindNearbyTitleViewHolder(viewHolder, position)
        } else if (viewHolder is NearbyViewHolder) {
            onBindNearbyViewHolder(viewHolder, position)
        }
    }

    private fun onBindFavoritesViewHolder(viewHolder: FavoritesViewHolder, position: Int) {
        if (mShowFavorites) {
            viewHolder.itemView.visibility = View.VISIBLE
            viewHolder.itemView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        } else {
            viewHolder.itemView.visibility = View.GONE
            // Height is zeroed as well as GONE so the hidden row takes no space. The visible
            // branch restores the height to wrap content.
            viewHolder.itemView.layoutParams.height = 0
        }
        viewHolder.title.text = mActivity.getText(R.string.mop_favorites)
        // A fresh StoresAdapter is built on every bind, so the nested list keeps no state from the
        // row this holder showed before.
        viewHolder.recyclerView.adapter = StoresAdapter(mActivity, FAVORITE, gotoStoreDetails, showRoute, favorite)

        // A section row carries its stores in store.list. If the item is null or its list is null,
        // the new nested adapter gets no data.
        getItem(position)?.let { store ->
            store.list?.let {
                (viewHolder.recyclerView.adapter as StoresAdapter).apply {
                    // Throws if addItemClickListener has not been called yet, so the listener must
                    // be set before the first favorites row binds.
                    addItemClickListener(mItemClickListener!!)
                    // The nested adapter receives the same selection triple this adapter holds.
                    setSelectPosition(mSelectionPosition, mSubSelectPosition, mSelectStore)
                    setData(it)
                }
            }
        }

        // setHasFixedSize(false) lets the nested list's size follow its content as the section's
        // store count changes.
        viewHolder.recyclerView.layoutManager = LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false)
        viewHolder.recyclerView.setHasFixedSize(false)
    }

    private fun onBindPreviousViewHolder(viewHolder: PreviousViewHolder, position: Int) {
        if (mShowFavorites) {
            viewHolder.itemView.visibility = View.VISIBLE
            viewHolder.itemView.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        } else {
            viewHolder.itemView.visibility = View.GONE
            viewHolder.itemView.layoutParams.height = 0
        }
        viewHolder.title.text = mActivity.getText(R.string.mop_previous)
        // Mirrors the favorites binding, with the PREVIOUS type passed to the nested adapter.
        viewHolder.recyclerView.adapter = StoresAdapter(mActivity, PREVIOUS, gotoStoreDetails, showRoute, favorite)

        getItem(position)?.let { store ->
            store.list?.let {
                (viewHolder.recyclerView.adapter as StoresAdapter).apply {
                    addItemClickListener(mItemClickListener!!)
                    setSelectPosition(mSelectionPosition, mSubSelectPosition, mSelectStore)
                    setData(it)
                }
            }
        }
        viewHolder.recyclerView.layoutManager = LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false)
        viewHolder.recyclerView.setHasFixedSize(false)
    }

    private fun onBindNearbyTitleViewHolder(viewHolder: NearbyTitleViewHolder, position: Int) {
        viewHolder.title.text = mActivity.getText(R.string.mop_nearby_title)
    }

    /**
     * Null items, such as paging placeholders, leave the holder's earlier content in place.
     */
    private fun onBindNearbyViewHolder(viewHolder: NearbyViewHolder, position: Int) {
        getItem(position)?.let { store ->
            viewHolder.name.text = store.name
            // Stores whose inBusiness is anything other than 1 show a half-transparent name.
            if (store.inBusiness == 1) {
                viewHolder.name.alpha = 1f
            } else {
                viewHolder.name.alpha  = 0.5f
            }
            viewHolder.address.text = store.address
            // For example, a distanceStr of "1.2km" and a pretimeStr of "15min" give "1.2km -
            // 15min".
            viewHolder.distance.text = "${store.distanceStr} - ${store.pretimeStr}"
            // The position is the one captured at bind time. The favorite handler can pass it back
            // to setFavorite to rebind this row.
            viewHolder.storeFavorite.onNoDoubleClick { favorite(store, position) }
            viewHolder.storeInfo.onNoDoubleClick { gotoStoreDetails(store.id) }
            viewHolder.itemView.onNoDoubleClick { showRoute(store) }
            if (store.isFavorite == 1) {
                viewHolder.storeFavorite.setImageResource(R.drawable.ic_vec_store_favorite_selected)
            } else {
                viewHolder.storeFavorite.setImageResource(R.drawable.ic_vec_store_favorite)
            }

            // The store type icon appears only when isReserveStore is 1.
            if (store.isReserveStore == 1) {
                viewHolder.storeType.visibility = View.VISIBLE
            } else {
                viewHolder.storeType.visibility = View.GONE
            }

            // 选中的门店背景置灰
            if (mSelectStore?.id == store.id) {
                viewHolder.itemView.setBackgroundColor(Color.parseColor("#D8D8D8"))
                viewHolder.distance.setTypeface(null, Typeface.BOLD)
            } else if (mSelectStore == null && mSelectionPosition == 3 && mSubSelectPosition == position) {
                viewHolder.itemView.setBackgroundColor(Color.parseColor("#D8D8D8"))
                viewHolder.distance.setTypeface(null, Typeface.BOLD)
            } else {
                // Rows that are not selected reset their background and typeface explicitly,
                // because recycled holders may still carry an earlier highlight.
                viewHolder.itemView.setBackgroundResource(R.drawable.stores_item_bg)
                viewHolder.distance.setTypeface(null, Typeface.NORMAL)
            }
        }
    }

    /**
     * Null items and unknown types fall back to NEARBY, so placeholders get the store row layout.
     */
    override fun getItemViewType(position: Int): Int {
        getItem(position)?.let { concert ->
            when(concert.type) {
                STORETYPE.PREVIOUS -> return PREVIOUS
                STORETYPE.FAVORITES -> return FAVORITE
                STORETYPE.NEARBY_TITLE -> return NEARBY_TITLE
                STORETYPE.NEARBY -> return NEARBY
                else -> return NEARBY
            }
        }
        return NEARBY
    }

    class PreviousViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title: TextView by lazy {
            itemView.findViewById<TextView>(R.id.title)
        }
        val recyclerView: RecyclerView by lazy {
            itemView.findViewById<RecyclerView>(R.id.recyclerView)
        }
    }

    class FavoritesViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title: TextView by lazy {
            itemView.findViewById<TextView>(R.id.title)
        }
        val recyclerView: RecyclerView by lazy {
            itemView.findViewById<RecyclerView>(R.id.recyclerView)
        }
    }

    class NearbyTitleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val title: TextView by lazy {
            itemView.findViewById<TextView>(R.id.title)
        }
    }

    /**
     * Views are looked up lazily on first access, and the same references are reused for every
     * later bind of this holder.
     */
    class NearbyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val name: TextView by lazy {
            itemView.findViewById<TextView>(R.id.name)
        }
        val address: TextView by lazy {
            itemView.findViewById<TextView>(R.id.address)
        }
        val distance: TextView by lazy {
            itemView.findViewById<TextView>(R.id.distance)
        }
        val storeType: AppCompatImageView by lazy {
            itemView.findViewById<AppCompatImageView>(R.id.store_type)
        }
        val storeFavorite: AppCompatImageView by lazy {
            itemView.findViewById<AppCompatImageView>(R.id.store_favorite)
        }
        val storeInfo: View by lazy {
            itemView.findViewById<View>(R.id.store_info)
        }
    }

    /**
     * Hands the paged list to PagedListAdapter, which diffs it against the current list with
     * DIFF_CALLBACK.
     */
    fun setData(data: PagedList<PickupStoreModel>) {
        submitList(data)
    }

    /**
     * Only requests a rebind. The favorite flag itself must already be updated in the item at that
     * position.
     */
    fun setFavorite(position: Int) {
        notifyItemChanged(position)
    }

    /**
     * Nothing is notified here. The new visibility applies when the previous and favorites rows
     * next bind, for example after setSelectPosition.
     */
    fun setShowFavorites(show: Boolean) {
        mShowFavorites = show
    }

    companion object {
        const val PREVIOUS = 0
        const val FAVORITE = 1
        const val NEARBY_TITLE = 2
        const val NEARBY = 3

        private val DIFF_CALLBACK = object :
            DiffUtil.ItemCallback<PickupStoreModel>() {
            // Identity includes isFavorite and isBusy as well as id. A store whose favorite or
            // busy flag changes is therefore treated as a different item, not as an updated one.
            override fun areItemsTheSame(oldConcert: PickupStoreModel, newConcert: PickupStoreModel): Boolean {
                return oldConcert.id == newConcert.id &&
                        oldConcert.isFavorite == newConcert.isFavorite &&
                        oldConcert.isBusy == newConcert.isBusy
            }

            // Relies on PickupStoreModel's equals.
            override fun areContentsTheSame(oldConcert: PickupStoreModel,
                                            newConcert: PickupStoreModel) = oldConcert == newConcert

        }
    }

    /**
     * Rebinds every row, which also rebuilds the nested adapters with the new selection.
     */
    fun setSelectPosition(selectPosition: Int, subSelectPosition: Int, storeModel: PickupStoreModel?) {
        mSelectionPosition = selectPosition
        mSubSelectPosition = subSelectPosition
        mSelectStore = storeModel
        notifyDataSetChanged()
    }

    /**
     * Replaces any earlier listener. The new listener reaches only the nested adapters created by
     * later binds.
     */
    fun addItemClickListener(itemListener: OnItemClickListener) {
        mItemClickListener = itemListener
    }
}
