package app.mvvm.extension

import com.jaldara.cn.baselib.network.data.BffResponseWrapper
import com.jaldara.cn.baselib.network.data.Resource
import com.jaldara.cn.baselib.network.data.isSuccess
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import retrofit2.Response
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Runs a bff call and wraps its outcome: a success holding the wrapper's data when both the HTTP
 * response and the wrapper report success, otherwise an error holding the cause.
 */
suspend fun <T> fetchBffResource(
    context: CoroutineContext = EmptyCoroutineContext,
    block: suspend () -> Response<BffResponseWrapper<T>>
): Resource<T> = withContext(context) {
    try {
        val response = block()
        if (response.isSuccess()) Resource.success(response.body()?.data)
        else Resource.error(null, HttpException(response))
    } catch (cancellation: CancellationException) {
        throw cancellation
    } catch (th: Exception) {
        Resource.error(null, th)
    }
}
