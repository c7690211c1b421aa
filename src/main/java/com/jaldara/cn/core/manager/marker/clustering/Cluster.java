package com.jaldara.cn.core.manager.marker.clustering;

import com.amap.api.maps.model.LatLng;

import app.ecommerce.store.paging.cluster.core.ClusterItem;

/**
 * What a cluster marker on the older store map carries (Marker.getObject()): the box around its
 * items, x for longitude and y for latitude, so that a tap can zoom the map onto them.
 */
public class Cluster<T extends ClusterItem> {
    private final Bounds bounds;

    public Cluster(app.ecommerce.store.paging.cluster.core.Cluster<T> cluster) {
        double minX = 180;
        double minY = 90;
        double maxX = -180;
        double maxY = -90;
        for (T item : cluster.getItems()) {
            LatLng p = item.getPosition();
            minX = Math.min(minX, p.longitude);
            minY = Math.min(minY, p.latitude);
            maxX = Math.max(maxX, p.longitude);
            maxY = Math.max(maxY, p.latitude);
        }
        this.bounds = new Bounds(minX, minY, maxX, maxY);
    }

    public Bounds getBounds() {
        return bounds;
    }

    /** Smallest and largest longitude (x) and latitude (y) of the items. */
    public static class Bounds {
        public final double minX;
        public final double minY;
        public final double maxX;
        public final double maxY;

        public Bounds(double minX, double minY, double maxX, double maxY) {
            this.minX = minX;
            this.minY = minY;
            this.maxX = maxX;
            this.maxY = maxY;
        }
    }
}
