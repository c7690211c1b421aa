/*
 * Declares the view fields of the link-picker dialog layout and the static factories that inflate
 * it. A subclass locates the views and passes them to the constructor, which stores them once
 * ViewDataBinding is set up. Callers get a concrete binding through inflate, which delegates to
 * ViewDataBinding.inflateInternal with R.layout.fragment_link_picker_dialog.
 */
package app.baseui.binding;

import androidx.databinding.DataBindingComponent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.baseui.R;
import com.jaldara.cn.baseui.picker.SbuxLinkPicker;

public abstract class LinkPickerDialogBinding extends ViewDataBinding {
    @NonNull
    public final TextView cancelButton;
    @NonNull
    public final SbuxLinkPicker picker;
    @NonNull
    public final TextView sureButton;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final ConstraintLayout titleLayout;

    public LinkPickerDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView cancelButton
        , SbuxLinkPicker picker
        , TextView sureButton
        , TextView titleView
        , ConstraintLayout titleLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.picker = picker;
        this.sureButton = sureButton;
        this.titleView = titleView;
        this.titleLayout = titleLayout;
    }

    /**
     * The component is typed Object and passed through unchanged. The non-deprecated overload
     * below fills it with the default component from DataBindingUtil.
     */
    @Deprecated
    @NonNull
    public static LinkPickerDialogBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup parent
        , boolean attachToParent
        , @Nullable Object component
        ) { 
        return inflateInternal(inflater, R.layout.fragment_link_picker_dialog, parent, attachToParent, component);
    }

    @NonNull
    public static LinkPickerDialogBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup parent
        , boolean attachToParent
        ) {
        // getDefaultComponent returns whatever component was registered with DataBindingUtil,
        // which may be null.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
}
