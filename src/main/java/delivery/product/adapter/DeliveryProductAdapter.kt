/*
 * Shows a fixed list of products in a RecyclerView using two row layouts: getItemViewType picks a
 * layout for each item, and onCreateViewHolder and onBindViewHolder build and fill the matching
 * holder. Each holder puts the product into its data binding and shows prices, which are stored in
 * hundredths, as decimals. It shows the purchase price only when that price is positive. A tap
 * passes through onNoDoubleClick, is logged by ECommerceTracker with a tag chosen by the host
 * activity, and then opens the product.
 */
package delivery.product.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.ecommerce.databinding.ProductBinding
import app.ecommerce.databinding.ProductItemBinding2
import app.ecommerce.navigation.ECommerceNavigator
import app.ecommerce.util.formatDecimal
import app.ecommerce.util.loadImage
import app.ecommerce.util2.ECommerceTracker
import app.pay.view.ViewVisibilityUtils
import app.util2.toBooleanOrFalse
import app.util3.onNoDoubleClick
import com.jaldara.cn.ecommerce.R
import com.jaldara.cn.ecommerce.common.model.ECommerceProduct
import com.jaldara.cn.ecommerce.ui.order.ECommerceOrderStatusActivity
import com.jaldara.cn.ecommerce.ui.product.ECommerceProductDetailActivity

/**
 * Items are read by index only, so the item count is the list size at each call.
 */
class DeliveryProductAdapter(private val products: List<ECommerceProduct>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return products.size
    }

    /**
     * Example: isStarRedeemCommodity false and isSkin true gives 0, while isSkin null or false
     * gives 1, and so does a star-redeem flag that converts to true, whatever isSkin is.
     */
    override fun getItemViewType(position: Int): Int {
        // 1 表示普通商品样式；0 表示非星星兑换的皮肤商品，使用定制样式
        return if (products[position].isStarRedeemCommodity.toBooleanOrFalse() || products[position].isSkin != true) {
            1
        } else {
            0
        }
    }

    /**
     * Dispatches on the holder class, so each product reaches the bind of the holder that
     * onCreateViewHolder built for its view type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = when (holder) {
        is ProductViewHolder -> holder.bind(products[position], position)
        is CustomizedProductViewHolder -> holder.bind(products[position], position)
        else -> Unit
    }

    /**
     * Any view type other than 1 gets the customized layout and holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 1) {
            val binding = DataBindingUtil.inflate<ProductItemBinding2>(
                LayoutInflater.from(parent.context),
                R.layout.item_e_commerce_delivery_product, parent, false
            )
            ProductViewHolder(binding)
        } else {
            val binding = DataBindingUtil.inflate<ProductBinding>(
                LayoutInflater.from(parent.context),
                R.layout.item_e_commerce_customization_delivery_product, parent, false
            )
            CustomizedProductViewHolder(binding)
        }
    }

    class ProductViewHolder(val binding: ProductItemBinding2) : RecyclerView.ViewHolder(binding.root),
        ECommerceNavigator {

        /**
         * The position captured here is the value sent to tracking when the card is tapped later.
         */
        fun bind(product: ECommerceProduct?, position: Int) {
            binding.apply {
                this.product = product
                titleText.text = product?.name
                // A missing product or price shows as 0, and prices are divided by 100, so 1999
                // becomes 19.99 before formatDecimal.
                val price = product?.price ?: 0
                priceText.text = (price / 100f).formatDecimal()

                val purchasePrice = product?.purchasePrice ?: 0
                // A purchase price of 0 or null hides both the sub price and its unit label.
                if (purchasePrice > 0) {
                    ViewVisibilityUtils.setVisible(subPrice, true)
                    ViewVisibilityUtils.setVisible(purchasePriceUnit, true)
                    ViewVisibilityUtils.setVisibleWithAnimation(subPrice, true)
                    subPrice.text = ((product?.purchasePrice ?: 0) / 100f).formatDecimal()
                } else {
                    ViewVisibilityUtils.setVisible(subPrice, false)
                    ViewVisibilityUtils.setVisible(purchasePriceUnit, false)
                }
                imageView.loadImage(product?.imgUrl, R.drawable.image_default)

                // The listener is attached only for a non-null product, so the tap handler uses
                // product without null checks.
                if (product != null) {
                    binding.cardView.onNoDoubleClick {
                        // The host activity decides the tracking tag and how navigation happens,
                        // and a host other than these two activities makes the tap do nothing.
                        when (val context = binding.root.context) {
                            is ECommerceProductDetailActivity -> {
                                ECommerceTracker.trackProdClick(
                                    product.id,
                                    product.name,
                                    position,
                                    product.name,
                                    "ec_prod_view"
                                )
                                // On the detail screen the icon view inside the card is passed
                                // along with the product, and a null name becomes an empty string.
                                gotoProductDetailWithAnimation(
                                    context, binding.cardView.findViewById<AppCompatImageView>(R.id.icon), product,
                                    "ec_prod_view", product.name.orEmpty()
                                )
                            }
                            is ECommerceOrderStatusActivity -> {
                                // On the order status screen the same click is tracked under a
                                // different tag before the product opens.
                                ECommerceTracker.trackProdClick(
                                    product.id,
                                    product.name,
                                    position,
                                    product.name,
                                    "ec_pay_success_view"
                                )
                                context.openProduct(binding.cardView, product)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Row for skin products that are not star-redeemed; it uses the same price and click rules as
     * ProductViewHolder but loads no image.
     */
    class CustomizedProductViewHolder(val binding: ProductBinding) :
        RecyclerView.ViewHolder(binding.root),
        ECommerceNavigator {

        fun bind(product: ECommerceProduct?, position: Int) {
            binding.apply {
                this.product = product
                // The name is written to priceView and the formatted price to originalPriceView.
                priceView.text = product?.name
                val price = product?.price ?: 0
                originalPriceView.text = (price / 100f).formatDecimal()

                // As in the default row, only a positive purchase price is shown.
                val purchasePrice = product?.purchasePrice ?: 0
                if (purchasePrice > 0) {
                    ViewVisibilityUtils.setVisible(subPrice, true)
                    ViewVisibilityUtils.setVisible(purchasePriceUnit, true)
                    ViewVisibilityUtils.setVisibleWithAnimation(subPrice, true)
                    subPrice.text = ((product?.purchasePrice ?: 0) / 100f).formatDecimal()
                } else {
                    ViewVisibilityUtils.setVisible(subPrice, false)
                    ViewVisibilityUtils.setVisible(purchasePriceUnit, false)
                }

                if (product != null) {
                    binding.cardView.onNoDoubleClick {
                        // Tags and navigation per host activity are identical to those in
                        // ProductViewHolder.
                        when (val context = binding.root.context) {
                            is ECommerceProductDetailActivity -> {
                                ECommerceTracker.trackProdClick(
                                    product.id,
                                    product.name,
                                    position,
                                    product.name,
                                    "ec_prod_view"
                                )
                                gotoProductDetailWithAnimation(
                                    context, binding.cardView.findViewById<AppCompatImageView>(R.id.icon), product,
                                    "ec_prod_view", product.name.orEmpty()
                                )
                            }
                            is ECommerceOrderStatusActivity -> {
                                ECommerceTracker.trackProdClick(
                                    product.id,
                                    product.name,
                                    position,
                                    product.name,
                                    "ec_pay_success_view"
                                )
                                context.openProduct(binding.cardView, product)
                            }
                        }
                    }
                }
            }
        }
    }
}
