/*
 * Base for a sectioned redeem list built on SectionedAdapter. Each element of data becomes one
 * section: a header row followed by child rows. Child rows get margins, a divider and a rounded
 * background according to where they sit in their section, so each section draws as one rounded
 * block. Taps on header and child controls resolve the holder's flat position at tap time. That
 * position is turned into a section, and for children also an index within the section, before it
 * is forwarded to the RedeemActionListener.
 */
package app.cache.adapter

import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import androidx.core.view.isGone
import androidx.core.view.isVisible
import app.cache.SectionedAdapter
import app.drarovan.ext.adapterPositionOrNull
import app.drarovan.ext.dpToPxInt
import app.drarovan.ext.inflateView
import app.util2.intOrZero
import app.util3.onNoDoubleClick
import com.jaldara.cn.drarovan.R

abstract class InexpensiveRedeemAdapter<T>(private val listener: RedeemActionListener?) :
    SectionedAdapter<ParentRedeemHolder, ChildRedeemHolder>() {

    var data: List<T>? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var highlightPosition: Int? = null

    /**
     * There is one section per data element, and a null list is passed through intOrZero.
     */
    override fun sectionCount(): Int {
        return data?.size.intOrZero()
    }

    override fun onBindChildViewHolder(
        holder: ChildRedeemHolder,
        section: Int,
        positionInSection: Int,
        position: Int
    ) {
        // If the params are not margin params, the margin changes are skipped, but the background
        // is still set.
        val layoutParams = holder.binding.root.layoutParams as? MarginLayoutParams

        // Margins are cleared first because holders are recycled. Without this, a row reused from
        // a section's first or last slot would keep its 8dp margin.
        layoutParams?.topMargin = 0
        layoutParams?.bottomMargin = 0
        val count = childCountForSection(section = section)
        // The single-child case is checked first so a lone child gets both margins and full
        // corners. With three children, index 0 gets top corners and a divider, index 1 gets a
        // plain background and a divider, and index 2 gets bottom corners and no divider.
        val backgroundId = when {
            count == 1 -> {
                layoutParams?.topMargin = 8.dpToPxInt()
                layoutParams?.bottomMargin = 8.dpToPxInt()
                holder.binding.divider.isGone = true
                R.drawable.shape_color_f2f3f6_corner_8
            }
            positionInSection == 0 -> {
                layoutParams?.topMargin = 8.dpToPxInt()
                holder.binding.divider.isVisible = true
                R.drawable.shape_color_f2f3f6_top_corner_8
            }
            count - positionInSection == 1 -> {
                layoutParams?.bottomMargin = 8.dpToPxInt()
                holder.binding.divider.isGone = true
                R.drawable.shape_color_f2f3f6_bottom_corner_8
            }
            else -> {
                holder.binding.divider.isVisible = true
                R.drawable.shape_color_f2f3f6
            }
        }
        holder.binding.root.setBackgroundResource(backgroundId)
        // Reassigning the params makes the view apply the changed margins.
        if (layoutParams != null) {
            holder.binding.root.layoutParams = layoutParams
        }
    }

    override fun onCreateChildViewHolder(parent: ViewGroup, viewType: Int): ChildRedeemHolder {
        return ChildRedeemHolder(parent.inflateView(R.layout.item_inexpensive_redeem_child)).apply {
            binding.ivAdd.onNoDoubleClick {
                // The flat position is resolved when the tap happens, not captured at bind, so
                // rows moved by later inserts or removals report where they are now. Taps with no
                // position are ignored.
                adapterPositionOrNull(itemCount)?.let { pos ->
                    sectionForPosition(pos).let { section ->
                        val positionInSection = positionInSection(pos, section)
                        listener?.onChildAdd(this, section, positionInSection, pos)
                    }
                }
            }
            binding.ivRemove.onNoDoubleClick {
                adapterPositionOrNull(itemCount)?.let { pos ->
                    sectionForPosition(pos).let { section ->
                        val positionInSection = positionInSection(pos, section)
                        listener?.onChildRemove(this, section, positionInSection, pos)
                    }
                }
            }
            binding.tvEdit.onNoDoubleClick {
                adapterPositionOrNull(itemCount)?.let { pos ->
                    sectionForPosition(pos).let { section ->
                        val positionInSection = positionInSection(pos, section)
                        listener?.onChildEdit(this, section, positionInSection, pos)
                    }
                }
            }
        }
    }

    override fun onCreateHeaderViewHolder(parent: ViewGroup, viewType: Int): ParentRedeemHolder {
        return ParentRedeemHolder(parent.inflateView(R.layout.item_inexpensive_redeem)).apply {
            // Header callbacks carry only the section and flat position, with no index within the
            // section.
            binding.ivAdd.onNoDoubleClick {
                adapterPositionOrNull(itemCount)?.let { pos ->
                    sectionForPosition(pos).let { section ->
                        listener?.onParentAdd(this, section, pos)
                    }
                }
            }
            binding.ivRemove.onNoDoubleClick {
                adapterPositionOrNull(itemCount)?.let { pos ->
                    sectionForPosition(pos).let { section ->
                        listener?.onParentRemove(this, section, pos)
                    }
                }
            }
        }
    }
}
