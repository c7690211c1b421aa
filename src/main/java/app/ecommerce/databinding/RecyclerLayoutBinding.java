/*
 * Keeps a title view, a RecyclerView and a ConstraintLayout as final fields, set once by the
 * constructor.
 */
package app.ecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerLayoutBinding extends ViewDataBinding {

    /**
     * Typed as plain View, so callers needing a specific widget must cast it.
     */
    @NonNull
    public final View layoutTitle;
    @NonNull
    public final RecyclerView rvContent;
    @NonNull
    public final ConstraintLayout contentLayout;

    /**
     * Views are taken by position in this order: layoutTitle, list, container.
     */
    public RecyclerLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View layoutTitle, RecyclerView rvContent, ConstraintLayout contentLayout
    ) {
        // Only the component, root and field count go to the superclass.
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutTitle = layoutTitle;
        this.rvContent = rvContent;
        this.contentLayout = contentLayout;
    }
}
