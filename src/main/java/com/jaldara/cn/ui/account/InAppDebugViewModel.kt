/*
 * Debug-screen view model with no state; onCleared only defers to the base class.
 */
package com.jaldara.cn.ui.account

import com.jaldara.cn.core.base.BaseViewModel

class InAppDebugViewModel : BaseViewModel() {
    override fun onCleared() {
        super.onCleared()
    }
}
