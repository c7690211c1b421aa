/*
 * Abstract binding for the bottom-button dialog layout, built on the data binding runtime. The
 * static inflate methods inflate that layout through ViewDataBinding.inflateInternal and cast the
 * result to this type. The concrete subclass receives the four views through the constructor.
 * getContent returns whatever is held in mContent, and setting it is left to the subclass's
 * setContent.
 */
package app.alvidex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.business_ui.R;

/**
 * Base binding for the bottom-button dialog layout. It holds title, description, ctaButton and container
 * views plus the content variable set through setContent.
 */
public abstract class BottomButtonDialogBindingBase extends ViewDataBinding {

    @androidx.annotation.NonNull
    public final androidx.appcompat.widget.AppCompatButton ctaButton;
    @androidx.annotation.NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    @androidx.annotation.NonNull
    public final android.widget.TextView description;
    @androidx.annotation.NonNull
    public final android.widget.TextView title;
    /**
     * Stays null until a value is stored, so getContent can return null.
     */
    public com.jaldara.cn.alvidex.dialog.popup.PopupDialogContent mContent;

    /**
     * Views are taken in the order title, ctaButton, description, container, not in field order.
     */
    public BottomButtonDialogBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView title, androidx.appcompat.widget.AppCompatButton ctaButton, android.widget.TextView description, androidx.constraintlayout.widget.ConstraintLayout container
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ctaButton = ctaButton;
        this.container = container;
        this.description = description;
        this.title = title;
    }
    public abstract void setContent(@androidx.annotation.Nullable com.jaldara.cn.alvidex.dialog.popup.PopupDialogContent Content);

    @androidx.annotation.Nullable
    public com.jaldara.cn.alvidex.dialog.popup.PopupDialogContent getContent() {
        return mContent;
    }

    @NonNull
    public static BottomButtonDialogBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static BottomButtonDialogBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal returns a general ViewDataBinding, so the result is cast to this type.
        // The cast fails with ClassCastException if the binding inflated for this layout is of
        // another class.
        return (BottomButtonDialogBindingBase)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bottom_button_dialog, root, attachToRoot, component);
    }
}
