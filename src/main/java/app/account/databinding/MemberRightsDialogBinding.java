/*
 * Holds the views of the member-rights dialog layout: background, root, rights layout, title and
 * close view. It also has a public memberDetails variable that subclasses fill through
 * setMemberDetails. The two inflate methods build an instance from
 * R.layout.fragment_member_rights_dialog. The three-argument form supplies the default binding
 * component and calls the four-argument form.
 */
package app.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.account.R;
import com.jaldara.cn.account.revamp.member.data.model.MemberDetailsModel;
import com.jaldara.cn.account.revamp.member.ui.view.MemberRightsLayout;

public abstract class MemberRightsDialogBinding extends ViewDataBinding {

    // views
    @NonNull
    public final ImageView backgroundImage;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final MemberRightsLayout rightsLayout;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final AppCompatImageView closeView;
    // variables
    public MemberDetailsModel memberDetails;

    /**
     * Stores the five views after passing the component, root and local field count to
     * ViewDataBinding. The argument order must match the parameter order, because several
     * parameters share view types.
     */
    public MemberRightsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView backgroundImage
        , ConstraintLayout rootLayout
        , MemberRightsLayout rightsLayout
        , AppCompatTextView titleText
        , AppCompatImageView closeView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundImage = backgroundImage;
        this.rootLayout = rootLayout;
        this.rightsLayout = rightsLayout;
        this.titleText = titleText;
        this.closeView = closeView;
    }

    /**
     * A concrete subclass decides how the model is stored and which of the views it updates. This
     * class holds it only in the public memberDetails field.
     */
    public abstract void setMemberDetails(@Nullable MemberDetailsModel memberDetails);

    /**
     * Uses DataBindingUtil.getDefaultComponent() and calls the four-argument form with it.
     */
    @NonNull
    public static MemberRightsDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the dialog layout with inflateInternal and casts the result to this type. root may
     * be null; with attachToRoot true, the layout is added to root as LayoutInflater does.
     */
    @Deprecated
    @NonNull
    public static MemberRightsDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (MemberRightsDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_member_rights_dialog,
                    root, attachToRoot, bindingComponent);
    }


}
