/*
 * Binds delivery menu products into single featured-recommendation cards, showing name, image, a
 * new-product flag and an unavailable-reason label. Taps on the image and the add button send
 * analytics events, then either open the product, start ordering, or run out-of-shelf handling.
 * The abstract adapter implements the navigation, progress-overlay and analytics provider
 * interfaces, so its bind code and click handlers call their methods directly. setData sorts
 * incoming products so in-stock ones come first, dispatches a DiffUtil result against the current
 * list and then refills the backing list in place.
 */
package com.jaldara.cn.ui.delivery

import android.content.Context
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.makeramen.roundedimageview.RoundedImageView
import com.mikepenz.iconics.view.IconicsTextView
import com.squareup.picasso.Picasso
import com.jaldara.cn.R
import com.jaldara.cn.common.realm.DeliveryMenuProductModel
import com.jaldara.cn.core.composite.GaProvider
import com.jaldara.cn.core.composite.NavigationProvider
import com.jaldara.cn.core.composite.ProgressOverlayProvider
import com.jaldara.cn.core.data.DataManager
import com.jaldara.cn.core.extension.loadDeliveryFeaturedImage
import com.jaldara.cn.core.extension.toGaProduct
import com.jaldara.cn.core.util.onNoDoubleClick
import com.jaldara.cn.alvidex.custom.EllipsizingTextView

/**
 * mData is owned by the adapter and only ever has its contents replaced, so the default empty list
 * is the baseline for the first diff in setData.
 */
abstract class DeliveryFeaturedRecommendationSingleAdapter(private val mActivity: DeliveryActivity
                                                           , private val mDataManager: DataManager
                                                           , private val mData: MutableList<DeliveryMenuProductModel> = mutableListOf()
                                                           , private val mPicasso: Picasso) : RecyclerView.Adapter<DeliveryFeaturedRecommendationSingleAdapter.ViewHolder>()
        , NavigationProvider, ProgressOverlayProvider, GaProvider {

    /**
     * The inflater is fetched from the activity once, on the first onCreateViewHolder call.
     */
    private val mLayoutInflater: LayoutInflater by lazy {
        mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = mData[position]
        val key = mActivity.getString(R.string.delivery_featured_our_recommendations)
        // An impression is sent on every bind, including when a recycled holder is rebound while
        // scrolling, so one product can be reported more than once.
        sendGaEEImpression(key, item.toGaProduct(position))
        holder.name.text = item.name
        holder.newFlag.visibility = if (item.isNew()) View.VISIBLE else View.GONE
        val image = item.defaultImage
        val type = item.type
        mPicasso.loadDeliveryFeaturedImage(image, type, holder.image, item.stockAvailable())

        // Both branches set maxLines because holders are recycled: out-of-stock cards get one name
        // line to leave room for the reason label, in-stock cards get two.
        holder.unavailableNow.visibility = if (item.stockAvailable()) View.GONE else View.VISIBLE
        if (!item.stockAvailable()) {
            holder.unavailableNow.text = mActivity.getString(item.getUnavailableReasonWithImage())
            holder.name.maxLines = 1
        } else {
            holder.name.maxLines = 2
        }

        // The handlers read holder.adapterPosition when tapped, which can differ from the
        // bind-time position if items moved since binding.
        holder.image.onNoDoubleClick {
            val key = mActivity.getString(R.string.delivery_featured_our_recommendations)
            sendGaEEProductClickEvent(key, item.name, item.toGaProduct(holder.adapterPosition))
            val label = String.format("Delivery featured - Tap on %s from %s - Position %d"
                    , item.name
                    , mActivity.getString(R.string.delivery_featured_our_recommendations)
                    , holder.adapterPosition)
            sendGaEvent("Delivery", "Product information", label)
            // Navigation is gated on available(), a separate check from the stockAvailable() used
            // for display above.
            if (item.available()) {
                goToDeliveryProduct(mDataManager
                        , this
                        , mActivity
                        , item.id
                        , item.type
                        , view = holder.image
                        , fromList = key
                        , fromPosition = holder.adapterPosition)
            } else {
                DeliveryCodeUtil.handleOutOfShelf(mActivity)
            }
        }
        holder.fab.onNoDoubleClick {
            val key = mActivity.getString(R.string.delivery_featured_our_recommendations)
            val label = String.format("Delivery featured - Tap to add %s to order from %s - Position %d"
                    , item.name
                    , mActivity.getString(R.string.delivery_featured_our_recommendations)
                    , holder.adapterPosition)
            sendGaEvent("Delivery", "Create order", label)
            if (item.available()) {
                // Both the position at tap time and the position at bind time are passed on.
                CustomizationUtil.openCustomizationOrAddOrder(item, key, holder.adapterPosition, position, mActivity)
            } else {
                DeliveryCodeUtil.handleOutOfShelf(mActivity)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = mLayoutInflater.inflate(R.layout.item_delivery_featured_single, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount() = mData.size

    /**
     * Item ids come from product ids; RecyclerView uses them only when stable ids are enabled.
     */
    override fun getItemId(position: Int) = mData[position].id.toLong()

    /**
     * sortedBy is stable, so each group keeps its incoming order: for example [A out, B in, C out]
     * becomes [B, A, C].
     */
    fun setData(newData: List<DeliveryMenuProductModel>) {
        // Products in stock come first
        val orderedData = newData.sortedBy { !it.stockAvailable() }
        // The diff compares the current contents of mData with the sorted list, before mData is
        // cleared and refilled below.
        val diffResult = DiffUtil.calculateDiff(DeliveryMenuProductModelDiffCallback(mData, orderedData))
        diffResult.dispatchUpdatesTo(this)

        mData.clear()
        mData.addAll(orderedData)
    }

    /**
     * Each view is looked up on first access and then cached for the life of the holder.
     */
    class ViewHolder(view : View) : RecyclerView.ViewHolder(view) {
        val image : RoundedImageView by lazy { view.findViewById<RoundedImageView>(R.id.image) }
        val fab : ImageView by lazy { view.findViewById<ImageView>(R.id.fab) }
        val name : EllipsizingTextView by lazy { view.findViewById<EllipsizingTextView>(R.id.name) }
        val unavailableNow : IconicsTextView by lazy { view.findViewById<IconicsTextView>(R.id.unavailable_now) }
        val newFlag : ImageView by lazy { view.findViewById<ImageView>(R.id.new_flag) }
    }
}
