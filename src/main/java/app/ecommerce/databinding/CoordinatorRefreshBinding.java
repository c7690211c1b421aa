/*
 * Holds references to the views of a refreshable list screen: a root ConstraintLayout and a
 * content ConstraintLayout, a CoordinatorLayout, a SwipeRefreshLayout, a RecyclerView, an
 * empty-state view, a divider and two text views. The constructor passes the binding component,
 * root and local field count to ViewDataBinding and stores each view in a final field. No
 * variables are declared, so this class binds no data itself.
 */
package app.ecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class CoordinatorRefreshBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final View emptyView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  /**
   * rootLayout and contentLayout are both ConstraintLayout, and divider and emptyView are both
   * plain View. Their positions must therefore match this parameter list exactly, or the fields
   * silently point at the wrong views.
   */
  public CoordinatorRefreshBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, View divider, ConstraintLayout contentLayout,
      CoordinatorLayout coordinatorLayout, View emptyView, SwipeRefreshLayout swipeRefresh,
      RecyclerView recyclerView, AppCompatTextView titleText, AppCompatTextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.divider = divider;
    this.contentLayout = contentLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.emptyView = emptyView;
    this.swipeRefresh = swipeRefresh;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
