/*
 * Keeps map items in a grid clustering algorithm and redraws clusters on the AMap as the zoom
 * changes. addItem and clearItems change the algorithm under algorithmLock's write lock.
 * refreshClusters cancels the running ClusterTask and starts a new one on AsyncTask's thread pool.
 * That task reads clusters for the current zoom under the read lock and passes them to the
 * renderer on the main thread. onCameraChangeFinish refreshes on the first camera stop and
 * afterwards only when zoom differs from the last refresh, and marker and info-window clicks go to
 * the ClusterManager.
 */
package app.ecommerce.util2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.AsyncTask;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Marker;
import com.jaldara.cn.ecommerce.common.model.ECommerceStore;

import java.util.Set;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import app.ecommerce.store.paging.StoreMarker;
import app.ecommerce.store.paging.cluster.ClusterRendererImpl;
import app.ecommerce.store.paging.cluster.core.Cluster;
import app.ecommerce.store.paging.cluster.core.ClusterItem;
import app.ecommerce.store.paging.cluster.core.ClusterManager;
import app.ecommerce.store.paging.cluster.core.ClusterManager.ClusterMarkerSet;
import app.ecommerce.store.paging.cluster.core.algo.ClusterAlgorithm;
import app.ecommerce.store.paging.cluster.core.algo.GridClusterAlgorithm;
import app.ecommerce.store.paging.cluster.core.render.ClusterRenderer;
import java.util.Map;

public class MapClusterController<T extends ClusterItem> implements AMap.OnMarkerClickListener, AMap.OnInfoWindowClickListener, AMap.OnCameraChangeListener {
	/**
	 * Camera position at the last cluster refresh; it stays null until the first camera stop, so
	 * that stop always triggers a refresh.
	 */
	public CameraPosition lastCameraPosition;
	public final ClusterManager clusterer;
	public final ClusterMarkerSet markerCollection;
	public final ClusterMarkerSet clusterCollection;
	public AMap map;
	public ClusterRenderer<T> renderer;
	public ClusterAlgorithm<T> algorithm;
	/**
	 * Guards algorithm: addItem and clearItems take the write lock, so they wait while a
	 * background getClusters holds the read lock.
	 */
	public final ReadWriteLock algorithmLock = new ReentrantReadWriteLock();

	// 异步生成簇。
	public ClusterTask clusterTask;

	/**
	 * Serializes cancelling and replacing clusterTask when refreshClusters is called from more
	 * than one thread.
	 */
	public final ReadWriteLock taskLock = new ReentrantReadWriteLock();

	public MapClusterController(Context context, AMap map) {
		this(context, map, new ClusterManager(map), null);
	}

	/**
	 * markerFactory is null when built through the two-argument constructor; both marker sets come
	 * from the same ClusterManager, and renderer.onAdd runs last, after every field is set.
	 */
	public MapClusterController(Context context, AMap map, ClusterManager clusterer, Map<ECommerceStore, Marker> markerFactory) {
		StoreMarker.Companion.loadIcons();
		this.map = map;
		this.clusterer = clusterer;
		this.markerCollection = this.clusterer.newMarkerSet();
		this.clusterCollection = this.clusterer.newMarkerSet();
		this.renderer = new ClusterRendererImpl<T>(context, this.map, this, markerFactory);
		this.algorithm = new GridClusterAlgorithm<T>();
		// An initial unexecuted task lets refreshClusters always cancel the current task without a
		// null check.
		this.clusterTask = new ClusterTask();
		this.renderer.onAdd();
	}

	// 异步计算簇的Task。
	@SuppressLint("StaticFieldLeak")
	public class ClusterTask extends AsyncTask<Float, Void, Set<? extends Cluster<T>>> {
		@Override
		public Set<? extends Cluster<T>> doInBackground(Float... zoom) {
			// Only zoom[0] is used; the read lock keeps items from being added or cleared while
			// clusters are computed.
			algorithmLock.readLock().lock();
			try {
				return algorithm.getClusters(zoom[0]);
			} finally {
				algorithmLock.readLock().unlock();
			}
		}

		/**
		 * AsyncTask runs this on the main thread, so the renderer can touch map markers; a
		 * cancelled task does not reach this method.
		 */
		@Override
		public void onPostExecute(Set<? extends Cluster<T>> clusters) {
			renderer.onClustersChanged(clusters);
		}
	}

	/**
	 * 添加Poi。
	 */
	public void addItem(T item) {
		algorithmLock.writeLock().lock();
		try {
			algorithm.addItem(item);
		} finally {
			algorithmLock.writeLock().unlock();
		}
	}

	/**
	 * 清理poi。
	 */
	public void clearItems() {
		algorithmLock.writeLock().lock();
		try {
			algorithm.clearItems();
		} finally {
			algorithmLock.writeLock().unlock();
		}
	}

	public void refreshClusters() {
		taskLock.writeLock().lock();
		try {
			// Cancelling keeps an older zoom's result from reaching the renderer after the new
			// one, and a new task is built because an AsyncTask can run only once.
			clusterTask.cancel(true);
			clusterTask = new ClusterTask();
			// Zoom is read at call time; the thread pool executor is used instead of AsyncTask's
			// default serial one.
			clusterTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, map.getCameraPosition().zoom);
		} finally {
			taskLock.writeLock().unlock();
		}
	}

	/**
	 * @return Marker 集合。
	 */
	public ClusterMarkerSet getMarkerCollection() {
		return markerCollection;
	}

	/**
	 * @return Cluster 集合。
	 */
	public ClusterMarkerSet getClusterCollection() {
		return clusterCollection;
	}

	public ClusterManager getClusterer() {
		return clusterer;
	}

	/**
	 * Intermediate camera moves are ignored; clusters are recomputed only when the camera stops.
	 */
	@Override
	public void onCameraChange(CameraPosition cameraPosition) {
	}

	@Override
	public void onCameraChangeFinish(CameraPosition cameraPosition) {
		// The renderer is told of every camera stop, even when zoom is unchanged, if it listens
		// for camera changes itself.
		if (renderer instanceof AMap.OnCameraChangeListener) {
			((AMap.OnCameraChangeListener) renderer).onCameraChangeFinish(cameraPosition);
		}

		// 缩放级别未变时不重新计算簇
		if (lastCameraPosition != null &&
				lastCameraPosition.zoom == map.getCameraPosition().zoom) {
			// Panning without zooming keeps the current clusters, so no recompute happens.
			return;
		}
		// Recorded before refreshing so the next camera stop compares against this zoom.
		lastCameraPosition = map.getCameraPosition();
		refreshClusters();
	}

	@Override
	public void onInfoWindowClick(Marker marker) {
		getClusterer().onInfoWindowClick(marker);
	}

	/**
	 * Returns the ClusterManager's answer, which tells AMap whether the click was consumed.
	 */
	@Override
	public boolean onMarkerClick(Marker marker) {
		return getClusterer().onMarkerClick(marker);
	}
}
