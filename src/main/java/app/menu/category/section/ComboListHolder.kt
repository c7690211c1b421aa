/*
 * Shows a menu kit's fixed-price combos in a nested list and passes combo taps on to a menu action
 * handler. bindCombo puts the kit into the data binding and picks a horizontal layout for more
 * than two combos, vertical otherwise. It then swaps in the matching spacing decoration and hands
 * the combos to the inner adapter. The click lambda resolves the outer row when the tap happens,
 * so the reported ids follow whatever row the holder is bound to.
 */
package app.menu.category.section

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.menu.adapter.ComboListAdapter
import app.menu.content.item.BaseMenuContentItem
import app.drarovan.databinding.SrKitMenuContentBinding
import app.product.decoration.CallbackItemDecoration
import app.util2.dpToPx
import app.util2.parseColorOrNull
import com.jaldara.cn.drarovan.common.entry.response.MenuFixPriceCombo
import com.jaldara.cn.drarovan.common.entry.response.MenuSRKit
import eu.davidea.flexibleadapter.FlexibleAdapter
import app.menu.action.MenuActionHandler

class ComboListHolder (view: View, adapter: FlexibleAdapter<*>, onContentProductSRKitClickListener: MenuActionHandler?) :
        BaseProductHolder(view, adapter) {

    val binding: SrKitMenuContentBinding = SrKitMenuContentBinding.bind(view)
    private val comboAdapter: ComboListAdapter
    private val horizontalDecoration: CallbackItemDecoration
    private val verticalDecoration: CallbackItemDecoration

    init {
        // The lambda receives the combo's index within the inner list. The outer item is read from
        // adapterPosition at click time, and taps on items that aren't BaseMenuContentItem are
        // dropped.
        comboAdapter = ComboListAdapter { position ->
            val item = adapter.getItem(adapterPosition)
            if (item is BaseMenuContentItem) {
                onContentProductSRKitClickListener?.onProductClick(
                    item.primaryId,
                    item.secondaryId,
                    position
                )
            }
        }
        // Horizontal spacing puts 8dp on the left of each combo, plus 8dp on the right of the last
        // one, so the strip ends with a margin.
        horizontalDecoration =
            CallbackItemDecoration { outRect: Rect, position: Int ->
                if (position == comboAdapter.itemCount - 1) {
                    outRect[8.dpToPx().toInt(), 0, 8.dpToPx().toInt()] = 0
                } else {
                    outRect[8.dpToPx().toInt(), 0, 0] = 0
                }
            }
        // Vertical spacing puts 8dp above each combo and 8dp below the last one only.
        verticalDecoration =
            CallbackItemDecoration { outRect: Rect, position: Int ->
                if (position == comboAdapter.itemCount - 1) {
                    outRect[0, 8.dpToPx().toInt(), 0] = 8.dpToPx().toInt()
                } else {
                    outRect[0, 8.dpToPx().toInt(), 0] = 0
                }
            }
        binding.sectionList.adapter = comboAdapter
    }

    fun bindCombo(menuSRKit: MenuSRKit) {
        binding.setSrKit(menuSRKit)

        // A null combo list counts as empty, which gives the vertical layout and an empty inner
        // list.
        val fixPriceCombo: List<MenuFixPriceCombo> = menuSRKit.fixPriceCombo ?: emptyList()
        // Two combos stay vertical, while three or more switch to a sideways strip.
        updateLayoutOrientation(fixPriceCombo.size > 2)
        comboAdapter.setData(fixPriceCombo)
        // The background changes only when the color string parses, so an unparsable value leaves
        // the color the recycled view already had.
        menuSRKit.comboBgColor.parseColorOrNull()?.let { binding.background.setBackgroundColor(it) }
        binding.executePendingBindings()
    }

    private fun updateLayoutOrientation(isExpand: Boolean) {
        val comboList = binding.sectionList
        // Both decorations are removed first because holders are rebound. Without this, each
        // rebind would add another copy and stack the spacing.
        comboList.removeItemDecoration(horizontalDecoration)
        comboList.removeItemDecoration(verticalDecoration)

        // Orientation changes only if the list uses a LinearLayoutManager; otherwise only the
        // decoration is swapped.
        if (isExpand) {
            (comboList.layoutManager as? LinearLayoutManager)?.orientation =
                LinearLayoutManager.HORIZONTAL
            comboList.addItemDecoration(horizontalDecoration)
        } else {
            (comboList.layoutManager as? LinearLayoutManager)?.orientation =
                LinearLayoutManager.VERTICAL
            comboList.addItemDecoration(verticalDecoration)
        }
    }

}
