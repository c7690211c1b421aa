/*
 * Contract for four suspending store-list queries. Each takes its own request body type and
 * returns a list of MopStoreList or ModStoreList wrapped in a RevampResource. Two of them are
 * taste variants of the plain Mop and Mod queries.
 */
package app.coffeebean.data

import com.jaldara.cn.baselib.network.data.RevampResource
import com.jaldara.cn.obletor.coffeebean.data.model.GetModStoreListRequestBody
import com.jaldara.cn.obletor.coffeebean.data.model.GetMopStoreListRequestBody
import com.jaldara.cn.obletor.coffeebean.data.model.GetTasteModStoreListRequestBody
import com.jaldara.cn.obletor.coffeebean.data.model.GetTasteMopStoreListRequestBody
import com.jaldara.cn.obletor.coffeebean.data.model.ModStoreList
import com.jaldara.cn.obletor.coffeebean.data.model.MopStoreList

interface CoffeeBeanRepository {

    suspend fun getTasteMopStoreList(
        requestBody: GetTasteMopStoreListRequestBody
    ): RevampResource<List<MopStoreList>>

    suspend fun getTasteModStoreList(
        requestBody: GetTasteModStoreListRequestBody
    ): RevampResource<List<ModStoreList>>

    suspend fun getModStoreList(
        requestBody: GetModStoreListRequestBody
    ): RevampResource<List<ModStoreList>>

    suspend fun getMopStoreList(
        requestBody: GetMopStoreListRequestBody
    ): RevampResource<List<MopStoreList>>
}
