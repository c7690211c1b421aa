package unnamed;

import android.content.Context;

import com.baidu.location.BDLocation;
import com.baidu.platform.comapi.basestruct.GeoPoint;
import com.google.gson.Gson;

/**
 * Keeps the last location fix of the oldest app: latitude, longitude, city and province, and the
 * fix as the current map point (micro-degrees, as Gson text) that the store screen starts from.
 */
public final class LocationCache {
    private LocationCache() {
    }

    public static void save(Context context, BDLocation location) {
        if (location == null) {
            return;
        }
        UserPrefs.saveLatitude(context, String.valueOf(location.getLatitude()));
        UserPrefs.saveLongitude(context, String.valueOf(location.getLongitude()));
        if (location.getCity() != null) {
            UserPrefs.saveCity(context, location.getCity());
        }
        if (location.getProvince() != null) {
            UserPrefs.saveProvince(context, location.getProvince());
        }
        GeoPoint point = new GeoPoint((int) (location.getLatitude() * 1E6), (int) (location.getLongitude() * 1E6));
        UserPrefs.saveCurrentPoint(context, new Gson().toJson(point));
    }

    public static void saveLocation(Context context, BDLocation location) {
        save(context, location);
    }
}
