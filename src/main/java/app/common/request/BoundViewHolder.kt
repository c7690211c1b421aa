package app.common.request

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * BoundViewHolder - 绑定值的 ViewHolder
 * 提供同时持有 View 和绑定数据的包装器
 */
class BoundViewHolder<B>(
    itemView: View,
    val value: B
) : RecyclerView.ViewHolder(itemView)
