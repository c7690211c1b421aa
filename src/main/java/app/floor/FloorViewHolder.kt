package app.floor

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.jaldara.cn.alvidex.floor.FloorResource

/**
 * A view holder to display [FloorResource] of type [T]
 */
abstract class FloorViewHolder<T>(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Bind [FloorResource] to init floor
     * @param resource to be bound
     * @param observer as listener of events on [FloorResource]
     */
    abstract fun bind(resource: FloorResource<T>, observer: FloorObserver? = null)
}
