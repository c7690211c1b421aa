package com.jaldara.cn.common.extension

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.jaldara.cn.common.data.Resource
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import retrofit2.Response

/**
 * A request's result as live data: loading when first observed, then success with the body, or
 * error with the error body (as JSON) or the throwable. The request runs once, when first observed.
 */
fun <T> Single<Response<T>>.asLiveData(): LiveData<Resource<T>> {
    val request = this
    return object : LiveData<Resource<T>>() {
        private var started = false

        override fun onActive() {
            if (started) return
            started = true
            postValue(Resource.loading())
            request.subscribeOn(Schedulers.io()).subscribe({ res ->
                val body = res.body()
                if (res.isSuccessful && body != null) {
                    postValue(Resource.success(body))
                } else {
                    val error = try {
                        Gson().fromJson(res.errorBody()?.string(), JsonObject::class.java)
                    } catch (e: Exception) {
                        null
                    }
                    postValue(Resource.error(error))
                }
            }, { postValue(Resource.error(throwable = it)) })
        }
    }
}

/**
 * Runs the request (once [target] is observed) and hands each of its states on to [target].
 */
fun <T> observerLiveData(request: Single<Response<T>>, target: MediatorLiveData<Resource<T>>) {
    val source = request.asLiveData()
    target.addSource(source) { target.value = it }
}
