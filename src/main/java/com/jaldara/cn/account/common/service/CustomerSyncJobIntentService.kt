package com.jaldara.cn.account.common.service

import android.content.Intent
import account.service.AccountEntry
import app.common.CouponRepository
import app.core.MainApplication as MobileApp
import app.util3.LanguageManager
import com.jaldara.cn.account.common.base.BaseJobIntentService
import com.jaldara.cn.baselib.user.Customer
import com.jaldara.cn.common.model.LanguageProfile
import retrofit2.Response

/**
 * A job intent service that syncs the customer profile and the account language.
 */
class CustomerSyncJobIntentService : BaseJobIntentService() {

    override fun onHandleWork(intent: Intent) {
        // Both callbacks send the completion broadcast, so listeners get one signal per request
        // whether it succeeds or fails.
        disposables.add(CouponRepository.getCustomerDetail().subscribe({ onCustomerLoaded(it) }, { onCustomerLoadFailed(it) }))
    }

    private fun onCustomerLoadFailed(throwable : Throwable?) {
        handleError(throwable)
        disposables.clear()
        sendCompletionBroadcast()
    }

    private fun onCustomerLoaded(customerDetailResponse : Response<Customer?>) {
        val customer = customerDetailResponse.body()
        // A null customer skips the widget, language and profile updates, but completion is still
        // broadcast.
        customer?.also {
            // update home widgets
            AccountEntry.instance.homeService?.update2x1Widgets()
            val accountLanguage = customer.language
            syncAccountLanguage(accountLanguage.orEmpty())
            val intent = Intent()
            intent.action = "CUSTOMER_PROFILE_RECEIVER_INTENT_ACTION_FILTER"
            intent.addCategory(Intent.CATEGORY_DEFAULT)
            // This goes out as a global broadcast through app, unlike the local broadcast used by
            // CardsWorker.
            app.sendBroadcast(intent)
        }
        disposables.clear()
        sendCompletionBroadcast()

    }


    /**
     * if the language of mobile phone system is not consistent with the language of the account then
     * sync mobile phone language to the account
     * */
    private fun syncAccountLanguage(accountLanguageProfile: String) {
        val isCN = LanguageManager.isChineseLanguage(MobileApp.instance)
        val accountService = AccountEntry.instance.accountService
        // Any non-Chinese system language maps to English. An update is sent only when the account
        // profile differs.
        if (isCN) {
            if (LanguageProfile.CHINESE.profileName != accountLanguageProfile) {
                accountService?.updateLanguage(LanguageProfile.CHINESE.profileName)
            }
        } else {
            if (LanguageProfile.ENGLISH.profileName != accountLanguageProfile) {
                accountService?.updateLanguage(LanguageProfile.ENGLISH.profileName)
            }
        }
    }
}
