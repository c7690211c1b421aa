package app.util2

import android.annotation.SuppressLint
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonParser
import com.jaldara.cn.baselib.network.data.Resource
import com.jaldara.cn.baselib.network.data.State
import retrofit2.Response
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

@SuppressLint("RxLeakedSubscription", "CheckResult")
fun <T> Single<Response<T>>.toResourceLiveData(): MutableLiveData<Resource<T>> {
    val result = MutableLiveData<Resource<T>>()
    // LOADING is set before subscribing, so observers see it first.
    result.value = Resource.loading(null)
    this.onTerminateDetach()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(
            { handleResponse(result, it) },
            { handleError(result, it) })
    // Returns at once; later values arrive through the subscribe callbacks.
    return result
}

private fun <T> handleResponse(result: MutableLiveData<Resource<T>>, response: Response<T>) {
    // When isSuccessful is true, body() is passed on as is and may be null. Otherwise the string from errorBody() is parsed
    // as a JSON object for the error; if that fails, the exception is reported instead.
    if (response.isSuccessful) {
        @Suppress("UNCHECKED_CAST")
        result.value = Resource.success(response.body() as T)
    } else {
        try {
            val jsonObj = JsonParser()
                .parse(response.errorBody()?.string()).asJsonObject
            result.value = Resource.error(jsonObj, null)
        } catch (e: Exception) {
            result.value = Resource.error(null, e)
        }
    }
}

private fun <T> handleError(result: MutableLiveData<Resource<T>>, error: Throwable) {
    // A Throwable becomes an error with no JSON body.
    result.value = Resource.error(null, error)
}

fun <T> Single<Response<T>>.bindResource(
    mediatorLiveData: MediatorLiveData<Resource<T>>,
    onChange: (Resource<T>) -> Unit = { mediatorLiveData.value = it }
) {
    val resLiveData: MutableLiveData<Resource<T>> = this.toResourceLiveData()
    mediatorLiveData.addSource(resLiveData) {
        it?.let {
            // Stop syncing with LiveData if status not contains LOADING
            if (it.status != State.LOADING) {
                mediatorLiveData.removeSource(resLiveData)
            }
            onChange(it)
        }
    }
}
