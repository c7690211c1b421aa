/*
 * Shows a paged list of pickup products in two row kinds: ordinary product cards, and image-only
 * operation slots chosen by operationCommodityType. getItemViewType picks the kind,
 * onCreateViewHolder inflates the matching binding, and onBindViewHolder passes the item and its
 * adapter position to that holder's bind. Product cards format prices and load the image. On click
 * they record a tracking event and open a detail page through whichever hosting activity inflated
 * them. Operation slots record a placement click and follow the slot's deep link, and
 * DIFF_CALLBACK lets the paging library match items by id.
 */
package app.ecommerce.pickup.product.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.paging.PagedListAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.gif.GlideLoader
import app.account.navigation2.DeepLinkManager
import app.util3.onNoDoubleClick
import app.ecommerce.ECommerceEntry
import app.ecommerce.databinding.CardImageBinding
import app.ecommerce.databinding.ECommercePickupProductBinding3
import app.ecommerce.util2.ECommerceTracker
import ecommerce.price.format.formatPrice
import app.util2.setVisible
import app.pay.view.setVisibleInLayout
import com.jaldara.cn.ecommerce.R
import com.jaldara.cn.ecommerce.common.model.ECommercePickupProduct
import com.jaldara.cn.ecommerce.ui.ECommerceActivity
import com.jaldara.cn.ecommerce.ui.goods.pickup.ECommercePickupProductListActivity
import com.jaldara.cn.ecommerce.ui.order.ECommerceOrderStatusActivity
import com.jaldara.cn.ecommerce.ui.search.pickup.ECommercePickupSearchGoodsActivity
import org.json.JSONArray

class PickupProductAdapter2 : PagedListAdapter<ECommercePickupProduct, RecyclerView.ViewHolder>(DIFF_CALLBACK) {
    // Operation slots (operationCommodityType == 1) use their own layout
    override fun getItemViewType(position: Int): Int {
        // A null currentList or a null placeholder item gives false here, so it falls through to
        // the ordinary card type.
        if (currentList?.get(position)?.operationCommodityType == 1) {
            // The values 2 and 1 must match the viewType check in onCreateViewHolder, where 2
            // selects the operation layout and anything else the product card.
            return 2
        }
        return 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // getItem can return null for paging placeholders, so both holders accept a nullable item.
        val item = getItem(position)
        // A holder of any other type is left unbound.
        when (holder) {
            is PickupProductViewHolder -> {
                holder.bind(item, position)
            }
            is OperationViewHolder -> {
                holder.bind(item, position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == 2) {
            return OperationViewHolder(
                DataBindingUtil.inflate<CardImageBinding>(
                    LayoutInflater.from(parent.context),
                    R.layout.item_e_commerce_operation,
                    parent, false
                )
            )
        }

        val binding = DataBindingUtil.inflate<ECommercePickupProductBinding3>(
            LayoutInflater.from(parent.context),
                    R.layout.item_e_commerce_pickup_product, parent, false

        )

        return PickupProductViewHolder(binding)
    }

    class PickupProductViewHolder(private val binding: ECommercePickupProductBinding3) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(pickupProduct: ECommercePickupProduct?, position: Int) {
            // Hands the item to the layout's own binding expressions before the views below are
            // set directly.
            binding.pickupProduct = pickupProduct
            binding.priceText.text = pickupProduct?.name
            // A missing price is formatted as "0" instead of leaving stale text in the recycled
            // view.
            binding.quantityText.text = (pickupProduct?.price ?: "0").formatPrice()
            // The sub-price is shown only when purchasePrice is neither null nor empty.
            if (!pickupProduct?.purchasePrice.isNullOrEmpty()) {
                binding.subPrice.setVisible(true)
                binding.subPrice.setVisibleInLayout(true)
                binding.subPrice.text = (pickupProduct?.purchasePrice ?: "0").formatPrice()
            } else {
                // Holders are reused, so hiding here keeps an earlier item's sub-price from
                // showing on this one.
                binding.subPrice.setVisible(false)
            }
            // A null imgUrl still shows the placeholder drawable.
            GlideLoader.fromContext(binding.imageView.context)
                .loadString(pickupProduct?.imgUrl)
                .placeholderRes(R.drawable.image_default)
                .into(binding.imageView)

            // The click handler is attached only when there is a real item to open.
            if (pickupProduct != null) {
                binding.cardView.onNoDoubleClick {
                    // Collects label names for tracking; a null label or name is stored as an
                    // empty string.
                    val arr = JSONArray()
                    pickupProduct.labelList?.forEach {
                        arr.put(it?.name?:"")
                    }
                    // The view was inflated from parent.context, so the host activity decides the
                    // event id and the navigation call; in any other activity the click does
                    // nothing.
                    when(val activity = binding.root.context){
                        is ECommerceOrderStatusActivity -> {
                            trackProductEvent(pickupProduct,position,"ec_pay_success_view",activity.getString(R.string.e_commerce_common_product),arr)
                            activity.openPickupProduct(binding.cardView,pickupProduct)
                        }
                        is ECommerceActivity -> {
                            trackProductEvent(pickupProduct,position,"ec_prod_list_view",activity.getString(R.string.e_commerce_common_product),arr)
                            activity.gotoPickupProductDetail(binding.cardView,pickupProduct)
                        }
                        is ECommercePickupProductListActivity -> {
                            trackProductEvent(pickupProduct,position,"ec_prod_list_view",activity.getString(R.string.e_commerce_common_product),arr)
                            activity.openProductDetail(binding.cardView,pickupProduct)
                        }
                        is ECommercePickupSearchGoodsActivity -> {
                            trackProductEvent(pickupProduct,position,"ec_search_result_view",activity.getString(R.string.e_commerce_common_product),arr)
                            activity.gotoProductDetail(binding.cardView,pickupProduct)
                        }
                    }
                }
            }
        }

        /**
         * Sends the product name in both name slots with the fixed business "EC_MOP".
         */
        private fun trackProductEvent(pickupProduct: ECommercePickupProduct,position: Int,eventId:String,eventName:String,arr:JSONArray) {
            ECommerceTracker.trackProdClick(
                pickupProduct.id,
                pickupProduct.name,
                position,
                pickupProduct.name,
                eventId,
                "EC_MOP",
                eventName,
                arr
            )
        }
    }

    class OperationViewHolder(val binding: CardImageBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(pickupProduct: ECommercePickupProduct?, position: Int) {
            // Loads the slot's bgCover, and the default image is used both while loading and on
            // error.
            GlideLoader.fromContext(binding.icon.context)
                .loadString(pickupProduct?.operationSite?.bgCover)
                .placeholderRes(R.drawable.image_default)
                .errorRes(R.drawable.image_default)
                .into(binding.icon)

            binding.root.onNoDoubleClick {
                // The activity comes from the app-wide activity tracker rather than the view's
                // context; if none is current, nothing is tracked or opened.
                ECommerceEntry.getInstance().app.activityTracker.currentActivity?.let { activity ->
                    ECommerceTracker.trackOperationalPlacementClick(
                        "EC_prod_list",
                        business = "EC_MOP",
                        prodId = pickupProduct?.id,
                        prodName = pickupProduct?.name,
                        prodUrl = pickupProduct?.imgUrl,
                        position = position + 1,
                        dplink = pickupProduct?.operationSite?.dpLink,
                        screenName = "ec_prod_list_view"
                    )

                    // The click is tracked even when there is no deep link; navigation happens
                    // only when dpLink is present.
                    pickupProduct?.operationSite?.dpLink?.let {
                        DeepLinkManager.handleDeepLink(activity, it)
                    }
                }
            }
        }
    }



    companion object {
        /**
         * Items are treated as the same row when their ids match, and a row is redrawn only when
         * equals reports a change.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ECommercePickupProduct>() {
            override fun areItemsTheSame(
                oldItem: ECommercePickupProduct,
                newItem: ECommercePickupProduct
            ): Boolean = oldItem.id == newItem.id
                    override fun areContentsTheSame(
                        oldItem: ECommercePickupProduct,
                        newItem: ECommercePickupProduct,
            ): Boolean = oldItem == newItem
        }
    }
}
