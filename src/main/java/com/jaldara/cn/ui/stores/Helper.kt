/*
 * Converts between dp and pixels using the display density, reports whether the default locale
 * falls outside a fixed set of Chinese locales, and finds where a line crosses a set of side
 * segments. The View and Context overloads reduce to the Resources versions, so only those read
 * the density.
 */
package com.jaldara.cn.ui.stores

import android.content.Context
import android.content.res.Resources
import android.util.Log
import android.view.View
import com.amap.api.maps.model.LatLng
import java.util.Locale

class Helper {
    companion object {
        fun dpToPx(dp: Int, v: View): Int = dpToPx(dp, v.context)
        fun pxToDp(dp: Int, v: View): Int = pxToDp(dp, v.context)

        fun dpToPx(dp: Int, ctx: Context): Int = dpToPx(dp, ctx.resources)
        fun pxToDp(dp: Int, ctx: Context): Int = pxToDp(dp, ctx.resources)

        /**
         * Adds 0.5 before truncating, so non-negative results round to nearest: 10 dp at density
         * 2.75 gives 27.5 + 0.5, which becomes 28 px.
         */
        fun dpToPx(dp: Int, resources: Resources): Int {
            val scale = resources.displayMetrics.density
            return (dp * scale + 0.5f).toInt()
        }

        /**
         * Uses the same rounding in reverse: 28 px at density 2.75 gives 10.18 + 0.5, which
         * truncates to 10 dp.
         */
        fun pxToDp(px: Int, resources: Resources): Int {
            val scale = resources.displayMetrics.density
            return (px / scale + 0.5f).toInt()
        }

        /**
         * Matched by Locale equality, so a Chinese default whose region or script is not listed
         * here counts as English.
         */
        private val ChineseLocale = hashSetOf(
            Locale.CHINA,
            Locale.CHINESE,
            Locale.SIMPLIFIED_CHINESE,
            Locale.TRADITIONAL_CHINESE,
            Locale.TAIWAN
        )

        fun isEnglishLocal(): Boolean {
            return !(ChineseLocale.contains(Locale.getDefault()))
        }

        /**
         * Crosses the line with each side's infinite extension and drops parallel sides. Hits at
         * identical coordinates are merged, and only hits inside a side's bounding box are kept,
         * so a shared corner appears once. The result is empty if nothing is hit.
         */
        fun intersect(sides: Array<Line>, line: Line): List<LatLng> {
            Log.d("VisibleRegion", "sides=${sides.map { it.toString() }.joinToString()}")
            Log.d("VisibleRegion", "line =$line")
            val intersections =
                sides.map { Pair(it, it.intersect(line, false)) }.filter { it.second != null }.distinctBy {
                    Pair(
                        it.second!!.latitude,
                        it.second!!.longitude
                    )
                }
                    .filter {//只保留构成边的线包含的交点（即只保留四边形的四条边上的交点）
                        it.first.contains(it.second!!)
                    }.mapNotNull { it.second }

            Log.d("VisibleRegion", "#intersections=${intersections.size}")
            Log.d("VisibleRegion", "intersections=${intersections.map { it.toString() }.joinToString()}")

            return intersections
        }
    }
}
