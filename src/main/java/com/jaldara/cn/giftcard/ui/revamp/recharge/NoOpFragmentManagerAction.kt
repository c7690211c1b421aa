/*
 * Accepts a FragmentManager and does nothing with it: invoke delegates to handleFragmentManager,
 * which just returns Unit.
 */
package com.jaldara.cn.giftcard.ui.revamp.recharge

import androidx.fragment.app.FragmentManager

object NoOpFragmentManagerAction : Function1<FragmentManager, Unit> {
    override fun invoke(fragmentManager: FragmentManager) {
        handleFragmentManager(fragmentManager)
    }

    fun handleFragmentManager(fragmentManager: FragmentManager) = Unit
}
