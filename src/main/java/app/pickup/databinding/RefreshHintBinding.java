/*
 * Gives typed access to the three text views of the refresh hint layout, along with the static
 * ways to obtain one. Every inflate overload ends in inflateInternal with R.layout.refresh_hint,
 * and every bind overload binds an existing view of that layout. The forms without a component
 * argument fill in DataBindingUtil's default component.
 */
package app.pickup.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.mop.R;

/**
 * The abstract binding of layout refresh_hint, as the data-binding compiler writes it for
 * RefreshHintBindingImpl: its three text views, no variables.
 */
public abstract class RefreshHintBinding extends ViewDataBinding {
  @NonNull
  public final TextView hintTextView;

  @NonNull
  public final TextView nameTextView;

  @NonNull
  public final TextView refreshTextView;

  protected RefreshHintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView hintTextView, TextView nameTextView, TextView refreshTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hintTextView = hintTextView;
    this.nameTextView = nameTextView;
    this.refreshTextView = refreshTextView;
  }

  @NonNull
  public static RefreshHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes on whatever default component has been set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RefreshHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflating through the data-binding machinery returns the concrete binding class for this
    // layout; the new views are attached to root only when attachToRoot is true.
    return ViewDataBinding.<RefreshHintBinding>inflateInternal(inflater, R.layout.refresh_hint, root, attachToRoot, component);
  }

  @NonNull
  public static RefreshHintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RefreshHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attach: the returned root view gets no layout params from a parent until
    // the caller adds it somewhere.
    return ViewDataBinding.<RefreshHintBinding>inflateInternal(inflater, R.layout.refresh_hint, null, false, component);
  }

  public static RefreshHintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RefreshHintBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated refresh_hint layout; the cast holds because the
    // lookup is keyed by that layout id.
    return (RefreshHintBinding)bind(component, view, R.layout.refresh_hint);
  }
}
