/*
 * Shows a list of delivery products as featured cards, with in-stock items first, and reports
 * analytics for what is shown and tapped. setData sorts the incoming products, diffs them against
 * the current list to animate changes, then replaces the backing list. onBindViewHolder fills each
 * card from that list and sends an impression. The add button goes to customization or ordering,
 * and the image opens the product page. Both taps fall back to the out-of-shelf handler when the
 * product is not available.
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
import com.jaldara.cn.common.composite.LoggingProvider
import com.jaldara.cn.common.realm.DeliveryMenuProductModel
import com.jaldara.cn.core.composite.GaProvider
import com.jaldara.cn.core.composite.NavigationProvider
import com.jaldara.cn.core.composite.ProgressOverlayProvider
import com.jaldara.cn.core.data.DataManager
import com.jaldara.cn.core.extension.loadDeliveryFeaturedImage
import com.jaldara.cn.core.extension.toGaProduct
import com.jaldara.cn.core.util.onNoDoubleClick
import com.jaldara.cn.alvidex.custom.EllipsizingTextView

class DeliveryFeaturedNewChildAdapter(val mActivity: DeliveryActivity,
                                      val mTitle: String,
                                      val mDataManager: DataManager,
                                      private val mData: MutableList<DeliveryMenuProductModel> = mutableListOf(),
                                      private val mPicasso: Picasso) :
        RecyclerView.Adapter<DeliveryFeaturedNewChildAdapter.ViewHolder>(),
        LoggingProvider,
        GaProvider,
        ProgressOverlayProvider,
        NavigationProvider {

    /**
     * Resolved from the activity on first use, which is the first onCreateViewHolder call.
     */
    private val mLayoutInflater: LayoutInflater by lazy { mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        d("new child position " + position)
        val productInMenu = mData[position]

        // Runs on every bind, so scrolling an item back into view reports its impression again.
        sendGaEEImpression(mTitle, productInMenu.toGaProduct(position))
        holder.name.text = productInMenu.name
        holder.newFlag.visibility = if (productInMenu.isNew()) View.VISIBLE else View.GONE

        mPicasso.loadDeliveryFeaturedImage(productInMenu.defaultImage, productInMenu.type, holder.image, productInMenu.stockAvailable())
        // Out-of-stock cards show a reason label and cut the name to one line, presumably to leave
        // room for it. In-stock cards allow two lines. Both branches set maxLines because recycled
        // holders keep the last value.
        holder.unavailableNow.visibility = if (productInMenu.stockAvailable()) View.GONE else View.VISIBLE
        if (!productInMenu.stockAvailable()) {
            holder.unavailableNow.text = mActivity.getString(productInMenu.getUnavailableReasonWithImage())
            holder.name.maxLines = 1
        } else {
            holder.name.maxLines = 2
        }
        // The bind-time position is captured in the lambda, while holder.adapterPosition is read
        // when the tap happens. The two can differ if the list changed in between, and both are
        // passed on.
        holder.fab.onNoDoubleClick {
            sendGaEEProductClickEvent(mTitle, productInMenu.name, productInMenu.toGaProduct(holder.adapterPosition))
            sendGaEvent("Delivery",
                    "Create order",
                    "Delivery featured - Tap to add ${productInMenu.name} to order from $mTitle - Position ${holder.adapterPosition}")
            // Stock display uses stockAvailable() but tap routing uses available(), so a card
            // shown as in stock can still lead to the out-of-shelf handler.
            if (productInMenu.available()) {
                CustomizationUtil.openCustomizationOrAddOrder(productInMenu, mTitle,
                        holder.adapterPosition, position, mActivity)
            } else {
                DeliveryCodeUtil.handleOutOfShelf(mActivity)
            }
        }
        holder.image.onNoDoubleClick {
            sendGaEEProductClickEvent(mTitle, productInMenu.name, productInMenu.toGaProduct(holder.adapterPosition))
            sendGaEvent("Delivery",
                    "Product information",
                    "Delivery featured - Tap on ${productInMenu.name} from $mTitle - Position ${holder.adapterPosition}")
            if (productInMenu.available()) {
                goToDeliveryProduct(mDataManager, this@DeliveryFeaturedNewChildAdapter, mActivity,
                        productInMenu.id, productInMenu.type, view = holder.image, fromList = mTitle, fromPosition = holder.adapterPosition)
            } else {
                DeliveryCodeUtil.handleOutOfShelf(mActivity)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view: View = mLayoutInflater.inflate(R.layout.item_delivery_featured_single,
                parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = mData.size

    /**
     * Each row's id is the product id widened to Long.
     */
    override fun getItemId(position: Int): Long {
        return mData[position].id.toLong()
    }

    fun setData(newData: List<DeliveryMenuProductModel>) {
        // Products that are out of stock go last
        val sortedList = newData.sortedWith(compareBy { !it.stockAvailable() })
        // The callback gets mData while it still holds the old items, so the diff must be
        // calculated before mData is cleared and refilled.
        DiffUtil.calculateDiff(DeliveryMenuProductModelDiffCallback(mData, sortedList)).dispatchUpdatesTo(this)
        mData.clear()
        mData.addAll(sortedList)
    }

    /**
     * Each view is looked up once, on first access, and then reused for every later bind of this
     * holder.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val image: RoundedImageView by lazy { itemView.findViewById<RoundedImageView>(R.id.image) }
        val fab: ImageView by lazy { itemView.findViewById<ImageView>(R.id.fab) }
        val name: EllipsizingTextView by lazy { itemView.findViewById<EllipsizingTextView>(R.id.name) }
        val unavailableNow: IconicsTextView by lazy {itemView.findViewById<IconicsTextView>(R.id.unavailable_now) }
        val newFlag: ImageView by lazy { itemView.findViewById<ImageView>(R.id.new_flag) }
    }
}
