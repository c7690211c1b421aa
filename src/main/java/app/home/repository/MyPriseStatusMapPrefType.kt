/*
 * Gson type token for the prize status map moved from SharedPreferences.
 */
package app.home.repository

import com.google.gson.reflect.TypeToken
import com.jaldara.cn.home.revamp.data.models.MyPriseExposedStatus

class MyPriseStatusMapPrefType : TypeToken<MutableMap<String, MyPriseExposedStatus>>()
