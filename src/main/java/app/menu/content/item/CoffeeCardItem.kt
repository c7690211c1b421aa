/*
 * Menu row shown with the coffee card layout; equality, binding and holder creation come from
 * BaseMenuContentItem.
 */
package app.menu.content.item

import recycler.RecyclerListener
import com.jaldara.cn.drarovan.R

internal class CoffeeCardItem(primaryId: Int, secondaryId: Int, tertiaryId: Int, position: Int, adapter: RecyclerListener) : BaseMenuContentItem(primaryId, secondaryId, tertiaryId, position, adapter) {
  override fun getLayoutRes(): Int = R.layout.item_menu_content_coffee_card_view
}
