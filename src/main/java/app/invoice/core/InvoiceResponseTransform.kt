/*
 * Turns Retrofit responses wrapped in InvoiceResponseCommonData into plain data streams, in
 * layers. withResponse turns upstream errors, HTTP failures and empty bodies into DataException,
 * and subscribes on the IO scheduler while delivering on the main thread. mapData then rejects any
 * business code other than 100, and fetchData also rejects null data.
 */
package app.invoice.core

import com.jaldara.cn.account.invoice.core.data.model.InvoiceResponseCommonData
import com.jaldara.cn.baselib.network.data.DataException
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import retrofit2.Response

/**
 * Emits the response data, failing when it is null.
 */
fun <T> Observable<Response<InvoiceResponseCommonData<T?>>>.fetchData(): Observable<T> =
    mapData {
        // Because null data becomes an error here, subscribers never receive null even though the
        // response type allows it.
        it ?: throw DataException(0, null, "data null")
    }

/**
 * Maps the response data; any business code other than 100 is an error.
 */
fun <T, R> Observable<Response<InvoiceResponseCommonData<T>>>.mapData(
    mapper: (T?) -> R
): Observable<R> = withResponse { data, _ ->
    if (data.code != 100) {
        // The server message becomes the exception message, and the business code goes in as a
        // string.
        throw DataException(0, data.message, data.code.toString())
    }
    mapper(data.data)
}

/**
 * The mapper gets both the parsed body and the raw Response, so callers can read headers or status
 * as well.
 */
fun <T, R> Observable<Response<InvoiceResponseCommonData<T>>>.withResponse(
    mapper: (InvoiceResponseCommonData<T>, Response<InvoiceResponseCommonData<T>>) -> R
): Observable<R> = onErrorResumeNext { e: Throwable ->
    Observable.error<Response<InvoiceResponseCommonData<T>>>(DataException(0, e.message, "unknown error"))
}.map {
    // Only a 2xx response reaches the mapper.
    if (it.isSuccessful) {
        // A successful response with no body is still treated as an error.
        val body = it.body() ?: throw DataException(0, null, "unknown error")
        mapper(body, it)
    } else {
        // A non-2xx response carries its HTTP status code and reason phrase.
        throw DataException(it.code(), it.message())
    }
}
    .subscribeOn(Schedulers.io())
    .observeOn(AndroidSchedulers.mainThread())
