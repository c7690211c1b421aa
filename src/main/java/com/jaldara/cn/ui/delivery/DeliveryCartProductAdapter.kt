/*
 * Shows cart products as RecyclerView rows and passes taps on them to a listener. The adapter
 * keeps the current product list; updateProducts swaps in a new list and uses DiffUtil to notify
 * only the rows that changed, and onBindViewHolder then fills each data-bound row from its
 * product. The editable flag decides how the unit price is worked out, which quantity and edit
 * controls are shown, and whether tap listeners are set at all. Remove and add taps call
 * OnActionListener and also send analytics events through sendGaEvent.
 */
package com.jaldara.cn.ui.delivery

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
import com.jaldara.cn.common.model.delivery.ProductInCart
import com.jaldara.cn.core.composite.GaEnum
import com.jaldara.cn.core.composite.GaProvider
import com.jaldara.cn.core.extension.isVisible
import com.jaldara.cn.core.extension.loadDeliveryDefaultImage
import com.jaldara.cn.core.extension.price
import com.jaldara.cn.core.extension.toGaProduct
import com.jaldara.cn.databinding.ItemDeliveryCartBinding

/**
 * mProducts is replaced only by updateProducts. The editable flag is fixed for the life of the
 * adapter, so every row is bound in the same mode.
 */
class DeliveryCartProductAdapter(private var mProducts: List<ProductInCart>,
                                 private val editable: Boolean,
                                 val mListener: OnActionListener) : RecyclerView.Adapter<DeliveryCartProductAdapter.ViewHolder>(), GaProvider {

    fun updateProducts(newProductList: List<ProductInCart>) {

        // The old list is kept before reassignment so the callback compares the two captured
        // lists. The callback never reads mProducts.
        val oldProductList = mProducts
        mProducts = newProductList

        val diffResult: DiffUtil.DiffResult = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                // Rows match by cartProductId alone. If a matched id sits at another position,
                // DiffUtil reports a move; an id found only in the old list becomes a removal, and
                // one found only in the new list becomes an insert.
                return oldProductList[oldItemPosition].cartProductId == newProductList[newItemPosition].cartProductId
            }

            override fun getOldListSize(): Int {
                return oldProductList.size
            }

            override fun getNewListSize(): Int {
                return newProductList.size
            }

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                val oldProduct: ProductInCart = oldProductList[oldItemPosition]
                val newProduct: ProductInCart = newProductList[newItemPosition]

                // Only these fields count as content. A change to another field, such as
                // name, does not mark the row changed, so the row is not rebound.
                return oldProduct.cartProductId == newProduct.cartProductId &&
                        oldProduct.specId == newProduct.specId &&
                        oldProduct.addExtra == newProduct.addExtra &&
                        oldProduct.qty == newProduct.qty &&
                        oldProduct.singleProductPrice == newProduct.singleProductPrice &&
                        oldProduct.price == newProduct.price &&
                        oldProduct.specPrice == newProduct.specPrice &&
                        oldProduct.stockAvailable() == newProduct.stockAvailable()

            }
        })

        // mProducts already holds the new list here, so getItemCount and onBindViewHolder see the
        // new data when the notifications trigger rebinds.
        diffResult.dispatchUpdatesTo(this@DeliveryCartProductAdapter)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {

        val inflater: LayoutInflater = LayoutInflater.from(parent.context)
        // attachToParent is false because RecyclerView adds the row view to its parent.
        val databinding: ItemDeliveryCartBinding = DataBindingUtil.inflate(inflater, R.layout.item_delivery_cart, parent, false)

        return ViewHolder(databinding.root, databinding)
    }

    override fun getItemCount(): Int {
        return mProducts.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val product: ProductInCart = mProducts[position]
        val itemDelivery = holder.dataBinding

        itemDelivery.name.text = product.name

        // In editable mode singleProductPrice is treated as the line total and divided by qty to
        // get the unit price, so 300 with qty 3 shows 100. In read-only mode it is shown unchanged
        // as the unit price.
        val originPrice = if (editable) {
            product.singleProductPrice / product.qty
        } else {
            product.singleProductPrice
        }

        itemDelivery.unitPrice.price(originPrice)
        itemDelivery.newFlag.visibility = if (product.isNew()) View.VISIBLE else View.GONE
        // The quantity row appears only in read-only mode and only when qty is more than 1.
        // Editable rows show the count between the remove and add buttons instead.
        itemDelivery.qtyLayout.visibility = if (product.qty > 1 && (!editable)) View.VISIBLE else View.GONE
        itemDelivery.qtyTextView.text = holder.itemView.context.getString(R.string.receipt_quantity_text_int, product.qty)
        itemDelivery.totalPrice.price(product.singleProductPrice)

        val stockAvailable = product.stockAvailable()

        // Rows are recycled, so the add-in container is emptied first. Otherwise the previous
        // product's add-in rows would stay and new ones would pile up.
        itemDelivery.addIns.removeAllViews()
        val layoutInflater = LayoutInflater.from(itemDelivery.addIns.context)

        // For type 6 the size row shows specName and specPrice, and each add-in gets its own
        // inflated row with name and price.
        if (product.type == 6) {
            itemDelivery.editView.visibility = if (editable) View.VISIBLE else View.GONE

            // show size with its price, then one row per add-in
            itemDelivery.size.visibility = View.VISIBLE
            itemDelivery.sizePrice.visibility = View.VISIBLE
            itemDelivery.size.text = product.specName

            itemDelivery.sizePrice.price(product.specPrice)
            product.addExtra?.forEach {
                val addInView = layoutInflater.inflate(R.layout.item_delivery_cart_item_addin, itemDelivery.addIns, false)
                addInView.findViewById<TextView>(R.id.addInItem).text = it.name

                // The add-in price text is set only when the price is positive; otherwise the
                // layout's default text stays.
                if (it.price > 0) {
                    addInView.findViewById<TextView>(R.id.addInItemPrice).price(it.price)
                }

                itemDelivery.addIns.addView(addInView)
            }
        } else if (product.type == 5) {
            itemDelivery.editView.visibility = if (editable) View.VISIBLE else View.GONE
            itemDelivery.size.visibility = View.VISIBLE
            itemDelivery.sizePrice.visibility = View.VISIBLE
            itemDelivery.sizePrice.price(product.price)

            itemDelivery.size.text = ""
            product.addExtra?.forEach {
                itemDelivery.size.text = it.name
            }
        } else {
            // Every other type hides the edit and size views completely.
            itemDelivery.editView.visibility = View.GONE
            itemDelivery.size.visibility = View.GONE
            itemDelivery.sizePrice.visibility = View.GONE
        }

        // This container is cleared on each bind for the same recycling reason as the add-ins.
        itemDelivery.couponDiscount.removeAllViews()
        val couponLayoutInflater = LayoutInflater.from(itemDelivery.couponDiscount.context)
        product.couponDiscount?.forEach {
            val couponDiscountView = couponLayoutInflater.inflate(R.layout.item_delivery_cart_coupon_discount, itemDelivery.couponDiscount, false)
            couponDiscountView.findViewById<TextView>(R.id.coupon).text = it.name
            // The amount is formatted with the discount string only when it is positive.
            if (it.amount > 0) {
                couponDiscountView.findViewById<TextView>(R.id.couponDiscount).price(it.amount, holder.itemView.context.getString(R.string.delivery_cart_price_discount))
            }

            itemDelivery.couponDiscount.addView(couponDiscountView)
        }


        // An unavailable product shows its reason, taken as a string resource from
        // getUnavailableReason, along with an icon and a dimmed name and image.
        if (stockAvailable) {
            itemDelivery.unavailable.visibility = View.GONE
        } else {
            itemDelivery.unavailable.visibility = View.VISIBLE
            itemDelivery.unavailable.text = holder.itemView.context.getString(product.getUnavailableReason())
        }

        itemDelivery.unavailableIcon.visibility = if (stockAvailable) View.GONE else View.VISIBLE
        itemDelivery.name.alpha = if (stockAvailable) 1F else 0.5F
        itemDelivery.image.alpha = if (stockAvailable) 1F else 0.5F
        itemDelivery.quantityTextView.text = product.qty.toString()
        itemDelivery.remove.isVisible(editable)
        itemDelivery.quantityTextView.isVisible(editable)
        itemDelivery.add.isVisible(editable)
        itemDelivery.totalPrice.isVisible(editable)

        // Because editable is fixed for the adapter, each row either gets fresh listeners on every
        // bind or never gets any. Each listener captures the product instance from this bind.
        if (editable) {
            itemDelivery.image.setOnClickListener { mListener.iconClick(product) }
            // Remove calls the listener first and then logs both a decrease event and an ecommerce
            // removal. Add logs only the increase event.
            itemDelivery.remove.setOnClickListener {
                mListener.remove(product)
                sendGaEvent(GaEnum.review_order_tap_to_decrease_quantity_of_product_name.invoke(product.name))
                sendGaEERemoveToOrderEvent(product.toGaProduct())
            }
            itemDelivery.add.setOnClickListener {
                mListener.duplicate(product)
                sendGaEvent(GaEnum.review_order_tap_to_increase_quantity_of_product_name.invoke(product.name))
            }
            itemDelivery.root.setOnClickListener { mListener.click(product, itemDelivery.image) }
        }

        // The image is loaded last, and the product type is passed so the extension can choose how
        // to load it.
        Picasso.with(holder.itemView.context).loadDeliveryDefaultImage(product.defaultImage,
                product.type, itemDelivery.image)
    }

    /**
     * The holder keeps the binding so binds reach child views directly, without repeated lookups.
     */
    class ViewHolder(view: View, val dataBinding: ItemDeliveryCartBinding) : RecyclerView.ViewHolder(view)

    /**
     * Implemented by the adapter's owner. Callbacks fire only for editable rows, and click also
     * receives the row's image view.
     */
    interface OnActionListener {

        fun iconClick(product: ProductInCart)

        fun remove(product: ProductInCart)

        fun duplicate(product: ProductInCart)

        fun click(product: ProductInCart, iconImageView: ImageView)
    }

}
