/*
 * Callbacks describing grouped list data: the group count, children per group and item span per
 * child. It also declares factories and binders for group, child, header and footer holders. Three
 * members have default bodies that implementers may keep or override.
 */
package recycler

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.menu.category.section.BaseProductHolder
import app.menu.category.section.MenuSectionHolder
import app.menu.category.section.TitledHolder
import eu.davidea.flexibleadapter.FlexibleAdapter
import eu.davidea.flexibleadapter.items.IFlexible

interface RecyclerListener {
    fun bindChildHolder(
        holder: RecyclerView.ViewHolder,
        groupPosition: Int,
        childPosition: Int,
        position: Int
    )

    fun getChildCount(groupPosition: Int): Int

    fun getChildSpan(groupPosition: Int, childPosition: Int): Int

    fun getGroupCount(): Int

    fun bindGroupHolder(
        holder: RecyclerView.ViewHolder,
        groupPosition: Int,
        position: Int
    )

    fun bindHeaderHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    )

    fun createGroupHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
        position: Int
    ): BaseProductHolder

    fun createChildHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
        position: Boolean
    ): MenuSectionHolder

    fun getItemSpan(groupPosition: Int, childPosition: Int): Int

    fun createFooterHolder(
        view: View,
        adapter: FlexibleAdapter<IFlexible<RecyclerView.ViewHolder>>,
        position: Boolean
    ): TitledHolder

    /**
     * Child 0 is hidden with GONE and every later child is VISIBLE; for example, childPosition 2
     * gives VISIBLE.
     */
    fun getDefaultVisibility(groupPosition: Int, childPosition: Int) =
        if (childPosition == 0) View.GONE else View.VISIBLE

    /**
     * Enabled unless an implementer overrides it.
     */
    fun isDefaultEnabled() = true

    /**
     * Returns 0 for every group unless overridden.
     */
    fun getDefaultOffset(groupPosition: Int) = 0
}
