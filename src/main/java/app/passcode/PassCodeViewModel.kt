/*
 * Checks an entered code against the stored one and records the lock time when they match.
 */
package app.passcode

import androidx.lifecycle.ViewModel
import app.core.MainApplication

class PassCodeViewModel : ViewModel() {

    val app: MainApplication by lazy { MainApplication.instance }
    var code: String = ""

    fun blockAccount() {
        // 剩余尝试次数设为 5
        PassCodeManager.retryCount = 5
    }

    // 校验密码验证码
    fun verifyCode(
        code: String,
        errHandler: (exc: Exception) -> Unit,
        successHandler: () -> Unit
    ) {
        // The comparison is exact string equality. Any exception, including one thrown by
        // successHandler, reaches errHandler, and a mismatch passes it a new RuntimeException with
        // no message.
        try {
            val storedCode = PassCodeManager.getStoredCode(app)
            if (storedCode == code) {
                PassCodeManager.updateLockTime()
                successHandler()
            } else {
                errHandler(RuntimeException())
            }
        } catch (e: Exception) {
            errHandler(e)
        }

    }

}
