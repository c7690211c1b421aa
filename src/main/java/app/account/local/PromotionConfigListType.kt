/*
 * Gson type token for reading a nullable mutable list of PromotionConfigModel.
 */
package app.account.local

import com.google.gson.reflect.TypeToken
import com.jaldara.cn.account.data.local.model.PromotionConfigModel

class PromotionConfigListType : TypeToken<MutableList<PromotionConfigModel>?>()
