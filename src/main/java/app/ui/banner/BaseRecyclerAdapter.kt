package app.ui.banner

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Adapter base of the carousels: subclasses give a layout per view type, make the holder from the
 * inflated view and bind one item. With looping on and more than one item, the adapter reports a
 * practically endless count and maps each adapter position onto the items with getRealPosition.
 */
abstract class BaseRecyclerAdapter<T, VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {

    val data: MutableList<T> = mutableListOf()

    private var enableLoop = false

    private var itemClickListener: OnItemClickListener? = null

    abstract fun getLayoutId(viewType: Int): Int

    abstract fun createViewHolder(parent: ViewGroup, itemView: View, viewType: Int): VH

    /**
     * position is the item's index in data, not the adapter position.
     */
    abstract fun onBind(holder: VH, data: T, position: Int, viewType: Int)

    fun setData(list: List<T>) {
        data.clear()
        data.addAll(list)
        notifyDataSetChanged()
    }

    fun setEnableLoop(enableLoop: Boolean) {
        this.enableLoop = enableLoop
        notifyDataSetChanged()
    }

    fun setItemClickListener(listener: OnItemClickListener?) {
        itemClickListener = listener
    }

    fun getRealPosition(position: Int): Int = if (data.isEmpty()) 0 else position % data.size

    private fun isLooping() = enableLoop && data.size > 1

    override fun getItemCount(): Int = if (isLooping()) Int.MAX_VALUE else data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val itemView = LayoutInflater.from(parent.context).inflate(getLayoutId(viewType), parent, false)
        return createViewHolder(parent, itemView, viewType)
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        val realPosition = getRealPosition(position)
        onBind(holder, data[realPosition], realPosition, getItemViewType(position))
        holder.itemView.setOnClickListener { itemClickListener?.onItemClick(realPosition) }
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }
}
