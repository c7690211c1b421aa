package app.ecommerce.store.paging.cluster.core;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.LatLng;

/** A point the store map clusters: where it stands, its marker title/snippet and its marker icon. */
public interface ClusterItem {
    LatLng getPosition();

    String getTitle();

    String getSnippet();

    BitmapDescriptor getIcon();
}
