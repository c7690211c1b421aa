/*
 * Binding for a store search screen. It combines a MapView from the com.amap maps library, a
 * search input with a cancel text, two RecyclerViews for location and store results, empty and
 * placeholder texts, and a toolbar with a back button and address controls. Besides the view
 * references, which the constructor fixes, it carries one navigator value. That value sits in the
 * protected @Bindable mNavigator and is read through getNavigator.
 */
package app.ecommerce.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.MapView;

public abstract class ECommerceStoreSearchBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView addressCity;

  @NonNull
  public final AppCompatImageView addressDownIcon;

  @NonNull
  public final AppCompatImageButton buttonBack;

  @NonNull
  public final AppCompatTextView confirmAddress;

  @NonNull
  public final ConstraintLayout constraintSearch;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final AppCompatImageView fabLocation;

  @NonNull
  public final CardView cardContainer;

  @NonNull
  public final View leftLineView;

  @NonNull
  public final AppCompatTextView locationTitle;

  /**
   * The host screen must forward its lifecycle events (create, resume, pause, destroy, save state)
   * to this map widget; holding the reference here does not do that.
   */
  @NonNull
  public final MapView mapView;

  @NonNull
  public final AppCompatEditText searchInput;

  /**
   * Location results and store results use separate lists, so each needs its own adapter, and each
   * can be shown or hidden independently.
   */
  @NonNull
  public final RecyclerView searchLocation;

  @NonNull
  public final RecyclerView searchStores;

  @NonNull
  public final LinearLayout storeList;

  @NonNull
  public final View storeListPickup;

  @NonNull
  public final AppCompatTextView storesTitle;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final AppCompatTextView tvEmpty;

  @NonNull
  public final AppCompatTextView tvPlaceholder;

  @NonNull
  public final View underline;

  @NonNull
  public final View maskView;

  @NonNull
  public final AppCompatTextView cancelText;

  /**
   * Protected, so only subclasses and classes in this package can write it directly; other code
   * goes through setNavigator.
   */
  @Bindable
  protected Object mNavigator;

  /**
   * Views are assigned by position, and several arguments share a type such as AppCompatTextView,
   * RecyclerView or View, so a swapped pair still compiles but binds the wrong view.
   */
  public ECommerceStoreSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView addressCity, AppCompatImageView addressDownIcon, AppCompatImageButton buttonBack,
      AppCompatTextView confirmAddress, ConstraintLayout constraintSearch, ConstraintLayout bottomLayout,
      AppCompatImageView fabLocation, CardView cardContainer, View leftLineView, AppCompatTextView locationTitle,
      MapView mapView, AppCompatEditText searchInput, RecyclerView searchLocation,
      RecyclerView searchStores, LinearLayout storeList, View storeListPickup,
      AppCompatTextView storesTitle, ConstraintLayout toolbar, AppCompatTextView tvEmpty,
      AppCompatTextView tvPlaceholder, View underline, View maskView, AppCompatTextView cancelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressCity = addressCity;
    this.addressDownIcon = addressDownIcon;
    this.buttonBack = buttonBack;
    this.confirmAddress = confirmAddress;
    this.constraintSearch = constraintSearch;
    this.bottomLayout = bottomLayout;
    this.fabLocation = fabLocation;
    this.cardContainer = cardContainer;
    this.leftLineView = leftLineView;
    this.locationTitle = locationTitle;
    this.mapView = mapView;
    this.searchInput = searchInput;
    this.searchLocation = searchLocation;
    this.searchStores = searchStores;
    this.storeList = storeList;
    this.storeListPickup = storeListPickup;
    this.storesTitle = storesTitle;
    this.toolbar = toolbar;
    this.tvEmpty = tvEmpty;
    this.tvPlaceholder = tvPlaceholder;
    this.underline = underline;
    this.maskView = maskView;
    this.cancelText = cancelText;
  }

  /**
   * The parameter is typed as Object, so the compiler accepts any value; what a navigator must be
   * is decided by the code that reads it.
   */
  public abstract void setNavigator(@Nullable Object navigator);

  @Nullable
  public Object getNavigator() {
    return mNavigator;
  }
}
