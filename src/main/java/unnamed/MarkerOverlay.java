package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.baidu.mapapi.map.ItemizedOverlay;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.OverlayItem;
import com.fs.starbucks.utils.MyPopupOverlay;

/**
 * A marker layer of the oldest app's store maps. Tapping a store marker shows the popup (when there
 * is one) over it with the store as the popup view's tag, and its name and street in the view's
 * first text views.
 */
public class MarkerOverlay extends ItemizedOverlay<OverlayItem> {
    private final MyPopupOverlay pop;
    private final boolean isEnglish;

    public MarkerOverlay(Drawable marker, MapView mapView, MyPopupOverlay pop) {
        this(marker, mapView, pop, false);
    }

    public MarkerOverlay(Drawable marker, MapView mapView, MyPopupOverlay pop, boolean isEnglish) {
        super(marker, mapView);
        this.pop = pop;
        this.isEnglish = isEnglish;
    }

    public boolean isEnglish() {
        return isEnglish;
    }

    @Override
    protected boolean onTap(int index) {
        if (pop == null) {
            return false;
        }
        OverlayItem item = getItem(index);
        View view = pop.getCustomView();
        if (view != null && item instanceof StoreOverlayItem) {
            view.setTag(((StoreOverlayItem) item).getStore());
            setText(view, com.jaldara.cn.R.id.name, item.getTitle());
            setText(view, com.jaldara.cn.R.id.addr, item.getSnippet());
        }
        pop.showPop(item.getPoint());
        return true;
    }

    private static void setText(View parent, int id, String text) {
        View view = parent.findViewById(id);
        if (view instanceof TextView) {
            ((TextView) view).setText(text);
        }
    }
}
