/*
 * Holds every view of the pickup store locator screen: a map, a search input and panels, three
 * recycler lists, empty and footer panels, navigation and location buttons, a bottom sheet, and an
 * included app bar binding. The constructor takes them in one fixed order and stores each one,
 * registering only the app bar binding as contained. The view model setter is left to a subclass.
 * Callers drive the screen through these references, since the class has no behavior beyond
 * construction.
 */
package app.pickup.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.MapView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.jaldara.cn.baseui.divider.SbuxDivider;
import com.jaldara.cn.mop.ui.stores.PickupStoreLocatorViewModel;

public abstract class PickupStoreLocatorBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final AppCompatImageView backImage;

  @NonNull
  public final AppCompatImageButton backButton;

  @NonNull
  public final AppCompatImageButton locateButton;

  @NonNull
  public final AppCompatImageButton zoomButton;

  @NonNull
  public final AppCompatButton confirmButton;

  @NonNull
  public final ConstraintLayout bottomSheet;

  @NonNull
  public final FloatingActionButton locateFab;

  @NonNull
  public final LinearLayout storeListPanel;

  @NonNull
  public final AppCompatTextView searchHint;

  /**
   * The binding only stores this AMap MapView. Forwarding the lifecycle calls the map view expects
   * is up to the screen that owns this binding.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final LinearLayout searchPanel;

  @NonNull
  public final ConstraintLayout searchLayout;

  @NonNull
  public final AppCompatEditText searchInput;

  /**
   * storeList, nearbyList and filterList are separate RecyclerViews, and each needs its own
   * adapter and layout manager set by the caller.
   */
  @NonNull
  public final RecyclerView storeList;

  @NonNull
  public final RecyclerView nearbyList;

  @NonNull
  public final RecyclerView filterList;

  @NonNull
  public final LinearLayout emptyPanel;

  /**
   * Included layout, so this field is a binding rather than a view, and its inner views are
   * reached through it.
   */
  @NonNull
  public final PickupAppbarBinding storeInfo;

  @NonNull
  public final AppCompatTextView statusText;

  @NonNull
  public final ConstraintLayout footer;

  @NonNull
  public final AppCompatTextView footerText;

  @NonNull
  public final SbuxDivider divider;

  /**
   * Starts null, and this class never assigns it.
   */
  public PickupStoreLocatorViewModel mViewModel;

  /**
   * Parameters must arrive in exactly this order. Neighbouring parameters of the same type, such
   * as the three RecyclerViews or the three image buttons, would be swapped without any error if
   * the order changed.
   */
  public PickupStoreLocatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleView, AppCompatImageView backImage, AppCompatImageButton backButton,
      AppCompatImageButton locateButton, AppCompatImageButton zoomButton,
      AppCompatButton confirmButton, ConstraintLayout bottomSheet, FloatingActionButton locateFab,
      LinearLayout storeListPanel, AppCompatTextView searchHint, MapView mapView,
      LinearLayout searchPanel, ConstraintLayout searchLayout, AppCompatEditText searchInput,
      RecyclerView storeList, RecyclerView nearbyList, RecyclerView filterList,
      LinearLayout emptyPanel, PickupAppbarBinding storeInfo, AppCompatTextView statusText,
      ConstraintLayout footer, AppCompatTextView footerText, SbuxDivider divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.backImage = backImage;
    this.backButton = backButton;
    this.locateButton = locateButton;
    this.zoomButton = zoomButton;
    this.confirmButton = confirmButton;
    this.bottomSheet = bottomSheet;
    this.locateFab = locateFab;
    this.storeListPanel = storeListPanel;
    this.searchHint = searchHint;
    this.mapView = mapView;
    this.searchPanel = searchPanel;
    this.searchLayout = searchLayout;
    this.searchInput = searchInput;
    this.storeList = storeList;
    this.nearbyList = nearbyList;
    this.filterList = filterList;
    this.emptyPanel = emptyPanel;
    this.storeInfo = storeInfo;
    // The app bar is the only included layout here, so it is the one binding linked as contained.
    setContainedBinding(this.storeInfo);
    this.statusText = statusText;
    this.footer = footer;
    this.footerText = footerText;
    this.divider = divider;
  }

  public abstract void setViewModel(@Nullable PickupStoreLocatorViewModel viewModel);
}
