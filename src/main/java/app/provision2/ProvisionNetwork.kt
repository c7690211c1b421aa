/*
 * Sets up one shared network stack for provision requests. It builds an HTTP client from the BFF
 * exception client with a disk cache added, a Retrofit instance on that client, and the
 * ProvisionApi proxy. Retrofit uses a Gson converter with a custom ProvisionModel deserializer and
 * RxJava2 call adapters. Object properties initialise in declaration order on first access, so the
 * client exists before the Retrofit that depends on it. clearCache empties the same cache the
 * client writes to.
 */
package app.provision2

import app.network.http.HttpClients
import com.google.gson.GsonBuilder
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import app.core.MainApplication as MobileApp
import com.jaldara.cn.baselib.provision.ProvisionModel
import com.jaldara.cn.services.provision.remote.ProvisionModelDeserializer
import okhttp3.Cache
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.io.File

@NBSInstrumented
object ProvisionNetwork {

    /**
     * OkHttp keeps its response cache in this directory, and clearCache empties it through the cache.
     */
    val CACHE_DIR: File = File(MobileApp.instance.cacheDir, "provision_http_cache")
    /**
     * 10 * 1024 * 1024 = 10,485,760 bytes; OkHttp evicts older entries once the cache directory
     * grows past this.
     */
    private val CACHE_SIZE: Long = 10 * 1024 * 1024L

    // Provision dedicate OkHttpClient
    val provisionHttpClient: OkHttpClient = HttpClients
            .bffExceptionHttpClient
            .newBuilder()
            .cache(Cache(CACHE_DIR, CACHE_SIZE))
            .build()

    // Provision dedicate Retrofit
    val provisionApiRetrofit: Retrofit = Retrofit.Builder()
            .client(provisionHttpClient)
            .apply {
                baseUrl("https://bff.example/")
                // Runs during object initialisation, so every response decoded for provisionApi
                // goes through the custom ProvisionModel mapping.
                addConverterFactory(buildProvisionConverterFactory())
                addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            }
            .build()

    /**
     * Retrofit generates the ProvisionApi implementation, and each call uses this instance's
     * client, converter and RxJava2 adapter.
     */
    val provisionApi: ProvisionApi = provisionApiRetrofit.create(ProvisionApi::class.java)

    /**
     * Only ProvisionModel gets the custom deserializer; all other types use Gson's default
     * reflective mapping.
     */
    fun buildProvisionConverterFactory(): GsonConverterFactory {
        val gson = GsonBuilder()
                .registerTypeAdapter(ProvisionModel::class.java, ProvisionModelDeserializer())
                .create()
        return GsonConverterFactory.create(gson)
    }

    /**
     * The cache is shared by every request on provisionHttpClient, so afterwards no earlier
     * response can be served from it.
     */
    fun clearCache() {
        // Evicts every entry stored in the client's cache.
        provisionHttpClient.cache?.evictAll()
    }
}
