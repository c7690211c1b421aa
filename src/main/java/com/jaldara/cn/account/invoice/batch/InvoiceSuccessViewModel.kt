/*
 * View model that the invoice success activity gets through viewModels and hands its account
 * service to.
 */
package com.jaldara.cn.account.invoice.batch

import o.x.a.appservice.AppServiceApi
import com.jaldara.cn.account.invoice.base.BaseViewModel

class InvoiceSuccessViewModel : BaseViewModel() {

    fun setAccountService(accountService: AppServiceApi?) {
    }
}
