/*
 * Diff rules for traffic mode lists, with both checks using equals.
 */
package app.room.adapter

import androidx.recyclerview.widget.DiffUtil
import com.jaldara.cn.home.room.theme.TrafficModeDetail

class TrafficModeDiffCallback : DiffUtil.ItemCallback<TrafficModeDetail>() {

    /**
     * Since identity is full equality, any changed field makes the row count as removed and
     * inserted, not updated.
     */
    override fun areItemsTheSame(oldItem: TrafficModeDetail, newItem: TrafficModeDetail): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: TrafficModeDetail, newItem: TrafficModeDetail): Boolean {
        return oldItem == newItem
    }
}
