/*
 * Collects the seven views of the profile_appbar layout and carries a bindable ProfileViewModel.
 * The factories inflate the layout or wrap an inflated view, and they default the component to
 * DataBindingUtil.getDefaultComponent() when none is given. A subclass passes the views through
 * the protected constructor and implements setViewModel. getViewModel returns whatever that
 * implementation stored in mViewModel.
 */
package com.jaldara.cn.databinding;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jaldara.cn.R;
import com.jaldara.cn.ui.account.libra.ProfileViewModel;

public abstract class ProfileAppbarBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final AppCompatImageButton buttonBack;

  /**
   * buttonCard is an AppCompatImageView and buttonModify an AppCompatTextView, not Button types,
   * so clicks on them go through the ordinary View listener methods.
   */
  @NonNull
  public final AppCompatImageView buttonCard;

  @NonNull
  public final AppCompatTextView buttonModify;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final AppCompatTextView textTitle;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected ProfileViewModel mViewModel;

  /**
   * Views are bound by position. buttonModify and textTitle share the AppCompatTextView type, so
   * swapping those two arguments compiles but assigns each view to the wrong field.
   */
  protected ProfileAppbarBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, AppBarLayout appbar, AppCompatImageButton buttonBack,
      AppCompatImageView buttonCard, AppCompatTextView buttonModify,
      CollapsingToolbarLayout collapsingToolbarLayout, AppCompatTextView textTitle,
      Toolbar toolbar) {
    super(bindingComponent, root, localFieldCount);
    this.appbar = appbar;
    this.buttonBack = buttonBack;
    this.buttonCard = buttonCard;
    this.buttonModify = buttonModify;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.textTitle = textTitle;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable ProfileViewModel viewModel);

  @Nullable
  public ProfileViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ProfileAppbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProfileAppbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Same inflation path as the other factories, keyed by R.layout.profile_appbar. The cast fails
    // if that id maps to another binding class.
    return (ProfileAppbarBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.profile_appbar, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileAppbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProfileAppbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent and no attach, so the caller must add the app bar root to a container.
    return (ProfileAppbarBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.profile_appbar, null, false, component);
  }

  public static ProfileAppbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ProfileAppbarBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (ProfileAppbarBinding)bind(component, view, R.layout.profile_appbar);
  }
}
