/*
 * Turns the nested launch-config values into JSON strings and back, so that they can be kept as
 * single text values. Each method creates a new Gson and goes through NBSGsonInstrumentation, and
 * null maps to null in both directions.
 */
package com.jaldara.cn.home.revamp.launch.provision.model

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented
import com.jaldara.cn.provision.model.MultilingualText
import com.jaldara.cn.services.provision.model.DailyCondition
import com.jaldara.cn.services.provision.model.DisplayStrategy

@NBSInstrumented
class LaunchConfigConverter {

    fun toDailyConditions(value: String?): List<DailyCondition>? {
        // Blank strings also yield null. The TypeToken keeps the List element type, which erasure
        // would otherwise lose.
        return if (value.isNullOrBlank()) null else NBSGsonInstrumentation.fromJson<List<DailyCondition>>(Gson(), value, object : TypeToken<List<DailyCondition>>() {}.type)
    }

    fun fromDailyConditions(conditions: List<DailyCondition>?): String? {
        // An empty list is written as null, so a round trip of an empty list returns null rather
        // than an empty list.
        return if (conditions.isNullOrEmpty()) null else NBSGsonInstrumentation.toJson(Gson(), conditions, object : TypeToken<List<DailyCondition>>() {}.type)
    }

    fun toLaunchData(value: String?): LaunchData? {
        // Unlike toDailyConditions, only null is short-circuited here; blank strings still go to
        // Gson.
        return if (value == null) null else NBSGsonInstrumentation.fromJson<LaunchData>(Gson(), value, LaunchData::class.java)
    }

    fun fromLaunchData(config: LaunchData?): String? {
        return if (config == null) null else NBSGsonInstrumentation.toJson(Gson(), config, LaunchData::class.java)
    }

    fun toDisplayStrategy(value: String?): DisplayStrategy? {
        return if (value == null) null else NBSGsonInstrumentation.fromJson(Gson(), value, DisplayStrategy::class.java)
    }

    fun fromDisplayStrategy(config: DisplayStrategy?): String? {
        return if (config == null) null else NBSGsonInstrumentation.toJson(Gson(), config, DisplayStrategy::class.java)
    }

    fun toMultilingualText(value: String?): MultilingualText? {
        return if (value == null) null else NBSGsonInstrumentation.fromJson(Gson(), value, MultilingualText::class.java)
    }

    fun fromMultilingualText(config: MultilingualText?): String? {
        return if (config == null) null else NBSGsonInstrumentation.toJson(Gson(), config, MultilingualText::class.java)
    }

}
