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

/**
 * Base for a pull-to-refresh list layout; it declares no variables or setters and only exposes its
 * twelve views.
 */
public abstract class SwipeListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CardView contentCard;

  @NonNull
  public final View emptyView;

  @NonNull
  public final AppCompatImageView backImage;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final View loadingView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  /**
   * All twelve views are positional. topDivider, bottomDivider, emptyView and loadingView are all
   * plain View, so swapping any two compiles but points the field at the wrong view.
   */
  public SwipeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, CardView contentCard, View emptyView,
      AppCompatImageView backImage, CoordinatorLayout coordinatorLayout, View topDivider,
      View bottomDivider, View loadingView, SwipeRefreshLayout refreshLayout,
      RecyclerView recyclerView, AppCompatTextView titleText, AppCompatTextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.contentCard = contentCard;
    this.emptyView = emptyView;
    this.backImage = backImage;
    this.coordinatorLayout = coordinatorLayout;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.loadingView = loadingView;
    this.refreshLayout = refreshLayout;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
}
