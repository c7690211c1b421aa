/*
 * Suspending data contract for prizes that returns RevampResource results instead of raw
 * BffResponse values. MyPrizeRepositoryImpl backs it with MyPrizeApi.
 */
package app.invoice.revamp.inject

import com.jaldara.cn.account.invoice.revamp.QualificationsIdBody
import com.jaldara.cn.account.invoice.revamp.model.ButtonAction
import com.jaldara.cn.account.invoice.revamp.model.MyPrizeModel
import com.jaldara.cn.baselib.network.data.RevampResource

interface MyPrizeRepository {
    suspend fun getQualificationsId(body: QualificationsIdBody): RevampResource<ButtonAction>
    suspend fun getMyPrize(pageNum: Int): RevampResource<MyPrizeModel>
}
