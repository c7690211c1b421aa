/*
 * Assembles the HTTP stack for the BFF. provideConnectionSpec feeds provideOkHttpClient, whose
 * client feeds provideBffRetrofit, whose Retrofit in turn feeds provideGatewayApiService. The
 * fingerprint and unified-login services skip that chain and are created from Retrofit instances
 * held by RetrofitProvider.
 */
package app.di.provider

import app.auth.api.AuthApi
import app.cache2.CacheSwitch
import app.network.http.HttpClients
import app.network.http.NetworkLogInterceptorProvider
import app.network.http.RetrofitProvider
import app.login.api3.FingerprintAuthenticator
import app.login.api3.LoginUnifiedBffApiService
import app.msr.certpin.CertificatePins
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.networkbench.agent.impl.instrumentation.NBSOkHttp3Instrumentation
import com.jaldara.cn.baselib.network.interceptors.BffSignInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.Collections
import okhttp3.ConnectionSpec
import okhttp3.OkHttpClient
import okhttp3.TlsVersion

@NBSInstrumented
class ApiRepository {


    /**
     * Keeps the MODERN_TLS cipher suites but allows TLS 1.2 alone, so a server without TLS 1.2
     * fails the handshake wherever this spec is applied.
     */
    fun provideConnectionSpec(): ConnectionSpec =
        ConnectionSpec.Builder(ConnectionSpec.MODERN_TLS)
            .tlsVersions(
                TlsVersion.TLS_1_2
            )
            .build()

    fun provideOkHttpClient(spec: ConnectionSpec): OkHttpClient {

        // The client is derived from the shared one, so the connection pool and its existing
        // interceptors are kept. The logging network interceptor and the signing application
        // interceptor are appended after them.
        var builder: OkHttpClient.Builder = HttpClients.sharedHttpClient.newBuilder()
            .addNetworkInterceptor(NetworkLogInterceptorProvider.networkLogInterceptor)
            .addInterceptor(BffSignInterceptor)

        // certificate pinning and the given connection spec only apply when switched on
        if (CacheSwitch.enabled) {
            builder.certificatePinner(CertificatePins.getGatewayPinner())
            // connectionSpecs replaces the whole list, so cleartext and other specs are dropped;
            // with the switch off, the shared client's specs stay.
            builder.connectionSpecs(Collections.singletonList(spec))
        }
        return NBSOkHttp3Instrumentation.builderInit(builder)
    }

    fun provideBffRetrofit(client: OkHttpClient): Retrofit =
        Retrofit.Builder().client(client).baseUrl("https://bff.service.example/")
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create()).build()


    fun provideGatewayApiService(retrofit: Retrofit): AuthApi {
        return retrofit.create<AuthApi>(AuthApi::class.java)
    }

    /**
     * Built from RetrofitProvider's Retrofit rather than provideBffRetrofit, so the client
     * configured above is not the one passed in here.
     */
    fun provideLoginBffApiService(): FingerprintAuthenticator =
        RetrofitProvider.bffApiRetrofit.create(FingerprintAuthenticator::class.java)

    fun provideLoginUnifiedBffApiService(): LoginUnifiedBffApiService =
        RetrofitProvider.bffExceptionRetrofit.create(LoginUnifiedBffApiService::class.java)
}
