/*
 * Abstract binding for a titled list: a root layout, a RecyclerView, a title text and two plain
 * views, an empty view and a mask, all supplied by a subclass; it has no variables.
 */
package app.ecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding4 extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final View emptyView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final AppCompatTextView tvTitle;
    @NonNull
    public final View viewMask;

    /**
     * emptyView and viewMask are both plain Views. Keep them in this order when calling.
     */
    public RecyclerListBinding4(Object _bindingComponent, View _root, int _localFieldCount
        , View emptyView
        , ConstraintLayout rootLayout
        , RecyclerView recyclerView
        , AppCompatTextView tvTitle
        , View viewMask
        ) {
        // rootLayout comes second among the arguments, after emptyView, though it is the first
        // field declared.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.tvTitle = tvTitle;
        this.viewMask = viewMask;
    }

}
