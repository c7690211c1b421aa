/*
 * Stores the member center model as JSON under one MMKV key, moving it from the older
 * SharedPreferences on the first read that finds no MMKV key. Reads parse with the app's shared
 * Gson through the NBS instrumentation wrapper. They return null when the value is absent, is
 * malformed JSON or is not a MemberInfoModel. Writes go only to MMKV and never touch
 * SharedPreferences.
 */
package member.cache

import app.prefs.base.AppPrefs
import app.prefs.base.GsonHolder
import app.mmkv.delegate.BasePref
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation
import com.jaldara.cn.account.revamp.member.data.model.MemberInfoModel
import kotlin.reflect.KProperty
import com.google.gson.JsonSyntaxException

/**
 * 会员数据 MMKV 缓存
 *
 * MMKV 中尚无该键时，先从旧 SharedPreferences 迁移再读取。
 */
object MemberCache : AppPrefs() {

    /** 读取 MMKV 中已有数据时使用的类型令牌。 */
    class MemberInfoPrimaryToken : TypeToken<MemberInfoModel>()

    /** 从旧 SharedPreferences 迁移数据时使用的类型令牌。 */
    class MemberInfoFallbackToken : TypeToken<MemberInfoModel>()

    var memberData: MemberInfoModel? by object : BasePref<MemberInfoModel?>(this@MemberCache, "member_center_data") {
        override fun getValue(thisRef: Any?, property: KProperty<*>): MemberInfoModel? {
            var model: MemberInfoModel? = null
            // Only a missing key triggers migration; once the key exists, SharedPreferences is
            // never consulted again.
            if (baseMmkvComponent.mmkv.contains("member_center_data")) {
                val s = baseMmkvComponent.mmkv.decodeString("member_center_data", null)
                if (s != null) {
                    try {
                        val type = MemberInfoPrimaryToken().type
                        val gson: Gson = GsonHolder.gson()
                        val parsed: Any? = NBSGsonInstrumentation.fromJson(gson, s, type)
                        // as? turns a parsed result of another type into null instead of throwing.
                        model = parsed as? MemberInfoModel
                    } catch (e: JsonSyntaxException) {
                        // 解析失败时按无缓存处理
                    }
                }
            } else {
                val string = baseMmkvComponent.pref.getString("member_center_data", null)
                // The value is copied and the old entry removed before parsing, so a malformed old
                // value is still moved into MMKV, and this read returns null.
                baseMmkvComponent.mmkv.encode("member_center_data", string)
                baseMmkvComponent.pref.edit().remove("member_center_data").apply()
                if (string != null) {
                    try {
                        val type = MemberInfoFallbackToken().type
                        val gson: Gson = GsonHolder.gson()
                        val parsed: Any? = NBSGsonInstrumentation.fromJson(gson, string, type)
                        model = parsed as? MemberInfoModel
                    } catch (e: JsonSyntaxException) {
                        // 解析失败时按无缓存处理
                    }
                }
            }
            return model
        }

        override fun setValue(thisRef: Any?, property: KProperty<*>, value: MemberInfoModel?) {
            val gson: Gson = GsonHolder.gson()
            // Each assignment serializes the whole model and overwrites the previous JSON under
            // the same key.
            baseMmkvComponent.mmkv.encode("member_center_data", NBSGsonInstrumentation.toJson(gson, value))
        }
    }
}
