/*
 * Security error whose message is read from string resources on each access.
 */
package app.network.http

import app.core.MainApplication
import com.jaldara.cn.baselib.R

class HttpSecurityTipException : HttpSecurityException() {
  override val message: String
    get() = MainApplication.instance.getString(R.string.http_security_tip)
}
