package app.ecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds a rvContent with a layoutTitle inside a root layout. It declares no variables, so nothing is bound
 * beyond the views.
 */
public abstract class ECommerceRecyclerContentBinding extends ViewDataBinding {
  @NonNull
  public final View layoutTitle;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * rootLayout comes last in the argument rvContent even though it contains the other two.
   */
  public ECommerceRecyclerContentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View layoutTitle, RecyclerView rvContent, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitle = layoutTitle;
    this.rvContent = rvContent;
    this.rootLayout = rootLayout;
  }
}
