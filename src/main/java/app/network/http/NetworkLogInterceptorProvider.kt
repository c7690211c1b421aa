package app.network.http

import app.net.urls.AuthUrls
import com.jaldara.cn.baselib.network.interceptors.NetworkLogInterceptor

/**
 * AuthUrls.list is read once, when this object is first accessed.
 */
object NetworkLogInterceptorProvider {
  val networkLogInterceptor: NetworkLogInterceptor = NetworkLogInterceptor(AuthUrls.list)
}
