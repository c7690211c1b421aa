/*
 * Wraps a Retrofit observable of ResponseCommonData in Rx operators that turn stream failures,
 * non-2xx HTTP replies, missing bodies and body codes other than 100 into DataException errors.
 * withResponse is the base of every function here. withRightData and withRightDataAndResponse add
 * the code check, and the other helpers build on them. Work runs on the IO scheduler, and results
 * arrive on the Android main thread.
 */
package com.jaldara.cn.baselib.network.data

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.Response

fun <T> Observable<Response<ResponseCommonData<T>>>.fetchData(): Observable<T> {
    return withRightData {
        it ?: throw DataException(0, null, "data null")
    }
}

fun <T> Observable<Response<ResponseCommonData<T>>>.proceedWithNoData(): Observable<Unit> {
    // The empty lambda yields Unit, so the payload is dropped and only the code check decides
    // success.
    return withRightData {

    }
}

fun <T, R> Observable<Response<ResponseCommonData<T>>>.withResponse(
    mapper: (response: ResponseCommonData<T>, raw: Response<ResponseCommonData<T>>) -> R
): Observable<R> {
    // This sits before map, so only upstream errors are rewrapped. A DataException thrown inside
    // map reaches subscribers unchanged.
    return onErrorResumeNext { e: Throwable ->
        Observable.error(DataException(0, e.message, "unknown error"))
    }.map {
        if (it.isSuccessful) {
            val responseData = it.body() ?: throw DataException(0, null, "unknown error")
            mapper(responseData, it)
        } else {
            // Any status outside 200..299 fails here with the HTTP code, before the body or its
            // code is read.
            throw DataException(it.code(), it.message())
        }
    }.subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
}

fun <T, R> Observable<Response<ResponseCommonData<T>>>.withRightData(mapper: (data: T) -> R): Observable<R> {
    return withResponse { response, _ ->
        // 100 is the only accepted response code
        when (response.code) {
            100 -> {}
            else -> throw DataException(0, response.message, response.code.toString())
        }
        mapper(response.data)
    }
}

fun <T, R> Observable<Response<ResponseCommonData<T>>>.withRightDataAndResponse(
    mapper: (data: T, Response<ResponseCommonData<T>>) -> R
): Observable<R> {
    return withResponse { response, rawResponse ->
        when (response.code) {
            100 -> {}
            else -> throw DataException(0, response.message, response.code.toString())
        }
        mapper(response.data, rawResponse)
    }
}


fun <T, R> Observable<Response<ResponseCommonData<T>>>.withRightNotNullData(mapper: (data: T) -> R): Observable<R> {
    return withRightData {
        it?.let {
            mapper(it)
        } ?: throw DataException(0, null, "data null")
    }
}

fun <T> Observable<Response<ResponseCommonData<T>>>.fetchData(
    cb: (Response<ResponseCommonData<T>>) -> Unit
): Observable<T> {
    return withRightDataAndResponse { data, raw ->
        data?.let {
            cb(raw)
        }
        data ?: throw DataException(0, null, "data null")
    }
}
