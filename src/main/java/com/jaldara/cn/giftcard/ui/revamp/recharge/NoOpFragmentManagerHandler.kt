/*
 * Takes a FragmentManager and ignores it: invoke forwards to handleFragmentManagerIgnored, which
 * only returns Unit.
 */
package com.jaldara.cn.giftcard.ui.revamp.recharge

import androidx.fragment.app.FragmentManager

object NoOpFragmentManagerHandler : Function1<FragmentManager, Unit> {
    override fun invoke(fragmentManager: FragmentManager) {
        handleFragmentManagerIgnored(fragmentManager)
    }

    fun handleFragmentManagerIgnored(fragmentManager: FragmentManager) = Unit
}
