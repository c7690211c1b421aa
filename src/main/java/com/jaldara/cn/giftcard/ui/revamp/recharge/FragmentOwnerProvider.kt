/*
 * Supplies the same Fragment, passed at construction, on every invocation.
 */
package com.jaldara.cn.giftcard.ui.revamp.recharge

import androidx.fragment.app.Fragment

class FragmentOwnerProvider(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke() = fragment
}
