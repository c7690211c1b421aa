package app.ecommerce.store.paging.cluster.model;

import com.amap.api.maps.model.LatLng;

/**
 * What a cluster marker on the store map carries (Marker.getObject()): where it stands, how many
 * stores it holds and the box around them, so that a tap can zoom the map onto them.
 */
public class Cluster {
    private final LatLng position;
    private final int size;
    private final Bounds bounds;

    public Cluster(LatLng position, int size, Bounds bounds) {
        this.position = position;
        this.size = size;
        this.bounds = bounds;
    }

    public LatLng getPosition() {
        return position;
    }

    public int getSize() {
        return size;
    }

    public Bounds getBounds() {
        return bounds;
    }

    /** South-west and north-east corners of the stores of a cluster. */
    public static class Bounds {
        public final double swLat;
        public final double swLng;
        public final double neLat;
        public final double neLng;

        public Bounds(double swLat, double swLng, double neLat, double neLng) {
            this.swLat = swLat;
            this.swLng = swLng;
            this.neLat = neLat;
            this.neLng = neLng;
        }
    }
}
