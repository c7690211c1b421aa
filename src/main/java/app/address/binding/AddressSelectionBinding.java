/*
 * Holds the views of an address selection screen: a search bar held as an included child binding,
 * a map view, an address list, an empty-state layout, a confirm button and an overlay. It also
 * holds the view model the layout uses. The constructor stores each view and then registers the
 * app bar binding as contained, so the base binding treats it as a child. Setting the view model
 * is left to a subclass, and no inflate method is declared here.
 */
package app.address.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * This class cannot be instantiated
 */
public abstract class AddressSelectionBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintSearch;
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton confirmButton;
    @NonNull
    public final com.jaldara.cn.services.address.view.AddressSelectionBottomFixedDialogFragment dialogFragment;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView addressList;
    @NonNull
    public final android.widget.LinearLayout linearEmpty;
    @NonNull
    public final com.amap.api.maps.TextureMapView mapView;
    @NonNull
    public final android.view.View overlay;
    /**
     * The appBar is an included layout with its own binding.
     */
    @NonNull
    public final app.address.binding.SearchBarBaseBinding appBar;
    /**
     * Public and non-final, unlike the view fields, and never assigned in this class; setViewModel
     * is abstract.
     */
    public address.district.viewmodel.AddressSearchViewModel viewModel;
    /**
     * Callers must follow this parameter order, which differs from the field order. A swap of
     * same-typed views, such as the overlay and another View, would compile and bind the wrong
     * view.
     */
    public AddressSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.jaldara.cn.services.address.view.AddressSelectionBottomFixedDialogFragment dialogFragment
        , app.address.binding.SearchBarBaseBinding appBar
        , android.view.View overlay
        , androidx.constraintlayout.widget.ConstraintLayout constraintSearch
        , com.google.android.material.floatingactionbutton.FloatingActionButton confirmButton
        , android.widget.LinearLayout linearEmpty
        , com.amap.api.maps.TextureMapView mapView
        , androidx.recyclerview.widget.RecyclerView addressList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.constraintSearch = constraintSearch;
        this.confirmButton = confirmButton;
        this.dialogFragment = dialogFragment;
        this.addressList = addressList;
        this.linearEmpty = linearEmpty;
        this.mapView = mapView;
        this.overlay = overlay;
        this.appBar = appBar;
        // Makes the appBar a child binding. It must follow the assignment so that a non-null
        // child is registered.
        setContainedBinding(this.appBar);
    }
    public abstract void setViewModel(@Nullable address.district.viewmodel.AddressSearchViewModel viewModel);

}
