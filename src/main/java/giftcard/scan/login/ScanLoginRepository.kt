package giftcard.scan.login

import com.jaldara.cn.baselib.network.data.BffResponseWrapper
import com.jaldara.cn.giftcard.revamp.scan.model.ScanLoginResponse
import giftcard.revamp.network.GiftCardApi
import retrofit2.Response
import io.reactivex.Single

class ScanLoginRepository(private val service: GiftCardApi) {
    /**
     * Both requests apply the same t and n calls, so callers of either get their streams
     * configured identically.
     */
    fun changeStatusToScanned(id: String): Single<Response<BffResponseWrapper<ScanLoginResponse>>> = service.changeStatus2Scanned(id)
        .t(y.a.c0.a.b()).n(y.a.t.c.a.c())

    fun authorizeLogin(id: String): Single<Response<BffResponseWrapper<ScanLoginResponse>>> = service.authorizeLogin(id)
        .t(y.a.c0.a.b()).n(y.a.t.c.a.c())
}
