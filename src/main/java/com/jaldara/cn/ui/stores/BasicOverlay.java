/*
 * Contract for route overlays that can be added to a map, removed from it, and framed.
 */
package com.jaldara.cn.ui.stores;

public interface BasicOverlay {
    void addToMap();
    void removeFromMap();
    void zoomToSpan();
}
