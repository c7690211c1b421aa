/*
 * Holds a page description and its widget list, tagged with a category, and converts the page and
 * the widget list to and from JSON strings for storage. Each to-string method pairs with a
 * from-string method for the same type, and a null value maps to null in both directions.
 */
package com.jaldara.cn.services.provision.model

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.google.gson.reflect.TypeToken
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation
import com.networkbench.agent.impl.instrumentation.NBSInstrumented

data class PageConfig(
        var category: String,
        @SerializedName("page")
        val page: Page?,
        @SerializedName("widgets")
        val widgets: List<WidgetConfig>) {

    /**
     * Overwrites category on this same instance and returns it, so a parsed object can be tagged
     * in one chained call; no copy is made.
     */
    fun build(category: String) = apply {
        this.category = category
    }

    companion object {
        const val TABLE_NAME = "dynamic_ui"
    }

    @NBSInstrumented
    class DbConverter {
        fun fromWidgetListToDbString(widgets: List<WidgetConfig>?): String? {
            if (widgets == null) return null
            return NBSGsonInstrumentation.toJson(Gson(), widgets, object : TypeToken<List<WidgetConfig>>() {}.type)
        }

        fun fromDbStringToWidgetList(dbString: String?): List<WidgetConfig>? {
            // Null, empty or whitespace-only strings return null before Gson is called, so a blank
            // stored value reads back as an absent list.
            if (dbString.isNullOrBlank()) return null
            return NBSGsonInstrumentation.fromJson(Gson(), dbString, object : TypeToken<List<WidgetConfig>>() {}.type)
        }

        fun fromPageToDbString(page: Page?): String? {
            if (page == null) return null
            return NBSGsonInstrumentation.toJson(Gson(), page, object : TypeToken<Page>() {}.type)
        }

        fun fromDbStringToPage(dbString: String?): Page? {
            if (dbString.isNullOrBlank()) return null
            return NBSGsonInstrumentation.fromJson(Gson(), dbString, object : TypeToken<Page>() {}.type)
        }

    }
}
