package com.jaldara.cn.core.factory

import android.arch.lifecycle.ViewModel
import android.arch.lifecycle.ViewModelProvider

class BetterViewModelFactory: ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        TODO("not implemented")
    }

}
