/*
 * Renders a mixed list of carousel commodity models, choosing one of three row kinds for each item
 * from its flags: a fixed title row, a commodity row and a "more" card. getItemViewType picks the
 * kind and onCreateViewHolder inflates the matching layout and holder. onBindViewHolder then
 * dispatches on the holder's class and forwards context from the constructor to the holder's bind
 * method. That context is the header index, fixed title, source id and the adapter's position
 * string.
 */
package app.ecommerce.carousel

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.ecommerce.databinding.CarouselCommodityBinding
import app.ecommerce.databinding.PromoCardBinding
import app.ecommerce.databinding.SingleTextBinding4
import com.jaldara.cn.ecommerce.R
import com.jaldara.cn.ecommerce.common.model.ECommerceGroupCarouselCommodityModel

class ChooseAdapter(
    private val headerIndex: Int?,
    private val fixTitle: String,
    private val sourceId: String,
    private val recyclerView: RecyclerView,
    private val data: List<ECommerceGroupCarouselCommodityModel>, private val title: String, private val position: String
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val VIEW_TYPE_TITLE = 0
        private const val VIEW_TYPE_CHOOSE = 1
        private const val VIEW_TYPE_MORE = 2
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * The title flag is checked first. An item with both fixTitleShow and lastPageShow equal to 1
     * becomes a title row. Any other values of both flags give a commodity row.
     */
    override fun getItemViewType(position: Int): Int {
        val item = data[position]
        return when {
            item.fixTitleShow == 1 -> VIEW_TYPE_TITLE
            item.lastPageShow == 1 -> VIEW_TYPE_MORE
            else -> VIEW_TYPE_CHOOSE
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = data[position]
        // Binding depends on the holder's runtime class, not on the view type. A holder class not
        // listed here is left unbound.
        when (holder) {
            is CarouselCommodityViewHolder2 -> {
                // this.position is the adapter's string from the constructor. The plain position
                // is the row index, for example 3 for the fourth item.
                holder.bindCommodity(headerIndex, fixTitle, item, this.position, position, sourceId)
            }
            is CarouselTitleViewHolder -> {
                holder.bindFixTitle(item)
            }
            is CarouselTagViewHolder -> {
                // The "more" card receives the row index as a string, for example "5".
                holder.bindTag(fixTitle, item, sourceId, this.position, position.toString())
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(parent.context)
        // Every view type yields a holder. An unknown value falls back to the same "more" card
        // that VIEW_TYPE_MORE builds, so creation never fails on the type.
        return when (viewType) {
            VIEW_TYPE_TITLE -> {
                val titleHolder = DataBindingUtil.inflate<SingleTextBinding4>(
                    inflater,
                    R.layout.item_choose_title,
                    parent,
                    false
                )
                CarouselTitleViewHolder(titleHolder)
            }
            VIEW_TYPE_CHOOSE -> {
                val chooseHolder = DataBindingUtil.inflate<CarouselCommodityBinding>(
                    inflater,
                    R.layout.item_choose_for_you,
                    parent,
                    false
                )
                CarouselCommodityViewHolder2(chooseHolder)
            }
            VIEW_TYPE_MORE -> {
                val moreHolder = DataBindingUtil.inflate<PromoCardBinding>(
                    inflater,
                    R.layout.item_choose_more_you,
                    parent,
                    false
                )
                // The "more" card is built with the adapter's title, not with a title taken from
                // the item.
                CarouselTagViewHolder(moreHolder, title)
            }
            else -> {
                val moreHolder = DataBindingUtil.inflate<PromoCardBinding>(
                    inflater,
                    R.layout.item_choose_more_you,
                    parent,
                    false
                )
                CarouselTagViewHolder(moreHolder, title)
            }
        }
    }

}
