package app.ecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Group carousel widget of the shop home (item_choose_group): a title bar over a commodity list. No
 * variables; the widget fills both.
 */
public abstract class ECommerceListContentBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout layoutTitle;
    @NonNull
    public final RecyclerView recyclerView;

    public ECommerceListContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout layoutTitle, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutTitle = layoutTitle;
        this.recyclerView = recyclerView;
    }
}
