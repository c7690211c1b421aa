/*
 * Tracks the markers that clustering adds to an AMap in separate marker sets, and routes marker
 * and info-window clicks to the listener of the set that owns the clicked marker. Each set is made
 * through newMarkerSet and adds its markers through the shared map. A set can be cleared without
 * touching the other sets. Clicks reach these handlers only while the manager is registered as the
 * map's click listeners.
 */
package app.ecommerce.store.paging.cluster.core;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Keeps the markers that the clustering puts on the map in named sets, so that each set can be
 * cleared on its own when the clusters are redrawn.
 */
public class ClusterManager implements AMap.OnMarkerClickListener, AMap.OnInfoWindowClickListener {
    private final AMap map;
    /**
     * Every set made by newMarkerSet, searched in creation order by setOf.
     */
    private final List<ClusterMarkerSet> sets = new ArrayList<>();

    public ClusterManager(AMap map) {
        this.map = map;
    }

    public ClusterMarkerSet newMarkerSet() {
        ClusterMarkerSet set = new ClusterMarkerSet();
        sets.add(set);
        return set;
    }

    /**
     * Linear search over all sets; null for a marker that no set added, such as one put on the map
     * directly.
     */
    private ClusterMarkerSet setOf(Marker marker) {
        for (ClusterMarkerSet set : sets) {
            if (set.markers.contains(marker)) {
                return set;
            }
        }
        return null;
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        ClusterMarkerSet set = setOf(marker);
        // False when the marker belongs to no set or its set has no listener, so the click is not
        // reported as consumed.
        return set != null && set.markerClickListener != null && set.markerClickListener.onMarkerClick(marker);
    }

    @Override
    public void onInfoWindowClick(Marker marker) {
        ClusterMarkerSet set = setOf(marker);
        if (set != null && set.infoWindowClickListener != null) {
            set.infoWindowClickListener.onInfoWindowClick(marker);
        }
    }

    /** The markers of one kind (single items or clusters) on the map. */
    public class ClusterMarkerSet {
        /**
         * Inner class, so addMarker uses the enclosing manager's map; the set holds only markers
         * it added itself.
         */
        private final Set<Marker> markers = new HashSet<>();
        private AMap.OnMarkerClickListener markerClickListener;
        private AMap.OnInfoWindowClickListener infoWindowClickListener;

        public Marker addMarker(MarkerOptions options) {
            Marker marker = map.addMarker(options);
            markers.add(marker);
            return marker;
        }

        /**
         * Only a marker of this set is taken off the map; for any other marker it returns false
         * and leaves it in place.
         */
        public boolean remove(Marker marker) {
            if (markers.remove(marker)) {
                marker.remove();
                return true;
            }
            return false;
        }

        /**
         * Removes every marker from the map before emptying the set.
         */
        public void clear() {
            for (Marker marker : markers) {
                marker.remove();
            }
            markers.clear();
        }

        public Collection<Marker> getMarkers() {
            // Read-only view backed by the set, so later adds and removals show through it.
            return Collections.unmodifiableCollection(markers);
        }

        /**
         * A null listener makes clicks on this set's markers fall through.
         */
        public void setOnMarkerClickListener(AMap.OnMarkerClickListener listener) {
            markerClickListener = listener;
        }

        public void setOnInfoWindowClickListener(AMap.OnInfoWindowClickListener listener) {
            infoWindowClickListener = listener;
        }
    }
}
