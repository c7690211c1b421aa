/*
 * Gson type token for reading a nullable mutable list of MsrCardArtworkModel.
 */
package app.account.local

import com.google.gson.reflect.TypeToken
import com.jaldara.cn.account.data.local.model.MsrCardArtworkModel

class MsrCardArtworkListType : TypeToken<MutableList<MsrCardArtworkModel>?>()
