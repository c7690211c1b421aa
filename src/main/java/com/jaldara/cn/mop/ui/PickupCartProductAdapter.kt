/*
 * Renders a pickup cart's products as RecyclerView rows and forwards row taps to a listener
 * supplied by the caller. updateProducts swaps in a new list and uses DiffUtil to notify only the
 * rows that changed. onBindViewHolder then fills each row from its product. Stock state controls
 * dimming and the unavailable label. The product type controls whether size, spec price, add-ins
 * and the edit affordance appear. Rows are recycled, so each bind resets every view it may have
 * changed for an earlier product.
 */
package com.jaldara.cn.mop.ui

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.squareup.picasso.Picasso
import com.jaldara.cn.R
import com.jaldara.cn.common.model.mop.PickupProductInCart
import com.jaldara.cn.core.composite.GaProvider
import com.jaldara.cn.core.extension.loadDeliveryDefaultImage
import com.jaldara.cn.databinding.ItemPickupCartBinding
import com.jaldara.cn.mop.getUnavailableReason

/**
 * mProducts is the only list the adapter reads, so updateProducts is the way to change what is
 * shown.
 */
class PickupCartProductAdapter(private var mProducts: List<PickupProductInCart>,
                               private val mListener: OnActionListener) : RecyclerView.Adapter<PickupCartProductAdapter.ViewHolder>(), GaProvider {

    /**
     * Each callback receives the product captured when its row was last bound. click also receives
     * the row's image view. iconClick is only set up for in-stock products of type 5 or 6.
     */
    interface OnActionListener {
        fun remove(product: PickupProductInCart)
        fun duplicate(product: PickupProductInCart)
        fun click(product: PickupProductInCart, iconImageView: ImageView)
        fun iconClick(product: PickupProductInCart)
    }

    /**
     * mProducts is replaced before dispatchUpdatesTo. This way, any getItemCount or
     * onBindViewHolder calls caused by the notifications read the new list, not the old one.
     */
    fun updateProducts(newProductList: List<PickupProductInCart>) {
        val oldProductList = mProducts
        this.mProducts = newProductList

        val diff: DiffUtil.DiffResult = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = oldProductList.size

            override fun getNewListSize() = newProductList.size

            // A row's identity is its cartProductId, so an item whose id persists is moved or
            // updated rather than removed and inserted.
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int) =
                    oldProductList[oldItemPosition].cartProductId == newProductList[newItemPosition].cartProductId

            // Only these fields decide whether a row rebinds. A change only in another field, such
            // as name, leaves the row as it was last bound.
            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                val oldItem = oldProductList[oldItemPosition]
                val newItem = newProductList[newItemPosition]
                return (oldItem.cartProductId == newItem.cartProductId &&
                        oldItem.specId == newItem.specId &&
                        oldItem.addExtra == newItem.addExtra &&
                        oldItem.qty == newItem.qty &&
                        oldItem.stock == newItem.stock &&
                        oldItem.status == newItem.status &&
                        oldItem.stockAvailable() == newItem.stockAvailable())
            }
        })

        // Sends the computed inserts, removals, moves and changes to this adapter.
        diff.dispatchUpdatesTo(this)
    }

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        val product = mProducts[position]

        val daBinding = viewHolder.dataBinding
        val inflater = LayoutInflater.from(daBinding.addIns.context)
        // This one flag decides the dimming and unavailable text below, and whether the edit view
        // and image click are enabled for types 5 and 6.
        val stockAvailable = product.stockAvailable()
        // handle out of stock or deleted cases
        if (stockAvailable) {
            daBinding.unavailableIcon.visibility = View.GONE
            daBinding.unavailable.visibility = View.GONE
            daBinding.name.alpha = 1f
            daBinding.image.alpha = 1f

        } else {
            daBinding.unavailableIcon.visibility = View.VISIBLE
            daBinding.unavailable.visibility = View.VISIBLE
            // getUnavailableReason returns a string resource id, which is resolved here with the
            // row's context.
            daBinding.unavailable.text = viewHolder.itemView.context.getString(product.getUnavailableReason())

            daBinding.name.alpha = 0.5f
            daBinding.image.alpha = 0.5f
        }

        Picasso.with(viewHolder.itemView.context)
                .loadDeliveryDefaultImage(product.defaultImage, product.type, daBinding.image)

        daBinding.newFlag.visibility = if (product.isNew()) View.VISIBLE else View.GONE
        daBinding.quantityTextView.text = "${product.qty}"
        daBinding.name.text = product.name
        daBinding.price.text = viewHolder.itemView.context.getString(R.string.delivery_cart_price,
                product.productPriceStr())
        daBinding.totalPrice.text = viewHolder.itemView.context.getString(R.string.delivery_cart_price,
                product.productPriceSummaryStr())

        // Cleared on every bind so add-in rows from a recycled product do not build up. Only type
        // 6 adds rows back.
        daBinding.addIns.removeAllViews()
        // These listeners are reassigned on every bind, so a recycled row never reports the
        // product it showed before.
        daBinding.root.setOnClickListener {
            mListener.click(product, daBinding.image)
        }
        daBinding.remove.setOnClickListener {
            mListener.remove(product)
        }
        daBinding.add.setOnClickListener {
            mListener.duplicate(product)
        }
        // A reused row starts without the edit view and the image click; products in stock get them back.
        daBinding.editView.visibility = View.GONE
        daBinding.image.setOnClickListener(null)
        daBinding.image.isClickable = false
        // Type 6 shows the spec name and spec price, plus one inflated line for each add-in.
        if (product.type == 6) {
            if (stockAvailable) {
                daBinding.editView.visibility = View.VISIBLE
                daBinding.image.setOnClickListener { mListener.iconClick(product) }
            }
            daBinding.size.visibility = View.VISIBLE
            daBinding.size.text = product.specName
            daBinding.sizePrice.visibility = View.VISIBLE
            daBinding.sizePrice.text = viewHolder.itemView.context.getString(R.string.delivery_cart_price,
                    product.specPriceStr())

            product.addExtra?.also {
                for (addIn in it) {
                    // Inflated with attachToRoot false and then added explicitly by addView at the
                    // end of the loop.
                    val ll = inflater.inflate(R.layout.item_pickup_cart_item_addin, daBinding.addIns, false)
                    val addInItem = ll.findViewById<TextView>(R.id.addInItem)
                    addInItem.text = addIn.name
                    // Add-ins priced at zero or less keep the price view as inflated. Each line is
                    // freshly inflated, so no old price carries over.
                    if (addIn.singleExtraPrice > 0) {
                        val addInItemPrice = ll.findViewById<TextView>(R.id.addInItemPrice)
                        addInItemPrice.text = viewHolder.itemView.context.getString(R.string.delivery_cart_price,
                                addIn.singleExtraStr())
                    }
                    daBinding.addIns.addView(ll)
                }
            }
        } else if (product.type == 5) {
            if (stockAvailable) {
                daBinding.editView.visibility = View.VISIBLE
                daBinding.image.setOnClickListener { mListener.iconClick(product) }
            }
            daBinding.size.visibility = View.VISIBLE
            daBinding.size.text = ""
            daBinding.sizePrice.visibility = View.GONE
            if (product.qty > 0) {
                daBinding.price.text = viewHolder.itemView.context.getString(R.string.delivery_cart_price,
                        product.productPriceStr())
            }
            product.addExtra?.also {
                for (addIn in it) {
                    // Each add-in overwrites the size label, so the last add-in's name is the one
                    // shown. With a null or empty addExtra, the label stays empty.
                    daBinding.size.text = addIn.name
                }
            }
        } else {
            // Other types hide both size labels. The edit view and image click stay off because of
            // the reset above.
            daBinding.size.visibility = View.GONE
            daBinding.sizePrice.visibility = View.GONE
        }
    }

    /**
     * attachToRoot is false because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val dataBinding: ItemPickupCartBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context),
                R.layout.item_pickup_cart, parent, false);
        return ViewHolder(dataBinding.root, dataBinding)
    }

    override fun getItemCount() = mProducts.size

    /**
     * Keeps the binding so onBindViewHolder can reach the row's views without looking them up
     * again.
     */
    class ViewHolder(view: View, val dataBinding: ItemPickupCartBinding) : RecyclerView.ViewHolder(view)
}
