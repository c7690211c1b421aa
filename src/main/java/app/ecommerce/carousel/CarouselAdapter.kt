/*
 * Feeds a list of carousel commodity models to a RecyclerView. Every row inflates the same
 * data-bound layout and is wrapped in a CarouselCommodityViewHolder3. On bind, the holder gets
 * that row's model together with the spot settings and the row index. Item count and order follow
 * mData directly.
 */
package app.ecommerce.carousel

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.ecommerce.databinding.ECommerceGroupCarouselCommodityItemBinding
import com.jaldara.cn.ecommerce.R
import com.jaldara.cn.ecommerce.common.model.ECommerceGroupCarouselCommodityModel

/**
 * The spot values given here are passed unchanged to every bind. mData is read by position, so it
 * must not shrink without the adapter being notified.
 */
class CarouselAdapter(private val spotType: Int?,
                      private val spotsName: String,
                      private val mRecyclerView: RecyclerView,
                      private val id: String,
                      val mData: List<ECommerceGroupCarouselCommodityModel>,
                      private val mTitle: String,
                      private val mPos: String) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        return mData.size
    }

    /**
     * The cast holds because onCreateViewHolder returns only this holder class, and no other view
     * type is declared.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as CarouselCommodityViewHolder3).bind(spotType, id, mData.get(position), mTitle, mPos, position, spotsName )
    }

    override fun onCreateViewHolder(parent: ViewGroup, type: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView adds the row view itself; parent is still
        // passed so layout params are resolved against it.
        val binding = DataBindingUtil.inflate<ECommerceGroupCarouselCommodityItemBinding>(inflater, R.layout.item_goods_recommend_conttent, parent, false)
            return CarouselCommodityViewHolder3(binding)
    }
}
