package login

import app.login.LoginUnifiedBffApiService
import com.jaldara.cn.baselib.network.data.BffResponseWrapper
import com.jaldara.cn.common.model.ScanLoginResponse
import h0.s_2
import y.a.c0.Schedulers
import y.a.o_2
import y.a.t.c.AndroidSchedulers

class ScanLoginRepository constructor(private val loginUnifiedBffApiService: LoginUnifiedBffApiService) {

    /**
     * Both requests use the same scheduler pair, Schedulers.b() then AndroidSchedulers.c(), so
     * callers get identical threading from either.
     */
    fun authorizeLogin(id: String): o_2<s_2<BffResponseWrapper<ScanLoginResponse>>> {
        return loginUnifiedBffApiService.authorizeLogin(id).t(Schedulers.b()).n(AndroidSchedulers.c())
    }

    fun markScanned(id: String): o_2<s_2<BffResponseWrapper<ScanLoginResponse>>> {
        return loginUnifiedBffApiService.changeStatus2Scanned(id).t(Schedulers.b()).n(AndroidSchedulers.c())
    }
}
