/*
 * Holds direct references to the views of the store_available_date_filter_view layout: a date
 * picker, confirm and cancel buttons, and their ConstraintLayout root. Its static inflate methods
 * build a concrete binding for that layout. The three-argument inflate passes the default binding
 * component to the four-argument one, which asks ViewDataBinding.inflateInternal to inflate the
 * layout and casts the result to this type.
 */
package app.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.baseui.picker.SbuxAvailableDatePicker;
import com.jaldara.cn.home.R;

public abstract class AvailableDateFilterBinding extends ViewDataBinding {

    // views
    @NonNull
    public final SbuxAvailableDatePicker datePicker;
    @NonNull
    public final AppCompatButton confirmButton;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final AppCompatButton cancelButton;

    /**
     * A concrete subclass calls this once the views are found; each view goes into a final field,
     * so the references cannot change for the life of the binding.
     */
    public AvailableDateFilterBinding(
            Object _bindingComponent,
            View _root,
            int _localFieldCount,
            SbuxAvailableDatePicker datePicker,
            AppCompatButton confirmButton,
            ConstraintLayout rootLayout,
            AppCompatButton cancelButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.datePicker = datePicker;
        this.confirmButton = confirmButton;
        this.rootLayout = rootLayout;
        this.cancelButton = cancelButton;
    }

    @NonNull
    public static AvailableDateFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AvailableDateFilterBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root,
                                                     boolean attachToRoot,
                                                     @Nullable Object bindingComponent) {
        // The cast succeeds only if the binding made for this layout is this class or a subclass;
        // otherwise it throws ClassCastException.
        return (AvailableDateFilterBinding) ViewDataBinding.inflateInternal(inflater, R.layout.store_available_date_filter_view, root, attachToRoot, bindingComponent);
    }

}
