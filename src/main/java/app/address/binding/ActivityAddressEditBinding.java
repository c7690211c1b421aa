/*
 * Declares the typed view handles for the activity_address_edit layout and the two values it
 * shows, a CustomerAddress and an AddressEditViewModel. The two included layouts are held as child
 * bindings, and the app bar and save button are plain views. Callers create an instance through
 * inflate and then pass data in with setAddress and setViewModel. The subclass
 * AddressEditBindingImpl turns those calls into dirty bits and view updates.
 */
package app.address.binding;

import com.jaldara.cn.services.R;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import address.district.viewmodel.AddressEditViewModel;

import com.jaldara.cn.baseui.navigation.appbar.SbuxLightAppBar;
import com.jaldara.cn.services.address.model.CustomerAddress;

public abstract class ActivityAddressEditBinding extends ViewDataBinding {

    public CustomerAddress address;
    public AddressEditViewModel viewModel;
    @NonNull
    public final AddressEditBinding addressInfoLayout;
    @NonNull
    public final AddressTypeBinding addressTagLayout;
    @NonNull
    public final SbuxLightAppBar appBar;
    @NonNull
    public final AppCompatButton saveButton;


    public ActivityAddressEditBinding(
        Object bindingComponent, View root, int localFieldCount
        , AddressEditBinding addressInfoLayout
        , AddressTypeBinding addressTagLayout

                , SbuxLightAppBar appBar

                , AppCompatButton saveButton

        ) {
        super(bindingComponent, root, localFieldCount);

        this.addressInfoLayout = addressInfoLayout;
        // Links the included binding to this one. AddressEditBindingImpl later drives its updates
        // through executeBindingsOn.
        setContainedBinding(addressInfoLayout);
        this.addressTagLayout = addressTagLayout;
        setContainedBinding(addressTagLayout);

        this.appBar = appBar;
        this.saveButton = saveButton;
        }
    public abstract void setAddress(@Nullable CustomerAddress bindable);

    public abstract void setViewModel(@Nullable AddressEditViewModel bindable);


    @NonNull
    public static ActivityAddressEditBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the overload below with the app-wide default binding component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }



    @Deprecated
    @NonNull
    public static ActivityAddressEditBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the caller must attach the returned
        // root view itself. The cast holds only if the inflated layout maps to a subclass of this
        // type.
        return (ActivityAddressEditBinding)inflateInternal(inflater, R.layout.activity_address_edit, null, false, bindingComponent
        );
    }

}
