package giftcard.scan.login

import com.jaldara.cn.baselib.network.data.BffResponseWrapper
import com.jaldara.cn.giftcard.revamp.scan.model.ScanLoginResponse
import giftcard.revamp.network.GiftCardApi
import h0.s_2
import y.a.o_2

class ScanLoginRepository(private val service: GiftCardApi) {
    /**
     * Both requests apply the same t and n calls, so callers of either get their streams
     * configured identically.
     */
    fun changeStatusToScanned(id: String): o_2<s_2<BffResponseWrapper<ScanLoginResponse>>> = service.changeStatus2Scanned(id)
        .t(y.a.c0.a.b()).n(y.a.t.c.a.c())

    fun authorizeLogin(id: String): o_2<s_2<BffResponseWrapper<ScanLoginResponse>>> = service.authorizeLogin(id)
        .t(y.a.c0.a.b()).n(y.a.t.c.a.c())
}
