package app.util2

import android.annotation.SuppressLint
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.JsonParser
import com.jaldara.cn.baselib.network.data.Resource
import com.jaldara.cn.baselib.network.data.State
import retrofit2.Response
import io.reactivex.Single

@SuppressLint("RxLeakedSubscription", "CheckResult")
fun <T> o_2<s_2<T>>.toResourceLiveData(): MutableLiveData<Resource<T>> {
    val result = MutableLiveData<Resource<T>>()
    // LOADING is set before subscribing, so observers see it first.
    result.value = Resource.loading(null)
    this.x()
        .P(y.a.c0.a.b())
        .G(y.a.t.c.a.c())
        .L(
            { handleResponse(result, it) },
            { handleError(result, it) })
    // Returns at once; later values arrive through the L callbacks.
    return result
}

private fun <T> handleResponse(result: MutableLiveData<Resource<T>>, response: s_2<T>) {
    // When g() is true, a() must be non-null or !! throws. Otherwise the string from e() is parsed
    // as a JSON object for the error.
    if (response.g()) {
        result.value = Resource.success(response.a()!!)
    } else {
        val jsonObj = JsonParser()
            .parse(response.e()?.string()).asJsonObject
        result.value = Resource.error(jsonObj, null)
    }
}

private fun <T> handleError(result: MutableLiveData<Resource<T>>, error: Throwable) {
    // A Throwable becomes an error with no JSON body.
    result.value = Resource.error(null, error)
}

fun <T> o_2<s_2<T>>.bindResource(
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
