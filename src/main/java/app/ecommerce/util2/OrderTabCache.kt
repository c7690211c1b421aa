/*
 * Keeps order-list tabs both in memory and as Gson JSON in filesDir/orderCache/OrderTabCache.json.
 * saveTabs updates the in-memory field and overwrites the file. loadTabs reads only the file and
 * leaves cachedTabs untouched.
 */
package app.ecommerce.util2

import android.content.Context
import com.google.gson.Gson
import com.jaldara.cn.ecommerce.common.model.ECommerceOrderListTabs
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStreamReader
import java.io.OutputStreamWriter

object OrderTabCache {
    var cachedTabs: Array<ECommerceOrderListTabs>? = null

    fun saveTabs(context: Context, tabs: Array<ECommerceOrderListTabs>?) {
        cachedTabs = tabs
        // Gson writes a null array as the text "null", which loadTabs parses back to null.
        val json = Gson().toJson(tabs)
        val cacheDir = File(context.filesDir, "orderCache").apply {
            if (!exists()) mkdirs()
        }
        val file = File(cacheDir, "OrderTabCache.json")
        OutputStreamWriter(FileOutputStream(file)).use { writer ->
            writer.write(json)
            writer.flush()
        }
    }

    fun loadTabs(context: Context): Array<ECommerceOrderListTabs>? {
        val cacheDir = File(context.filesDir, "orderCache")
        val file = File(cacheDir, "OrderTabCache.json")
        // Before anything has been saved there is no file, so the result is null instead of a read
        // error.
        if (!file.exists()) return null
        val json = InputStreamReader(FileInputStream(file)).use { reader -> reader.readText() }
        return Gson().fromJson(json, Array<ECommerceOrderListTabs>::class.java)
    }
}
