/*
 * Extension functions that turn a Retrofit Single of a ResponseCommonData envelope into a Single
 * of mapped data. withResponse is the base: it replaces upstream errors with a DataException,
 * rejects unsuccessful HTTP responses and missing bodies, runs the mapper, and subscribes on the
 * io scheduler while delivering results on the Android main thread. The other functions build on
 * it, first requiring the envelope code to be 100 and then, in some, a non-null payload, so every
 * one shares the same threading and error shape.
 */
package com.jaldara.cn.core.data

import com.jaldara.cn.common.model.delivery.ResponseCommonData
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.Response

fun <T, R> Single<Response<ResponseCommonData<T>>>.withResponse(mapper: (data: ResponseCommonData<T>, response: Response<ResponseCommonData<T>>) -> R): Single<R> {
    // Placed before map, so it converts only failures from the source Single, such as network
    // errors; exceptions thrown inside map pass downstream as thrown.
    return onErrorResumeNext { e: Throwable -> Single.error(DataException(0, e.message, "unknown error")) }
            .map { response ->

                if (!response.isSuccessful) {
                    // isSuccessful covers HTTP 200 to 299, so for example a 404 becomes
                    // DataException(404, message).
                    throw DataException(response.code(), response.message())
                }
                val body = response.body() ?: throw DataException(0, null, "unknown error")
                mapper(body, response)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())

}

fun <T, R> Single<Response<ResponseCommonData<T>>>.withRightData(mapper: (T) -> R): Single<R> {
    return withResponse<T, R> { it, response ->
        if (it.code != 100) throw DataException(0, it.message, "${it.code}")
        @Suppress("UNCHECKED_CAST")
        mapper(it.data as T)
    }
}

fun <T, R> Single<Response<ResponseCommonData<T>>>.withRightDataAndResponse(mapper: (T, Response<ResponseCommonData<T>>) -> R): Single<R> {
    return withResponse<T, R> { it, response ->
        if (it.code != 100) throw DataException(0, it.message, "${it.code}")
        @Suppress("UNCHECKED_CAST")
        mapper(it.data as T, response)
    }
}

fun <T, R> Single<Response<ResponseCommonData<T>>>.withRightNotNullData(mapper: (T) -> R): Single<R> {
    // A null payload and a null mapper result both fall through to the "data null" exception.
    return withRightData<T, R> {
        if (it != null) {
            mapper(it)?.apply {
                return@withRightData this
            }
        }
        throw DataException(0, null, "data null")
    }
}

fun <T> Single<Response<ResponseCommonData<T>>>.proceedWithNoData(): Single<Unit> {
    return withRightData<T, Unit> { Unit }
}

fun <T> Single<Response<ResponseCommonData<T>>>.fetchData(): Single<T> {
    return withRightData<T, T> { it ?: throw DataException(0, null, "data null") }
}

fun <T> Single<Response<ResponseCommonData<T>>>.fetchData(cb:(response: Response<ResponseCommonData<T>>) -> Unit): Single<T> {
    return withRightDataAndResponse<T, T> { data, response ->
        data?.apply { cb(response) }
        data ?: throw DataException(0, null, "data null")
    }
}
