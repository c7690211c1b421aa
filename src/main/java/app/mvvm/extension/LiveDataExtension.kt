/*
 * Adapts BFF Retrofit calls into Resource results, either as LiveData fed from an RxJava Single or
 * as a suspend call. Both paths turn a successful response into success and a failed response into
 * an error carrying the wrapper's error. A thrown exception becomes an error carrying the
 * throwable.
 */
package app.mvvm.extension

import android.annotation.SuppressLint
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.jaldara.cn.baselib.network.data.BffResponseWrapper
import com.jaldara.cn.baselib.network.data.Resource
import com.jaldara.cn.baselib.network.data.State
import com.jaldara.cn.baselib.network.data.isSuccess
import retrofit2.Response
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.withContext
import io.reactivex.schedulers.Schedulers
import io.reactivex.Single

/**
 * 简化BFF请求操作并且自动封装为Resource
 */
@SuppressLint("RxLeakedSubscription", "CheckResult")
fun <T> Single<Response<BffResponseWrapper<T>>>.toResourceLiveData(): MutableLiveData<Resource<BffResponseWrapper<T>>> {
    val result = MutableLiveData<Resource<BffResponseWrapper<T>>>()
    // Observers see loading before the request starts. The Single then runs on the io scheduler,
    // and its result is posted from that thread, which is why postValue is used.
    result.postValue(Resource.loading(null))
    onTerminateDetach()
        .subscribeOn(Schedulers.io())
        .subscribe({ onBffResponse(result, it) }, { onBffError(result, it) })
    return result
}

suspend fun <T> bffResourceOf(
    context: CoroutineContext = EmptyCoroutineContext,
    block: suspend () -> Response<BffResponseWrapper<T>>
): Resource<T> = withContext(context) {
    try {
        val response = block()
        val wrapper = response.body()
        // A success whose body is null yields success with null data rather than an error.
        if (response.isSuccess()) {
            return@withContext Resource.success(wrapper?.data)
        } else {
            return@withContext Resource.error(wrapper?.error, null)
        }
    } catch (throwable: Exception) {
        // Only Exception subclasses are caught here; any other Throwable propagates to the caller.
        return@withContext Resource.error(null, throwable)
    }
}

fun <T> Single<Response<BffResponseWrapper<T>>>.observeBffResource(
    mediatorLiveData: MediatorLiveData<Resource<BffResponseWrapper<T>>>,
    onChange: (Resource<BffResponseWrapper<T>>) -> Unit = { mediatorLiveData.postValue(it) }
) {
    val source = toResourceLiveData()
    mediatorLiveData.addSource(source) {
        it?.let {
            // The source is detached after the first non-loading Resource, so the mediator stops
            // listening once the request has finished.
            if (it.status != State.LOADING) {
                mediatorLiveData.removeSource(source)
            }
            onChange(it)
        }
    }
}

private fun <T> onBffError(result: MutableLiveData<Resource<BffResponseWrapper<T>>>, error: Throwable) {
    result.postValue(Resource.error(null, error))
}

private fun <T> onBffResponse(
    result: MutableLiveData<Resource<BffResponseWrapper<T>>>,
    response: Response<BffResponseWrapper<T>>
) {
    if (response.isSuccess()) {
        val wrapper = response.body()
        // A successful response with a null body posts nothing, so observers keep seeing the
        // loading state.
        if (wrapper != null) {
            result.postValue(Resource.success(wrapper))
        }
    } else {
        val wrapper = response.body()
        result.postValue(Resource.error(wrapper?.error, null))
    }
}
