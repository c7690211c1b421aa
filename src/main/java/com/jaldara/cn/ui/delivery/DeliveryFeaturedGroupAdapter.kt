/*
 * Shows a list of delivery menu products as rows with a name, an image, a "new" flag and an
 * out-of-stock notice, and reports analytics for them. Each bind sends an impression event. A tap
 * on a row or on its add button sends click events, then calls OnActionListener only if the
 * product is in stock. Analytics get the position from bind time, while the listener gets the
 * holder's current adapter position.
 */
package com.jaldara.cn.ui.delivery

import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.makeramen.roundedimageview.RoundedImageView
import com.squareup.picasso.Picasso
import com.jaldara.cn.R
import com.jaldara.cn.common.realm.DeliveryMenuProductModel
import com.jaldara.cn.core.composite.GaEnum
import com.jaldara.cn.core.composite.GaProvider
import com.jaldara.cn.core.extension.loadDeliveryFeaturedImage
import com.jaldara.cn.core.extension.toGaProduct

class DeliveryFeaturedGroupAdapter(private val mTitle: String,
                                   private val mActivity: DeliveryFeaturedGroupActivity,
                                   private val mProductList: List<DeliveryMenuProductModel>,
                                   private val mActionListener: OnActionListener) : RecyclerView.Adapter<DeliveryFeaturedGroupAdapter.ViewHolder>(), GaProvider {

    /**
     * Callbacks for the two tap targets: add for the add button, and click for the whole row,
     * which also passes the row's image view.
     */
    interface OnActionListener {
        fun add(product: DeliveryMenuProductModel, position: Int)
        fun click(product: DeliveryMenuProductModel, imageView: ImageView, position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_delivery_featured_item, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount() = mProductList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val product = mProductList[position]

        // Read once per bind and captured by both click lambdas, so a stock change only affects
        // taps after the row is bound again.
        val isNotOutOfStock = product.stockAvailable()

        holder.name.text = product.name

        holder.newFlag.visibility = if (product.isNew()) View.VISIBLE else View.GONE

        holder.itemView.setOnClickListener {
            sendGaEEProductClickEvent(mTitle, product.name, product.toGaProduct(position))
            sendGaEvent(GaEnum.delivery_view_all_tap_on_product_name_from_section_name_position_product_position(product.name, mTitle, position.toString()))

            if (isNotOutOfStock) {
                // Uses adapterPosition instead of the captured position, so the callback gets the
                // row's current index even if items moved since binding.
                mActionListener.click(product, holder.imageView, holder.adapterPosition)
            }
        }

        holder.addButton.setOnClickListener {
            sendGaEEProductClickEvent(mTitle, product.name, product.toGaProduct(position))
            sendGaEvent("Delivery", "Create order", String.format("Delivery view all - Tap to add %s from %s - Position %d", product.name, mTitle, position))

            if (isNotOutOfStock) {
                mActionListener.add(product, holder.adapterPosition)
            }
        }

        // The stock flag is passed along so the image loader can tell available and unavailable
        // products apart.
        Picasso.with(holder.itemView.context).loadDeliveryFeaturedImage(product.defaultImage, product.type, holder.imageView, isNotOutOfStock)

        holder.unavailableView.visibility = if (!isNotOutOfStock) View.VISIBLE else View.GONE

        // The reason text is only set when the label is visible, so a recycled row that is back in
        // stock keeps its old text hidden.
        if (!isNotOutOfStock) {
            holder.unavailableView.text = holder.itemView.context.getString(product.getUnavailableReasonWithImage())
        }

        // Runs on every bind, so scrolling a row out of view and back sends the impression again.
        sendGaEEImpression(this.mTitle, product.toGaProduct(position))
    }

    class ViewHolder(item: View) : RecyclerView.ViewHolder(item) {
        val imageView: RoundedImageView = item.findViewById(R.id.image)
        val addButton: ImageView = item.findViewById(R.id.add)
        val name: TextView = item.findViewById(R.id.name)
        val unavailableView: TextView = item.findViewById(R.id.unavailable_now)
        /**
         * Looked up lazily on first access, which happens on the holder's first bind.
         */
        val newFlag: ImageView by lazy { item.findViewById<ImageView>(R.id.new_flag) }
    }
}
