package com.jaldara.cn.delivery.group.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import app.delivery.api.group.DeliveryGroupApi
import app.delivery.binding2.DeliveryGroupOrderMenuBinding
import app.delivery.session.DeliveryCartManager
import com.jaldara.cn.delivery.common.model.DeliveryGroupCart
import com.jaldara.cn.delivery.group.fragment.DeliveryGroupOrderMenuFragment
import com.jaldara.cn.delivery.group.viewmodel.DeliveryGroupOrderMenuViewModel
import com.jaldara.cn.delivery.widget.PromotionsBinder
import com.jaldara.cn.mod.R

/**
 * The group-order menu screen (route "/group"). Its fields are set by
 * DeliveryGroupOrderMenuActivityMembersInjector through the injector of its Hilt base; the
 * delivery deep links open it scrolled to a category.
 */
class DeliveryGroupOrderMenuActivity : Hilt_DeliveryGroupOrderMenuActivity(),
    DeliveryCartManager.DeliveryCartListener {

    lateinit var navigator: DeliveryGroupApi

    lateinit var promotionBinder: PromotionsBinder

    val viewModel by viewModels<DeliveryGroupOrderMenuViewModel>()

    private lateinit var binding: DeliveryGroupOrderMenuBinding

    /** The menu list (categories, their sub-categories and products), over the out-of-range card. */
    private val menuFragment: DeliveryGroupOrderMenuFragment by lazy { (supportFragmentManager.findFragmentByTag("DeliveryGroupOrderMenuFragment") as? DeliveryGroupOrderMenuFragment) ?: DeliveryGroupOrderMenuFragment() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_delivery_group_order_menu)
        binding.lifecycleOwner = this
        binding.setViewModel(viewModel)
        // The binding has no fragment container: the menu's is made in code, as the delivery screen
        // makes its cart sheet's.
        binding.container.addView(FrameLayout(this).apply { id = R.id.fragmentContainerView },
            ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT))
        if (supportFragmentManager.findFragmentByTag("DeliveryGroupOrderMenuFragment") == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.fragmentContainerView, menuFragment, "DeliveryGroupOrderMenuFragment").commit()
        }
        viewModel.menuCategories.observe(this) {
            menuFragment.setCategories(it)
            // The link's category (createIntent); a name the menu lacks leaves the list at its top.
            intent.getStringExtra("category")?.let { name -> menuFragment.scrollToCategoryByName(name) }
        }
        // The price bar follows the group order's cart: the current one at once, then the server's.
        DeliveryCartManager.addCartListener(this)
        DeliveryCartManager.requestCart()
        DeliveryCartManager.store?.id?.let { viewModel.refreshMenu(it) }
    }

    override fun onCartChanged(cart: DeliveryGroupCart?) {
        viewModel.updateCartState(cart)
    }

    override fun onDestroy() {
        DeliveryCartManager.removeCartListener(this)
        super.onDestroy()
    }

    companion object {
        /** The category to scroll to; null opens the menu at its top. */
        fun createIntent(context: Context, category: String?): Intent =
            Intent(context, DeliveryGroupOrderMenuActivity::class.java).putExtra("category", category)
    }
}
