/*
 * Holds the map screen's shared state: the target store and target zoom, each with its own set of
 * change listeners. It also holds one AnimateController, MarkerManager and MapScrollAnimator, all
 * built over the same MapView. Writing either target through its setter is what triggers the
 * listeners, which receive the old value and then the new one. MarkerManager and MapScrollAnimator
 * are given this object, so they share these targets and listener sets with every other holder.
 */
package com.jaldara.cn.ui.stores;

import com.amap.api.maps.MapView;

import java.util.HashSet;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SharedVariables {
   private final MarkerManager markerManager;
   private final MapScrollAnimator mapScrollAnimator;
   private final AnimateController animateController;
   private Store _targetStore;
   private Float _targetZoom;
   /**
    * Listeners are kept in HashSets, so registering the same function twice keeps one copy, and
    * the order in which listeners are called is not fixed.
    */
   private HashSet<Function2<? super Store, ? super Store, Unit>> targetStoreListeners;
   private HashSet<Function2<? super Float, ? super Float, Unit>> targetZoomListeners;

   public final Store getTargetStore() {
      return this._targetStore;
   }

   // Notifies every registered listener with the previous and the new store.
   public final void setTargetStore(Store value) {
      // The old value is read before the write so that each listener gets both values. Listeners
      // fire even when the new store equals the old one, and a null store is passed along as is.
      Store old = this._targetStore;
      this._targetStore = value;
      Iterable listeners = (Iterable)this.targetStoreListeners;
      Iterator iterator = listeners.iterator();

      while(iterator.hasNext()) {
         Object element = iterator.next();
         Function2 listener = (Function2)element;
         listener.invoke(old, value);
      }

   }

   public final void registerTargetStoreListener(Function2<? super Store, ? super Store, Unit> listener) {
      this.targetStoreListeners.add(listener);
   }

   public final Float getTargetZoom() {
      return this._targetZoom;
   }

   // Notifies every registered listener with the previous and the new zoom.
   public final void setTargetZoom(Float value) {
      // As with the store, listeners run even when the zoom is unchanged, and a null zoom is
      // passed along as is.
      Float old = this._targetZoom;
      this._targetZoom = value;
      Iterable listeners = (Iterable)this.targetZoomListeners;
      Iterator iterator = listeners.iterator();

      while(iterator.hasNext()) {
         Object element = iterator.next();
         Function2 listener = (Function2)element;
         listener.invoke(old, value);
      }

   }

   public final void registerTargetZoomListener(Function2<? super Float, ? super Float, Unit> listener) {
      this.targetZoomListeners.add(listener);
   }

   public final AnimateController getAnimateController() {
      return this.animateController;
   }

   public final MarkerManager getMarkerManager() {
      return this.markerManager;
   }

   public final MapScrollAnimator getMapScrollAnimator() {
      return this.mapScrollAnimator;
   }

   public SharedVariables(MapView mapView) {
      // The listener sets are created before `this` is handed to MarkerManager and
      // MapScrollAnimator, so any registration made while those objects are built finds the sets
      // ready.
      this.targetStoreListeners = new HashSet<>();
      this.targetZoomListeners = new HashSet<>();
      this.animateController = new AnimateController(mapView);
      this.markerManager = new MarkerManager(mapView, this);
      this.mapScrollAnimator = new MapScrollAnimator(mapView, this);
   }
}
