package app.account.data.repository

import account.service.AccountEntry
import api.AccountBffApi
import com.jaldara.cn.account.common.model.UpdateMobileRequest
import com.jaldara.cn.model.SRKitRemindModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import j.q.g0_2

class AccountHomeDataSourceImpl(private val unifiedBffApiService: AccountBffApi) : AccountHomeDataSource {

    /**
     * Resolved on each access rather than held; null when the home service is absent.
     */
    override val couponSize: g0_2<Int>?
        get() = AccountEntry.current().homeService?.couponSize

    override val sRKitRemind: g0_2<SRKitRemindModel>?
        get() = AccountEntry.current().giftCardService?.srKitService?.sRKitRemind

    override fun observeSRKitCount(): g0_2<Int>?
            = AccountEntry.current().giftCardService?.srKitService?.observeRemindCount()

    /**
     * The request runs on the io scheduler, and results arrive on the Android main thread.
     */
    override fun updateMobile(updateMobileRequest: UpdateMobileRequest)
            = unifiedBffApiService.updateMobile(updateMobileRequest).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
}
