/*
 * Shows a list of Commodity items as cards in a RecyclerView, each one inflated with data binding
 * and filled by handing the Commodity to the layout. Binding a card also sets its side padding
 * from its position and attaches a click handler. The handler reads the commodity's channel, sends
 * a tracking event and opens the delivery or the pickup product detail through the
 * ECommerceNavigator methods, passing the card's image view. The list is kept as given and may be
 * null, in which case the adapter has no items.
 */
package ecommerce.card

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.ecommerce.databinding.CommodityBinding
import app.ecommerce.navigation.ECommerceNavigator
import app.ecommerce.util2.getActivityContext
import app.util2.dpToPx
import app.util3.onNoDoubleClick
import com.jaldara.cn.ecommerce.R
import com.jaldara.cn.ecommerce.common.model.Commodity
import com.jaldara.cn.ecommerce.common.model.ECommercePickupProduct
import com.jaldara.cn.ecommerce.common.model.ECommerceProduct
import app.ecommerce.util2.ECommerceTracker

class CommodityCardAdapter(
    private val commodities: List<Commodity>?
) : RecyclerView.Adapter<CommodityCardAdapter.CardViewHolder>(), ECommerceNavigator {

    /**
     * attachToRoot is false because RecyclerView adds the item view to the parent itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommodityCardAdapter.CardViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding: CommodityBinding = DataBindingUtil.inflate(inflater,
                R.layout.item_e_commerce_card_product, parent, false)
        return CardViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // A null list counts as zero items, so onBindViewHolder is never called and the null-safe
        // get below only guards the type.
        return commodities?.size ?: 0
    }

    override fun onBindViewHolder(holder: CardViewHolder, position: Int) {
        val commodity = commodities?.get(position)

        // The outer side of an edge card gets 16dp and every inner side gets 8dp. Adjacent cards
        // sit 16dp apart (8 + 8), and the row is inset 16dp at both ends. With a single item only
        // the first branch runs: 16dp left, 16dp right.
        if (position == 0) {
            // With three items the paddings are 16/8 at position 0, 8/8 at position 1 and 8/16 at
            // position 2.
            holder.binding.root.setPadding(16.dpToPx().toInt(), 0, (if (itemCount == 1) 16 else 8).dpToPx().toInt(), 0)
        } else if (position == itemCount - 1) {
            holder.binding.root.setPadding(8.dpToPx().toInt(), 0, 16.dpToPx().toInt(), 0)
        } else {
            holder.binding.root.setPadding(8.dpToPx().toInt(), 0, 8.dpToPx().toInt(), 0)
        }

        holder.bindCommodity(commodity)
        // The handler captures the commodity and position of this bind. A null commodity, or a
        // channel other than the two listed, matches no branch, so the click does nothing.
        holder.binding.root.onNoDoubleClick {
            // The channel decides whether the delivery or the pickup product detail opens
            when (commodity?.commodityChannel) {
                "EC_APP" -> {
                    reportCommodity("EC_MOD_Entry", commodity, position)
                    // The activity is taken from the view's context for the navigator call. Inside
                    // each branch the commodity is known to be non-null because its channel
                    // matched a string.
                    val activity = holder.binding.root.getActivityContext() as AppCompatActivity
                    gotoProductDetailWithAnimation(activity, holder.binding.image, ECommerceProduct(
                            id = commodity.commodityId,
                            imgUrl = commodity.commodityPic,
                            name = commodity.commodityName
                    ))
                }
                "EC_APP_MOP" -> {
                    reportCommodity("EC_MOP_Entry", commodity, position)
                    val activity = holder.binding.root.getActivityContext() as AppCompatActivity
                    gotoPickupProductDetailWithAnimation(activity, holder.binding.image, ECommercePickupProduct(
                            id = commodity.commodityId,
                            imgUrl = commodity.commodityPic,
                            name = commodity.commodityName
                    ))
                }
            }
        }
    }

    class CardViewHolder(val binding: CommodityBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Only sets the layout variable. The layout's own binding expressions fill the individual
         * views.
         */
        fun bindCommodity(commodity: Commodity?) {
            binding.commodity = commodity
        }
    }

    /**
     * Sends the channel, id, name, picture and both integer prices along with the adapter position
     * as the click's placement index.
     */
    private fun reportCommodity(trackerName: String, commodity: Commodity, index: Int) {
        ECommerceTracker.run {
            trackOperationalPlacementClick(trackerName,
                    business = commodity.commodityChannel,
                    prodId = commodity.commodityId,
                    prodName = commodity.commodityName,
                    prodUrl = commodity.commodityPic,
                    position = index,
                    price = commodity.commodityPriceInt,
                    originalPrice = commodity.commodityOutlinePriceInt)
        }
    }
}
