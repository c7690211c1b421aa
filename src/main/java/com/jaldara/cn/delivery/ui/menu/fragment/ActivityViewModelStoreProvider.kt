/*
 * Returns the host activity's ViewModelStore, so view models kept in it live at activity scope,
 * not fragment scope.
 */
package com.jaldara.cn.delivery.ui.menu.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(private val fragment: Fragment) :Function0<ViewModelStore>{
    override operator fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
