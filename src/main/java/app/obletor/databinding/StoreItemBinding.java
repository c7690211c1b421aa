/*
 * Holds the seven views of one store-search result row and builds itself from the
 * layout_explore_store_search_item layout. inflate picks the data-binding library's default
 * component and passes it to inflateWithComponent. That method inflates the layout through
 * ViewDataBinding.inflateInternal and casts the binding that comes back. The subclass constructor
 * fills the final view fields once, so callers can read them straight after inflation.
 */
package app.obletor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import com.jaldara.cn.baseui.image.SbuxImageView;
import com.jaldara.cn.obletor.R;

/**
 * Views of one store-search result row: name, picture, distance, address, description and the matched-keyword tip.
 */
public abstract class StoreItemBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView storeName;

  @NonNull
  public final SbuxImageView ivStore;

  @NonNull
  public final AppCompatTextView tvLocation;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView storeDesc;

  @NonNull
  public final AppCompatImageView ivLocation;

  @NonNull
  public final AppCompatTextView keywordTip;

  /**
   * Stores each view reference as passed. The subclass supplies them in slot order from its id
   * map, so swapping two arguments of the same type would quietly bind the wrong view.
   */
  public StoreItemBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView storeName, SbuxImageView ivStore, AppCompatTextView tvLocation, AppCompatTextView tvAddress, AppCompatTextView storeDesc, AppCompatImageView ivLocation, AppCompatTextView keywordTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.storeName = storeName;
    this.ivStore = ivStore;
    this.tvLocation = tvLocation;
    this.tvAddress = tvAddress;
    this.storeDesc = storeDesc;
    this.ivLocation = ivLocation;
    this.keywordTip = keywordTip;
  }

  @NonNull
  public static StoreItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StoreItemBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (StoreItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.layout_explore_store_search_item, root, attachToRoot, bindingComponent);
  }
}
