/*
 * A ViewModel subclass with no members of its own, constructed with an MsrApiService.
 */
package com.jaldara.cn.ui.reward.libra

import androidx.lifecycle.ViewModel

import com.jaldara.cn.common.api.MsrApiService

class TierLevelDetailViewModel(msrApiService: MsrApiService) : ViewModel()
