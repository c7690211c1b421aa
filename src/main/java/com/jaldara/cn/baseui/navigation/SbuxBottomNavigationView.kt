/*
 * Bottom navigation bar built from a menu resource. The constructor reads the navigationMenu
 * attribute, falling back to a default menu, and inflates it into a MenuBuilder. rebuildItems then
 * creates one equally weighted item view per menu item, marks the middle index as the centre item,
 * and records each view in itemViews by item id. The public setters look items up there and ignore
 * unknown ids. A click only reports the MenuItem to itemClickListener; the selection changes only
 * when setItemSelected is called.
 */
package com.jaldara.cn.baseui.navigation

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.view.menu.MenuBuilder
import androidx.core.content.res.ResourcesCompat
import com.jaldara.cn.baseui.R

/**
 * 自定义底部导航栏，根据菜单资源为每个菜单项创建SbuxBottomNavigationItemView
 */
class SbuxBottomNavigationView : LinearLayout, View.OnClickListener {

    @SuppressLint("RestrictedApi")
    private var menu: Menu = MenuBuilder(context)
    private val menuInflater: MenuInflater by lazy { MenuInflater(context) }

    /**
     * Keyed by MenuItem.itemId. If two items share an id, the later view replaces the earlier one
     * here, though both stay on screen.
     */
    private val itemViews: MutableMap<Int, SbuxBottomNavigationItemView> = mutableMapOf()

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        context.obtainStyledAttributes(attrs, R.styleable.SbuxBottomNavigationView).apply {
            val menuId = getResourceId(R.styleable.SbuxBottomNavigationView_navigationMenu, R.menu.baseui_bottom_navigation_menu)
            inflateMenu(menuId)
        }.also { it.recycle() }
    }

    var itemClickListener: OnItemClickListener? = null

    private fun setMenuItemSelected(view: View) {
        // The centre item never takes or clears the selection, so tapping it leaves the current
        // tab selected.
        if ((view as? SbuxBottomNavigationItemView)?.isCenter() == true) {
            // 跳过中间的Item，不处理选中状态
            return
        }

        (0 until childCount)
                .map { getChildAt(it) }
                .filter {
                    it is SbuxBottomNavigationItemView
                }.filter {
                    it.isSelected
                }.forEach {
                    (it as SbuxBottomNavigationItemView).deselect()
                }
        (view as? SbuxBottomNavigationItemView)?.run { select() }
    }

    private fun createItemLayoutParams(): LayoutParams {
        // Zero width with weight 1 shares the bar's width equally among all items.
        return LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT).also { layoutParams ->
            layoutParams.gravity = Gravity.BOTTOM
            layoutParams.weight = 1f
        }
    }

    fun getItemView(itemId: Int): View? = itemViews[itemId]

    fun inflateMenu(menuRes: Int) {
        // Inflating adds items to the existing menu, so a second call appends rather than
        // replaces; the rebuild then shows every item.
        menuInflater.inflate(menuRes, menu)
        setupLayout()
    }

    private fun setupLayout() {
        orientation = HORIZONTAL
        background = ResourcesCompat.getDrawable(resources, R.drawable.menu_bg, null)
        rebuildItems()
    }

    fun setItemRedPointVisible(visible: Boolean, itemId: Int) {
        itemViews[itemId]?.setRedPointVisible(visible)
    }

    fun updateItemIcons(itemId: Int, unselectedIcon: String? = null, selectedIcon: String? = null) {
        itemViews[itemId]?.updateIcons(unselectedIcon, selectedIcon)
    }

    fun setItemTitle(itemId: Int, title: String?) {
        itemViews[itemId]?.setMenuTitle(title)
    }

    private fun rebuildItems() {
        // Views and the id map are cleared together so lookups never return detached views.
        removeAllViews()
        itemViews.clear()

        if (menu.size() > 0) {
            (0 until menu.size())
                    .map {
                        Pair(menu.getItem(it), it)
                    }.map {
                        Triple(SbuxBottomNavigationItemView(context), it.first, it.second)
                    }.forEach {
                        // The centre is index size / 2. Five items make the third one the centre;
                        // four items also pick the third.
                        it.first.inflateLayout(it.third == menu.size() / 2)
                        it.first.bind(it.second)
                        it.first.setOnClickListener(this)
                        addView(it.first, createItemLayoutParams())
                        itemViews[it.second.itemId] = it.first
                    }
        }
    }

    override fun onClick(view: View?) {
        (view as? SbuxBottomNavigationItemView)?.tag?.let { it as? MenuItem }?.run {
            itemClickListener?.onItemClick(this)
        }
    }

    fun setItemSelected(itemId: Int) {
        itemViews[itemId]?.let {
            setMenuItemSelected(it)
        }
    }

    interface OnItemClickListener {

        /**
         * Called when an item in this navigation menu is clicked.
         *
         * @param item The clicked item
         */
        fun onItemClick(item: MenuItem)
    }
}
