/*
 * Pages a list of stores, one StoresPagerFragment per store, with a single placeholder page while
 * loading or when the search found nothing. setLoading and setStores replace the data, reset the
 * selected position and clear the fragment map. getItemPosition then reports the old fragments as
 * gone, so the pager rebuilds its pages. Fragments made by getItem are kept in a two-way map from
 * position, which lets location and parent-scroll events reach only the fragment on the selected
 * page. moveTo jumps the pager straight to a given store.
 */
package com.jaldara.cn.ui.stores;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.util.Log;

import com.amap.api.maps.model.LatLng;
import com.google.common.collect.HashBiMap;
import com.jaldara.cn.R;
import com.jaldara.cn.core.StarbucksApplication;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public final class StoresPagerAdapter extends ScrollPagerAdapter {
   /**
    * Maps each page position to its live fragment and back; the reverse side lets getItemPosition
    * check whether a fragment is still tracked.
    */
   private HashBiMap<Integer, StoresPagerFragment> currentFragments;
   private ArrayList<Store> stores;
   /**
    * Holds -1 while loading, 0 after setStores, and afterwards the page reported by
    * onPageSelected.
    */
   private int currentPosition;
   private ViewPager view;

   public final StoresPagerFragment getCurrentFragment() {
      return this.currentFragments.get(Integer.valueOf(this.currentPosition));
   }

   public final void setLoading() {
      Log.d("StoresPagerAdapter", "refresh loading");
      // The map is cleared before notifyDataSetChanged so that every existing page reports
      // POSITION_NONE. The pager then drops those pages and calls getItem again, which now returns
      // the loading placeholder.
      this.currentFragments.clear();
      this.stores = null;
      this.currentPosition = -1;
      this.notifyDataSetChanged();
   }

   public final Store getStore(int position) {
      ArrayList<Store> stores = this.stores;
      return stores != null?CollectionsKt.getOrNull(stores, position):null;
   }

   public final void setStores(ArrayList<Store> stores) {
      Log.d("StoresPagerAdapter", "setStores " + stores.size());
      // The selection goes back to the first page because old positions referred to the previous
      // list.
      this.currentFragments.clear();
      this.stores = stores;
      this.currentPosition = 0;
      this.notifyDataSetChanged();
   }

   // A single placeholder page is shown while loading or when there are no results.
   public int getCount() {
      ArrayList<Store> stores = this.stores;
      int size = stores != null?stores.size():0;
      Log.d("StoresPagerAdapter", "getCount " + size);
      // For example, a null or empty list gives 1 page for the placeholder, while 5 stores give 5
      // pages.
      return size == 0?1:size;
   }

   public Fragment getItem(int position) {
      Fragment fragment;
      // A null list means loading: a spinner with no text. An empty list means no result: a
      // message taken from the pager's context, with no spinner. Only real store pages are
      // recorded in the map.
      if(this.stores == null) {
         fragment = (Fragment)StoresPagerFragmentPlaceholder.Factory.newInstance("", Boolean.valueOf(true));
      } else {
         ArrayList<Store> stores = this.stores;
         if(stores != null && stores.size() == 0) {
            StoresPagerFragmentPlaceholder.Factory factory = StoresPagerFragmentPlaceholder.Factory;
            ViewPager view = this.view;
            fragment = (Fragment)factory.newInstance(view.getContext().getString(R.string.store_search_no_result), Boolean.valueOf(false));
         } else {
            stores = this.stores;
            Store store = stores.get(position);
            StoresPagerFragment.Companion companion = StoresPagerFragment.Companion;
            StoresPagerFragment storeFragment = companion.newInstance(store);
            fragment = (Fragment)storeFragment;
            this.currentFragments.put(Integer.valueOf(position), storeFragment);
         }
      }

      Log.d("StoresPagerAdapter", "getItem " + position + " " + fragment);
      return fragment;
   }

   public boolean isEmpty() {
      ArrayList<Store> stores = this.stores;
      // Loading also counts as empty, since a null list is treated as size 0.
      return (stores != null?stores.size():0) == 0;
   }

   public void onPageSelected(int position) {
      // The fragment being left is scrolled back to the top before the position moves to the new
      // page.
      StoresPagerFragment currentFragment = this.getCurrentFragment();
      if(currentFragment != null) {
         currentFragment.scrollToZero();
      }

      this.currentPosition = position;
   }

   public final void onLocationChange(LatLng location, StarbucksApplication app) {
      StoresPagerFragment fragment = this.currentFragments.get(Integer.valueOf(this.currentPosition));
      if(fragment != null) {
         fragment.onLocationChange(location, app);
      }

   }

   public void onParentScrollChange(int y, int totalY) {
      StoresPagerFragment fragment = this.currentFragments.get(Integer.valueOf(this.currentPosition));
      if(fragment != null) {
         fragment.onParentScrollChange(y, totalY);
      }

   }

   // Fragments no longer tracked are recreated after a data change.
   public int getItemPosition(Object obj) {
      if(this.currentFragments.containsValue(obj)) {
         Log.d("StoresPagerAdapter", "getItemPosition " + obj + " -> unchanged");
         return FragmentStatePagerAdapter.POSITION_UNCHANGED;
      } else {
         Log.d("StoresPagerAdapter", "getItemPosition " + obj + " -> position none");
         return FragmentStatePagerAdapter.POSITION_NONE;
      }
   }

   public final boolean moveTo(Store store) {
      ArrayList<Store> stores = this.stores;
      // indexOf matches stores by equals. A null list, or a store that is not in the list, gives
      // false and leaves the pager where it is.
      Integer idx = stores != null?Integer.valueOf(stores.indexOf(store)):null;
      boolean moved;
      if(idx != null && idx.intValue() != -1) {
         ViewPager view = this.view;
         // Passing false jumps to the page without a smooth-scroll animation.
         view.setCurrentItem(idx.intValue(), false);
         moved = true;
      } else {
         moved = false;
      }

      return moved;
   }

   public StoresPagerAdapter(FragmentManager fm, ViewPager view) {
      super(fm);
      this.currentFragments = HashBiMap.create();
      this.view = view;
   }
}
