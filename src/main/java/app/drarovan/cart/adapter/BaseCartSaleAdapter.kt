/*
 * Base for a sectioned cart list in which each entry of data forms one section: a header row that
 * the subclass fills through bindProductHolder, followed by child rows styled by their place in
 * the section. Click handlers are attached once, when each holder is created. On a click, the
 * handler reads the holder's current adapter position, maps it to a section and an in-section
 * index, and forwards these to the optional CartItemActionListener. Assigning data rebinds the
 * whole list. Subclasses must supply bindProductHolder and may override updateItemStyle.
 */
package app.drarovan.cart.adapter

import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import androidx.annotation.DrawableRes
import app.cache.SectionedAdapter
import app.drarovan.ext.adapterPositionOrNull
import app.drarovan.ext.dpToPxInt
import app.drarovan.ext.inflateView
import app.blur.setOnSingleClickListener as setDebouncedClickListener
import com.jaldara.cn.drarovan.R

abstract class BaseCartSaleAdapter<T>(
    private val listener: CartItemActionListener?
) : SectionedAdapter<CartSaleViewHolder, CartSaleChildViewHolder>() {

    /**
     * Each element is one section, and null is treated as an empty list.
     */
    var data: List<T>? = null
        set(value) {
            field = value
            // Signals a full data change, so every row is rebound on each assignment, even when
            // the same list is assigned again.
            notifyDataSetChanged()
        }

    /**
     * A null list yields zero sections.
     */
    override fun sectionCount() = data?.size ?: 0

    override fun onCreateHeaderViewHolder(parent: ViewGroup, viewType: Int): CartSaleViewHolder =
        CartSaleViewHolder(parent.inflateView(R.layout.item_base_cart_sale)).also {
            it.binding.leftIcon.setDebouncedClickListener(500L) {
                // The position is read at click time, not captured at creation, because the holder
                // is reused for other rows; a null result drops the click. Header clicks report no
                // in-section index.
                it.adapterPositionOrNull(itemCount)?.let { position ->
                    listener?.onChildAdd(it, sectionForPosition(position), position)
                }
            }
            // Uses the same section lookup as the left icon but forwards to onChildRemove.
            it.binding.rightIcon.setDebouncedClickListener(500L) {
                it.adapterPositionOrNull(itemCount)?.let { position ->
                    listener?.onChildRemove(it, sectionForPosition(position), position)
                }
            }
        }

    override fun onCreateChildViewHolder(parent: ViewGroup, viewType: Int): CartSaleChildViewHolder =
        CartSaleChildViewHolder(parent.inflateView(R.layout.item_base_cart_sale_child)).also {
            it.binding.playButton.setDebouncedClickListener(500L) {
                // The section is resolved first so positionInSection can turn the global position
                // into the index within that section; the listener receives both.
                it.adapterPositionOrNull(itemCount)?.let { position ->
                    val sectionIndex = sectionForPosition(position)
                    listener?.onAdd(
                        it,
                        sectionIndex,
                        positionInSection(position, sectionIndex),
                        position
                    )
                }
            }
            it.binding.shareButton.setDebouncedClickListener(500L) {
                it.adapterPositionOrNull(itemCount)?.let { position ->
                    val sectionIndex = sectionForPosition(position)
                    listener?.onRemove(
                        it,
                        sectionIndex,
                        positionInSection(position, sectionIndex),
                        position
                    )
                }
            }
            // Unlike the two buttons, the price text is set up without the 500 argument.
            it.binding.priceText.setDebouncedClickListener {
                it.adapterPositionOrNull(itemCount)?.let { position ->
                    val sectionIndex = sectionForPosition(position)
                    listener?.onEdit(
                        it,
                        sectionIndex,
                        positionInSection(position, sectionIndex),
                        position
                    )
                }
            }
        }

    /**
     * A header row is the section's product; its child rows are styled by updateItemStyle.
     */
    override fun onBindHeaderViewHolder(holder: CartSaleViewHolder, section: Int, position: Int) =
        bindProductHolder(holder, section, position)

    /**
     * The value passed as positionInSection reaches updateItemStyle as its position parameter.
     */
    override fun onBindChildViewHolder(holder: CartSaleChildViewHolder, section: Int, positionInSection: Int, position: Int) =
        updateItemStyle(holder, section, positionInSection, position)

    /**
     * The section argument ranges over 0 until data.size, matching sectionCount.
     */
    abstract fun bindProductHolder(holder: CartSaleViewHolder, section: Int, position: Int)

    // Rounds the outer corners and adds outer margins for the first and last child of a section.
    open fun updateItemStyle(
        holder: CartSaleChildViewHolder,
        section: Int,
        position: Int,
        globalPosition: Int
    ) {
        // Margins are reset first because holders are recycled; without the reset, a margin set
        // for a first or last row would remain when the holder is reused for a middle row.
        // Non-margin layout params are left untouched.
        val layoutParams = (holder.binding.root.layoutParams as? MarginLayoutParams)?.apply {
            topMargin = 0
            bottomMargin = 0
        }
        // This local itemCount shadows the adapter's itemCount and counts only this section's
        // children.
        val itemCount = childCountForSection(section)
        @DrawableRes val backgroundRes: Int
        when {
            // Order matters: the single-child case must be checked before position == 0, since a
            // lone child is both first and last. With three children, row 0 gets top corners and a
            // divider, row 1 gets the plain shape, and row 2 gets bottom corners and no divider.
            itemCount == 1 -> {
                layoutParams?.topMargin = 8.dpToPxInt()
                layoutParams?.bottomMargin = 8.dpToPxInt()
                holder.binding.divider.visibility = View.GONE
                backgroundRes = R.drawable.shape_color_f2f3f6_corner_8
            }

            position == 0 -> {
                layoutParams?.topMargin = 8.dpToPxInt()
                holder.binding.divider.visibility = View.VISIBLE
                backgroundRes = R.drawable.shape_color_f2f3f6_top_corner_8
            }

            itemCount - position == 1 -> {
                layoutParams?.bottomMargin = 8.dpToPxInt()
                holder.binding.divider.visibility = View.GONE
                backgroundRes = R.drawable.shape_color_f2f3f6_bottom_corner_8
            }

            else -> {
                holder.binding.divider.visibility = View.VISIBLE
                backgroundRes = R.drawable.shape_color_f2f3f6
            }
        }
        holder.binding.root.setBackgroundResource(backgroundRes)
        // Reassigning the layout params makes the view pick up the changed margins.
        layoutParams?.let { holder.binding.root.layoutParams = layoutParams }
    }
}
