package com.jaldara.cn.core.manager.marker.clustering;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

import app.ecommerce.store.paging.cluster.ClusterRendererImpl;
import app.ecommerce.store.paging.cluster.core.ClusterItem;
import app.ecommerce.store.paging.cluster.core.algo.ClusterAlgorithm;
import app.ecommerce.store.paging.cluster.core.algo.GridClusterAlgorithm;

/**
 * Clusters the items of the older store map on the grid of the map's zoom and draws them: a group
 * of one item as the item's own marker (the item as its object), a larger one as a round count
 * marker carrying a Cluster. As the camera listener it reclusters when the zoom changes.
 */
public class ClusterManager<T extends ClusterItem> implements AMap.OnCameraChangeListener {
    private static final int MIN_CLUSTER_SIZE = 2;

    private final Context context;
    private final AMap map;
    private final ClusterAlgorithm<T> algorithm = new GridClusterAlgorithm<>();
    private final List<Marker> markers = new ArrayList<>();
    private Float lastZoom;

    public ClusterManager(Context context, AMap map) {
        this.context = context;
        this.map = map;
    }

    public ClusterAlgorithm<T> getAlgorithm() {
        return algorithm;
    }

    /** Only changes the data; the map shows it on the next cluster(). */
    public void addItem(T item) {
        algorithm.addItem(item);
    }

    /** Replaces the markers on the map with the clusters of the current zoom. */
    public void cluster() {
        float zoom = map.getCameraPosition().zoom;
        lastZoom = zoom;
        for (Marker marker : markers) {
            marker.remove();
        }
        markers.clear();
        for (app.ecommerce.store.paging.cluster.core.Cluster<T> cluster : algorithm.getClusters(zoom)) {
            if (cluster.getSize() < MIN_CLUSTER_SIZE) {
                for (T item : cluster.getItems()) {
                    Marker marker = map.addMarker(new MarkerOptions()
                            .position(item.getPosition())
                            .title(item.getTitle())
                            .snippet(item.getSnippet())
                            .icon(item.getIcon()));
                    marker.setObject(item);
                    markers.add(marker);
                }
            } else {
                Marker marker = map.addMarker(new MarkerOptions()
                        .position(cluster.getPosition())
                        .icon(BitmapDescriptorFactory.fromBitmap(ClusterRendererImpl.countIcon(context, cluster.getSize()))));
                marker.setObject(new Cluster<>(cluster));
                markers.add(marker);
            }
        }
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        // Clusters depend only on the zoom: panning keeps them.
        if (lastZoom == null || lastZoom != cameraPosition.zoom) {
            cluster();
        }
    }
}
