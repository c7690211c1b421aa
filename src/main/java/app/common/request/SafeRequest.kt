package app.common.request

import com.jaldara.cn.baselib.network.data.ResponseCommonData

/**
 * Runs [call] through [sendRequest]: code 100 with data goes to onSuccess with the data, any other
 * code or a thrown exception goes to onError (by default its message is shown). Returns the data, or
 * null on failure.
 */
suspend fun <T> safeRequest(
    onSuccess: (T) -> Unit = {},
    onError: (Throwable) -> Unit = { showErrorMessage(it.message.orEmpty()) },
    call: suspend () -> ResponseCommonData<T>
): T? = sendRequest(onSuccess = { _, data -> onSuccess(data) }, onError = { e, _, _, _ -> onError(e) }, api = call)

/** [safeRequest] with the default callbacks: the data, or null after the error is shown. */
suspend fun <T> requestData(block: suspend () -> ResponseCommonData<T>): T? = safeRequest(call = block)
