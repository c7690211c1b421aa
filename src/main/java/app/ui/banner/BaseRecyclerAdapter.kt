package app.ui.banner

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Adapter of the carousel pager. Subclasses give the item layout, create the holder and bind an
 * item. With looping on and more than one item, the pager sees a very long list and every adapter
 * position maps back to an item through getRealPosition.
 */
abstract class BaseRecyclerAdapter<T, VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    private val data = mutableListOf<T>()
    private var enableLoop = true
    private var itemClickListener: OnItemClickListener? = null

    abstract fun getLayoutId(position: Int): Int

    abstract fun createViewHolder(parent: ViewGroup, itemView: View, viewType: Int): VH

    /**
     * position is the item's index in the data; size is the number of items.
     */
    abstract fun onBind(holder: VH, item: T, position: Int, size: Int)

    fun setData(list: List<T>) {
        data.clear()
        data.addAll(list)
        notifyDataSetChanged()
    }

    fun setEnableLoop(enable: Boolean) {
        enableLoop = enable
    }

    fun setItemClickListener(listener: OnItemClickListener?) {
        itemClickListener = listener
    }

    fun getRealPosition(position: Int): Int = if (data.isEmpty()) 0 else position % data.size

    private fun isLooping() = enableLoop && data.size > 1

    override fun getItemCount(): Int = if (isLooping()) Int.MAX_VALUE else data.size

    override fun getItemViewType(position: Int): Int = getRealPosition(position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val itemView = LayoutInflater.from(parent.context).inflate(getLayoutId(viewType), parent, false)
        return createViewHolder(parent, itemView, viewType)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        val realPosition = getRealPosition(position)
        onBind(holder, data[realPosition], realPosition, data.size)
        holder.itemView.setOnClickListener {
            itemClickListener?.onItemClick(realPosition)
        }
    }
}
