package com.jaldara.cn.home.revamp.ordercard

import android.content.Intent
import app.home.revamp.ordercard.ItemAnimationCallback
import home.ordercard.cards.OrderCardsCard
import com.jaldara.cn.home.base.BaseFragment
import com.jaldara.cn.home.revamp.RevampHomeFragment

/**
 * Base fragment for pending order cards.
 * Provides common functionality for pending order card fragments.
 */
abstract class PendingOrderFragment : BaseFragment(), ItemAnimationCallback {
    /**
     * This is reset on onStop and when animations finish, and is reported by isVisibleToUser.
     */
    var isCardVisible = false
    var isHotFix = false

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            // Only REQUEST_ORDER_DETAIL refreshes. The result code is not checked.
            REQUEST_ORDER_DETAIL -> refreshOrderCards()
        }
    }

    override fun onStop() {
        super.onStop()
        isCardVisible = false
    }

    override fun onAnimationsFinished() {
        isCardVisible = false
    }

    override fun isAnimating(): Boolean {
        return isCardVisible
    }

    /**
     * Forwards the order ID to the parent home fragment
     */
    open fun openOrderDetail(orderId: String) {
        // When isHotFix is set, both openOrderDetail and refreshOrderCards do nothing.
        if (isHotFix) return
        // Nothing happens unless the parent is a RevampHomeFragment.
        val homeFragment = parentFragment as? RevampHomeFragment
        homeFragment?.refreshOrder(orderId)
    }

    /**
     * Refreshes order cards data
     */
    fun refreshOrderCards() {
        if (isHotFix) return
        val homeFragment = parentFragment as? RevampHomeFragment
        homeFragment?.getViewModel()?.fetchOrderCards()
    }

    // Order card tracking lazy initialization
    private val trackOrderCardLazy = lazy {
        OrderCardsCard()
    }

    /**
     * Provides access to lazy-initialized OrderCardsCard
     */
    val trackOrderCard: OrderCardsCard get() = trackOrderCardLazy.value

    companion object {
        private const val REQUEST_ORDER_DETAIL = 100
    }
}
