/*
 * Declares the view references and factory methods for the city list layout, which holds a search
 * field, a search button, a cancel label, a toolbar and an underline view. The inflate overloads
 * differ only in whether a parent and attach flag are given and whether a binding component is
 * supplied; without one, the default component is used. bind wraps a view that was already
 * inflated from this layout.
 */
package com.jaldara.cn.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.appcompat.widget.AppCompatImageButton;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.jaldara.cn.R;

public abstract class ActivityCityListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton buttonSearch;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final View underline;

  /**
   * _localFieldCount is the number of observable fields the concrete subclass tracks. The views
   * are assigned once here and never change.
   */
  protected ActivityCityListBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageButton buttonSearch, TextView cancel,
      EditText searchInput, ConstraintLayout toolbar, View underline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSearch = buttonSearch;
    this.cancel = cancel;
    this.searchInput = searchInput;
    this.toolbar = toolbar;
    this.underline = underline;
  }

  @NonNull
  public static ActivityCityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The layout resource decides which concrete binding the library creates and returns.
    return DataBindingUtil.<ActivityCityListBinding>inflate(inflater, R.layout.activity_city_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCityListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCityListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is passed, so the root is inflated detached and the caller must add it to a view
    // hierarchy.
    return DataBindingUtil.<ActivityCityListBinding>inflate(inflater, R.layout.activity_city_list, null, false, component);
  }

  public static ActivityCityListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityCityListBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Binds to a view already inflated from activity_city_list and casts the result to this type.
    return (ActivityCityListBinding)bind(component, view, R.layout.activity_city_list);
  }
}
