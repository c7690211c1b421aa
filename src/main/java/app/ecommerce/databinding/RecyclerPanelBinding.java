/*
 * Abstract binding for a panel with a RecyclerView, a root layout and two title areas typed only
 * as View, supplied by a subclass.
 */
package app.ecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerPanelBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final RecyclerView rvContent;
    @NonNull
    public final View layoutRecommendTitle;
    @NonNull
    public final View layoutTitle;

    /**
     * layoutRecommendTitle and layoutTitle are both plain Views with the recommend title first, so
     * a swap compiles and only position keeps them apart.
     */
    public RecyclerPanelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View layoutRecommendTitle
        , View layoutTitle
        , ConstraintLayout rootLayout
        , RecyclerView rvContent
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.rvContent = rvContent;
        this.layoutRecommendTitle = layoutRecommendTitle;
        this.layoutTitle = layoutTitle;
    }

}
