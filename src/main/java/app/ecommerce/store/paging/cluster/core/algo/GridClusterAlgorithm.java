/*
 * Groups clustering items by the grid square that their projected position falls into, and returns
 * one cluster per occupied square. Items are added or cleared under a lock on the item list.
 * getClusters holds the same lock while it walks the list, so an add from another thread waits
 * rather than changing the list mid-walk. Each cluster's position is the plain mean of its items'
 * latitudes and longitudes.
 */
package app.ecommerce.store.paging.cluster.core.algo;

import com.amap.api.maps.model.LatLng;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.ecommerce.store.paging.cluster.core.Cluster;
import app.ecommerce.store.paging.cluster.core.ClusterItem;

/**
 * Puts items into the squares of a grid laid over the Mercator world map: GRID_SIZE map pixels a
 * square at the given zoom (the world is 256 * 2^zoom pixels wide). All items in one square make
 * one cluster, placed at their mean position.
 */
public class GridClusterAlgorithm<T extends ClusterItem> implements ClusterAlgorithm<T> {
    private static final int GRID_SIZE = 100;

    private final List<T> items = new ArrayList<>();

    @Override
    public void addItem(T item) {
        synchronized (items) {
            items.add(item);
        }
    }

    @Override
    public void clearItems() {
        synchronized (items) {
            items.clear();
        }
    }

    @Override
    public Set<? extends Cluster<T>> getClusters(double zoom) {
        // Squares per side at this zoom: for zoom 0, ceil(256 / 100) = 3; for zoom 2, ceil(1024 /
        // 100) = 11.
        double numCells = Math.ceil(256 * Math.pow(2, zoom) / GRID_SIZE);
        Map<Long, GridCluster<T>> cells = new LinkedHashMap<>();
        synchronized (items) {
            for (T item : items) {
                LatLng p = item.getPosition();
                double x = (p.longitude / 360 + 0.5) * numCells;
                double siny = Math.sin(Math.toRadians(p.latitude));
                // Mercator projection of latitude to a fraction of the map height, scaled to
                // squares.
                double y = (0.5 - Math.log((1 + siny) / (1 - siny)) / (4 * Math.PI)) * numCells;
                // Column-major cell index; at zoom 0 a point at 0,0 gives x = y = 1.5, so key = 3
                // * 1 + 1 = 4.
                long key = (long) (numCells * Math.floor(x) + Math.floor(y));
                GridCluster<T> cluster = cells.get(key);
                if (cluster == null) {
                    cluster = new GridCluster<>();
                    cells.put(key, cluster);
                }
                cluster.items.add(item);
            }
        }
        // GridCluster keeps object identity, so every square stays a separate element; the map's
        // insertion order is not kept in the set.
        return new HashSet<>(cells.values());
    }

    /** The items of one grid square. */
    static class GridCluster<T extends ClusterItem> implements Cluster<T> {
        /**
         * Never empty when returned by getClusters, since a cluster is made only for an item that
         * is added to it at once.
         */
        final List<T> items = new ArrayList<>();

        @Override
        public LatLng getPosition() {
            double lat = 0;
            double lng = 0;
            for (T item : items) {
                lat += item.getPosition().latitude;
                lng += item.getPosition().longitude;
            }
            // Plain mean of coordinates; items at 10,20 and 12,24 give 11,22.
            return new LatLng(lat / items.size(), lng / items.size());
        }

        @Override
        public Collection<T> getItems() {
            return items;
        }

        @Override
        public int getSize() {
            return items.size();
        }
    }
}
