/*
 * Clusters map items on an AMap: items go into a DefaultClusterAlgorithm, and a background
 * AsyncTask computes clusters for the current zoom and gives them to a PickupStoreClusterRenderer
 * on the main thread. clusterLock makes item changes and clustering exclusive, while taskLock
 * guards swapping the running task. Adding or clearing items does not redraw; refreshClusters must
 * follow, or a finished camera move whose zoom differs from the last one seen. Marker and
 * info-window clicks are forwarded to the MarkerManager.
 */
package app.mop.store.cluster;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.AsyncTask;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Marker;
import com.jaldara.cn.mop.store.entry.PickupStoreModel;

import java.util.Set;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import app.map.cluster.MarkerManager;
import app.map.cluster.clustering.Cluster;
import app.map.cluster.clustering.ClusterItem;
import app.map.cluster.clustering.algo.ClusterAlgorithm;
import app.map.cluster.clustering.algo.DefaultClusterAlgorithm;
import app.map.cluster.clustering.view.ClusterRenderer;
import app.mop.delivery.ui.StoreMarker;
import app.mop.store.cluster.renderer.PickupStoreClusterRenderer;
import o.m.c.b.p0;

public class PickupStoreClusterManager<T extends ClusterItem> implements AMap.OnCameraChangeListener,
        AMap.OnMarkerClickListener, AMap.OnInfoWindowClickListener {
    /**
     * Write lock for addItem and clearItems, read lock for clustering, so items cannot change
     * while getClusters runs.
     */
    public final ReadWriteLock clusterLock;
    /**
     * Held while the old task is cancelled and a new one started, so concurrent refreshes do not
     * both replace clusterTask.
     */
    public final ReadWriteLock taskLock;
    public final MarkerManager.MarkerCollection itemSetPrimary;
    public final MarkerManager.MarkerCollection itemSetSecondary;
    public final MarkerManager markerListener;
    public ClusterRenderer<T> renderer;
    public AMap aMap;
    /**
     * Zoom last acted on; null until the first finished camera move, which always triggers a
     * refresh.
     */
    public CameraPosition lastCameraPosition;
    public ClusterAlgorithm<T> algorithm;
    public PickupStoreClusterManager<T>.ClusterTask clusterTask;

    public PickupStoreClusterManager(Context context, AMap map) {
        this(context, map, new MarkerManager(map), null);
    }

    /**
     * StoreMarker is initialized before the renderer is built, and renderer.onAdd runs last, once
     * algorithm and clusterTask are set; the renderer receives this manager and
     * promotionTagMarkerMap, null from the two-argument constructor.
     */
    public PickupStoreClusterManager(Context context, AMap map, MarkerManager markerListener, p0<PickupStoreModel, Marker> promotionTagMarkerMap) {
        this.clusterLock = new ReentrantReadWriteLock();
        this.taskLock = new ReentrantReadWriteLock();
        StoreMarker.Companion.initialize();
        this.aMap = map;
        this.markerListener = markerListener;
        this.itemSetPrimary = markerListener.newCollection();
        this.itemSetSecondary = markerListener.newCollection();
        this.renderer = new PickupStoreClusterRenderer<>(context, map, this, promotionTagMarkerMap);
        this.algorithm = new DefaultClusterAlgorithm<>();
        // This first task is never executed; the first refreshClusters cancels it and starts a
        // fresh one.
        this.clusterTask = new ClusterTask();
        this.renderer.onAdd();
    }

    public void addItem(T item) {
        this.clusterLock.writeLock().lock();

        try {
            this.algorithm.addItem(item);
        } finally {
            this.clusterLock.writeLock().unlock();
        }

    }

    public void clearItems() {
        this.clusterLock.writeLock().lock();

        try {
            this.algorithm.clearItems();
        } finally {
            this.clusterLock.writeLock().unlock();
        }

    }

    /**
     * Cancelling a superseded task makes AsyncTask skip its onPostExecute, so only the newest
     * clusters reach the renderer; the zoom is read from the map at call time.
     */
    public void refreshClusters() {
        this.taskLock.writeLock().lock();

        try {
            this.clusterTask.cancel(true);
            this.clusterTask = new ClusterTask();
            this.clusterTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, aMap.getCameraPosition().zoom);
        } finally {
            this.taskLock.writeLock().unlock();
        }

    }

    public MarkerManager.MarkerCollection getItemSetPrimary() {
        return this.itemSetPrimary;
    }

    public MarkerManager.MarkerCollection getItemSetSecondary() {
        return this.itemSetSecondary;
    }

    public MarkerManager getMarkerListener() {
        return this.markerListener;
    }

    /**
     * Intermediate camera updates are ignored; reclustering happens only in onCameraChangeFinish.
     */
    @Override
    public void onCameraChange(CameraPosition cameraPosition) {

    }

    // Computes the clusters for a zoom level off the main thread and hands them to the renderer.
    @SuppressLint("StaticFieldLeak")
    public class ClusterTask extends AsyncTask<Float, Void, Set<? extends Cluster<T>>> {
        public ClusterTask() {
        }

        @Override
        public Set<? extends Cluster<T>> doInBackground(Float... zoom) {
            PickupStoreClusterManager.this.clusterLock.readLock().lock();

            Set<? extends Cluster<T>> clusters;
            try {
                // Only the first zoom argument is used; refreshClusters always passes exactly one.
                clusters = PickupStoreClusterManager.this.algorithm.getClusters(zoom[0].floatValue());
            } finally {
                PickupStoreClusterManager.this.clusterLock.readLock().unlock();
            }

            return clusters;
        }

        @Override
        public void onPostExecute(Set<? extends Cluster<T>> clusters) {
            // Runs on the main thread, so the renderer can change markers directly.
            PickupStoreClusterManager.this.renderer.onClustersChanged(clusters);
        }
    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        if (this.renderer instanceof AMap.OnCameraChangeListener) {
            ((AMap.OnCameraChangeListener) this.renderer).onCameraChangeFinish(cameraPosition);
        }

        final CameraPosition position = aMap.getCameraPosition();
        // Compares zoom only: panning at zoom 12 keeps the clusters, while a change from 12 to 13
        // reclusters; the renderer still gets every finish event first.
        if (lastCameraPosition == null || lastCameraPosition.zoom != position.zoom) {
            lastCameraPosition = aMap.getCameraPosition();
            this.refreshClusters();
        }

    }

    @Override
    public void onInfoWindowClick(Marker marker) {
        this.getMarkerListener().onInfoWindowClick(marker);
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        return this.getMarkerListener().onMarkerClick(marker);
    }
}
