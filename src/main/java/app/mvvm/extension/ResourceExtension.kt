/*
 * Suspend helpers that run a block on an optional context and wrap its outcome in a Resource or
 * RevampResource. resourceOf turns any Exception into a data-less error. resourceOfRevamp does the
 * same, except that an HttpException body is decoded through parseHttpError. retry repeats a
 * RevampResource block until it succeeds.
 */
package app.mvvm.extension

import com.google.gson.Gson
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation
import com.jaldara.cn.baselib.network.data.BffErrorResponse
import com.jaldara.cn.baselib.network.data.BffResponse
import com.jaldara.cn.baselib.network.data.Resource
import com.jaldara.cn.baselib.network.data.RevampResource
import com.jaldara.cn.baselib.network.data.State
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

suspend fun <T> retry(
        context: CoroutineContext = EmptyCoroutineContext,
        retryTimes: Int = 1,
        block: suspend () -> RevampResource<T>
): RevampResource<T> = withContext(context) {
    // There are retryTimes minus one attempts that may return on SUCCESS, then one final attempt
    // that is returned whatever its status. For retryTimes 3, attempts one and two may return
    // early. With 1, 0 or a negative value the block runs once, and its exceptions are not caught.
    for (i in 0 until retryTimes.dec()) {
        block().also {
            if (it.status == State.SUCCESS) {
                return@withContext it
            }
        }
    }
    return@withContext block()
}

suspend fun <T> resourceOfRevamp(
        context: CoroutineContext = EmptyCoroutineContext,
        block: suspend () -> BffResponse<T>
): RevampResource<T> = withContext(context) {
    return@withContext try {
        RevampResource.success(block())
    }  catch (th: Exception) {
        when (th) {
            is HttpException -> parseHttpError<T>(th)
            else -> RevampResource.error(null, th)
        }
    }
}

suspend fun <T> resourceOf(
    context: CoroutineContext = EmptyCoroutineContext,
    block: suspend () -> T
): Resource<T> = withContext(context) {
    return@withContext try {
        val data = block()
        Resource.success(data)
    } catch (th: Exception) {
        Resource.error(null, th)
    }
}

// Builds an error resource from the parsed error body; failures while parsing become the error instead.
private fun <T> parseHttpError(httpException: HttpException): RevampResource<T> {
    val error: BffErrorResponse?
    try {
        // A missing response or body leaves error null, and use closes the reader after Gson reads
        // it.
        error = httpException.response()?.errorBody()?.charStream()?.use {
            NBSGsonInstrumentation.fromJson(Gson(), it, BffErrorResponse::class.java)
        }
    } catch (e: Exception) {
        return RevampResource.error(null, e)
    }
    try {
        return RevampResource.error(error, httpException)
    } catch (e: Exception) {
        return RevampResource.error(null, e)
    }
}
