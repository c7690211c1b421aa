package giftcard.scan.login

import com.jaldara.cn.baselib.network.data.BffResponseWrapper
import com.jaldara.cn.giftcard.revamp.scan.model.ScanLoginResponse
import giftcard.revamp.network.GiftCardApi
import retrofit2.Response
import io.reactivex.Single

class ScanLoginRepository(private val service: GiftCardApi) {
    /**
     * Both requests apply the same subscribeOn and observeOn calls, so callers of either get their streams
     * configured identically.
     */
    fun changeStatusToScanned(id: String): Single<Response<BffResponseWrapper<ScanLoginResponse>>> = service.getQrLoginStatus(id)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())

    fun authorizeLogin(id: String): Single<Response<BffResponseWrapper<ScanLoginResponse>>> = service.authorizeQrLogin(id)
        .subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
}
