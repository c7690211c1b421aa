/*
 * Keeps final references to three views of a list layout: a divider, a recycler view and an
 * empty-state text. The constructor sets them once, after ViewDataBinding receives the component,
 * root and local field count, and no variable is bound.
 */
package app.pickup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class EmptyListBinding extends ViewDataBinding {
    @NonNull
    public final View divider;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final AppCompatTextView emptyText;

    public EmptyListBinding(Object _bindingComponent, View _root, int _localFieldCount, View _divider
            , RecyclerView _recyclerView, AppCompatTextView _emptyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = _divider;
        this.recyclerView = _recyclerView;
        this.emptyText = _emptyText;
    }

}
