package app.account.data.repository

import com.jaldara.cn.account.common.model.UpdateMobileRequest
import com.jaldara.cn.baselib.network.data.BffResponseWrapper
import com.jaldara.cn.model.SRKitRemindModel
import com.jaldara.cn.services.model.SuccessResponse
import h0.s_2
import j.q.g0_2
import y.a.o_2

interface AccountHomeDataSource {

    /**
     * Every member is nullable, so callers must handle an absent backing service.
     */
    val couponSize: g0_2<Int>?

    val sRKitRemind: g0_2<SRKitRemindModel>?

    fun observeSRKitCount(): g0_2<Int>?

    fun updateMobile(updateMobileRequest: UpdateMobileRequest): o_2<s_2<BffResponseWrapper<SuccessResponse>>>

}
