/*
 * Shows recommended products in the pickup cart as tiles and handles taps on them. setData sorts
 * in-stock items first, diffs the new list against mData, swaps the contents in place and then
 * dispatches the diff, so onBindViewHolder reads the new items. Binding fills the name, new flag,
 * image and out-of-stock label. The image tap opens the product page. The fab tap either shows the
 * customization sheet or sends an add request through the activity's vm. If a caller passes its
 * own list, setData changes that list in place.
 */
package com.jaldara.cn.mop.ui

import android.content.Context
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.makeramen.roundedimageview.RoundedImageView
import com.mikepenz.iconics.view.IconicsTextView
import com.jaldara.cn.R
import com.jaldara.cn.common.model.mop.PickupAddProduct
import com.jaldara.cn.common.model.mop.PickupAddProductRequest
import com.jaldara.cn.common.model.mop.WhatsNewGroupModel
import com.jaldara.cn.core.composite.GaProvider
import com.jaldara.cn.core.composite.NavigationProvider
import com.jaldara.cn.core.composite.ProgressOverlayProvider
import com.jaldara.cn.core.data.DataManager
import com.jaldara.cn.core.extension.loadDeliveryFeaturedImage
import com.jaldara.cn.core.util.onNoDoubleClick
import com.jaldara.cn.mop.PickupCodeUtil
import com.jaldara.cn.mop.ui.pickup.WhatsNewGroupModelDiffCallback
import com.jaldara.cn.alvidex.custom.EllipsizingTextView

class PickupCartRecommendsAdapter(
        val mActivity: PickupCartActivity,
        val mDataManager: DataManager,
        private val mData: MutableList<WhatsNewGroupModel> = arrayListOf()
) : RecyclerView.Adapter<PickupCartRecommendsAdapter.ViewHolder>(), NavigationProvider, ProgressOverlayProvider, GaProvider {

    /**
     * The inflater is fetched from the activity on the first onCreateViewHolder call and then
     * reused.
     */
    private val mLayoutInflater: LayoutInflater by lazy {
        mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        mData[position].let {data ->
            holder.let {
                //data
                it.name.text = data.name
                it.newFlag.visibility = if (data.isNew) View.VISIBLE else View.GONE
                mActivity.picasso.loadDeliveryFeaturedImage(data.defaultImage, data.type,
                                                            it.image, data.stockAvailable())

                //if not stock, show out of stock flag
                it.unavailableNow.visibility = if (data.stockAvailable()) View.GONE else View.VISIBLE
                // Out-of-stock names get one line and in-stock names get two.
                if (!data.stockAvailable()) {
                    it.name.maxLines = 1
                } else {
                    it.name.maxLines = 2
                }

                //listener
                it.image.onNoDoubleClick {
                    // The listener captures the bound item; a later bind replaces it, so a reused
                    // holder never acts on an old item.
                    if (data.available()) {
                        // The position is read from the holder at click time.
                        goToPickupProduct(mDataManager, this, mActivity, data.id,
                                          data.type, view = it.image,
                                          fromList = mActivity.getString(R.string.delivery_menu_menu),
                                          fromPosition = holder.adapterPosition)
                    } else {
                        PickupCodeUtil.handleOutOfShelf(mActivity)
                    }
                }
                // The checks run top to bottom and the first match wins; hasCustomize is only
                // consulted when none of the three availability checks applies.
                it.fab.onNoDoubleClick {
                    if (!data.available()) {
                        PickupCodeUtil.handleOutOfShelf(mActivity)
                    } else if (!data.outOfShelf()) {
                        PickupCodeUtil.handleOutOfShelf(mActivity)
                    } else if (!data.available()) {
                        PickupCodeUtil.handleOutOfStock(mActivity)
                    } else if (data.hasCustomize == true) {
                        // Comparing with true sends a null hasCustomize down the direct add path;
                        // the sheet's recommend callback makes the activity reload its cart
                        // recommendations.
                        PickupCustomizationFragment.newInstance(data.name, data.id, data.isFavorite(), object : PickupCustomizationViewModel.ProductListener {
                            override fun recommend() {
                                mActivity.vm.refreshCartRecommend()
                            }
                        }).show(mActivity.supportFragmentManager, "PickupCustomizationFragment")
                    } else {
                        // This builds a single product with quantity 1, passing id and code twice
                        // each and null for the last field.
                        val products = listOf(PickupAddProduct(data.id, data.id, data.code, data.code, 1, null))
                        // The request is tied to the pickup store id that DataManager currently
                        // holds.
                        val request = PickupAddProductRequest(mDataManager.getPickupStoreId(), products)
                        mActivity.vm.addToOrder(request, data)
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(mLayoutInflater.inflate(R.layout.item_delivery_featured_single, parent, false))
    }

    override fun getItemCount(): Int {
        return mData.size
    }

    /**
     * RecyclerView only uses this when stable ids are enabled, so ids must be unique across the
     * list.
     */
    override fun getItemId(position: Int): Long {
        return mData[position].id.toLong()
    }

    fun setData(newData: List<WhatsNewGroupModel>) {
        //sort in_stock WhatsNewGroupModel first
        val inStockFirstData = newData.sortedBy { !it.stockAvailable() }
        // The callback receives mData itself, so the diff must run before the clear; clearing
        // first would diff against an empty list.
        val diffResult = DiffUtil.calculateDiff(WhatsNewGroupModelDiffCallback(mData, inStockFirstData))
        mData.clear()
        mData.addAll(inStockFirstData)
        // Updates are dispatched only after mData holds the new items, so the rebinds that follow
        // read the new data.
        diffResult.dispatchUpdatesTo(this)
    }

    /**
     * Two adapters are equal when they share the activity and data manager and hold equal lists.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PickupCartRecommendsAdapter

        if (mActivity != other.mActivity) return false
        if (mDataManager != other.mDataManager) return false
        if (mData != other.mData) return false

        return true
    }

    /**
     * The hash uses the same three fields as equals, so it changes whenever setData changes mData.
     */
    override fun hashCode(): Int {
        var result = mActivity.hashCode()
        result = 31 * result + mDataManager.hashCode()
        result = 31 * result + mData.hashCode()
        return result
    }

    /**
     * Each view is found once, on first access, and then cached for the life of the holder.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image by lazy {
            itemView.findViewById<RoundedImageView>(R.id.image)
        }
        val fab by lazy {
            itemView.findViewById<ImageView>(R.id.fab)
        }
        val name by lazy {
            itemView.findViewById<EllipsizingTextView>(R.id.name)
        }
        val unavailableNow by lazy {
            itemView.findViewById<IconicsTextView>(R.id.unavailable_now)
        }
        val newFlag by lazy {
            itemView.findViewById<ImageView>(R.id.new_flag)
        }
    }
}
