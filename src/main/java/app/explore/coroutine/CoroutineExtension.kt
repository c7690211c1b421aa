package app.explore.coroutine

import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.obletor.home.network.data.ObleTorResource
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

/**
 * Runs block on context. Only code 200 counts as success. Other codes become failure with the
 * server message, and any thrown Throwable other than cancellation becomes error.
 */
suspend inline fun <T> coroutineResourceOf(
    context: CoroutineContext, crossinline block: suspend () -> ResponseCommonData<T>
): ObleTorResource<T> = withContext(context) {
    try {
        val data = block()
        if (data.code == 200) {
            ObleTorResource.success(data.code, data.data)
        } else {
            ObleTorResource.failure<T>(data.code, data.message)
        }
    } catch (cancellation: CancellationException) {
        throw cancellation
    } catch (cause: Throwable) {
        ObleTorResource.error<T>(null, cause)
    }
}
