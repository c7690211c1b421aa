package com.baidu.mapapi.map;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the Baidu map SDK v2 marker layer (not served): keeps its items; a tap on item i
 * (tap(i), as the map would call it) reaches onTap.
 */
public class ItemizedOverlay<Item extends OverlayItem> extends Overlay {
    private final Drawable marker;
    protected final MapView mMapView;
    private final List<Item> items = new ArrayList<Item>();

    public ItemizedOverlay(Drawable marker, MapView mapView) {
        this.marker = marker;
        this.mMapView = mapView;
    }

    public void addItem(Item item) {
        items.add(item);
    }

    public void removeAll() {
        items.clear();
    }

    public Item getItem(int index) {
        return items.get(index);
    }

    public int size() {
        return items.size();
    }

    public Drawable getMarker() {
        return marker;
    }

    protected boolean onTap(int index) {
        return false;
    }

    public boolean tap(int index) {
        return onTap(index);
    }
}
