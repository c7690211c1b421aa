/*
 * Converts the deregister reason list to and from a JSON column using Gson.
 */
package com.jaldara.cn.account.provision.model

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented

@NBSInstrumented
class DeregisterWordingConverter {
    /**
     * Null and empty lists are both stored as null, and the TypeToken supplies the element type
     * Gson needs.
     */
    @TypeConverter
    fun fromDeregisterReasonsToDatabase(list: List<DeregisterReason>?): String? =
            if (list.isNullOrEmpty()) null else NBSGsonInstrumentation.toJson(Gson(), list, object : TypeToken<List<DeregisterReason>>() {}.type)

    /**
     * Null or blank text reads back as an empty list, so an empty list round-trips as empty.
     */
    @TypeConverter
    fun fromDatabaseToDeregisterReasons(databaseString: String?): List<DeregisterReason> =
            if (databaseString.isNullOrBlank()) emptyList()
            else NBSGsonInstrumentation.fromJson(Gson(), databaseString, object : TypeToken<List<DeregisterReason>>() {}.type)
}
