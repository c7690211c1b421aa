/*
 * RecyclerView adapter that turns each TierRightViewData in dataList into a TierRightView. Binding
 * resolves the item's string and drawable resources, centres the view with a 16 dp bottom margin,
 * and styles it by state and level. Clicks pass the view and its data to itemClickListener.
 * dataList is public and mutable, so callers must notify the adapter after they change it.
 */
package com.jaldara.cn.ui.account.libra

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import com.jaldara.cn.core.util.UiUtil
import com.jaldara.cn.ui.view.TierRightView

class TierRightAdapter(private val mContext: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var dataList: MutableList<TierRightViewData> = mutableListOf()

    var itemClickListener: OnRightsItemClickListener? = null

    /**
     * There is only one view type, so viewType is ignored.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = TierRightView(mContext)
        return TierRightViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemView = holder.itemView as TierRightView
        val data = dataList[position]
        val labelName = mContext.resources.getString(data.label)
        itemView.setLabel(labelName)
        itemView.setIcon(mContext.resources.getDrawable(data.icon))
        val lp = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        lp.gravity = Gravity.CENTER_HORIZONTAL
        lp.bottomMargin = UiUtil.dpToPx(16)
        // Layout params are replaced on every bind, overriding any that TierRightView set itself.
        itemView.layoutParams = lp
        itemView.updateStyle(data.state, data.level)
        // The listener is read when the click happens, so it can be set or changed after binding.
        itemView.setOnClickListener {
            itemClickListener?.onItemClick(it, data)
        }
    }

    interface OnRightsItemClickListener {
        fun onItemClick(it: View, data: TierRightViewData?)
    }
}
