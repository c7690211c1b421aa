package com.jaldara.cn.mop.menu.activity

import android.os.Bundle
import android.widget.LinearLayout
import android.widget.TextView
import app.di.component.CouponComponentManager
import app.common.request.showErrorMessage
import app.mop.common.format.formatYuanInteger
import app.mop.confirm.errors.MopDataManager
import app.mop.pickup.PickupDeepLinkHandler
import app.theme.ThemeRepository
import app.theme.ThemeSource
import com.jaldara.cn.mop.R
import com.jaldara.cn.mop.appbar.AppbarResourcePlayerBanner
import com.jaldara.cn.mop.common.entry.PickupMenuCategory
import com.jaldara.cn.mop.core.custom.PickupPromotionsBinder
import com.jaldara.cn.mop.coupon.vm.PickupRetentionCouponViewModel

/**
 * The pickup menu screen (route "/pickup"). The DI component's PickupActivityInjector (which its
 * Hilt base casts to) sets the fields that PickupActivityMembersInjector names; the navigator
 * pauses and restarts the app-bar banner while a product image is zoomed. A pickup link's store_id
 * names the store whose details and menu (categories and their products) the screen loads through
 * the MOP data manager.
 */
class PickupActivity : Hilt_PickupActivity() {

    lateinit var behaviorHelper: ThemeRepository

    lateinit var cartAdapter: ThemeSource

    lateinit var appbarHelper: MopDataManager

    lateinit var dataSource: CouponComponentManager

    lateinit var retentionCouponFactory: PickupRetentionCouponViewModel.Factory

    lateinit var promotionsBinder: PickupPromotionsBinder

    lateinit var resourcePlayerBanner: AppbarResourcePlayerBanner

    companion object {
        const val INTENT_EXTRA_KEY_PARENT_GOTO_CODE = "parent_goto_code"
    }

    /**
     * The codes that the older navigation puts under "parent_goto_code" (menu or order history);
     * this screen, which the pickup-history link opens too, shows the menu for either.
     */
    enum class GOTO(val code: Int) {
        MENU(0),
        HISTORY(1)
    }

    /**
     * The codes that the older navigation puts under "type" when it opens the order history.
     */
    enum class Type(val code: Int) {
        NORMAL(0),
        SHOW_PAYMENT_DONE_DIALOG(1),
        SHOW_APPOINTED_ORDER(2),
        FRAUD(3)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pickup)
        val storeId = intent.data?.getQueryParameter(PickupDeepLinkHandler.PARAMETER_QUERY_STORE_ID) ?: return
        onDestroyDisposables.add(appbarHelper.getStoreDetail(storeId, "").subscribe({ store ->
            findViewById<TextView>(R.id.storeName).text = store.name
            findViewById<TextView>(R.id.storeAddress).text = store.address
        }, { showErrorMessage(it.message ?: "") }))
        onDestroyDisposables.add(appbarHelper.getMenuDetail(storeId).subscribe({ menu ->
            showMenu(menu.categories.orEmpty())
        }, { showErrorMessage(it.message ?: "") }))
    }

    private fun showMenu(categories: List<PickupMenuCategory>) {
        val list = findViewById<LinearLayout>(R.id.menuList)
        list.removeAllViews()
        categories.forEach { category ->
            list.addView(TextView(this).apply {
                text = category.name
                setTextAppearance(android.R.style.TextAppearance_Medium)
            })
            category.products.orEmpty().forEach { product ->
                list.addView(TextView(this).apply {
                    text = listOfNotNull(product.name, formatYuanInteger(product.price)).joinToString("  ")
                })
            }
        }
    }
}
