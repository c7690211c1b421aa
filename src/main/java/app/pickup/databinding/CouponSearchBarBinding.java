/*
 * Abstract binding holder for a search bar, keeping final references to its clear button, title,
 * input field, container and divider. It declares no variables, so a subclass supplies the views
 * and ViewDataBinding provides the rebind cycle.
 */
package app.pickup.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CouponSearchBarBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageButton clearButton;

    @NonNull
    public final View divider;

    @NonNull
    public final EditText searchInput;

    @NonNull
    public final ConstraintLayout searchContainer;

    @NonNull
    public final TextView titleView;

    /**
     * Arguments come in a different order from the field declarations, so a subclass must pass
     * each view in the parameter position given here.
     */
    public CouponSearchBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageButton clearButton, TextView titleView, EditText searchInput,
            ConstraintLayout searchContainer, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clearButton = clearButton;
        this.titleView = titleView;
        this.searchInput = searchInput;
        this.searchContainer = searchContainer;
        this.divider = divider;
    }
}
