package app.pickup.settings

/**
 * The Alipay SDK's authorisation answer (AuthTask.authV2): resultStatus "9000" and result_code
 * "200" inside the result string mean the user authorised; auth_code is then the code to send.
 */
class AuthResult(rawResult: Map<String, String>?, removeBrackets: Boolean) {
    private val resultStatus = rawResult?.get("resultStatus").orEmpty()
    private val memo = rawResult?.get("memo").orEmpty()
    private val fields: Map<String, String> = rawResult?.get("result").orEmpty()
        .split('&').filter { it.contains('=') }
        .associate { part ->
            val value = part.substringAfter('=')
            part.substringBefore('=') to if (removeBrackets) value.removeSurrounding("\"") else value
        }

    fun isSuccess(): Boolean = resultStatus == "9000" && fields["result_code"] == "200"

    fun authCode(): String = fields["auth_code"].orEmpty()

    fun errorMessage(): String = memo.ifEmpty { resultStatus }
}
