/*
 * Shows a pickup shopping bag popup that shares PickupShoppingBagViewModel with its hosting
 * activity and swaps the bag icon as the product count changes. It also recolors the badge, price
 * labels and promotion bar from a list of theme entries. setTheme stores those entries, and
 * onBagCountChanged and setStarsBackgroundTint look them up later. Count updates that arrive
 * before setTheme therefore search an empty list.
 */
package com.jaldara.cn.mop.cart.view

import android.content.Context
import android.util.AttributeSet
import androidx.activity.ComponentActivity
import androidx.annotation.ColorInt
import androidx.lifecycle.ViewModelLazy
import app.drarovan.ext.getActivity
import app.shoppingbag.viewmodel.BaseShoppingBagViewModel
import mop.cart.popup.ShoppingBagActivityProvider
import mop.cart.popup.ShoppingBagStateFactory
import app.theme.MutableThemeWatcher
import app.theme.bindThemeOrDefault
import app.theme.findThemeOrElse
import app.mop.tracking.bindBackgroundColor
import app.mop.tracking.bindImage
import app.mop.tracking.bindTextColor
import app.mop.ui2.setRoundedBackground
import com.jaldara.cn.drarovan.base.BaseActivity
import com.jaldara.cn.drarovan.base.view.BasePopupShoppingBagView
import com.jaldara.cn.mop.R
import com.jaldara.cn.mop.cart.vm.PickupShoppingBagViewModel
import com.jaldara.cn.services.startup.ThemeEntity

class PickupPopupShoppingBagView(context: Context, attrs: AttributeSet?) : BasePopupShoppingBagView(context, attrs), MutableThemeWatcher {

    // The view model is shared with the hosting activity
    override val viewModel: BaseShoppingBagViewModel by (this.context?.getActivity() as ComponentActivity).let { activity ->
        ViewModelLazy(PickupShoppingBagViewModel::class, { activity.viewModelStore }, { activity.defaultViewModelProviderFactory })
    }

    override val analytics by lazy(ShoppingBagActivityProvider(this))
    override val animationResource by lazy(ShoppingBagStateFactory)

    override fun observeViewModel(activity: BaseActivity) {
        super.observeViewModel(activity)

        // The activity is the lifecycle owner here, so count updates stop once the activity is
        // destroyed.
        viewModel.productNum.observe(activity) { onBagCountChanged(it) }
    }

    private var themes = mutableListOf<ThemeEntity>()

    override fun setTheme(themes: List<ThemeEntity>) {
        // Stores a copy so that the later icon and tint lookups use the themes given here.
        this.themes = themes.toMutableList()
        this.themes.bindThemeOrDefault("mop_menu_cart_number") {
            binding.actionIcon.setRoundedBackground(it.backgroundColor)
            binding.actionIcon.bindTextColor(it)
        }
        this.themes.bindThemeOrDefault("mop_menu_cart_price_tag") {
            binding.arrowIcon.bindTextColor(it)
        }
        this.themes.bindThemeOrDefault("mop_menu_cart_price") {
            binding.labelText.bindTextColor(it)
        }
        this.themes.bindThemeOrDefault("mop_menu_promotion") {
            binding.cartPromotionBarLayout.root.bindBackgroundColor(it)
        }
        this.themes.bindThemeOrDefault("mop_menu_promotion_text") {
            binding.cartPromotionBarLayout.tvInfo.bindTextColor(it)
        }
    }

    private fun onBagCountChanged(count: Int?) {
        // A null count fails this check and takes the full branch, so 0 picks the empty-bag key
        // while 3 or null picks the full-bag key. Both branches fall back to the same drawable.
        if (count == 0) {
            themes.findThemeOrElse("mop_menu_cart_bag_empty_icon", {
                binding.ivShoppingBag.setImageResource(R.drawable.drarovan_icon_popup_shopping_bag)
            }, {
                binding.ivShoppingBag.bindImage(it)
            })
        } else {
            themes.findThemeOrElse("mop_menu_cart_bag_full_icon", {
                binding.ivShoppingBag.setImageResource(R.drawable.drarovan_icon_popup_shopping_bag)
            }, {
                binding.ivShoppingBag.bindImage(it)
            })
        }
    }

    /**
     * Only the super branch uses color, so the promotion theme decides the promotion bar
     * background whenever that branch is not taken.
     */
    override fun setStarsBackgroundTint(@ColorInt color: Int?) {
        themes.findThemeOrElse("mop_menu_promotion", {
            super.setStarsBackgroundTint(color)
        }, {
            binding.cartPromotionBarLayout.root.bindBackgroundColor(it)
        })
    }

    override fun onCartEntryClick() {
        // Does nothing when no click callback has been set.
        onShoppingBagClick?.invoke()
    }

}
