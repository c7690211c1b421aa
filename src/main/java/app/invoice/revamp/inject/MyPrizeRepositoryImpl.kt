/*
 * Implements MyPrizeRepository by forwarding each call to MyPrizeApi inside resourceOfRevamp,
 * which yields a RevampResource from each BffResponse call.
 */
package app.invoice.revamp.inject

import app.mvvm.extension.resourceOfRevamp
import com.jaldara.cn.account.invoice.revamp.QualificationsIdBody
import com.jaldara.cn.account.invoice.revamp.model.ButtonAction
import com.jaldara.cn.account.invoice.revamp.model.MyPrizeModel
import com.jaldara.cn.baselib.network.data.RevampResource

class MyPrizeRepositoryImpl(val myPrizeApi: MyPrizeApi) : MyPrizeRepository {
    override suspend fun getQualificationsId(body: QualificationsIdBody): RevampResource<ButtonAction> = resourceOfRevamp { myPrizeApi.getQualificationsId(body) }

    /**
     * The page number here is non-null, so it is always sent as the pageNum query parameter.
     */
    override suspend fun getMyPrize(pageNum: Int): RevampResource<MyPrizeModel> = resourceOfRevamp { myPrizeApi.getMyPrize(pageNum) }
}
