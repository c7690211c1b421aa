/*
 * Holds final references to a layout's root constraint container, a recycler view, a title and a
 * mask view. Each is assigned once in the constructor from views a subclass passes, and the class
 * declares no binding variables.
 */
package app.ecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a root container, a recycler view, a title text and a viewMask.
 */
public abstract class ECommerceRecyclerBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView titleText;

    /**
     * Typed only as View, so any widget in the layout fits, and callers must cast to use a
     * subtype.
     */
    @NonNull
    public final android.view.View viewMask;

    public ECommerceRecyclerBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , androidx.appcompat.widget.AppCompatTextView titleText
        , android.view.View viewMask
        ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.viewMask = viewMask;
    }

}
