/*
 * Marks a QR login seed as scanned or authorized. The leading slashes resolve from the base URL's
 * host root, and a non-2xx reply fails the Completable.
 */
package com.jaldara.cn.common.api

import io.reactivex.Completable
import retrofit2.http.POST
import retrofit2.http.Query

interface ScanLoginApiService {
    @POST("/api/qrcode/status")
    fun changeStatus2Scanned(@Query("seed") seed: String): Completable

    @POST("/api/qrcode/authorize")
    fun authorizeLogin(@Query("seed") seed: String): Completable
}
