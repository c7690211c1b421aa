/*
 * Gson type token for reading a nullable mutable list of PaymentConfigModel.
 */
package app.account.local

import com.google.gson.reflect.TypeToken
import com.jaldara.cn.account.data.local.model.PaymentConfigModel

class PaymentConfigListType : TypeToken<MutableList<PaymentConfigModel>?>()
