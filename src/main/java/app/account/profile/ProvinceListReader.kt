/*
 * Reads the asset "provinces_list.txt" line by line into ProvinceEntity objects. The tab-separated
 * fields go to provinceId, e_ProvinceName and provinceName. The reader is closed in the finally
 * block.
 */
package app.account.profile

import android.content.Context
import com.jaldara.cn.account.common.model.ProvinceEntity
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

object ProvinceListReader {
    fun readProvinceList(context: Context): List<ProvinceEntity>? {
        val data = mutableListOf<ProvinceEntity>()
        val reader: BufferedReader
        try {
            val `is` = context.assets.open("provinces_list.txt")
            reader = BufferedReader(InputStreamReader(`is`))
        } catch (e: IOException) {
            e.printStackTrace()
            // Returns null rather than an empty list when the asset cannot be opened.
            return null
        }
        try {
            var line = reader.readLine()
            while (line != null) {
                // Trailing empty fields are dropped. A line with fewer than three fields then
                // throws an index exception, which the IOException handlers do not catch.
                val split = line.split("\t".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                val province = ProvinceEntity()
                province.provinceId = split[0]
                province.e_ProvinceName = split[1]
                province.provinceName = split[2]
                data.add(province)
                line = reader.readLine()
            }
        } catch (e: IOException) {
            e.printStackTrace()
            return null
        } finally {
            try {
                reader.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }
        return data
    }
}
