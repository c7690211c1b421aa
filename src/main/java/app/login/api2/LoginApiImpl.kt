/*
 * Implements LoginApi by delegating each call to LoginUnifiedBffApiService and returning the
 * service's Single unchanged. Four calls (login, libraSignInTemp, resetPassword and setPassword)
 * first turn their entity into JSON with Gson and encrypt that string. The remaining calls pass
 * their request objects through as given. No threading, retry or error mapping is added here.
 */
package app.login.api2

import app.login.api3.LoginUnifiedBffApiService
import app.util3.AesCipher
import com.google.gson.Gson
import com.jaldara.cn.common.data.entity.VerifyAccountEntity
import com.jaldara.cn.common.data.entity.login.LoginEntity
import com.jaldara.cn.common.data.entity.login.LoginTempEntity
import com.jaldara.cn.common.data.entity.login.ResetPasswordEntity
import com.jaldara.cn.common.entity.EncryptedBody
import com.jaldara.cn.common.model.SendMobilePinRequestData
import com.jaldara.cn.common.model.VerifyMobilePinRequestData
import com.jaldara.cn.common.model.VerifyRiskPinRequestData
import com.jaldara.cn.common.model.msr.SetPasswordData
import com.jaldara.cn.login.model.LibraSmsRequest
import com.jaldara.cn.login.model.SetPasswordRequest

/**
 * LoginApi over the unified login back end. Credentials travel as AES-encrypted JSON, the same
 * body cipher that RegisterDataRepository uses for registration.
 */
class LoginApiImpl(private val service: LoginUnifiedBffApiService) : LoginApi {

    /**
     * A new Gson serialises the body on every call, and the JSON string is encrypted by the shared
     * AesCipher instance. Each caller wraps the resulting string in its own way.
     */
    private fun encrypted(body: Any): String = AesCipher.getInstance().encrypt(Gson().toJson(body))

    /**
     * The encrypted login entity is sent as a bare string beside the login type.
     */
    override fun login(type: String, loginEntity: LoginEntity) = service.login(type, encrypted(loginEntity))

    override fun libraSignInTemp(loginTempEntity: LoginTempEntity) =
        service.loginWithTempAccount(EncryptedBody(encrypted(loginTempEntity)))

    /**
     * Sent as a bare encrypted string to the reset-token endpoint.
     */
    override fun resetPassword(resetData: ResetPasswordEntity) = service.resetPasswordToken(encrypted(resetData))

    override fun setPassword(setPasswordData: SetPasswordData) =
        service.setPassword(SetPasswordRequest(encrypted(setPasswordData)))

    /**
     * From here on, request objects are sent unencrypted, unlike the four calls above.
     */
    override fun verifyAccount(verifyData: VerifyAccountEntity) = service.checkAccountByTempId(verifyData)

    override fun requestLibraSms(libraSmsRequest: LibraSmsRequest) = service.sendLoginSms(libraSmsRequest)

    override fun sendLibraSms(libraSmsRequest: LibraSmsRequest) = service.sendSms(libraSmsRequest)

    override fun sendMobilePin(smsRequest: SendMobilePinRequestData) = service.sendMobilePin(smsRequest)

    override fun verifyMobilePin(verifySmsRequest: VerifyMobilePinRequestData) = service.verifyMobilePin(verifySmsRequest)

    override fun verifyRiskPin(verifyRiskPinRequest: VerifyRiskPinRequestData) = service.verifyRiskPin(verifyRiskPinRequest)
}
