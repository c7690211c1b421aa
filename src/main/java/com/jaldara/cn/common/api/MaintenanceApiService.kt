/*
 * Queries a server_shutdown toggle for a card number; the leading slash resolves from the host
 * root, and non-2xx replies error the Single.
 */
package com.jaldara.cn.common.api

import com.jaldara.cn.common.model.MaintenanceRequestData

import io.reactivex.Single

import retrofit2.http.GET
import retrofit2.http.Query

interface MaintenanceApiService {
    @GET("/api/toggles/server_shutdown")
    fun isShowMaintenancePage(@Query("msrCardNumber")activeMsrCardNo:String): Single<MaintenanceRequestData>
}
