package com.jaldara.cn.core.manager.marker.clustering;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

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
                        .icon(BitmapDescriptorFactory.fromBitmap(countIcon(cluster.getSize()))));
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

    /** A filled circle with the number of items in white. */
    private Bitmap countIcon(int size) {
        float density = context.getResources().getDisplayMetrics().density;
        int side = (int) (40 * density);
        Bitmap bitmap = Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.rgb(0, 112, 74));
        canvas.drawCircle(side / 2f, side / 2f, side / 2f, paint);
        paint.setColor(Color.WHITE);
        paint.setTextSize(14 * density);
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(String.valueOf(size), side / 2f, side / 2f - (paint.descent() + paint.ascent()) / 2, paint);
        return bitmap;
    }
}
