package app.ecommerce.store.paging.cluster.core.algo;

import java.util.Set;

import app.ecommerce.store.paging.cluster.core.Cluster;
import app.ecommerce.store.paging.cluster.core.ClusterItem;

/** Groups the items added to it into clusters for a zoom level. */
public interface ClusterAlgorithm<T extends ClusterItem> {
    void addItem(T item);

    void clearItems();

    Set<? extends Cluster<T>> getClusters(double zoom);
}
