/*
 * Declares the Retrofit endpoints for prizes: a POST that returns a ButtonAction for
 * qualifications, and a GET for one page of prizes.
 */
package app.invoice.revamp.inject

import com.jaldara.cn.account.invoice.revamp.QualificationsIdBody
import com.jaldara.cn.account.invoice.revamp.model.ButtonAction
import com.jaldara.cn.account.invoice.revamp.model.MyPrizeModel
import com.jaldara.cn.baselib.network.data.BffResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface MyPrizeApi {
    @POST("/app-bff-api/auth/revamp/prize/reservation/getQualifications")
    suspend fun getQualificationsId(@Body body: QualificationsIdBody): BffResponse<ButtonAction>

    /**
     * Retrofit leaves out the pageNum query parameter when it is null.
     */
    @GET("/app-bff-api/auth/revamp/prize/list")
    suspend fun getMyPrize(@Query("pageNum") pageNum: Int?): BffResponse<MyPrizeModel>
}
