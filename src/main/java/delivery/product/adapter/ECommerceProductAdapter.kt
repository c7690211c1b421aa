package delivery.product.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.account.navigation2.DeepLinkManager
import app.ecommerce.ECommerceEntry
import app.ecommerce.databinding.ECommerceCardItemBinding
import app.ecommerce.databinding.ProductBinding
import app.ecommerce.databinding.ProductItemBinding2
import app.ecommerce.productdetail.getProductLabel
import app.ecommerce.util.formatDecimal
import app.ecommerce.util2.ECommerceTracker
import app.gif.GlideLoader
import app.util2.toBooleanOrFalse
import app.util3.onNoDoubleClick
import com.jaldara.cn.ecommerce.R
import com.jaldara.cn.ecommerce.common.model.ECommerceProduct
import com.jaldara.cn.ecommerce.ui.ECommerceActivity
import com.jaldara.cn.ecommerce.ui.goods.delivery.ECommerceDeliveryProductListActivity
import com.jaldara.cn.ecommerce.ui.order.ECommerceOrderStatusActivity
import com.jaldara.cn.ecommerce.ui.search.delivery.ECommerceDeliverySearchGoodsActivity
import app.pay.view.ViewVisibilityUtils
import org.json.JSONArray
import android.app.Activity

/**
 * Paged adapter that picks one of three card layouts per item. The view type codes must stay in
 * step between getItemViewType and onCreateViewHolder.
 */
class ECommerceProductAdapter : PagedListAdapter<ECommerceProduct, RecyclerView.ViewHolder>(ProductDiffCallback) {

    companion object {
        private val ProductDiffCallback = object : DiffUtil.ItemCallback<ECommerceProduct>() {
            // Identity is the product id, so an item whose fields change keeps its row and is only
            // rebound.
            override fun areItemsTheSame(oldProduct: ECommerceProduct, newProduct: ECommerceProduct): Boolean = oldProduct.id == newProduct.id
            // Relies on ECommerceProduct equality; any field difference triggers a rebind.
            override fun areContentsTheSame(oldProduct: ECommerceProduct, newProduct: ECommerceProduct): Boolean = oldProduct == newProduct
        }

        fun trackProductClick(product: ECommerceProduct, position: Int, screenName: String, prodLabel: String? = null, prodTag: JSONArray = JSONArray()) {
            // The product name fills both tthPath and prodName, and the id is sent as the coupon
            // number.
            ECommerceTracker.trackProdClick(prodId = product.id, prodName = product.name, position = position, buttonName = product.name, screenName = screenName, prodType = prodLabel, prodTag = prodTag)
        }
    }

    /**
     * Order matters: an operation item (type 2) wins over star redeem, and star redeem wins over
     * skin. Star redeem items and the fallback both use type 1, so only skin items without star
     * redeem get the standard layout (0). A null placeholder item also falls through to 1.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            currentList?.get(position)?.operationCommodityType == 1 -> {
                2
            }
            currentList?.get(position)?.isStarRedeemCommodity.toBooleanOrFalse() -> {
                1
            }
            currentList?.get(position)?.isSkin.toBooleanOrFalse() -> {
                0
            }
            else -> {
                1
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // May be null while the page is still loading; every bind method accepts a null product.
        var getItem = getItem(position)
        when (holder) {
            is StandardProductViewHolder -> holder.bind(getItem, position)
            is DeliveryProductViewHolder -> holder.bind(getItem, position)
            is OperationProductViewHolder -> holder.bind(getItem, position)
        }
    }

    /**
     * Type 0, and any code not listed, gets the standard layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            1 -> DeliveryProductViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_e_commerce_delivery_product, parent, false))
            2 -> OperationProductViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.delivery_item_e_commerce_operation, parent, false))
            else -> StandardProductViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_e_commerce_customization_delivery_product, parent, false))
        }


    class StandardProductViewHolder(private val binding: ProductBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(product: ECommerceProduct?, position: Int) {
            binding.apply {
                this.product = product

                priceView.text = product?.name
                // Prices are in cents; for example, 3850 / 100.0f gives 38.5 before formatting. A
                // null price shows as 0.
                originalPriceView.text = ((product?.price ?: 0) / 100.0f).formatDecimal()

                // The struck-through purchase price appears only when it is positive. Hiding it
                // otherwise keeps a recycled view from showing the previous item's value.
                if ((product?.purchasePrice ?: 0) > 0) {
                    ViewVisibilityUtils.setVisible(subPrice, visible = true)
                    ViewVisibilityUtils.setVisible(purchasePriceUnit, visible = true)
                    ViewVisibilityUtils.setStrikeThrough(subPrice, active = true)
                    subPrice.text = ((product?.purchasePrice ?: 0) / 100.0f).formatDecimal()
                } else {
                    ViewVisibilityUtils.setVisible(subPrice, visible = false)
                    ViewVisibilityUtils.setVisible(purchasePriceUnit, visible = false)
                }

                // Set click listeners with debounce
                product?.let {
                    // The listener is only attached when the product is non-null.
                    cardView.onNoDoubleClick {
                        val labelJson = JSONArray()
                        product.labelList?.forEach {
                            // A label with a null name is kept as an empty string, so its position
                            // in the array is preserved.
                            labelJson.put(it?.name ?: "")
                        }
                        // 埋数点
                        when (binding.root.context) {
                            is ECommerceOrderStatusActivity -> {
                                ((binding.root.context) as ECommerceOrderStatusActivity).apply {
                                    // The host activity decides the tracking entry and the action.
                                    // Tracking always runs before navigation. A host not listed
                                    // here gets no action.
                                    ECommerceProductAdapter.trackProductClick(
                                        product, position, "ec_pay_success_view", prodTag = labelJson
                                    )
                                    openProduct(this@StandardProductViewHolder.binding.cardView, product)
                                }

                            }
                            is ECommerceActivity -> {
                                ((binding.root.context) as ECommerceActivity).apply {
                                    // Qualified so the label is built from this holder's card view
                                    // context, not from a member of the activity.
                                    ECommerceProductAdapter.trackProductClick(product, position, "ec_prod_list_view", getProductLabel(this@StandardProductViewHolder.binding.cardView.context, product, true), labelJson)

                                    gotoProductDetail(this@StandardProductViewHolder.binding.cardView, product)
                                }

                            }
                            is ECommerceDeliverySearchGoodsActivity -> {
                                ((binding.root.context) as ECommerceDeliverySearchGoodsActivity).apply {
                                    ECommerceProductAdapter.trackProductClick(product, position, "ec_search_result_view", getProductLabel(this@StandardProductViewHolder.binding.cardView.context, product, true), labelJson)
                                    // The search screen opens the detail page directly instead of
                                    // going through onProductClicked.
                                    openProductDetail(this@StandardProductViewHolder.binding.cardView, product)
                                }
                            }
                            is ECommerceDeliveryProductListActivity -> {
                                ((binding.root.context) as ECommerceDeliveryProductListActivity).apply {
                                    ECommerceProductAdapter.trackProductClick(product, position, "ec_prod_list_view", getProductLabel(this@StandardProductViewHolder.binding.cardView.context, product, true), labelJson)
                                    onProductClicked(this@StandardProductViewHolder.binding.cardView, product)
                                }
                            }
                        }

                    }
                }
            }
        }
    }

    /**
     * Same price rules as the standard card. Combo products are routed differently on click.
     */
    class DeliveryProductViewHolder(private val binding: ProductItemBinding2) : RecyclerView.ViewHolder(binding.root) {
        fun bind(product: ECommerceProduct?, position: Int) {
            binding.apply {
                this.product = product

                titleText.text = product?.name
                priceText.text = ((product?.price ?: 0) / 100.0f).formatDecimal()

                if ((product?.purchasePrice ?: 0) > 0) {
                    ViewVisibilityUtils.setVisible(subPrice, visible = true)
                    ViewVisibilityUtils.setVisible(purchasePriceUnit, visible = true)
                    ViewVisibilityUtils.setStrikeThrough(subPrice, active = true)
                    subPrice.text = ((product?.purchasePrice ?: 0) / 100.0f).formatDecimal()
                } else {
                    ViewVisibilityUtils.setVisible(subPrice, visible = false)
                    ViewVisibilityUtils.setVisible(purchasePriceUnit, visible = false)
                }

                // Set click listeners with debounce
                product?.let {
                    cardView.onNoDoubleClick {
                        val labelJson = JSONArray()
                        product.labelList?.forEach {
                            labelJson.put(it?.name ?: "")
                        }
                        // The match is case-sensitive, and a null productType never counts as a
                        // combo.
                        if (product.productType?.contains("Combo") == true) {
                            DeepLinkManager.handleDeepLink(
                                itemView.context as Activity,
                                "exampleapp://e-commerce-combo-detail?activityId=${product.activityId}"
                            )
                            // Combo clicks leave here, so no product click is tracked for them.
                            return@onNoDoubleClick
                        }
                        // 埋数点
                        when (binding.root.context) {
                            is ECommerceOrderStatusActivity -> {
                                ((binding.root.context) as ECommerceOrderStatusActivity).apply {
                                    // No label or tag array is passed here; promoTags falls back
                                    // to an empty array.
                                    ECommerceProductAdapter.trackProductClick(
                                        product, position, "ec_pay_success_view"
                                    )
                                    openProduct(this@DeliveryProductViewHolder.binding.cardView, product)
                                }

                            }
                            is ECommerceActivity -> {
                                ((binding.root.context) as ECommerceActivity).apply {
                                    ECommerceProductAdapter.trackProductClick(product, position, "ec_prod_list_view", getProductLabel(this@DeliveryProductViewHolder.binding.cardView.context, product, true))

                                    gotoProductDetail(this@DeliveryProductViewHolder.binding.cardView, product)
                                }

                            }
                            is ECommerceDeliverySearchGoodsActivity -> {
                                ((binding.root.context) as ECommerceDeliverySearchGoodsActivity).apply {
                                    ECommerceProductAdapter.trackProductClick(product, position, "ec_search_result_view", getProductLabel(this@DeliveryProductViewHolder.binding.cardView.context, product, true))
                                    openProductDetail(this@DeliveryProductViewHolder.binding.cardView, product)
                                }
                            }
                            is ECommerceDeliveryProductListActivity -> {
                                ((binding.root.context) as ECommerceDeliveryProductListActivity).apply {
                                    ECommerceProductAdapter.trackProductClick(product, position, "ec_prod_list_view", getProductLabel(this@DeliveryProductViewHolder.binding.cardView.context, product, true))

                                    onProductClicked(this@DeliveryProductViewHolder.binding.cardView, product)
                                }
                            }
                        }

                    }
                }

            }
        }
    }

    /**
     * Image-only operation card whose click follows the item's deep link.
     */
    class OperationProductViewHolder(private val binding: ECommerceCardItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(product: ECommerceProduct?, position: Int) {
            val glideLoader = GlideLoader.fromContext(binding.icon.context)
            val loader = glideLoader.loadString(product?.operationSite?.bgCover)
            // The same default image covers both loading and load failure.
            loader.placeholderRes(R.drawable.image_default)
            loader.errorRes(R.drawable.image_default)
            loader.into(binding.icon)
            binding.root.onNoDoubleClick {
                ECommerceTracker
                    .trackOperationalPlacementClick("EC_prod_list", prodId = product?.id, prodName = product?.name, business = "EC_MOD", position = position + 1, prodUrl = product?.imgUrl, dplink = product?.operationSite?.dpLink, screenName = "ec_prod_list_view")
                // Navigates from the app's current activity rather than the view context. If there
                // is no current activity or no dpLink, nothing opens, but the click has already
                // been tracked.
                ECommerceEntry.getInstance().app.activityTracker.currentActivity?.also {
                    product?.operationSite?.dpLink?.let { dpLink ->
                        DeepLinkManager.handleDeepLink(it, dpLink)
                    }
                }
            }
        }
    }
}
