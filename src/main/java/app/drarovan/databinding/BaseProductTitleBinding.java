/*
 * Holds the two text views of a discount message and the DiscountData item bound to them. The
 * constructor stores both views unchanged. setItem is left to a subclass, and getItem returns the
 * protected mItem, which is null until one is set.
 */
package app.drarovan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.appcompat.widget.AppCompatTextView;
import app.cache.adapter.DiscountData;

/**
 * The abstract binding of this layout, as the data-binding compiler writes it: its views and the
 * variables that the Impl binds.
 */
public abstract class BaseProductTitleBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView sbuxDiscountMessageLabel;

  @NonNull
  public final AppCompatTextView sbuxDiscountMessagePrice;

  @Nullable
  protected DiscountData mItem;

  protected BaseProductTitleBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView sbuxDiscountMessageLabel, AppCompatTextView sbuxDiscountMessagePrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sbuxDiscountMessageLabel = sbuxDiscountMessageLabel;
    this.sbuxDiscountMessagePrice = sbuxDiscountMessagePrice;
  }

  /**
   * Abstract: the subclass decides how the item is applied to the two labels.
   */
  public abstract void setItem(@Nullable DiscountData item);

  @Nullable
  public DiscountData getItem() {
    return mItem;
  }

}
