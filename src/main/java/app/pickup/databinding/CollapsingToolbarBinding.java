/*
 * Holds direct references to a Toolbar and its enclosing CollapsingToolbarLayout for a data-bound
 * layout. It passes the binding component, root view and observed-field count straight to
 * ViewDataBinding.
 */
package app.pickup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.CollapsingToolbarLayout;

public abstract class CollapsingToolbarBinding extends ViewDataBinding {

    @NonNull
    public final Toolbar actionToolbar;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    /**
     * Both views arrive already located in the inflated layout and are stored unchanged.
     */
    public CollapsingToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Toolbar actionToolbar, CollapsingToolbarLayout collapsingToolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionToolbar = actionToolbar;
        this.collapsingToolbar = collapsingToolbar;
    }

}
