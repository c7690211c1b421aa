/*
 * Declares the shape that concrete bindings for this layout fill in. The constructor captures the
 * two views once, and subclasses decide through setViewModel how the model drives the list and the
 * empty text.
 */
package app.account.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.account.deregister.injection.DeregisterWordingRepresentation;

/**
 * Base binding for an exchange list. It holds a RecyclerView, an empty-state text and a
 * DeregisterWordingRepresentation variable.
 */
public abstract class ExchangeListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView emptyText;

    /**
     * Starts null and holds whichever model a subclass stores.
     */
    public DeregisterWordingRepresentation mViewModel;

    /**
     * _localFieldCount goes to ViewDataBinding to size its table of observed fields. The two views
     * are stored unchanged.
     */
    public ExchangeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView recyclerView, TextView emptyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
    }

    public abstract void setViewModel(@Nullable DeregisterWordingRepresentation viewModel);
}
