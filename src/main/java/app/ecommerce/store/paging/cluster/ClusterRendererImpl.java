/*
 * Turns the clusters that the clustering core computes into AMap markers. It uses the controller's
 * two marker collections, one for single stores and one for count bubbles. Each pass starts by
 * clearing both collections and the optional storeMarkers map through onRemove, then rebuilds
 * them. storeMarkers may be null, and every use checks for that.
 */
package app.ecommerce.store.paging.cluster;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.jaldara.cn.ecommerce.common.model.ECommerceStore;

import java.util.Map;
import java.util.Set;

import app.ecommerce.store.paging.StoreMarker;
import app.ecommerce.store.paging.cluster.core.Cluster;
import app.ecommerce.store.paging.cluster.core.ClusterItem;
import app.ecommerce.store.paging.cluster.core.render.ClusterRenderer;
import app.ecommerce.util2.MapClusterController;

/**
 * Draws the clusters of the store map: a cluster of fewer than MIN_CLUSTER_SIZE stores as one marker
 * a store (its own icon, the item as the marker's object), a larger one as a round count marker that
 * carries a model.Cluster with the stores' bounds. Each redraw replaces all markers.
 */
public class ClusterRendererImpl<T extends ClusterItem> implements ClusterRenderer<T> {
    /**
     * A cluster of one store is drawn as that store's own marker; two or more stores become a
     * count bubble.
     */
    private static final int MIN_CLUSTER_SIZE = 2;

    private final Context context;
    private final AMap map;
    private final MapClusterController<T> controller;
    private final Map<ECommerceStore, Marker> storeMarkers;

    public ClusterRendererImpl(Context context, AMap map, MapClusterController<T> controller, Map<ECommerceStore, Marker> storeMarkers) {
        this.context = context;
        this.map = map;
        this.controller = controller;
        this.storeMarkers = storeMarkers;
    }

    @Override
    public void onAdd() {
        controller.getMarkerCollection().clear();
        controller.getClusterCollection().clear();
    }

    @Override
    public void onRemove() {
        // Also clears the map from store to marker, so it never points at a marker that has been
        // removed from the map.
        onAdd();
        if (storeMarkers != null) {
            storeMarkers.clear();
        }
    }

    @Override
    public void onClustersChanged(Set<? extends Cluster<T>> clusters) {
        onRemove();
        for (Cluster<T> cluster : clusters) {
            if (cluster.getSize() < MIN_CLUSTER_SIZE) {
                for (T item : cluster.getItems()) {
                    Marker marker = controller.getMarkerCollection().addMarker(new MarkerOptions()
                            .position(item.getPosition())
                            .title(item.getTitle())
                            .snippet(item.getSnippet())
                            .icon(item.getIcon()));
                    // Attaching the item lets a click handler get the store back from the marker.
                    marker.setObject(item);
                    // Only StoreMarker items have a store to key on; other items get a marker but
                    // no map entry, and a store that appears again overwrites its earlier marker.
                    if (storeMarkers != null && item instanceof StoreMarker) {
                        storeMarkers.put(((StoreMarker) item).getStoreInfo(), marker);
                    }
                }
            } else {
                Marker marker = controller.getClusterCollection().addMarker(new MarkerOptions()
                        .position(cluster.getPosition())
                        .icon(BitmapDescriptorFactory.fromBitmap(countIcon(context, cluster.getSize()))));
                marker.setObject(new app.ecommerce.store.paging.cluster.model.Cluster(
                        cluster.getPosition(), cluster.getSize(), boundsOf(cluster)));
            }
        }
    }

    private app.ecommerce.store.paging.cluster.model.Cluster.Bounds boundsOf(Cluster<T> cluster) {
        // Starts at the opposite extremes, so the first item sets all four edges. For example,
        // items at (31.2, 121.4) and (31.3, 121.5) give a south-west corner of (31.2, 121.4) and a
        // north-east corner of (31.3, 121.5). Only clusters of size two or more reach here.
        double swLat = 90;
        double swLng = 180;
        double neLat = -90;
        double neLng = -180;
        for (T item : cluster.getItems()) {
            LatLng p = item.getPosition();
            swLat = Math.min(swLat, p.latitude);
            swLng = Math.min(swLng, p.longitude);
            neLat = Math.max(neLat, p.latitude);
            neLng = Math.max(neLng, p.longitude);
        }
        return new app.ecommerce.store.paging.cluster.model.Cluster.Bounds(swLat, swLng, neLat, neLng);
    }

    /** A filled circle with the number of stores in white (the older store map's clusters draw it too). */
    public static Bitmap countIcon(Context context, int size) {
        float density = context.getResources().getDisplayMetrics().density;
        // The icon is 40 dp square, converted to pixels: at density 3 that is 120 px, with 42 px
        // text.
        int side = (int) (40 * density);
        Bitmap bitmap = Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.rgb(0, 112, 74));
        canvas.drawCircle(side / 2f, side / 2f, side / 2f, paint);
        paint.setColor(Color.WHITE);
        paint.setTextSize(14 * density);
        paint.setTextAlign(Paint.Align.CENTER);
        // ascent is negative, so subtracting half of descent plus ascent moves the baseline down
        // to centre the digits: with an ascent of -40 and a descent of 10, the baseline sits 15 px
        // below the middle.
        canvas.drawText(String.valueOf(size), side / 2f, side / 2f - (paint.descent() + paint.ascent()) / 2, paint);
        return bitmap;
    }
}
