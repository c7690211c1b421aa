/*
 * Abstract data binding for a favorites-address store row with two text views, an ImageTextView
 * and leading and trailing image views. The constructor only stores the views a subclass passes
 * in, and the static inflate methods build an instance from the adapter_favorites_address_store
 * layout.
 */
package app.pickup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.drarovan.base.view.ImageTextView;
import com.jaldara.cn.mop.R;

public abstract class FavoritesAddressStoreBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatTextView titleText;
  @NonNull
  public final AppCompatTextView subtitleText;
  @NonNull
  public final ImageTextView imageText;
  @NonNull
  public final AppCompatImageView leadingIcon;
  @NonNull
  public final AppCompatImageView trailingIcon;

  public FavoritesAddressStoreBinding(Object _bindingComponent, View _root, int _localFieldCount
      , AppCompatTextView titleText
      , AppCompatTextView subtitleText
      , ImageTextView imageText
      , AppCompatImageView leadingIcon
      , AppCompatImageView trailingIcon
  ) {
      super(_bindingComponent, _root, _localFieldCount);
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.imageText = imageText;
      this.leadingIcon = leadingIcon;
      this.trailingIcon = trailingIcon;
  }

  /**
   * Convenience entry point that delegates to the four-argument overload with DataBindingUtil's
   * default component, so callers need not supply one.
   */
  @NonNull
  public static FavoritesAddressStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FavoritesAddressStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding; with attachToRoot true the new
    // view is added to root, otherwise a non-null root only supplies layout parameters.
    return ViewDataBinding.<FavoritesAddressStoreBinding>inflateInternal(inflater, R.layout.adapter_favorites_address_store, root, attachToRoot, component);
  }
}
