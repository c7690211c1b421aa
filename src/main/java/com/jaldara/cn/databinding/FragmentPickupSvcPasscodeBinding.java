/*
 * Declares the views of the passcode screen: a header with a close image and title, info text, an
 * error row, a pin row, a keypad of ten digit keys plus backspace, and a done pill button. A
 * subclass passes the views in through the constructor, where they are kept in public final
 * fields. The view model sits in a bindable field whose setter the subclass supplies. The static
 * inflate overloads inflate the fragment_pickup_svc_passcode layout through DataBindingUtil, while
 * the bind overloads wrap a view that already holds that layout. Overloads that take no component
 * fall back to the default one.
 */
package com.jaldara.cn.databinding;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mikepenz.iconics.view.IconicsTextView;
import com.jaldara.cn.core.custom.FloatingResizableActionPillCompact;
import com.jaldara.cn.mop.ui.PickupSvcPassCodeViewModel;

public abstract class FragmentPickupSvcPasscodeBinding extends ViewDataBinding {
    /**
     * Each view field is assigned exactly once in the constructor, and a subclass must pass the
     * views in the parameter order shown there.
     */
    @NonNull
    public final FloatingResizableActionPillCompact buttonDone;
    @NonNull
    public final AppCompatImageView imageClose;
    @NonNull
    public final IconicsTextView keyboardKey0TextView;
    @NonNull
    public final IconicsTextView keyboardKey1TextView;
    @NonNull
    public final IconicsTextView keyboardKey2TextView;
    @NonNull
    public final IconicsTextView keyboardKey3TextView;
    @NonNull
    public final IconicsTextView keyboardKey4TextView;
    @NonNull
    public final IconicsTextView keyboardKey5TextView;
    @NonNull
    public final IconicsTextView keyboardKey6TextView;
    @NonNull
    public final IconicsTextView keyboardKey7TextView;
    @NonNull
    public final IconicsTextView keyboardKey8TextView;
    @NonNull
    public final IconicsTextView keyboardKey9TextView;
    @NonNull
    public final IconicsTextView keyboardKeyBackspaceTextView;
    @NonNull
    public final LinearLayout linearError;
    @NonNull
    public final LinearLayout linearHeader;
    @NonNull
    public final LinearLayout linearKeyboard;
    @NonNull
    public final LinearLayout linearPins;
    @NonNull
    public final TextView textError;
    @NonNull
    public final TextView textInfo;
    @NonNull
    public final TextView textTitle;
    /**
     * Holds the view model that the subclass's setVm writes; getVm returns it as is, which is null
     * until set.
     */
    @Bindable
    protected PickupSvcPassCodeViewModel mVm;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks, and it goes
     * unchanged to ViewDataBinding.
     */
    protected FragmentPickupSvcPasscodeBinding(DataBindingComponent _bindingComponent, View _root,
            int _localFieldCount, FloatingResizableActionPillCompact buttonDone,
            AppCompatImageView imageClose, IconicsTextView keyboardKey0TextView,
            IconicsTextView keyboardKey1TextView, IconicsTextView keyboardKey2TextView,
            IconicsTextView keyboardKey3TextView, IconicsTextView keyboardKey4TextView,
            IconicsTextView keyboardKey5TextView, IconicsTextView keyboardKey6TextView,
            IconicsTextView keyboardKey7TextView, IconicsTextView keyboardKey8TextView,
            IconicsTextView keyboardKey9TextView, IconicsTextView keyboardKeyBackspaceTextView,
            LinearLayout linearError, LinearLayout linearHeader, LinearLayout linearKeyboard,
            LinearLayout linearPins, TextView textError, TextView textInfo, TextView textTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonDone = buttonDone;
        this.imageClose = imageClose;
        this.keyboardKey0TextView = keyboardKey0TextView;
        this.keyboardKey1TextView = keyboardKey1TextView;
        this.keyboardKey2TextView = keyboardKey2TextView;
        this.keyboardKey3TextView = keyboardKey3TextView;
        this.keyboardKey4TextView = keyboardKey4TextView;
        this.keyboardKey5TextView = keyboardKey5TextView;
        this.keyboardKey6TextView = keyboardKey6TextView;
        this.keyboardKey7TextView = keyboardKey7TextView;
        this.keyboardKey8TextView = keyboardKey8TextView;
        this.keyboardKey9TextView = keyboardKey9TextView;
        this.keyboardKeyBackspaceTextView = keyboardKeyBackspaceTextView;
        this.linearError = linearError;
        this.linearHeader = linearHeader;
        this.linearKeyboard = linearKeyboard;
        this.linearPins = linearPins;
        this.textError = textError;
        this.textInfo = textInfo;
        this.textTitle = textTitle;
    }
    /**
     * Takes null, so a caller can detach the view model; storing the value in mVm is left to the
     * subclass.
     */
    public abstract void setVm(@Nullable PickupSvcPassCodeViewModel vm);

    @Nullable
    public PickupSvcPassCodeViewModel getVm() {
        return mVm;
    }

    @NonNull
    public static FragmentPickupSvcPasscodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // getDefaultComponent returns whatever component the app registered with DataBindingUtil,
        // or null if none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPickupSvcPasscodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated view is added to root; with false and a non-null
        // root, root only supplies layout params. DataBindingUtil picks the concrete binding from
        // the layout id.
        return androidx.databinding.DataBindingUtil.<FragmentPickupSvcPasscodeBinding>inflate(inflater, com.jaldara.cn.R.layout.fragment_pickup_svc_passcode, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentPickupSvcPasscodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPickupSvcPasscodeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attaching, so the caller must add the returned root view
        // to a container itself.
        return androidx.databinding.DataBindingUtil.<FragmentPickupSvcPasscodeBinding>inflate(inflater, com.jaldara.cn.R.layout.fragment_pickup_svc_passcode, null, false, bindingComponent);
    }
    public static FragmentPickupSvcPasscodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentPickupSvcPasscodeBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // ViewDataBinding.bind uses the layout id to choose the binding class, and the cast holds
        // only if the view was inflated from this layout.
        return (FragmentPickupSvcPasscodeBinding)bind(bindingComponent, view, com.jaldara.cn.R.layout.fragment_pickup_svc_passcode);
    }
}
