/*
 * A scrollable list of DeliveryTag filter labels whose selection is held in selectedLabelMap,
 * keyed by position. Binding a position through bindViewHolder updates the map, redraws that label
 * and reports the map's values to onLabelChangeListener. FilterLabelViewHolder then marks a label
 * selected when its position is a key. New data is passed through retainTags.
 */
package com.jaldara.cn.delivery.address.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import app.delivery.binding2.ItemDeliveryStoreFilterLabelBinding
import app.shoppingbag.viewmodel.BaseViewHolder2
import app.account.order.ext.inflater
import o.x.a.h0.tags.TagMap
import com.jaldara.cn.delivery.address.entry.DeliveryTag
import com.jaldara.cn.drarovan.base.view.ScrollableLabelView

class DeliveryStoreFilterLabelView(context: Context, attrs: AttributeSet?) :
    ScrollableLabelView<DeliveryTag>(context, attrs) {

    val selectedLabelMap = TagMap()
    var onLabelChangeListener: ((Collection<DeliveryTag>) -> Unit)? = null

    override fun createViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder2<DeliveryTag> {
        val binding = ItemDeliveryStoreFilterLabelBinding
            .inflate(parent.inflater, parent, false)
        return FilterLabelViewHolder(binding)
    }

    override fun bindViewHolder(position: Int, viewHolder: BaseViewHolder2<DeliveryTag>) {
        // Calls toggleTag with the position and the tag at that position, then redraws only that
        // item so its selected state follows the map.
        selectedLabelMap.toggleTag(position, labelAdapter.data[position])
        labelAdapter.notifyItemChanged(position)
        // Sends the map's values after every such change; nothing is sent while the listener is
        // null.
        onLabelChangeListener?.invoke(selectedLabelMap.values)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun clearSelection() {
        // Reverts through undoLastOperation, then redraws every item, since the call reports no
        // changed positions.
        selectedLabelMap.undoLastOperation()
        labelAdapter.notifyDataSetChanged()
    }

    override fun setData(data: List<DeliveryTag>) {
        super.setData(data)
        // Runs after the base class takes the new list and passes that list to retainTags, so the
        // map is reconciled against it.
        selectedLabelMap.retainTags(data)
    }

    inner class FilterLabelViewHolder(
        val binding: ItemDeliveryStoreFilterLabelBinding
    ) : BaseViewHolder2<DeliveryTag>(binding.root) {
        override fun bind(position: Int, label: DeliveryTag) {
            binding.labelText.text = label.title
            // Selection is checked by position, so a label's highlight depends on where it sits in
            // the current list.
            binding.root.isSelected = selectedLabelMap.containsKey(position)
        }
    }
}
