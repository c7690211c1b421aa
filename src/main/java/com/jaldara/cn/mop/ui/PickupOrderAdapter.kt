/*
 * Shows each pickup cart product as one row of a RecyclerView, using a data-bound layout. setData
 * replaces the product list and redraws every row. Because rows are recycled, onBindViewHolder
 * first resets each row's visibility, alpha and add-in rows and then fills it from the product. It
 * then appends star and coupon rows from the last response held by PickupApplyResponseManager,
 * matching order lines by cart product id. Taps on a row or its image go to the OnActionListener
 * passed in.
 */
package com.jaldara.cn.mop.ui

import android.annotation.SuppressLint
import androidx.databinding.DataBindingUtil
import androidx.core.content.ContextCompat
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.squareup.picasso.Picasso
import com.jaldara.cn.R
import com.jaldara.cn.common.model.mop.PickupProductInCart
import com.jaldara.cn.core.extension.loadDeliveryDefaultImage
import com.jaldara.cn.core.util.MsrUtil
import com.jaldara.cn.databinding.AdapterPickupOrderBinding
import com.jaldara.cn.mop.PickupApplyResponseManager
import com.jaldara.cn.mop.getUnavailableReason

/**
 * mActivity supplies the strings and colors for the star and reward rows, while the other text
 * comes from the row's own context.
 */
class PickupOrderAdapter(private val mActivity: AppCompatActivity, val mListener: OnActionListener)
    : RecyclerView.Adapter<PickupOrderAdapter.ViewHolder>() {

    /**
     * Starts empty, so getItemCount returns 0 until setData is called.
     */
    private var mProducts: List<PickupProductInCart> = emptyList()

    class ViewHolder(view: View,
                     val dataBinding: AdapterPickupOrderBinding)
        : RecyclerView.ViewHolder(view)

    /**
     * notifyDataSetChanged rebinds every visible row with no diffing, so even one changed product
     * redraws the whole list.
     */
    fun setData(products: List<PickupProductInCart>) {
        mProducts = products
        notifyDataSetChanged()
    }

    /**
     * RecyclerView passes the view type in the second parameter, whatever its name. Every row uses
     * the same layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, position: Int): ViewHolder {
        val binding = DataBindingUtil.inflate<AdapterPickupOrderBinding>(
            LayoutInflater.from(parent.context),
            R.layout.adapter_pickup_order, parent, false)

        return PickupOrderAdapter.ViewHolder(binding.root, binding)
    }

    override fun getItemCount(): Int {
        return mProducts.size
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(viewHolder: PickupOrderAdapter.ViewHolder, position: Int) {
        // position is always below getItemCount, so this index stays within mProducts.
        val product = mProducts[position]
        val dataBinding = viewHolder.dataBinding

        // add-ins
        val inflater = LayoutInflater.from(dataBinding.addIns.context)

        // Both branches set the same four properties so that a recycled row never keeps the dimmed
        // state of an earlier product.
        if (product.stockAvailable()) {
            dataBinding.unavailableIcon.visibility = View.GONE
            dataBinding.unavailable.visibility = View.GONE
            dataBinding.name.alpha = 1f
            dataBinding.image.alpha = 1f
        } else {
            dataBinding.unavailableIcon.visibility = View.VISIBLE
            dataBinding.unavailable.visibility = View.VISIBLE
            // getUnavailableReason returns a string resource id, which is resolved here against
            // the row's context.
            dataBinding.unavailable.text = viewHolder.itemView.context.
                    getString(product.getUnavailableReason())
            dataBinding.name.alpha = .5f
            dataBinding.image.alpha = .5f
        }
        dataBinding.image.setOnClickListener {
            mListener.iconClick(product)
        }
        Picasso.with(viewHolder.itemView.context)
            .loadDeliveryDefaultImage(product.defaultImage, product.type, dataBinding.image)
        dataBinding.newFlag.visibility = if (product.isNew()) View.VISIBLE else View.GONE
        // The quantity badge only shows for more than one item. For example, qty 1 hides it and
        // qty 3 shows it, but its text is set either way.
        dataBinding.qtyLayout.visibility = if (product.qty > 1) View.VISIBLE else View.GONE
        dataBinding.qtyTextView.text = viewHolder.itemView.context.getString(R.string.receipt_quantity_text_int, product.qty)
        dataBinding.name.text = product.name
        dataBinding.price.text = viewHolder.itemView.context.getString(R.string.delivery_cart_price, product.productPriceSummaryStr())
        // specName is visible by default and is hidden again only in the final else branch.
        dataBinding.specName.visibility = View.VISIBLE
        // Clears the add-in rows from the previous bind. Without this, the type 6 rows and the
        // star and coupon rows added below would pile up on recycled views.
        dataBinding.addIns.removeAllViews()
        dataBinding.root.setOnClickListener {
            mListener.click(product, dataBinding.image)
        }

        // For type 6, each addExtra entry becomes its own add-in row. The price is set only when
        // singleExtraPrice is above 0; otherwise the price view keeps whatever the inflated layout
        // holds.
        if (product.type == 6) {
            dataBinding.specName.text = product.specName
            dataBinding.sizePrice.visibility = View.VISIBLE
            dataBinding.sizePrice.text = viewHolder.itemView.context.
                    getString(R.string.delivery_cart_price, product.specPriceStr())

            product.addExtra?.forEach {
                val newView = inflater.inflate(R.layout.item_pickup_cart_item_addin, dataBinding.addIns, false)
                val textView = newView.findViewById<TextView>(R.id.addInItem)
                textView.text = it.name
                if (it.singleExtraPrice > 0) {
                    val priceTextView = newView.findViewById<TextView>(R.id.addInItemPrice)
                    priceTextView.text = viewHolder.itemView.context.getString(R.string.delivery_cart_price, it.singleExtraStr())
                }
                dataBinding.addIns.addView(newView)
            }
        } else if (product.type == 5) {
            // For type 5, no add-in rows are added. specName ends up with the name of the last
            // addExtra entry, so extras A then B show B. It stays empty when addExtra is null or
            // empty.
            dataBinding.sizePrice.visibility = View.GONE
            dataBinding.specName.text = ""
            product.addExtra?.forEach {
                dataBinding.specName.text = it.name
            }
        } else {
            // Any other type shows neither a spec name nor a size price.
            dataBinding.specName.visibility = View.GONE
            dataBinding.sizePrice.visibility = View.GONE
        }

        // Stars and Rewards
        PickupApplyResponseManager.getPickupApplyResponse()?.order_lines?.forEach { line ->
            if (line.product.cart_product_id == product.cartProductId) {
                // Applied stars
                if (line.used_star_num > 0) {
                    // Star rows reuse the add-in layout and come after any add-in rows. They are
                    // green, and the discount gets a leading minus sign. If several order lines
                    // carry the same cart product id, each one adds its own rows.
                    val newView = inflater.inflate(R.layout.item_pickup_cart_item_addin, dataBinding.addIns, false)
                    val content = mActivity.getString(R.string.pickup_starts_applied, line.used_star_num.toString())
                    val textView = newView.findViewById<TextView>(R.id.addInItem)
                    textView.text = MsrUtil.formatHtml(content)
                    newView.findViewById<TextView>(R.id.addInItem).setTextColor(ContextCompat.getColor(mActivity, R.color.msr_green))
                    val priceTextView = newView.findViewById<TextView>(R.id.addInItemPrice)
                    priceTextView.text = "-" + viewHolder.itemView.context.getString(R.string.delivery_cart_price, line.starDiscountStr())
                    newView.findViewById<TextView>(R.id.addInItemPrice).setTextColor(ContextCompat.getColor(mActivity, R.color.msr_green))
                    dataBinding.addIns.addView(newView)
                }
                // Applied rewards
                if (line.coupons != null && !line.coupons.isEmpty()) {
                    // Each coupon adds its own green row with a negated discount, after the star
                    // row.
                    line.coupons.forEach {reward ->
                        val newView = inflater.inflate(R.layout.item_pickup_cart_item_addin, dataBinding.addIns, false)
                        val textView = newView.findViewById<TextView>(R.id.addInItem)
                        textView.text = mActivity.getString(R.string.pickup_rewards_applied, reward.coupon_name)
                        newView.findViewById<TextView>(R.id.addInItem).setTextColor(ContextCompat.getColor(mActivity, R.color.msr_green))

                        val priceTextView = newView.findViewById<TextView>(R.id.addInItemPrice)
                        priceTextView.text = "-" + viewHolder.itemView.context.getString(R.string.delivery_cart_price, reward.discountStr())
                        newView.findViewById<TextView>(R.id.addInItemPrice).setTextColor(ContextCompat.getColor(mActivity, R.color.msr_green))
                        dataBinding.addIns.addView(newView)
                    }
                }
            }
        }
    }

    /**
     * click receives the row tap together with the product's image view; iconClick receives taps
     * on that image.
     */
    interface OnActionListener {
        fun click(product: PickupProductInCart, iconImageView : ImageView)
        fun iconClick(product: PickupProductInCart)
    }

}
