/*
 * Gson type token for reading a nullable list of UnbundledSvcModel.
 */
package app.account.local

import com.google.gson.reflect.TypeToken
import com.jaldara.cn.account.data.local.model.UnbundledSvcModel

class UnbundledSvcModelListType : TypeToken<List<UnbundledSvcModel>?>()
