/*
 * Supplies BindMobileNumberViewModel instances to a ViewModelProvider, passing each one the
 * MsrApiService held by this factory, so every view model it builds shares that service.
 */
package com.jaldara.cn.core.factory

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.jaldara.cn.common.api.MsrApiService
import com.jaldara.cn.ui.account.libra.BindMobileNumberViewModel

class BindMobileViewModelFactory(private val msrApiService: MsrApiService) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Matches when the requested class is BindMobileNumberViewModel or a supertype of it;
        // anything else ends in the exception.
        if (modelClass.isAssignableFrom(BindMobileNumberViewModel::class.java)) {
            return BindMobileNumberViewModel(service = msrApiService) as T
        }
        throw IllegalArgumentException()
    }
}
