/*
 * Sends the mobile-number change through the repository and, when the returned response passes
 * isSuccess, copies the requested number into the application session before subscribers receive
 * the response.
 */
package account.mobile.update

import app.account.data.repository.AccountHomeDataSource
import app.core.MainApplication
import com.jaldara.cn.account.common.model.UpdateMobileRequest
import com.jaldara.cn.baselib.network.data.BffResponseWrapper
import com.jaldara.cn.baselib.network.data.isSuccess
import com.jaldara.cn.common.model.msr.SuccessResponse
import retrofit2.Response
import io.reactivex.Single

class UpdateMobileUseCase(private val userRepository: AccountHomeDataSource) {
    fun updateMobile(updateMobileRequest: UpdateMobileRequest): Single<Response<BffResponseWrapper<SuccessResponse>>> {
        // doOnSuccess runs the cache step before the value reaches downstream observers; an
        // errored Single skips it, so the session keeps the old number.
        return userRepository.updateMobile(updateMobileRequest).doOnSuccess { cacheCellphoneOnSuccess(updateMobileRequest, it) }
    }

    companion object {
        // Keeps the locally stored number in sync once the server accepted the change
        private fun cacheCellphoneOnSuccess(updateMobileRequest: UpdateMobileRequest, it: Response<BffResponseWrapper<SuccessResponse>>) {
            if (it.isSuccess()) {
                MainApplication.instance.session.cellphone = updateMobileRequest.phoneNumber
            }
        }
    }
}
