/*
 * Abstract view binding for the address search result item layout: it holds the layout's two text
 * views and offers inflate helpers that build the concrete binding through the data binding
 * library's layout lookup.
 */
package app.drarovan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.drarovan.R;

public abstract class AddressSearchResultBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView addressText;

  @NonNull
  public final AppCompatTextView subtitleText;

  public AddressSearchResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView addressText, AppCompatTextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressText = addressText;
    this.subtitleText = subtitleText;
  }

  @NonNull
  public static AddressSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default binding component from DataBindingUtil, so callers need not
    // supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AddressSearchResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal creates the concrete binding registered for item_address_search_result, and
    // the cast holds only because that layout maps to this type.
    return (AddressSearchResultBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_address_search_result, root, attachToRoot, component);
  }
}
