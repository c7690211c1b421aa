/*
 * Supplies the navigator title row with a fixed layout and a span size of -1, and hands holder
 * creation entirely to the ItemProvider passed in.
 */
package app.menu.item.factory

import android.view.View
import recycler.ItemProvider
import app.menu.adapter.MenuNavigatorAdapter
import app.menu.navigator.title.NavigatorTitleHolder
import com.jaldara.cn.drarovan.R

class TitleItemFactory(viewType: Int, layoutType: Int, navigatorBridge: ItemProvider) : MenuItemFactory<NavigatorTitleHolder>(viewType, spanSize = -1, layoutType = layoutType, navigatorBridge = navigatorBridge) {
    override fun getLayoutResId(): Int {
        return R.layout.item_menu_nav_title
    }

    override fun createViewHolder(view: View, adapter: MenuNavigatorAdapter): NavigatorTitleHolder? {
        // The nullable result passes straight through from the provider.
        return navigatorBridge.createItemHolder(view, adapter)
    }
}
