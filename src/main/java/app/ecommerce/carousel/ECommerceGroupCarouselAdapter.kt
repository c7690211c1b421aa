/*
 * Feeds a fixed list of carousel commodity models into a RecyclerView. onCreateViewHolder inflates
 * item_weekly_new through data binding and wraps it in a CarouselCommodityViewHolder, and
 * onBindViewHolder passes the item at that position to it along with the section index, id, title,
 * position string and adapter position.
 */
package app.ecommerce.carousel

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.ecommerce.databinding.GroupCarouselCommodityBinding2
import com.jaldara.cn.ecommerce.R
import com.jaldara.cn.ecommerce.common.model.ECommerceGroupCarouselCommodityModel

class ECommerceGroupCarouselAdapter(
    val sectionIndex: Int?,
    val mRecyclerView: RecyclerView,
    val id: String,
    val mData: List<ECommerceGroupCarouselCommodityModel>,
    val mPos:String,
    val mTitle:String
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        return mData.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast assumes every holder came from onCreateViewHolder, so a holder of any other
        // type would throw ClassCastException.
        val viewHolder = holder as CarouselCommodityViewHolder
        viewHolder.bindCommodity(sectionIndex, id, mData[position],mTitle,mPos,position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: GroupCarouselCommodityBinding2 = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_weekly_new,
            parent,
            false
        )
        return CarouselCommodityViewHolder(binding)
    }
}
