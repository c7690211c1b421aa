/*
 * Builds four OkHttp clients once, when the object is first accessed. The base client carries the
 * shared interceptor chain and 30-second connect and read timeouts. The other clients are derived
 * through newBuilder, so each keeps the base interceptors and timeouts and appends its own.
 */
package app.network.http

import app.core.MainApplication
import app.network.interceptor.ResponseCodeInterceptor
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.jaldara.cn.baselib.network.interceptors.AccessTokenExpiredInterceptor
import com.jaldara.cn.baselib.network.interceptors.AuthInterceptor
import com.jaldara.cn.baselib.network.interceptors.BffExceptionInterceptor
import com.jaldara.cn.baselib.network.interceptors.BffSignInterceptor
import com.jaldara.cn.baselib.network.interceptors.CommonInterceptor
import com.jaldara.cn.baselib.network.interceptors.DebugNetworkLogsInterceptor
import com.jaldara.cn.baselib.network.interceptors.DeviceFPInterceptor
import com.jaldara.cn.baselib.network.interceptors.ImageCacheInterceptor
import com.jaldara.cn.baselib.network.interceptors.NetCommonErrorInterceptor
import com.jaldara.cn.baselib.network.interceptors.UserAgentInterceptor
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.Cache
import okhttp3.OkHttpClient

@NBSInstrumented
object HttpClients {

  val sharedHttpClient: OkHttpClient
  val bffApiHttpClient: OkHttpClient
  val bffExceptionHttpClient: OkHttpClient
  val imageCacheHttpClient: OkHttpClient

  init {
    // Application interceptors (addInterceptor) run before the network interceptors, and each
    // group runs in the order it was added.
    val builder = OkHttpClient.Builder()
        .addNetworkInterceptor(UserAgentInterceptor)
        .addNetworkInterceptor(DeviceFPInterceptor)
        .addNetworkInterceptor(ShapeGuard.shapeInterceptor)
        .addNetworkInterceptor(AccessTokenExpiredInterceptor)
        .addNetworkInterceptor(CommonInterceptor)
        .addInterceptor(NetCommonErrorInterceptor)
        .addInterceptor(ResponseCodeInterceptor())
    // This is checked only once, at init, so a later change to isReady never adds the log
    // interceptor.
    if (MainApplication.instance.isReady) {
      builder.addNetworkInterceptor(DebugNetworkLogsInterceptor())
    }
    sharedHttpClient = builder.apply {
      connectTimeout(30.toLong(), TimeUnit.SECONDS)
      readTimeout(30.toLong(), TimeUnit.SECONDS)
    }.build()

    // Auth and signing are appended after the base interceptors, so BffSignInterceptor runs after
    // ResponseCodeInterceptor.
    bffApiHttpClient = sharedHttpClient.newBuilder()
        .addNetworkInterceptor(AuthInterceptor)
        .addInterceptor(BffSignInterceptor)
        .build()

    bffExceptionHttpClient = bffApiHttpClient.newBuilder().apply {
      if (MainApplication.instance.isReady) {
        addNetworkInterceptor(BffExceptionInterceptor)
      }
    }.build()

    // The cache limit of Int.MAX_VALUE is in bytes, about 2 GiB, and the cache is kept under
    // filesDir rather than cacheDir.
    imageCacheHttpClient = sharedHttpClient.newBuilder()
        .addNetworkInterceptor(ImageCacheInterceptor)
        .cache(
            Cache(
                File(
                    MainApplication.instance.filesDir,
                    "ShopImageCache"
                ), Int.MAX_VALUE.toLong()
            )
        )
        .build()
  }
}
