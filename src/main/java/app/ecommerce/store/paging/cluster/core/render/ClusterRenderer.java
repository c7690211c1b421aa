package app.ecommerce.store.paging.cluster.core.render;

import java.util.Set;

import app.ecommerce.store.paging.cluster.core.Cluster;
import app.ecommerce.store.paging.cluster.core.ClusterItem;

/** Draws the clusters that the algorithm computed on the map. */
public interface ClusterRenderer<T extends ClusterItem> {
    void onClustersChanged(Set<? extends Cluster<T>> clusters);

    void onAdd();

    void onRemove();
}
