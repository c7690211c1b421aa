/*
 * Creates Retrofit proxies for the store-list and coffee-bean APIs from the shared
 * unifiedBffApiRetrofit client, a new proxy on each call.
 */
package app.coffee.api

import app.coffeebean.data.api.StoreListApi
import app.coffeebean.data.api.CoffeeBeanApi
import app.network.http.RetrofitClient

class CoffeeBeanApiFactory {
    fun buyCoffeeBeanApi(): StoreListApi {
        return RetrofitClient.unifiedBffApiRetrofit.create(StoreListApi::class.java)
    }

    fun coffeeBeanApi(): CoffeeBeanApi {
        return RetrofitClient.unifiedBffApiRetrofit.create(CoffeeBeanApi::class.java)
    }
}
