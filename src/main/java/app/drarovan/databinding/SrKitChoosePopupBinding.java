/*
 * Abstract binding for a popup dialog that holds a button, a list and two text views. The popup
 * data reaches a subclass through setPopupInfo. Inflation always uses a null parent, so the dialog
 * code attaches the root itself.
 */
package app.drarovan.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldara.cn.drarovan.R;
import com.jaldara.cn.drarovan.base.view.SrKitChoosePopupInfo;

/**
 * Abstract base for drarovan_choose_srkit_popup_dialog, with one variable, popupInfo.
 */
public abstract class SrKitChoosePopupBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton confirmButton;
    @NonNull
    public final RecyclerView optionList;
    @NonNull
    public final AppCompatTextView titleView;
    @NonNull
    public final AppCompatTextView messageView;
    /**
     * A public field that a subclass setter is expected to fill before binding from it.
     */
    public SrKitChoosePopupInfo popupInfo;

    public SrKitChoosePopupBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AppCompatButton confirmButton
            , RecyclerView optionList
            , AppCompatTextView titleView
            , AppCompatTextView messageView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.optionList = optionList;
        this.titleView = titleView;
        this.messageView = messageView;
    }

    /**
     * Null is accepted, so an implementation must handle a popup with no info.
     */
    public abstract void setPopupInfo(@Nullable SrKitChoosePopupInfo popupInfo);

    @NonNull
    public static SrKitChoosePopupBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Uses DataBindingUtil's default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SrKitChoosePopupBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Because the parent is null and attachToRoot is false, the root is returned detached and
        // without parent-derived layout params.
        return (SrKitChoosePopupBinding) ViewDataBinding.inflateInternal(
                inflater, R.layout.drarovan_choose_srkit_popup_dialog, null, false, component);
    }
}
