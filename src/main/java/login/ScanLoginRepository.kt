/*
 * Wraps two QR-code login calls of the unified login service as Singles; no request runs until a
 * caller subscribes.
 */
package login

import app.login.api3.LoginUnifiedBffApiService
import com.jaldara.cn.baselib.network.data.BffResponseWrapper
import com.jaldara.cn.common.model.ScanLoginResponse
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.Response

class ScanLoginRepository constructor(private val loginUnifiedBffApiService: LoginUnifiedBffApiService) {

    /**
     * Both requests use the same scheduler pair, Schedulers.io() then AndroidSchedulers.mainThread(), so
     * callers get identical threading from either.
     */
    fun authorizeLogin(id: String): Single<Response<BffResponseWrapper<ScanLoginResponse>>> {
        // Because the result is a Retrofit Response, non-2xx HTTP replies still arrive through
        // onSuccess; only transport failures take the error path.
        return loginUnifiedBffApiService.authorizeQrcodeLogin(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    fun markScanned(id: String): Single<Response<BffResponseWrapper<ScanLoginResponse>>> {
        // Issues the QR-code login status request for the id, with the same response type as
        // authorizeLogin.
        return loginUnifiedBffApiService.getQrcodeLoginStatus(id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }
}
