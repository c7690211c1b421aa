/*
 * Gives Gson a List<PayMethod> type whose element type is kept at runtime, so generic lists
 * deserialize correctly.
 */
package app.mop.pickup

import com.jaldara.cn.services.model.PayMethod
import com.google.gson.reflect.TypeToken

class PayMethodListType : TypeToken<List<PayMethod>>() {
}
