/*
 * Abstract base that stores twelve view references handed in by a subclass as public final fields,
 * in the order of the constructor's parameters. It declares no data variables, setters or getters,
 * so it only gives callers typed access to the views.
 */
package app.ecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class SwipeListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final CardView clDiscount;

  /**
   * Held as a plain View, so container or layout methods need a cast by the caller.
   */
  @NonNull
  public final View clNoItem;

  @NonNull
  public final AppCompatImageView ivDiscount;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final View layoutBagError;

  @NonNull
  public final View line;

  @NonNull
  public final View line0;

  /**
   * Typed as SwipeRefreshLayout, so callers can attach refresh listeners and toggle the spinner
   * directly.
   */
  @NonNull
  public final SwipeRefreshLayout refresher;

  @NonNull
  public final RecyclerView rvBg;

  @NonNull
  public final AppCompatTextView tvDiscount;

  @NonNull
  public final AppCompatTextView tvLinkname;

  /**
   * All twelve views are positional. layoutBagError, line, clNoItem and line0 are all
   * plain View, so swapping any two compiles but points the field at the wrong view.
   */
  public SwipeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContent, CardView clDiscount, View clNoItem,
      AppCompatImageView ivDiscount, CoordinatorLayout coordinatorLayout, View layoutBagError,
      View line, View line0, SwipeRefreshLayout refresher,
      RecyclerView rvBg, AppCompatTextView tvDiscount, AppCompatTextView tvLinkname) {
    // The local field count is passed straight through, and this class registers no observable
    // fields itself.
    super(_bindingComponent, _root, _localFieldCount);
    this.clContent = clContent;
    this.clDiscount = clDiscount;
    this.clNoItem = clNoItem;
    this.ivDiscount = ivDiscount;
    this.coordinatorLayout = coordinatorLayout;
    this.layoutBagError = layoutBagError;
    this.line = line;
    this.line0 = line0;
    this.refresher = refresher;
    this.rvBg = rvBg;
    this.tvDiscount = tvDiscount;
    this.tvLinkname = tvLinkname;
  }
}
