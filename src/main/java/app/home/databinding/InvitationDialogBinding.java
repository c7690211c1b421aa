package app.home.databinding;

import com.jaldara.cn.home.R;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;


/**
 * Abstract binding for dialog_invitation. A subclass stores invitationText through
 * setInvitationText and applies it to the views.
 */
public abstract class InvitationDialogBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView closeButton;
    @NonNull
    public final ConstraintLayout shareView;
    @NonNull
    public final AppCompatImageView dialogIcon;
    @NonNull
    public final AppCompatTextView dialogText;
    public String invitationText;
    @NonNull
    public final ConstraintLayout saveView;
    @NonNull
    public final AppCompatImageView titleIcon;
    @NonNull
    public final AppCompatTextView titleText;

    public abstract void setInvitationText(@Nullable String invitationText);

    /**
     * The parameters are positional and differ from the field order. The image views share one
     * type, so a swapped argument still compiles.
     */
    public InvitationDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView closeButton2, AppCompatImageView titleIcon2, AppCompatTextView titleText2, ConstraintLayout titleContainer2, AppCompatImageView dialogIcon2, AppCompatTextView dialogText2, ConstraintLayout dialogContainer2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton2;
        this.titleIcon = titleIcon2;
        this.titleText = titleText2;
        this.saveView = titleContainer2;
        this.dialogIcon = dialogIcon2;
        this.dialogText = dialogText2;
        this.shareView = dialogContainer2;
    }

    @NonNull
    public static InvitationDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the component that DataBindingUtil.getDefaultComponent() returns.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static InvitationDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only while dialog_invitation maps to a subclass of this type; otherwise
        // it throws ClassCastException.
        return (InvitationDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_invitation, root, attachToRoot, component);
    }
}
