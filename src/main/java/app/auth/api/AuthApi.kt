package app.auth.api

import com.jaldara.cn.baselib.network.data.BffResponseWrapper
import h0.a0.i_2
import h0.a0.k_2
import h0.a0.n_2
import h0.s_2
import y.a.o_2

/**
 * 登录服务
 */
interface AuthApi {

    /**
     * 登出
     *
     * @param token Authorization 请求头的值
     */
    @JvmSuppressWildcards
    @k_2(
            "X-API-Version: 2.0",
            "Accept: application/json",
            "Content-Type: application/json"
    )
    /**
     * bridgeEvent's default is built anew on each call omitting it; JvmSuppressWildcards keeps
     * wildcards out of generated generic signatures.
     */
    @n_2("app-bff-lgc/auth/logout")
    fun logout(
            @i_2("Authorization") token: String,
            @h0.a0.a bridgeEvent: o.m.d.n_2 = o.m.d.n_2()
    ):  o_2<s_2<BffResponseWrapper<Any>>>

}
