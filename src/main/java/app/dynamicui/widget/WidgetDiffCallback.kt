/*
 * Diff rules for the widget adapter: both checks use equals, so a changed wrapper is treated as a
 * removed item plus an inserted one rather than an update.
 */
package app.dynamicui.widget

import androidx.recyclerview.widget.DiffUtil
import app.widget.base.WidgetModelWrapper

internal class WidgetDiffCallback : DiffUtil.ItemCallback<WidgetModelWrapper>() {

    override fun areItemsTheSame(
        oldItem: WidgetModelWrapper,
        newItem: WidgetModelWrapper
    ): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(
        oldItem: WidgetModelWrapper,
        newItem: WidgetModelWrapper
    ): Boolean {
        return oldItem == newItem
    }
}
