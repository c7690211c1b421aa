/*
 * Shows the "my routine" featured delivery products as cards in a RecyclerView. setData sorts
 * in-stock products ahead of out-of-stock ones, diffs the result against the current list,
 * dispatches the changes, then replaces the backing list in place. Each bind fills the card and
 * sends an analytics impression. A tap on the image opens the product page, and a tap on the fab
 * opens customization or adds to the order. Both taps fall back to the out-of-shelf handler when
 * the product is not available.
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
 * mData is cleared and refilled by setData, so a list passed in here is modified in place rather
 * than copied.
 */
class DeliveryFeaturedRoutineAdapter(
        private val mActivity: DeliveryActivity,
        private val mDataManager: DataManager,
        private val mData: MutableList<DeliveryMenuProductModel> = ArrayList(),
        private val mPicasso: Picasso
): RecyclerView.Adapter<DeliveryFeaturedRoutineAdapter.ViewHolder>(),
        GaProvider, NavigationProvider, ProgressOverlayProvider {
    /**
     * The inflater is fetched lazily from the activity and used only by onCreateViewHolder.
     */
    private val mLayoutInflater by lazy { mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater }

    /**
     * Each view is looked up by id on first access and then cached for the life of the holder.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val name: EllipsizingTextView by lazy {view.findViewById(R.id.name) as EllipsizingTextView }
        val image: RoundedImageView by lazy {view.findViewById(R.id.image) as RoundedImageView }
        val fab: ImageView by lazy { view.findViewById(R.id.fab) as ImageView }
        val unavailableNow: IconicsTextView by lazy {view.findViewById(R.id.unavailable_now) as IconicsTextView }
        val newFlag: ImageView by lazy {view.findViewById(R.id.new_flag) as ImageView }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            mData[position]?.let { item ->
                val listName = mActivity.getString(R.string.delivery_featured_my_routine)
                // The impression is sent on every bind, so a card that scrolls back into view is
                // counted again.
                sendGaEEImpression(listName, item.toGaProduct(position))

                holder.name.text = item.name
                holder.newFlag.visibility = if (item.isNew()) View.VISIBLE else View.GONE
                // The stock flag goes to the image loader, so out-of-stock cards can be drawn
                // differently.
                mPicasso.loadDeliveryFeaturedImage(item.defaultImage, item.type,
                        holder.image, item.stockAvailable())
                holder.unavailableNow.visibility = if (item.stockAvailable()) View.GONE else View.VISIBLE

                // Both branches set maxLines because holders are recycled. Without the else
                // branch, an in-stock card could keep the one-line limit left by an out-of-stock
                // card.
                if (!item.stockAvailable()) {
                    holder.unavailableNow.text = mActivity.getString(item.getUnavailableReasonWithImage())
                    // One line for the name leaves room for the unavailable label under it.
                    holder.name.setMaxLines(1)
                } else {
                    holder.name.setMaxLines(2)
                }

                // The click handlers read holder.adapterPosition when tapped, so analytics and
                // navigation get the card's current position even after later diffs move it.
                holder.image.onNoDoubleClick {
                    val listName = mActivity.getString(R.string.delivery_featured_my_routine)
                    sendGaEEProductClickEvent(listName, item.name, item.toGaProduct(holder.adapterPosition))

                    sendGaEvent(
                            "Delivery",
                            "Product information",
                            String.format(
                                    "Delivery featured - Tap on %s from %s - Position %d",
                                    item.name,
                                    mActivity.getString(R.string.delivery_featured_my_routine),
                                    holder.adapterPosition
                            )
                    )

                    // This tap-time check uses available(), not stockAvailable(), so it can lead
                    // to a different outcome from the label shown on the card.
                    if (item.available()) {
                        goToDeliveryProduct(
                                mDataManager,
                                this,
                                mActivity,
                                item.id,
                                item.type,
                                view = holder.image,
                                fromList = mActivity.getString(R.string.delivery_featured_my_routine),
                                fromPosition = holder.adapterPosition
                        )
                    } else {
                        DeliveryCodeUtil.handleOutOfShelf(mActivity)
                    }
                }


                holder.fab.onNoDoubleClick {

                    val listName = mActivity.getString(R.string.delivery_featured_my_routine)
                    sendGaEEProductClickEvent(listName, item.name, item.toGaProduct(holder.adapterPosition))

                    sendGaEvent(
                            "Delivery",
                            "Create order",
                            String.format(
                                    "Delivery featured - Tap to add %s to order from %s - Position %d",
                                    item.name,
                                    mActivity.getString(R.string.delivery_featured_my_routine),
                                    holder.adapterPosition
                            )
                    )

                    if (item.available()) {
                        // Both positions are passed: adapterPosition as read at tap time, and
                        // position as captured when the card was bound.
                        CustomizationUtil.openCustomizationOrAddOrder(
                                        item,
                                        mActivity.getString(R.string.delivery_featured_my_routine),
                                        holder.adapterPosition,
                                        position,
                                        mActivity)
                    } else {
                        DeliveryCodeUtil.handleOutOfShelf(mActivity)
                    }
                }
            }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
       return ViewHolder(
               mLayoutInflater.inflate(
                       R.layout.item_delivery_featured_single,
                       parent, false
               )
       )
    }

    override fun getItemCount() = mData.size

    /**
     * The item id is the product id widened to Long.
     */
    override fun getItemId(position: Int): Long {
        return mData[position].id.toLong()
    }

    fun setData(newData: List<DeliveryMenuProductModel>) {
        // Sorting on a Boolean puts false before true, and sortedBy is stable. For example, [A
        // out, B in, C out] becomes [B, A, C].
        val newModifiedData = newData.sortedBy { !it.stockAvailable() }
        //dispatch changes
        val diffResult = DiffUtil.calculateDiff(DeliveryMenuProductModelDiffCallback(mData, newModifiedData))
        diffResult.dispatchUpdatesTo(this)
        // Clearing and refilling keeps the same list object, so the adapter still reads from mData
        // after the swap.
        mData.run {
            clear()
            addAll(newModifiedData)
        }
    }
}
