package account.mobile.update

import app.account.data.repository.AccountHomeDataSource
import app.core.MobileApp
import com.jaldara.cn.account.common.model.UpdateMobileRequest
import com.jaldara.cn.baselib.network.data.BffResponseWrapper
import com.jaldara.cn.baselib.network.data.isSuccess
import com.jaldara.cn.services.model.SuccessResponse
import h0.s_2
import y.a.o_2

class UpdateMobileUseCase(private val userRepository: AccountHomeDataSource) {
    fun updateMobile(updateMobileRequest: UpdateMobileRequest): o_2<s_2<BffResponseWrapper<SuccessResponse>>> {
        // The returned stream is passed through cacheCellphoneOnSuccess, so the local number only
        // changes for callers that consume this stream.
        return userRepository.updateMobile(updateMobileRequest).h { cacheCellphoneOnSuccess(updateMobileRequest, it) }
    }

    companion object {
        // Keeps the locally stored number in sync once the server accepted the change
        private fun cacheCellphoneOnSuccess(updateMobileRequest: UpdateMobileRequest, it: s_2<BffResponseWrapper<SuccessResponse>>) {
            // A failed response leaves the stored cellphone as it was.
            if (it.isSuccess()) {
                MobileApp.instance.userPreference.cellphone = updateMobileRequest.phoneNumber
            }
        }
    }
}
