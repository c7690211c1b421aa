/*
 * Answers the page's user-info query by combining UserInfoProvider fields, the session state, the
 * loyalty tier and the party type from the supplied lambda into one JSON object sent through the
 * callback.
 */
package app.jsbridge.plugin

import android.webkit.JavascriptInterface
import app.core.MainApplication
import app.jsbridge.ResultCallback
import app.jsbridge.SchemaPlugin
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.jaldara.cn.baselib.jsbridge.model.JsDefaultResponse

/**
 * 没登录也可以返回这些信息
 */
class UserInfoPlugin(
    private val app: MainApplication,
    private val user: UserInfoProvider,
    private val getEventType: () -> String,
) : SchemaPlugin("UserInfo") {

  fun getLoyaltyTier(): String {
    // Without a session token the tier is empty. With one, "GOLD" or "Gold" becomes "gold",
    // "green" is matched the same way, and any other or null tier becomes "welcome".
    return if (app.hasSessionToken()) {
      val loyaltyTier = user.customerLoyaltyTier
      when {
        "gold".equals(loyaltyTier, ignoreCase = true) -> "gold"
        "green".equals(loyaltyTier, ignoreCase = true) -> "green"
        else -> "welcome"
      }
    } else {
      ""
    }
  }

  fun maskCellPhone(phone: String): String =
  // 使用正则表达式替换电话号码中的数字，以实现遮盖效果
    phone.replace("(\\d{3})\\d+(\\d{4})".toRegex()) { matchResult -> "${matchResult.groupValues[1]}****${matchResult.groupValues[2]}" }

  fun getPartyType(): String = getEventType.invoke()

  /**
   * [
   *   {
   *     "function": "UserInfo.username",
   *     "data": {
   *         "isLogin": true,
   *         "username": "...",
   *         "tier": "gold",
   *         "partytype": "A",
   *
   *         -- 只有当isLogin = true时才会返回以下属性
   *         "cellphone": "123****4567",
   *         "didBindPhone": true,
   *         "nickname"：  微信名/昵称
   *     }
   *   }
   * ]
   */

  @JavascriptInterface
  fun username(paramsJson: JsonObject, callback: ResultCallback?) {
    val username = user.customerUserName
    // The number is masked even when logged out, but it is only added when isLogin is true.
    val loginCellPhone = user.customerCellPhone.let { maskCellPhone(it) }
    val didBindPhone = user.bindPhoneFlag
    val nickname = user.customerFullName
    val isLogin = app.hasSessionToken()
    val result = JsonObject().apply {
      addProperty("isLogin", isLogin)
      addProperty("username", username)
      addProperty("tier", getLoyaltyTier())
      addProperty("partytype", getPartyType())
      if (isLogin) {
        addProperty("cellphone", loginCellPhone)
        // Any nonzero flag reports true.
        addProperty("didBindPhone", didBindPhone != 0)
        addProperty("nickname", nickname)
      }
    }
    callback?.onCallBack(Gson().toJson(JsDefaultResponse(result)))
  }
}
