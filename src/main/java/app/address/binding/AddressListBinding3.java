/*
 * Holds the typed view references for a screen with an add button, a RecyclerView, a placeholder
 * view, a progress bar and an included error layout, plus the current AddressListViewModel.
 * AddressListBindingImpl extends it: it pulls each view from its mapped bindings array, passes
 * them to this constructor, and supplies setViewModel and the binding logic.
 */
package app.address.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import address.district.viewmodel.AddressListViewModel;

public abstract class AddressListBinding3 extends ViewDataBinding {

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton addButton;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView addressList;
    @NonNull
    public final View emptyPlaceholder;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView myAddressTextView;
    /**
     * Not final, so setViewModel can replace it; it stays null until a view model is set, and
     * AddressListBindingImpl treats null as no data.
     */
    public AddressListViewModel mViewModel;
    @NonNull
    public final NetworkErrorBinding networkErrorPlaceholder;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.ProgressBar progressBar;

    /**
     * Parameters arrive in a different order from the field declarations, so callers must match
     * arguments by position, not by the field list.
     */
    public AddressListBinding3(Object bindingComponent, View root, int localFieldCount
        , androidx.recyclerview.widget.RecyclerView addressList
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , View emptyPlaceholder
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , androidx.appcompat.widget.AppCompatTextView myAddressTextView
        , NetworkErrorBinding networkErrorPlaceholder
        , androidx.appcompat.widget.AppCompatButton addButton
        , android.widget.ProgressBar progressBar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.addButton = addButton;
        this.addressList = addressList;
        this.emptyPlaceholder = emptyPlaceholder;
        this.contentLayout = contentLayout;
        this.myAddressTextView = myAddressTextView;
        this.networkErrorPlaceholder = networkErrorPlaceholder;
        // Links the included error binding to this binding as its container.
        setContainedBinding(this.networkErrorPlaceholder);
        this.rootLayout = rootLayout;
        this.progressBar = progressBar;
    }

    /**
     * AddressListBindingImpl implements this by storing the view model, setting its dirty bit and
     * requesting a rebind.
     */
    public abstract void setViewModel(@Nullable AddressListViewModel viewModel);

}
