/*
 * Returns the host activity's ViewModelStore for activity-scoped ViewModels; fails if the fragment
 * is detached.
 */
package com.jaldara.cn.home.room.order.detail

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewStoreProvider(private val fragment: Fragment) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
