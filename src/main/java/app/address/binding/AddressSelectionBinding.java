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
    public final androidx.constraintlayout.widget.ConstraintLayout bottomSheet;
    @NonNull
    public final com.google.android.material.floatingactionbutton.FloatingActionButton confirmButton;
    @NonNull
    public final com.jaldara.cn.services.address.view.AddressSelectionBottomFixedDialogFragment dialogFragment;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView addressList;
    @NonNull
    public final android.widget.LinearLayout footer;
    @NonNull
    public final com.amap.api.maps.TextureMapView mapView;
    @NonNull
    public final android.view.View overlay;
    /**
     * The toolbar is an included layout with its own binding.
     */
    @NonNull
    public final app.address.binding.SearchBarBaseBinding toolbar;
    /**
     * Starts null until setViewModel is called.
     */
    public address.district.viewmodel.AddressSearchViewModel mViewModel;
    /**
     * Views are passed positionally in this order, which differs from the field order. Subclasses
     * must keep to it.
     */
    public AddressSelectionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.jaldara.cn.services.address.view.AddressSelectionBottomFixedDialogFragment dialogFragment
        , app.address.binding.SearchBarBaseBinding toolbar
        , android.view.View overlay
        , androidx.constraintlayout.widget.ConstraintLayout bottomSheet
        , com.google.android.material.floatingactionbutton.FloatingActionButton confirmButton
        , android.widget.LinearLayout footer
        , com.amap.api.maps.TextureMapView mapView
        , androidx.recyclerview.widget.RecyclerView addressList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomSheet = bottomSheet;
        this.confirmButton = confirmButton;
        this.dialogFragment = dialogFragment;
        this.addressList = addressList;
        this.footer = footer;
        this.mapView = mapView;
        this.overlay = overlay;
        this.toolbar = toolbar;
        // Makes the toolbar a child binding. It must follow the assignment so that a non-null
        // child is registered.
        setContainedBinding(this.toolbar);
    }
    public abstract void setViewModel(@Nullable address.district.viewmodel.AddressSearchViewModel viewModel);

}
