package app.mobile.shared.base.data.extension

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.util2.toResourceLiveData
import com.jaldara.cn.baselib.network.data.Resource
import com.jaldara.cn.baselib.network.data.State
import io.reactivex.Single
import retrofit2.Response

/**
 * Runs the request and posts its LOADING, then SUCCESS or ERROR resource into [result]; the
 * forwarding stops once the request has finished.
 */
fun <T> Single<Response<T>>.observeResult(result: MutableLiveData<Resource<T>>) {
    val source = toResourceLiveData()
    source.observeForever(object : Observer<Resource<T>> {
        override fun onChanged(value: Resource<T>) {
            result.value = value
            if (value.status != State.LOADING) source.removeObserver(this)
        }
    })
}
