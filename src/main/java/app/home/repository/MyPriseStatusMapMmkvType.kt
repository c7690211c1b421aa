/*
 * Gson type token for the prize status map stored in MMKV.
 */
package app.home.repository

import com.google.gson.reflect.TypeToken
import com.jaldara.cn.home.revamp.data.models.MyPriseExposedStatus

class MyPriseStatusMapMmkvType : TypeToken<MutableMap<String, MyPriseExposedStatus>>()
