package app.common.request

import com.jaldara.cn.baselib.network.data.ResponseCommonData

/**
 * Runs [block] and reports its result through the callbacks, as [sendRequest] does: code 100 with
 * data goes to onSuccess, any other code or a thrown exception goes to onError (code 0 and no
 * data for exceptions). The data is returned, or null on failure.
 */
suspend fun <T> executeRequest(
    onSuccess: (msg: String, data: T) -> Unit = { _, _ -> },
    onError: ((Throwable, msg: String, code: Int, data: T?) -> Unit)? = { _, msg, _, _ ->
        showErrorMessage(msg)
    },
    block: suspend () -> ResponseCommonData<T>
): T? = sendRequest(onSuccess = onSuccess, onError = onError, api = block)
