package app.coffee.api

import app.coffeebean.data.api.BuyCoffeeBeanApi
import app.coffeebean.data.api.CoffeeBeanApi
import app.network.http.RetrofitClient

/**
 * Each call makes a new Retrofit proxy. Both interfaces share the unifiedBffApiRetrofit client.
 */
class CoffeeBeanApiFactory {
    fun buyCoffeeBeanApi(): BuyCoffeeBeanApi {
        return RetrofitClient.unifiedBffApiRetrofit.create(BuyCoffeeBeanApi::class.java)
    }

    fun coffeeBeanApi(): CoffeeBeanApi {
        return RetrofitClient.unifiedBffApiRetrofit.create(CoffeeBeanApi::class.java)
    }
}
