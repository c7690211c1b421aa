/*
 * Sends a mobile-number update and, when the server accepts it, copies the new number and a valid
 * flag into user prefs.
 */
package com.jaldara.cn.domain.interactors

import com.jaldara.cn.common.data.entity.user.UpdateMobileRequest
import com.jaldara.cn.common.data.repository.IUserRepository
import com.jaldara.cn.common.model.msr.SuccessResponse
import com.jaldara.cn.core.MobileApp
import com.jaldara.cn.core.util.UserPrefsUtil
import io.reactivex.Single
import javax.inject.Inject
import retrofit2.Response

class UserService @Inject constructor(private val userRepository: IUserRepository) {

    fun updateMobile(updateMobileRequest: UpdateMobileRequest): Single<Response<SuccessResponse>> {
        // doOnSuccess also runs for HTTP error responses, hence the isSuccessful check. Network
        // failures skip it. The prefs are written before the subscriber receives the result.
        return userRepository.updateMobile(updateMobileRequest).doOnSuccess {
            if (it.isSuccessful) {
                UserPrefsUtil.setCustomerPhone(MobileApp.instance(), updateMobileRequest.phoneNumber)
                UserPrefsUtil.setCustomerPhoneValidFlag(MobileApp.instance(), "Y")
            }
        }
    }
}
