package app.ecommerce.store.paging.cluster.core;

import com.amap.api.maps.model.LatLng;

import java.util.Collection;

/** A group of items drawn as one marker at getPosition(). */
public interface Cluster<T extends ClusterItem> {
    LatLng getPosition();

    Collection<T> getItems();

    int getSize();
}
