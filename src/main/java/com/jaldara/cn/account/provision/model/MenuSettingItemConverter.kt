/*
 * Stores MenuSettingData as a JSON column through Gson and reads it back.
 */
package com.jaldara.cn.account.provision.model

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented

@NBSInstrumented
class MenuSettingItemConverter {
    @TypeConverter
    fun fromMenuSettingData(data: MenuSettingData?): String? =
            if (data == null) null else NBSGsonInstrumentation.toJson(Gson(), data, MenuSettingData::class.java)

    /**
     * Null or blank text becomes data with an empty list, so a value written as null reads back
     * non-null.
     */
    @TypeConverter
    fun toMenuSettingData(string: String?): MenuSettingData =
            if (string.isNullOrBlank()) MenuSettingData(emptyList())
            else NBSGsonInstrumentation.fromJson(Gson(), string, MenuSettingData::class.java)
}
