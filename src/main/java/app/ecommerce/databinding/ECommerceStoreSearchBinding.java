package app.ecommerce.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.MapView;

public abstract class ECommerceStoreSearchBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final AppCompatImageButton backButton;

  @NonNull
  public final AppCompatTextView cancelText;

  @NonNull
  public final ConstraintLayout constraintSearch;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final AppCompatImageView fabLocation;

  @NonNull
  public final CardView cardContainer;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatTextView hintText;

  @NonNull
  public final MapView mapView;

  @NonNull
  public final AppCompatEditText searchInput;

  @NonNull
  public final RecyclerView resultsList;

  @NonNull
  public final RecyclerView searchStores;

  @NonNull
  public final LinearLayout storeList;

  @NonNull
  public final View separator;

  @NonNull
  public final AppCompatTextView actionText;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final AppCompatTextView priceText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final View bottomDivider;

  /**
   * Views are matched by position. Many share a type, such as the six AppCompatTextView and three
   * plain View arguments, so swapping two of them still compiles but wires the wrong view.
   */
  public ECommerceStoreSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, AppCompatImageView iconImage, AppCompatImageButton backButton,
      AppCompatTextView cancelText, ConstraintLayout constraintSearch, ConstraintLayout bottomLayout,
      AppCompatImageView fabLocation, CardView cardContainer, View divider, AppCompatTextView hintText,
      MapView mapView, AppCompatEditText searchInput, RecyclerView resultsList,
      RecyclerView searchStores, LinearLayout storeList, View separator,
      AppCompatTextView actionText, ConstraintLayout toolbar, AppCompatTextView priceText,
      AppCompatTextView subtitleText, View bottomDivider) {
    // Java requires the super call first. _localFieldCount is passed through to ViewDataBinding
    // unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.iconImage = iconImage;
    this.backButton = backButton;
    this.cancelText = cancelText;
    this.constraintSearch = constraintSearch;
    this.bottomLayout = bottomLayout;
    this.fabLocation = fabLocation;
    this.cardContainer = cardContainer;
    this.divider = divider;
    this.hintText = hintText;
    this.mapView = mapView;
    this.searchInput = searchInput;
    this.resultsList = resultsList;
    this.searchStores = searchStores;
    this.storeList = storeList;
    this.separator = separator;
    this.actionText = actionText;
    this.toolbar = toolbar;
    this.priceText = priceText;
    this.subtitleText = subtitleText;
    this.bottomDivider = bottomDivider;
  }
}
