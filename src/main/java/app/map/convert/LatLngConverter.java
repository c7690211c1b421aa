/*
 * Converts AMap search-service LatLonPoint values into map LatLng values, either singly or as a
 * new list in the same order.
 */
package app.map.convert;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

public class LatLngConverter {
    public static ArrayList<LatLng> toLatLngList(List<LatLonPoint> points) {
        ArrayList<LatLng> list = new ArrayList<>();
        // An empty input gives an empty list; a null list throws NullPointerException at this
        // loop.
        for (LatLonPoint point : points) {
            list.add(toLatLng(point));
        }
        return list;
    }
    public static LatLng toLatLng(LatLonPoint point) {
        return new LatLng(point.getLatitude(), point.getLongitude());
    }
}
