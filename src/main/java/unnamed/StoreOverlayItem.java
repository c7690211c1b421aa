package unnamed;

import com.baidu.mapapi.map.OverlayItem;
import com.baidu.platform.comapi.basestruct.GeoPoint;
import com.fs.starbucks.db.entity.StoreEntity;

/** A store marker of the oldest app's store map: the store it stands for and the user's position. */
public class StoreOverlayItem extends OverlayItem {
    private StoreEntity store;
    private GeoPoint currentPoint;

    public StoreOverlayItem(GeoPoint point, String title, String snippet) {
        super(point, title, snippet);
    }

    public StoreOverlayItem(GeoPoint point, String title, String snippet, StoreEntity store, GeoPoint currentPoint) {
        super(point, title, snippet);
        this.store = store;
        this.currentPoint = currentPoint;
    }

    public StoreEntity getStore() {
        return store;
    }

    public GeoPoint getCurrentPoint() {
        return currentPoint;
    }
}
