/*
 * Formats the straight-line distance between two points from AMapUtils in one of three ways: a
 * fixed string beyond 100 km, kilometres rounded up to one decimal above 1 km, or whole metres
 * otherwise.
 */
package app.home.holiday

import android.content.Context
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.model.LatLng
import com.jaldara.cn.home.R
import java.math.RoundingMode
import java.text.DecimalFormat

object DistanceFormatter {
    @JvmStatic
    fun formatDistance(context: Context, origin: LatLng, dest: LatLng): String {

        val distance = AMapUtils.calculateLineDistance(origin, dest)
        return if (distance > 100000) {
            context.getString(R.string.home_location_than100_kilometer)
        } else if (distance > 1000) {
            context.getString(
                R.string.home_location_kilometer,
                DecimalFormat("#.#").apply { roundingMode = RoundingMode.CEILING }.format(distance / 1000)
            )
        } else {
            context.getString(R.string.home_location_meter, distance.toInt())
        }

    }

}
