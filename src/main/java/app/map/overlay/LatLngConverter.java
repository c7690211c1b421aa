/*
 * Turns LatLonPoint values from the AMap search services into LatLng values for the map, singly or
 * as a new list that keeps the input order.
 */
package app.map.overlay;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;

public class LatLngConverter {
    public static ArrayList<LatLng> toLatLngList(List<LatLonPoint> list) {
        ArrayList<LatLng> arrayList = new ArrayList();
        // Iterating a null list throws NullPointerException, and a null point fails inside
        // toLatLng. An empty input gives an empty list.
        for (LatLonPoint latLonPoint : list) {
            arrayList.add(toLatLng(latLonPoint));
        }
        return arrayList;
    }

    public static LatLng toLatLng(LatLonPoint latLonPoint) {
        return new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude());
    }
}
