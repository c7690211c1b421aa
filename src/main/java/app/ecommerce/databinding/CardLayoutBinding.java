/*
 * Exposes twelve views of one layout as final, non-null fields, so callers reach them directly
 * instead of looking them up by id. A concrete subclass finds the views and passes them to the
 * constructor. The constructor forwards the binding component, root and observed-field count to
 * ViewDataBinding, then stores each view.
 */
package app.ecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CardLayoutBinding extends ViewDataBinding {
  /**
   * Parameters are positional: six are AppCompatTextView, three are ConstraintLayout and two are
   * AppCompatImageView. Passing two views of the same type in the wrong order still compiles but
   * binds each field to the other view.
   */
  public CardLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView arrow, ConstraintLayout clId, AppCompatImageView ivStore,
      ConstraintLayout layoutBusiness, View space, ConstraintLayout footerLayout,
      AppCompatTextView storeStatus, AppCompatTextView storeTime, AppCompatTextView tvAddress,
      AppCompatTextView tvLatest, AppCompatTextView tvPickTitle,
      AppCompatTextView tvStorename) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.clId = clId;
    this.ivStore = ivStore;
    this.layoutBusiness = layoutBusiness;
    this.space = space;
    this.footerLayout = footerLayout;
    this.storeStatus = storeStatus;
    this.storeTime = storeTime;
    this.tvAddress = tvAddress;
    this.tvLatest = tvLatest;
    this.tvPickTitle = tvPickTitle;
    this.tvStorename = tvStorename;
  }

  @NonNull
  public final AppCompatImageView arrow;

  @NonNull
  public final ConstraintLayout clId;

  @NonNull
  public final AppCompatImageView ivStore;

  @NonNull
  public final ConstraintLayout layoutBusiness;

  /**
   * space is typed only as View, so only base View methods are available on it without a cast.
   */
  @NonNull
  public final View space;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final AppCompatTextView storeStatus;

  @NonNull
  public final AppCompatTextView storeTime;

  @NonNull
  public final AppCompatTextView tvAddress;

  @NonNull
  public final AppCompatTextView tvLatest;

  @NonNull
  public final AppCompatTextView tvPickTitle;

  @NonNull
  public final AppCompatTextView tvStorename;
}
