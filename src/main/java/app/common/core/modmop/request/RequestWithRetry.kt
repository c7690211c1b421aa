package app.common.core.modmop.request

import app.common.request.sendRequest
import com.jaldara.cn.baselib.network.data.ResponseCommonData

/**
 * sendRequest that tries a failed request again: the first [retries] failures are silent, the
 * last one reaches onError.
 */
suspend fun <T> requestWithRetry(
    retries: Int = 2,
    onSuccess: (String, T) -> Unit,
    onError: (Throwable, String, Int, T?) -> Unit,
    request: suspend () -> ResponseCommonData<T>
): T? {
    repeat(retries) {
        sendRequest(onSuccess = onSuccess, onError = null, api = request)?.let { return it }
    }
    return sendRequest(onSuccess = onSuccess, onError = onError, api = request)
}
