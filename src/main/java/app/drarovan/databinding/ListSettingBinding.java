/*
 * Binds a settings block made up of a title, an icon, an action text, a footer and a nested
 * RecyclerView, each held in a typed field. The subclass receives a title, an enabled flag and a
 * count through the three setters. There is no inflate helper, so the caller must create the
 * binding from an inflated view.
 */
package app.drarovan.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListSettingBinding extends ViewDataBinding {
  /**
   * Boxed types let null mean "not set", which differs from 0 or false.
   */
  public Integer mCount;

  public Boolean mEnabled;

  public String mTitle;

  public String mLabel;

  public Boolean mVisible;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView actionText;

  @NonNull
  public final AppCompatTextView footerText;

  /**
   * The view named root is the ConstraintLayout passed in here, which the shown code does not show
   * to be the _root view given to the parent binding.
   */
  public ListSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, AppCompatImageView icon, LinearLayout contentLayout,
      AppCompatTextView titleView, ConstraintLayout root, AppCompatTextView actionText,
      AppCompatTextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.icon = icon;
    this.contentLayout = contentLayout;
    this.titleView = titleView;
    this.root = root;
    this.actionText = actionText;
    this.footerText = footerText;
  }

  public abstract void setTitle(@Nullable String title);

  /**
   * Null is allowed, so the subclass must decide how a missing flag is shown.
   */
  public abstract void setEnabled(@Nullable Boolean enabled);

  public abstract void setCount(@Nullable Integer count);
}
