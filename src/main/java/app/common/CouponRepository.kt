package app.common

import account.service.AccountEntry
import app.account.profile.CustomerProfileUpdater
import app.account.profile.TextFormatter
import app.core.MainApplication
import app.logging.LogSink
import app.service.config.MemberTierConfig
import com.jaldara.cn.account.UserDetailRequestBody
import com.jaldara.cn.baselib.network.data.BffResponse
import com.jaldara.cn.baselib.network.data.ResponseCommonData
import com.jaldara.cn.baselib.user.Customer
import com.jaldara.cn.common.model.CouponsBean
import com.jaldara.cn.common.model.CouponsEntity
import okhttp3.ResponseBody
import retrofit2.Response
import io.reactivex.Single as Observable

object CouponRepository : LogSink {
    fun getCoupons(): Observable<Response<List<CouponsEntity>>> {
        val api = AccountEntry.instance().bffCommonApiService
        return api.getCoupons().map { response ->
            if (response.isSuccessful) {
                // A successful call with no body or data still yields success, but with a null
                // list.
                Response.success(response.body()?.data?.coupons)
            } else {
                Response.error(response.code(), response.errorBody())
            }
        }
    }

    fun getCustomerDetail(): Observable<Response<Customer>> {
        return AccountEntry.instance().unifiedBffApiService
            .getUserDetail(UserDetailRequestBody(MainApplication.getInstance().locationTracker.location?.adCode ?: ""))
            .map { response ->
                val customer: Customer? = response.data
                when {
                    customer?.extra != null -> {
                        val context = MainApplication.getInstance()
                        // The profile is updated before success is emitted.
                        CustomerProfileUpdater.applyCustomer(context, customer)
                        Response.success(customer)
                    }
                    else -> {
                        // A missing customer or extra is reported as a synthetic 500 with an empty
                        // body, even when the call itself succeeded.
                        Response.error(500, ResponseBody.create(null, ""))
                    }
                }
            }
    }

    fun reset() {

    }
    fun isTemplateEligible(couponsResp: Response<List<CouponsEntity>>, templateVars: String): Boolean {
        val templateId = LifecyclePushStore.getPushType(templateVars)

        val tierName = MainApplication.getInstance().session.loyaltyTier

        // tierName must be non-null for the becomeGreen and becomeGold templates; && skips the !!
        // for every other template.
        if (templateId == "becomeGreen" && tierName!!.toUpperCase() == MemberTierConfig.MemberTier.GREEN.upperLevelName) return true
        if (templateId == "becomeGold" && tierName!!.toUpperCase() == MemberTierConfig.MemberTier.GOLD.upperLevelName) return true
        // A failed response has a null body, so the coupon-based templates are then never
        // eligible.
        if (templateId == "birthday" && couponsResp.body()?.find { it.poskey == "MSR-Birthday" } != null) return true
        if (templateId == "tasteOfGold" && couponsResp.body()?.find { it.poskey == "MSR-8STGold" } != null) return true
        if (templateId == "goldExperience" && !TextFormatter.isTokenExpired()) return true
        return false
    }
}
