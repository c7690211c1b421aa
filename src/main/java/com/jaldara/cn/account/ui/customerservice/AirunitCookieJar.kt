/*
 * Lets OkHttp send and receive Airunit cookies and copies each received cookie into the WebView's
 * CookieManager. Cookies are kept in one set guarded by its own lock, so loading and saving can
 * run on different threads.
 */
package com.jaldara.cn.account.ui.customerservice

import android.webkit.CookieManager
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl

class AirunitCookieJar : CookieJar {
  /**
   * Cookie acceptance is switched on only the first time the manager is touched.
   */
  private val cookieManager by lazy {
    CookieManager.getInstance().apply {
      setAcceptCookie(true)
    }
  }
  private val airunitCookies = mutableSetOf<Cookie>()

  override fun loadForRequest(url: HttpUrl): List<Cookie> {
    val cookies = mutableListOf<Cookie>()
    val host = url.host
    // Matching is a substring check, so any host that contains the Airunit host matches; every
    // other host gets an empty list.
    if (host.contains(AIRUNIT_HOST)) {
      cookies.addAll(synchronized(airunitCookies) { airunitCookies.toList() })
    }
    return cookies
  }

  override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
    val host = url.host
    if (host.contains(AIRUNIT_HOST)) {
      // Keep one cookie per name and mirror it into the WebView's cookie store
      cookies.forEach {
        synchronized(airunitCookies) {
          airunitCookies.removeAll { old -> old.name == it.name }
          airunitCookies.add(it)
        }
        // Cookies are written under the shared parent domain, not the exact request host.
        cookieManager.setCookie(
          COOKIE_DOMAIN,
          it.toString()
        )
      }
      // Flushed once, after the whole batch has been written.
      cookieManager.flush()
    }
  }

}
