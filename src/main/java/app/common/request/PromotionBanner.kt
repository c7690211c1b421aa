/*
 * Wraps suspend API calls so that callers get a result or null instead of an exception, and routes
 * failures through error callbacks that by default show a dialog on the current activity. Each
 * send function runs the call with withContext on the given context and turns cancellation into a
 * silent null. Any other Exception is logged through reportException before onError receives the
 * general localized error text. The variants differ in how success is judged: a non-null value, a
 * ResponseCommonData with code 100 and non-null data, or a JsonObject whose "code" member is 100.
 */
package app.common.request

import app.core.MainApplication
import app.logging.Logger
import app.util2.getLocalizedString
import com.google.gson.JsonObject
import com.jaldara.cn.baselib.network.data.DataException
import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.drarovan.R
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.withContext

fun reportException(e: Exception) {
    logApiException(e)
}

fun logApiException(e: Exception) {
    // Records a tracking event carrying the exception message, or an empty string when the message
    // is null, then writes the same message to the log.
    MainApplication.getInstance().trackingHub.trackEvent(
        "LOG-DRAROVAN_API_EXCEPTION",
        mapOf("MESSAGE" to (e.message
            ?: "")))
    Logger.baseInfo("DRAROVAN_API_EXCEPTION message:${e.message}")
}

suspend fun <T> sendNormalRequest(context: CoroutineContext = EmptyCoroutineContext,
                                  onError: (msg: String, code: Int, data: T?) -> Unit = { msg, _, _ ->
                                      showErrorMessage(msg)
                                  },
                                  api: suspend () -> T?): T? = withContext(context) {
    return@withContext try {
        // A null result from api counts as failure, so onError gets the general error text, code 0
        // and null data.
        api() ?: run {
            onError.invoke(getLocalizedString(R.string.err_general), 0, null)
            null
        }
    } catch (cancellationException: CancellationException) {
        // This clause comes before the Exception clause so that cancellation only prints the trace
        // and yields null, without reporting or calling onError, so a cancelled request shows no
        // dialog.
        cancellationException.printStackTrace()
        null
    } catch (e: Exception) {
        reportException(e)
        e.printStackTrace()
        onError.invoke(getLocalizedString(R.string.err_general), 0, null)
        null
    }
}

suspend fun <T> sendRequest(context: CoroutineContext = EmptyCoroutineContext,
                            onSuccess: (msg: String, data: T) -> Unit = { _, _ -> },
                            onError: ((Throwable, msg: String, code: Int, data: T?) -> Unit)? = { _, msg, _, _ ->
                                showErrorMessage(msg)
                            },
                            api: suspend () -> ResponseCommonData<T>): T? = withContext(context) {
    try {
        val response = api()
        // code 100 marks a successful response
        if (response.code == 100 && response.data != null) {
            response.data?.let { onSuccess.invoke(response.message, it) }
            return@withContext response.data
        } else {
            // The server code and message reach onError both as a DataException, built from them
            // and the code as a string, and as separate arguments. For example, code 401 gives msg
            // set to the server text and code set to 401, along with any data.
            onError?.invoke(DataException(response.code, response.message, response.code.toString()), response.message, response.code, response.data)
            return@withContext null
        }
    } catch (cancellationException: CancellationException) {
        cancellationException.printStackTrace()
        return@withContext null
    } catch (e: Exception) {
        reportException(e)
        e.printStackTrace()
        // Because onError is nullable here, passing null drops all error handling. Thrown
        // exceptions arrive wrapped in WrappedException with the general message and code 0.
        onError?.invoke(WrappedException(e, getLocalizedString(R.string.err_general)), getLocalizedString(R.string.err_general), 0, null)
        return@withContext null
    }
}

suspend fun sendRequestResponseJsonObject(context: CoroutineContext = EmptyCoroutineContext,
                                          onSuccess: (data: JsonObject, result: JsonObject) -> Unit = { _, _ -> },
                                          onError: (Throwable) -> Unit = {
                                              showErrorMessage(it.message
                                                  ?: "")
                                          },
                                          api: suspend () -> JsonObject?): JsonObject? = withContext(context) {
    return@withContext try {
        val response = api()
        // code 100 marks a successful response
        if (response != null && response.get("code")?.asInt == 100) {
            val data = response.get("data") as? JsonObject ?: JsonObject()
            // The first argument is the whole response and the second is its "data" member, which
            // is an empty object when that member is absent or null.
            onSuccess.invoke(response, data)
            return@withContext response
        } else {
            onError.invoke(Throwable(getLocalizedString(R.string.err_general)))
            null
        }
    } catch (cancellationException: CancellationException) {
        cancellationException.printStackTrace()
        null
    } catch (e: Exception) {
        reportException(e)
        e.printStackTrace()
        onError.invoke(Throwable(getLocalizedString(R.string.err_general)))
        null
    }
}

suspend fun <T> sendRequestResponseNotConvert(context: CoroutineContext = EmptyCoroutineContext,
                                              onSuccess: (data: T?) -> Unit = { _ -> },
                                              onError: (Throwable) -> Unit = {
                                                  showErrorMessage(it.message
                                                      ?: "")
                                              },
                                              api: suspend () -> T?): T? = withContext(context) {
    return@withContext try {
        // Any non-null result counts as success and is both passed to onSuccess and returned.
        api()?.let {
            onSuccess(it)
            it
        } ?: run {
            onError(Throwable(getLocalizedString(R.string.err_general)))
            null
        }
    } catch (cancellationException: CancellationException) {
        cancellationException.printStackTrace()
        null
    } catch (e: Exception) {
        reportException(e)
        e.printStackTrace()
        onError(Throwable(getLocalizedString(R.string.err_general)))
        null
    }
}

fun showErrorMessage(errorMessage: String) {
    // Nothing is shown when no activity is current, so such errors are dropped without a dialog.
    MainApplication.getInstance().activityTracker.currentActivity?.let {
        showMessageDialog(it, errorMessage)
    }
}
