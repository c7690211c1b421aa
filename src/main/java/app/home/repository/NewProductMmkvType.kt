/*
 * Gson type token for HomeNewProduct JSON read from MMKV.
 */
package app.home.repository

import com.google.gson.reflect.TypeToken
import com.jaldara.cn.home.revamp.data.models.HomeNewProduct

class NewProductMmkvType : TypeToken<HomeNewProduct>()
