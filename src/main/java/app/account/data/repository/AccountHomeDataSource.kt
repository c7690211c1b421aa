package app.account.data.repository

import com.jaldara.cn.account.common.model.UpdateMobileRequest
import com.jaldara.cn.baselib.network.data.BffResponseWrapper
import com.jaldara.cn.model.SRKitRemindModel
import com.jaldara.cn.common.model.msr.SuccessResponse
import retrofit2.Response
import androidx.lifecycle.MutableLiveData
import io.reactivex.Single

interface AccountHomeDataSource {

    /**
     * Every member is nullable, so callers must handle an absent backing service.
     */
    val couponSize: MutableLiveData<Int>?

    val sRKitRemind: MutableLiveData<SRKitRemindModel>?

    fun observeSRKitCount(): MutableLiveData<Int>?

    fun updateMobile(updateMobileRequest: UpdateMobileRequest): Single<Response<BffResponseWrapper<SuccessResponse>>>

}
