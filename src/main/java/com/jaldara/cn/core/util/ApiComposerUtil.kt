/*
 * Builds a full Customer from the AMS customer call and the MSR account detail, adds expiring
 * stars for gold-tier customers, and caches the result in CustomerManager. The two first requests
 * run in parallel through zip. An unsuccessful customer response is turned into an HttpException
 * error in getExpiringPoints. Only a successful final response updates CustomerManager.customer.
 */
package com.jaldara.cn.core.util

import com.jaldara.cn.common.api.AmsApiService
import com.jaldara.cn.common.api.MsrApiService
import com.jaldara.cn.common.env.MsrEnv
import com.jaldara.cn.common.model.AmsGetCustomerResp
import com.jaldara.cn.common.model.msr.AccountDetail
import com.jaldara.cn.common.model.msr.Customer
import com.jaldara.cn.common.model.msr.GoldStarExpiringResp
import com.jaldara.cn.core.manager.CustomerManager
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import retrofit2.HttpException
import retrofit2.Response

object ApiComposerUtil {
    fun getCustomer(msrApiService: MsrApiService, amsApiService: AmsApiService): Single<Response<Customer>> {
        // If either source errors, the zip fails. A failed account-detail response does not error;
        // its null body just leaves accountDetail null.
        return Single.zip(amsApiService.getCustomer()
                .map { convertBody(it) }, msrApiService.getAccountDetail(),
                BiFunction { customerResp: Response<Customer>, accountDetailResp: Response<AccountDetail> ->
                    customerResp.body()?.accountDetail = accountDetailResp.body()
                    customerResp
                })
                .flatMap { getExpiringPoints(it, msrApiService) }
                .doOnSuccess { if (it.isSuccessful) CustomerManager.customer = it.body() }
    }

    private fun convertBody(it: Response<AmsGetCustomerResp>): Response<Customer> {
        if (it.isSuccessful) {
            // A successful reply with null data is treated as a failure: the throw inside map
            // becomes an error of the Single.
            it.body()!!.data?.let { data -> return Response.success(data) }
            throw HttpException(it)
        }
        // An unsuccessful reply keeps its code and error body, so the zip still completes and the
        // failure is raised afterwards.
        return Response.error(it.code(), it.errorBody())
    }

    // Gold-tier customers additionally get their expiring stars attached
    private fun getExpiringPoints(customerResp: Response<Customer>, msrApiService: MsrApiService):
            Single<Response<Customer>> {
        if (customerResp.isSuccessful) {
            val getCustomer = Single.create<Response<Customer>> { it.onSuccess(customerResp) }
            // The tier is upper-cased before lookup, so "gold" matches GOLD. A tier not in LEVEL
            // makes valueOf throw, which fails the whole stream.
            return if (MsrEnv.LEVEL.GOLD == MsrEnv.LEVEL.valueOf(customerResp.body()!!.loyaltyTier.uppercase()))
                // An unsuccessful gold-star response returns the customer unchanged. Only an error
                // from that call fails the result.
                Single.zip(getCustomer, msrApiService.getGoldExpiringStar("APP"),
                        BiFunction { originCustomer, goldExpiringPoints: Response<GoldStarExpiringResp> ->
                            if (goldExpiringPoints.isSuccessful)
                                originCustomer.body()!!.expiringGoldStar = goldExpiringPoints.body()!!.pendingExpiredPoint
                            originCustomer
                        })
            else getCustomer
        } else return Single.create { it.onError(HttpException(customerResp)) }
    }
}
