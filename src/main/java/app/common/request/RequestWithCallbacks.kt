package app.common.request

import com.jaldara.cn.baselib.network.data.ResponseCommonData

/**
 * Runs [request] through [sendRequest]: code 100 with data goes to onSuccess, any other code or a
 * thrown exception to onFailure (code 0 and no data for exceptions). Returns the data, or null on
 * failure.
 */
suspend fun <T> requestWithCallbacks(
    onSuccess: (msg: String, data: T) -> Unit = { _, _ -> },
    onFailure: ((Throwable, msg: String, code: Int, data: T?) -> Unit)? = { _, msg, _, _ ->
        showErrorMessage(msg)
    },
    request: suspend () -> ResponseCommonData<T>
): T? = sendRequest(onSuccess = onSuccess, onError = onFailure, api = request)
