/*
 * Shows combo products as rows of a RecyclerView, each with its name, an unavailable label and two
 * images taken from the first two products in the combo. setData sorts the new list, diffs it
 * against the current one and then replaces the backing list. Rows are recycled, so each bind
 * first clears the click listener and any pending Picasso loads before setting new content.
 * Tapping a row passes the combo's products to mActivity.vm.addToOrder, or calls
 * DeliveryCodeUtil.handleOutOfShelf when the combo is not available.
 */
package com.jaldara.cn.ui.delivery

import android.content.Context
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.makeramen.roundedimageview.RoundedImageView
import com.mikepenz.iconics.view.IconicsTextView
import com.squareup.picasso.Picasso
import com.jaldara.cn.R
import com.jaldara.cn.common.realm.DeliveryMenuProductModel
import com.jaldara.cn.core.composite.NavigationProvider
import com.jaldara.cn.core.extension.loadDeliveryFeaturedImage
import com.jaldara.cn.core.extension.loadDeliveryFeaturedSmallImage

class DeliveryFeaturedRecommendationComboAdapter(val mActivity: DeliveryActivity,
                                                 private val mFragment: DeliveryFeaturedFragment,
                                                 private val mData: MutableList<DeliveryMenuProductModel> = mutableListOf(),
                                                 private val mPicasso: Picasso) :
        RecyclerView.Adapter<DeliveryFeaturedRecommendationComboAdapter.ViewHolder>(),
        NavigationProvider {
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val imageBig by lazy { itemView.findViewById<RoundedImageView>(R.id.image_big) }
        val imageSmall by lazy { itemView.findViewById<RoundedImageView>(R.id.image_small) }
        val fab by lazy { itemView.findViewById<ImageView>(R.id.fab) }
        val name by lazy { itemView.findViewById<TextView>(R.id.name) }
        val unavailableNow by lazy { itemView.findViewById<IconicsTextView>(R.id.unavailable_now) }
    }

    /**
     * Resolved from the activity on first use, which is the first onCreateViewHolder call.
     */
    private val mLayoutInflater: LayoutInflater by lazy { mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(mLayoutInflater.inflate(R.layout.item_delivery_featured_combo, parent, false))
    }

    override fun getItemCount(): Int = mData.size

    /**
     * The product's Int id is widened to Long, so each row's item id matches its product id.
     */
    override fun getItemId(position: Int): Long {
        return mData[position].id.toLong()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val product = mData[position] ?: return
        holder.name.text = product.name
        // The label is visible only when out of stock, and its text is set only in that case.
        holder.unavailableNow.visibility = if (product.stockAvailable()) View.GONE else View.VISIBLE
        if (!product.stockAvailable()) {
            holder.unavailableNow.setText(mActivity.getString(product.getUnavailableReasonWithImage()))
        }
        val products = product.products
        // A recycled holder may still carry the previous row's listener and image loads;
        // cancelling and clearing them stops an older image from landing in this row.
        holder.itemView.setOnClickListener(null)
        mPicasso.cancelRequest(holder.imageBig)
        holder.imageBig.setImageDrawable(null)
        mPicasso.cancelRequest(holder.imageSmall)
        holder.imageSmall.setImageDrawable(null)

        products?.let {
            // Index 0 feeds the big image and index 1 the small one; a one-product combo leaves
            // the small image empty.
            if (it.size > 0) {
                it[0]?.let { bigProduct ->
                    mPicasso.loadDeliveryFeaturedImage(bigProduct.defaultImage, bigProduct.type, holder.imageBig, product.stockAvailable())
                }
            }
            if (it.size > 1) {
                it[1]?.let { smallProduct ->
                    mPicasso.loadDeliveryFeaturedSmallImage(smallProduct.defaultImage, smallProduct.type, holder.imageSmall, product.stockAvailable())
                }
            }

            // Set only when products is non-null, so a combo with null products gets no click
            // handler; the check uses available(), not stockAvailable().
            holder.itemView.setOnClickListener {
                if (product.available()) {
                    mActivity.vm.addToOrder(products)
                } else {
                    DeliveryCodeUtil.handleOutOfShelf(mActivity)
                }
            }

        }

    }

    fun setData(newData: List<DeliveryMenuProductModel>) {
        // Products in stock come first
        val sortedData = newData.sortedBy { !it.stockAvailable() }
        // The diff must run while mData still holds the old items; clearing first would compare
        // the new list against an empty one.
        DiffUtil.calculateDiff(DeliveryMenuProductModelDiffCallback(mData, sortedData)).dispatchUpdatesTo(this)
        mData.clear()
        mData.addAll(sortedData)
    }
}
