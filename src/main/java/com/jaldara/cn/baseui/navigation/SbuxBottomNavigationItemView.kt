/*
 * One tab of the bottom bar. inflateLayout must run before bind, because bind dereferences the
 * icon view. bind stores the MenuItem as tag and fallback, then shows its icon and title. select
 * and deselect switch the title weight and load the matching icon source. A source ending in
 * ".json" goes to Lottie if the icon view is a LottieAnimationView; any other source, including
 * null, goes to Glide with the menu item's icon as placeholder and error image.
 */
package com.jaldara.cn.baseui.navigation

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.MenuItemCompat
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.bumptech.glide.Glide
import com.jaldara.cn.baseui.R
import com.jaldara.cn.baseui.badge.SbuxBadgeView

/**
 * 底部导航栏的自定义Item，支持网络图片、Lottie动画图标及红点显示
 */
class SbuxBottomNavigationItemView : FrameLayout {

    /**
     * Set by bind. Supplies the Glide placeholder and error drawable, and the title used when
     * setMenuTitle gets null.
     */
    private var menuItem: MenuItem? = null
    private var unselectedIcon: String? = null
    private var selectedIcon: String? = null

    constructor(context: Context) : super(context) {
        clipChildren = false
    }

    /**
     * Chosen at inflate time. The parent reads it to leave this item out of selection handling.
     */
    private var center: Boolean = false

    fun inflateLayout(center: Boolean) {
        this.center = center
        if (center) {
            LayoutInflater.from(context).inflate(R.layout.baseui_bottom_navigatioin_menu_center_item, this, true)
        } else {
            LayoutInflater.from(context).inflate(R.layout.baseui_bottom_navigatioin_menu_item, this, true)
        }
    }

    fun isCenter(): Boolean {
        return center
    }

    fun setCenter(center: Boolean) {
        // Changes only the flag, not the layout that was already inflated.
        this.center = center
    }

    private fun loadImage(view: ImageView?, url: String?) = view?.let {
        Glide.with(it).load(url)
                .placeholder(menuItem?.icon)
                .error(menuItem?.icon)
                .into(it)
    }

    /**
     * Sources starting with "http" load from the network; anything else is passed to setAnimation
     * as a name. If the view is not a LottieAnimationView, nothing is loaded.
     */
    private fun loadLottie(view: ImageView?, url: String) = (view as? LottieAnimationView)?.let {
        if (url.startsWith("http")) {
            it.setAnimationFromUrl(url)
        } else {
            it.setAnimation(url)
        }
        // Loops forever while shown; it is not stopped when another icon is loaded.
        it.repeatCount = LottieDrawable.INFINITE
        it.playAnimation()
    }

    internal fun select() {
        isSelected = true
        this.findViewById<TextView>(R.id.menu_title)?.let {
            it.typeface = Typeface.DEFAULT_BOLD
        }
        loadIcon(selectedIcon)
    }

    internal fun updateIcons(unselectedIcon: String?, selectedIcon: String?) {
        // Each source is compared with the stored one, and only the source for the current state
        // is reloaded. While selected, a new unselected source is just stored and shown on the
        // next deselect. Passing null clears a stored source.
        if (this.unselectedIcon != unselectedIcon) {
            this.unselectedIcon = unselectedIcon
            if (!isSelected) {
                loadIcon((unselectedIcon))
            }
        }

        if (this.selectedIcon != selectedIcon) {
            this.selectedIcon = selectedIcon
            if (isSelected) {
                loadIcon((selectedIcon))
            }
        }
    }

    internal fun deselect() {
        isSelected = false
        this.findViewById<TextView>(R.id.menu_title)?.let {
            it.typeface = Typeface.DEFAULT
        }
        loadIcon(unselectedIcon)
    }

    private fun loadIcon(url: String?) {
        val imageView: ImageView? = this.findViewById<ImageView>(R.id.menu_icon)
        // Only a ".json" suffix selects Lottie; null always goes to Glide.
        if (url != null && url.endsWith(".json")) {
            loadLottie(imageView, url)
        } else {
            loadImage(imageView, url)
        }
    }

    fun bind(menuItem: MenuItem) {
        // The parent's onClick reads this tag to recover the MenuItem.
        this.tag = menuItem
        this.menuItem = menuItem
        contentDescription = MenuItemCompat.getContentDescription(menuItem)
        // Throws if inflateLayout has not been called, since the icon view then does not exist.
        this.findViewById<ImageView>(R.id.menu_icon)!!.setImageDrawable(menuItem.icon)
        this.findViewById<TextView>(R.id.menu_title)?.let {
            it.text = menuItem.title
        }
    }

    internal fun setMenuTitle(title: String?) {
        findViewById<TextView>(R.id.menu_title).let {
            // Null restores the menu item's own title rather than clearing the text.
            if (title == null) {
                it.text = menuItem?.title
            } else {
                it.text = title
            }
        }
    }

    fun setRedPointVisible(visible: Boolean) {
        findViewById<SbuxBadgeView>(R.id.red_point)?.visibility = if (visible) View.VISIBLE else View.GONE
    }

}
