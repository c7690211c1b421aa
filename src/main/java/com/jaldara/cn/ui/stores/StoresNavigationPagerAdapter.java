/*
 * Pages a list of route paths for one store, with one StoresNavigationFragment per path. getCount
 * picks one of three states: null paths means still waiting, an empty list means no route, and
 * anything else gives one page per path. The first two states show a single placeholder page.
 * getItem reads the flags that getCount sets, so it relies on the pager calling getCount first.
 * Created fragments are remembered by position, and the position from onPageSelected chooses which
 * fragment receives location updates and which path getPath returns.
 */
package com.jaldara.cn.ui.stores;

import android.content.Context;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import android.util.Log;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.route.Path;
import com.jaldara.cn.R;

import java.util.HashMap;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class StoresNavigationPagerAdapter extends ScrollPagerAdapter {
   /**
    * Fragments keyed by page position and filled by getItem; when a page is rebuilt, its entry at
    * that position is replaced.
    */
   private HashMap<Integer, StoresNavigationFragment> fragmentMap;
   private boolean isEmpty;
   private boolean isWaiting;
   /**
    * Starts at -1, so getCurrentFragment, getPath and updateLocation find nothing until
    * onPageSelected reports a page.
    */
   private int currentPosition;
   private List<ArgumentPath> paths;
   private Context ctx;
   private Store store;

   public final StoresNavigationFragment getCurrentFragment() {
      return this.fragmentMap.get(this.currentPosition);
   }

   // A single placeholder page is shown while paths are loading or when none were found.
   public int getCount() {
      List<ArgumentPath> paths = this.paths;
      Integer size = paths != null?Integer.valueOf(paths.size()):null;
      // Both flags are recomputed on every call and later read by getItem. For example, null paths
      // give isWaiting true and a count of 1, an empty list gives isEmpty true and a count of 1,
      // and three paths give a count of 3.
      this.isWaiting = this.paths == null;
      this.isEmpty = size != null && size.intValue() == 0;
      Log.d("NavigationPagerAdapter", "getCount paths=" + this.paths + " size=" + size + " isEmpty=" + this.isEmpty + " isWaiting=" + this.isWaiting);
      return !this.isEmpty && !this.isWaiting?size.intValue():1;
   }

   public boolean isEmpty() {
      return this.isEmpty;
   }

   public Fragment getItem(int position) {
      Log.d("NavigationPagerAdapter", "getItem position=" + position + " isEmpty=" + this.isEmpty + " isWaiting=" + this.isWaiting);
      if(this.isWaiting) {
         StoresPagerFragmentPlaceholder.Factory factory = StoresPagerFragmentPlaceholder.Factory;
         String text = "";
         Boolean isLoading = Boolean.valueOf(true);
         Object placeholder = factory.newInstance(text, isLoading);
         return (Fragment)placeholder;
      } else if(this.isEmpty) {
         StoresPagerFragmentPlaceholder.Factory factory = StoresPagerFragmentPlaceholder.Factory;
         Context ctx = this.ctx;
         String text = ctx.getString(R.string.navigation_no_route);
         Boolean isLoading = Boolean.valueOf(false);
         Object placeholder = factory.newInstance(text, isLoading);
         return (Fragment)placeholder;
      } else {
         List<ArgumentPath> paths = this.paths;
         if(paths != null) {
            // getOrNull yields null for a position outside the list, and a path whose raw Path is
            // null also ends in null instead of a fragment.
            ArgumentPath path = CollectionsKt.getOrNull(paths, position);
            if(path != null) {
               Path raw_path = path.getPath();
               if(raw_path != null) {
                  Log.d("NavigationPagerAdapter", "getItem raw_path=" + raw_path);
                  StoresNavigationFragment.Factory factory = StoresNavigationFragment.Factory;
                  Store store = this.store;
                  StoresNavigationFragment fragment = factory.newInstance(raw_path, store);
                  Log.d("NavigationPagerAdapter", "getItem fragment=" + fragment);
                  this.fragmentMap.put(Integer.valueOf(position), fragment);
                  return (Fragment)fragment;
               }
            }

            return null;
         } else {
            return null;
         }
      }
   }

   public void onPageSelected(int position) {
      this.currentPosition = position;
   }

   public void onParentScrollChange(int y, int totalY) {
   }

   public final ArgumentPath getPath() {
      List<ArgumentPath> paths = this.paths;
      return paths != null?CollectionsKt.getOrNull(paths, this.currentPosition):null;
   }

   public final ArgumentPath getPath(int index) {
      List<ArgumentPath> paths = this.paths;
      return paths != null?CollectionsKt.getOrNull(paths, index):null;
   }

   public final void updateLocation(LatLng location) {
      // Only the fragment on the selected page is told about the new location; the other fragments
      // keep the location they last received.
      StoresNavigationFragment currentFragment = this.fragmentMap.get(Integer.valueOf(this.currentPosition));
      if(currentFragment != null) {
         currentFragment.updateLocation(location);
      }

   }

   public StoresNavigationPagerAdapter(FragmentManager fm, Context ctx, List<ArgumentPath> paths, Store store) {
      super(fm);
      // Both flags start true, so isEmpty reports true before the first getCount call.
      this.isEmpty = true;
      this.isWaiting = true;
      this.fragmentMap = new HashMap<>();
      this.currentPosition = -1;
      this.paths = paths;
      this.ctx = ctx;
      this.store = store;
   }
}
