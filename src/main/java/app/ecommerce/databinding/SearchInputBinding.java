/*
 * Abstract binding that exposes a search edit text and two image views, clearButton and
 * searchIcon, as final public fields; it holds no variables.
 */
package app.ecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

public abstract class SearchInputBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView clearButton;

  @NonNull
  public final AppCompatEditText searchInput;

  @NonNull
  public final AppCompatImageView searchIcon;

  /**
   * clearButton and searchIcon share a type, so only their argument position keeps them apart.
   */
  public SearchInputBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView clearButton, AppCompatEditText searchInput,
      AppCompatImageView searchIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clearButton = clearButton;
    this.searchInput = searchInput;
    this.searchIcon = searchIcon;
  }
}
