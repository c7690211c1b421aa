package com.fs.starbucks.utils;

import android.view.View;

import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.PopupClickListener;
import com.baidu.mapapi.map.PopupOverlay;
import com.baidu.platform.comapi.basestruct.GeoPoint;
import com.fs.starbucks.activity.StoresFragment;

/**
 * The store map's popup: a custom view (its tag carries the tapped store) shown over a marker; taps
 * on the view's children go to the click listener.
 */
public class MyPopupOverlay extends PopupOverlay {
    private final View customView;

    public MyPopupOverlay(MapView mapView, PopupClickListener listener, View customView, View.OnClickListener clickListener) {
        super(mapView, listener);
        this.customView = customView;
        if (customView != null) {
            customView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        mListener.onClickedPopup(0);
                    }
                }
            });
        }
    }

    public View getCustomView() {
        return customView;
    }

    /** Shows the custom view over the point. */
    public void showPop(GeoPoint point) {
        showPopup(StoresFragment.convertViewToBitmap(customView), point, 32);
    }
}
