/*
 * Wraps a fragment in a function value that returns that same fragment on each call.
 */
package com.jaldara.cn.home.revamp

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
