/*
 * Adapts the Retrofit CoffeeBeanApi service to the module's own CoffeeBeanApi contract by
 * forwarding each call to the injected service. Two methods build request bodies from loose
 * parameters, and the detail call picks a URL segment from the login state. No state is held
 * between calls except the injected service, so methods may be called in any order.
 */
package app.coffeebean.data

import app.coffeebean.data.api.CoffeeBeanApi
import app.core.MainApplication
import app.mvvm.extension.resourceOfRevamp
import com.jaldara.cn.baselib.network.data.BffResponse
import com.jaldara.cn.baselib.network.data.RevampResource
import com.jaldara.cn.services.share.PosterShareInfo
import com.jaldara.cn.obletor.coffeebean.data.model.AddTasteRecordRequestBody
import com.jaldara.cn.obletor.coffeebean.data.model.AddTasteRecordResponseBody
import com.jaldara.cn.obletor.coffeebean.data.model.CoffeeBeanDetail
import com.jaldara.cn.obletor.coffeebean.data.model.CoffeeBeanList
import com.jaldara.cn.obletor.coffeebean.data.model.CollectCoffeeBeanRequestBody
import com.jaldara.cn.obletor.coffeebean.data.model.CollectCoffeeBeanResponse
import com.jaldara.cn.obletor.coffeebean.data.model.GoTasteModel
import com.jaldara.cn.obletor.coffeebean.data.model.GoTasteRequest
import com.jaldara.cn.obletor.coffeebean.data.model.ShareCoffeeBeanRequestBody
import com.jaldara.cn.obletor.coffeebean.data.model.TasteRecord

/**
 * Repository over the Retrofit CoffeeBeanApi (the bean calls of the star world module). Only the list and taste-type calls are wrapped into a
 * RevampResource; every other method returns the raw BffResponse, so its callers must check the
 * result themselves.
 */
class CoffeeBeanApiImpl(
    private val coffeeBeanApi: CoffeeBeanApi
) : app.coffeebean.data.CoffeeBeanApi {

    /**
     * The request goes to the service unchanged; resourceOfRevamp receives the suspend block that
     * makes the call.
     */
    override suspend fun goTaste(request: GoTasteRequest): RevampResource<List<GoTasteModel>> =
        resourceOfRevamp {
            coffeeBeanApi.goToTaste(request)
        }

    /**
     * Takes no parameters. The BFF path has no auth segment, unlike goTaste.
     */
    override suspend fun getCoffeeBeanList(): RevampResource<CoffeeBeanList> =
        resourceOfRevamp {
            coffeeBeanApi.getCoffeeBeans()
        }

    override suspend fun getPosterShareInfo(
        productId: String?,
        beanSquareImage: String?,
        productName: String?,
        introduction: String?
    ): BffResponse<PosterShareInfo> {
        // Parameter names differ from body fields: beanSquareImage becomes centerImageUrl and
        // productName becomes name. Nulls pass through as they are.
        val req = ShareCoffeeBeanRequestBody(
            productId = productId,
            centerImageUrl = beanSquareImage,
            name = productName,
            introduction = introduction
        )
        // The BffResponse is handed back unwrapped.
        return coffeeBeanApi.shareCoffeeBean(req)
    }

    override suspend fun addTasteRecord(request: AddTasteRecordRequestBody): BffResponse<AddTasteRecordResponseBody> {
        return coffeeBeanApi.addTasteRecord(request)
    }

    /**
     * A null type is passed into the request body unchanged.
     */
    override suspend fun collectCoffeeBean(
        type: Int?,
        beanSku: String
    ): BffResponse<CollectCoffeeBeanResponse> {
        // beanSku is non-null here, while type may be null.
        val req = CollectCoffeeBeanRequestBody(
            type = type,
            beanSku = beanSku
        )
        return coffeeBeanApi.collectCoffeeBean(req)
    }

    override suspend fun getCoffeeBeanDetail(
        productId: String,
        beanCode: String
    ): BffResponse<CoffeeBeanDetail> {
        // This value fills the {loginState} path segment. With a session token the request goes to
        // /app-bff-api/auth/coffeebeans/detail; without one it goes to
        // /app-bff-api/default/coffeebeans/detail. The check runs on every call, so a login or
        // logout between two calls switches the endpoint.
        val loginState = if (MainApplication.instance.hasSessionToken()) "auth" else "default"
        return coffeeBeanApi.getCoffeeBeanDetail(loginState,productId, beanCode)
    }

    /**
     * The sku is sent as the beanSku query parameter, as declared on the service.
     */
    override suspend fun getTasteRecord(sku: String): BffResponse<TasteRecord> {
        return coffeeBeanApi.getTasteRecord(sku)
    }
}
