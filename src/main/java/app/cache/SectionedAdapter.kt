/*
 * A base RecyclerView adapter that lays out each section as one header row followed by its
 * children, and maps flat positions back to a section and an offset. getItemCount rebuilds
 * headerPositions. getItemViewType, onBindViewHolder and the two position helpers all read that
 * list, so getItemCount must have run for the current sections first.
 */
package app.cache

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

abstract class SectionedAdapter<S : RecyclerView.ViewHolder, C : RecyclerView.ViewHolder> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val headerPositions: MutableList<Int> = ArrayList()

    abstract fun childCountForSection(section: Int): Int

    abstract fun sectionCount(): Int

    /**
     * With headers at 0, 3 and 4, position 6 in section 2 gives 6 - 4 - 1 = 1.
     */
    fun positionInSection(position: Int, section: Int): Int = position - this.headerPositions[section] - 1

    /**
     * Picks the last header at or before the position, so with headers 0, 3 and 4, position 6 maps
     * to section 2. The result is -1 when no header qualifies.
     */
    fun sectionForPosition(position: Int): Int = this.headerPositions.indexOfLast { it <= position }

    // Rebuilds the header positions: each section takes one header row followed by its children.
    public final override fun getItemCount(): Int {
        this.headerPositions.clear()
        val sectionCount = this.sectionCount()
        var size: Int = 0
        for (section in 0 until sectionCount) {
            this.headerPositions.add(size)
            // Child counts of 2, 0 and 3 give headers at 0, 3 and 4 and a total of 8.
            size += (this.childCountForSection(section) + 1)
        }
        return size
    }

    // 1 = section header, 2 = child item
    public override fun getItemViewType(position: Int): Int =
        if (this.headerPositions.contains(position)) {
            1
        } else {
            2
        }

    public abstract fun onBindChildViewHolder(
        holder: C,
        section: Int,
        positionInSection: Int,
        position: Int,
    )

    @Suppress("UNCHECKED_CAST")
    public final override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val section = this.sectionForPosition(position)
        if (this.getItemViewType(position) == 1) {
            this.onBindHeaderViewHolder(holder as S, section, position)
        } else {
            this.onBindChildViewHolder(
                holder as C,
                section,
                this.positionInSection(position, section),
                position,
            )
        }
    }

    public abstract fun onBindHeaderViewHolder(
        holder: S,
        section: Int,
        position: Int,
    )

    public final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == 1) {
            this.onCreateHeaderViewHolder(parent, viewType)
        } else {
            this.onCreateChildViewHolder(parent, viewType)
        }

    public abstract fun onCreateChildViewHolder(parent: ViewGroup, viewType: Int): C

    public abstract fun onCreateHeaderViewHolder(parent: ViewGroup, viewType: Int): S
}
