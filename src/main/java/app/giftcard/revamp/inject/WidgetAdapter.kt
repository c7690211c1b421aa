/*
 * Shows a list of widgets where each WidgetItem with type "svcCard" uses the svc card layout and
 * every other item uses the shelf layout. Both holders show or hide the title and subtitle
 * according to show, then give their inner RecyclerView a new adapter built from the item's
 * content and the holder's position. The shelf holder also sets a title image and can tint its
 * background from the item's colour.
 */
package app.giftcard.revamp.inject

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import app.analytics.tracking.AnalyticsContext
import app.core.MainApplication
import app.giftcard.databinding.CardListScreenBinding
import app.giftcard.databinding.SvcListBinding
import app.pay.view.visible as showOrHide
import app.util2.parseColorOrNull
import app.util2.toBooleanOrFalse

import com.jaldara.cn.giftcard.R
import com.jaldara.cn.giftcard.common.model.WidgetItem

class WidgetAdapter(val mData:MutableList<WidgetItem> = mutableListOf() ) : RecyclerView.Adapter<RecyclerView.ViewHolder>(){
    private val service by lazy { MainApplication.getInstance() }
    /**
     * The inflater comes from the application instance rather than from parent.context.
     */
    private val inflater by lazy { service.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater }

    override fun getItemViewType(position: Int): Int {
        // Matching is exact, so any other type, including a different case or null, gets the shelf
        // layout.
        return if(mData[position].type == "svcCard") 1 else 0
    }

    override fun getItemCount() = mData.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast only holds while getItemViewType and onCreateViewHolder agree that 1 means the
        // svc card holder.
        if(holder is SvcCardViewHolder)
            holder.bind(mData[position])
        else
            (holder as ShelfViewHolder).bind(mData[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 1)
            SvcCardViewHolder(DataBindingUtil.inflate(inflater,R.layout.item_svc_revamp_type,parent,false))
        else
            ShelfViewHolder(DataBindingUtil.inflate(inflater,R.layout.item_srkit_revamp_type,parent,false))
    }

    class SvcCardViewHolder(val binding: SvcListBinding) : RecyclerView.ViewHolder(binding.root), AnalyticsContext {
        fun bind(data: WidgetItem) {
            with(binding) {
                // When show is false, the views are hidden, but their text is left as it was from
                // any earlier bind.
                if (data.show.toBooleanOrFalse()){
                    tvSubTitle.showOrHide(true)
                    tvTitle.showOrHide(true)
                    tvSubTitle.text = data.description
                    tvTitle.text = data.title
                }else{
                    tvSubTitle.showOrHide(false)
                    tvTitle.showOrHide(false)
                }
                // A new inner adapter is set on every bind; null content becomes an empty list.
                recyclerView.adapter = SvcCardAdapter2(data.content?: listOf(), adapterPosition)
            }
        }
    }

    class ShelfViewHolder(val binding: CardListScreenBinding) : RecyclerView.ViewHolder(binding.root), AnalyticsContext {
        fun bind(data: WidgetItem) {
            with(binding) {
                if (data.show.toBooleanOrFalse()){
                    titleView.showOrHide(true)
                    titleView.text = data.title
                    subtitleView.showOrHide(true)
                    subtitleView.text = data.description
                }else{
                    titleView.showOrHide(false)
                    subtitleView.showOrHide(false)
                }
                // The outline and image URL are set whether or not show is true.
                imageView.showOutline()
                imageView.setImageUrl(data.shelfTitleImageUrl)
                data.shelfBackgroundColourZhForApp?.let{
                    // The colour may come without its leading '#'; an unreadable colour leaves both
                    // backgrounds as they are
                    (it.parseColorOrNull() ?: "#$it".parseColorOrNull())?.let { color ->
                        rootLayout.setBackgroundColor(color)
                        recyclerView.setBackgroundColor(color)
                    }
                }
                // Unlike the svc card adapter, this one also receives the shelf's title.
                recyclerView.adapter = SrkitAdapter(data.content?: listOf(), adapterPosition, data.shelfTitle)
            }
        }
    }
}
