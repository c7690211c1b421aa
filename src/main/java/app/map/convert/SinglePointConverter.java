/*
 * Converts one search-service LatLonPoint into a map LatLng with the same latitude and longitude.
 */
package app.map.convert;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;

public class SinglePointConverter {
    public static LatLng toLatLng(LatLonPoint point) {
        return new LatLng(point.getLatitude(), point.getLongitude());
    }
}
