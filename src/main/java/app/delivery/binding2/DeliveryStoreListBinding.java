/*
 * Abstract binding base for a list layout: two icons, a container, a title, a RecyclerView of
 * items and a footer with its text, plus one nullable Integer count variable. The constructor only
 * stores the views handed in by the concrete binding.
 */
package app.delivery.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DeliveryStoreListBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView iconPrimary;

  @NonNull
  public final AppCompatImageView iconSecondary;

  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final RecyclerView itemsRecycler;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final AppCompatTextView footerText;

  /**
   * Backing value for the count variable; it is public and null until something assigns it.
   */
  public Integer mCount;

  public DeliveryStoreListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView iconPrimary, AppCompatImageView iconSecondary, ConstraintLayout containerLayout,
      AppCompatTextView titleText, RecyclerView itemsRecycler, ConstraintLayout footerLayout,
      AppCompatTextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconPrimary = iconPrimary;
    this.iconSecondary = iconSecondary;
    this.containerLayout = containerLayout;
    this.titleText = titleText;
    this.itemsRecycler = itemsRecycler;
    this.footerLayout = footerLayout;
    this.footerText = footerText;
  }

  /**
   * Declared without a body; getCount reads mCount directly rather than calling back into it.
   */
  public abstract void setCount(@Nullable Integer count);

  @Nullable
  public Integer getCount() {
    return mCount;
  }
}
