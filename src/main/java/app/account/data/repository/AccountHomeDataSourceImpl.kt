/*
 * Implements the account home data source by forwarding to services reached through AccountEntry
 * and to the BFF API.
 */
package app.account.data.repository

import account.service.AccountEntry
import api.AccountBffApi
import com.jaldara.cn.account.common.model.UpdateMobileRequest
import com.jaldara.cn.model.SRKitRemindModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import androidx.lifecycle.MutableLiveData

class AccountHomeDataSourceImpl(private val unifiedBffApiService: AccountBffApi) : AccountHomeDataSource {

    /**
     * This is a getter, not a stored value, so every read asks AccountEntry again and gives null
     * while homeService is null.
     */
    override val couponSize: MutableLiveData<Int>?
        get() = AccountEntry.instance().homeService?.getCouponSize()

    override val sRKitRemind: MutableLiveData<SRKitRemindModel?>?
        get() = AccountEntry.instance().giftCardService?.getSRKitService()?.sRKitRemind

    override fun observeSRKitCount(): MutableLiveData<Int?>?
            = AccountEntry.instance().giftCardService?.getSRKitService()?.observeRemindCount()

    /**
     * The request runs on the IO scheduler, and its result is delivered on the Android main
     * thread.
     */
    override fun updateMobile(updateMobileRequest: UpdateMobileRequest)
            = unifiedBffApiService.updatePhone(updateMobileRequest).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
}
