/*
 * Binding for the profile editor layout: an app bar, an avatar image, a floating bubble, four rows
 * of layout, icon and label (the first row also has an arrow), a content layout, footer, hint and
 * subtitle texts, and a fragment container. The abstract setViewModel supplies a
 * ProfileEditorViewModel. The static inflate methods build the view tree from
 * activity_revamp_profile_editor without a parent.
 */
package app.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.jaldara.cn.account.R;
import com.jaldara.cn.account.me.profile.viewmodel.ProfileEditorViewModel;
import com.jaldara.cn.baseui.navigation.appbar.SbuxLightAppBar;
import com.jaldara.cn.alvidex.widget.whatsnew.FloatingBubbleView;

public abstract class ProfileEditorBinding extends ViewDataBinding {
    @NonNull
    public final SbuxLightAppBar appBar;
    @NonNull
    public final RoundedImageView avatarImage;
    @NonNull
    public final FloatingBubbleView bubble;
    @NonNull
    public final ConstraintLayout firstLayout;
    @NonNull
    public final AppCompatImageView firstIcon;
    @NonNull
    public final AppCompatImageView firstArrow;
    @NonNull
    public final TextView firstLabel;
    @NonNull
    public final ConstraintLayout secondLayout;
    @NonNull
    public final AppCompatImageView secondIcon;
    @NonNull
    public final TextView secondLabel;
    @NonNull
    public final ConstraintLayout thirdLayout;
    @NonNull
    public final AppCompatImageView thirdIcon;
    @NonNull
    public final TextView thirdLabel;
    @NonNull
    public final ConstraintLayout fourthLayout;
    @NonNull
    public final AppCompatImageView fourthIcon;
    @NonNull
    public final TextView fourthLabel;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView footerText;
    @NonNull
    public final TextView hintText;
    /**
     * The container is exposed like the other views; nothing in this binding places a fragment in
     * it.
     */
    @NonNull
    public final FragmentContainerView container;
    @NonNull
    public final TextView subtitleText;

    /**
     * Public and mutable; setViewModel accepts null, so code that reads this field must allow for
     * null.
     */
    public ProfileEditorViewModel mViewModel;

    /**
     * Twenty-one views in a fixed order; many neighbours share a type (TextView labels,
     * AppCompatImageView icons, ConstraintLayout rows), so a swapped pair still compiles and
     * silently binds the wrong view.
     */
    public ProfileEditorBinding(Object _bindingComponent, View _root, int localFieldCount
            , SbuxLightAppBar appBar
            , RoundedImageView avatarImage
            , FloatingBubbleView bubble
            , ConstraintLayout firstLayout
            , AppCompatImageView firstIcon
            , AppCompatImageView firstArrow
            , TextView firstLabel
            , ConstraintLayout secondLayout
            , AppCompatImageView secondIcon
            , TextView secondLabel
            , ConstraintLayout thirdLayout
            , AppCompatImageView thirdIcon
            , TextView thirdLabel
            , ConstraintLayout fourthLayout
            , AppCompatImageView fourthIcon
            , TextView fourthLabel
            , LinearLayout contentLayout
            , TextView footerText
            , TextView hintText
            , FragmentContainerView container
            , TextView subtitleText
    ) {
        super(_bindingComponent, _root, localFieldCount);
        this.appBar = appBar;
        this.avatarImage = avatarImage;
        this.bubble = bubble;
        this.firstLayout = firstLayout;
        this.firstIcon = firstIcon;
        this.firstArrow = firstArrow;
        this.firstLabel = firstLabel;
        this.secondLayout = secondLayout;
        this.secondIcon = secondIcon;
        this.secondLabel = secondLabel;
        this.thirdLayout = thirdLayout;
        this.thirdIcon = thirdIcon;
        this.thirdLabel = thirdLabel;
        this.fourthLayout = fourthLayout;
        this.fourthIcon = fourthIcon;
        this.fourthLabel = fourthLabel;
        this.contentLayout = contentLayout;
        this.footerText = footerText;
        this.hintText = hintText;
        this.container = container;
        this.subtitleText = subtitleText;
    }

    /**
     * Accepts null; what is done with the model is left to the concrete subclass.
     */
    public abstract void setViewModel(@Nullable ProfileEditorViewModel viewModel);

    /**
     * Convenience form that delegates to the two-argument inflate with androidx.databinding.DataBindingUtil.getDefaultComponent() as the component.
     */
    @NonNull
    public static ProfileEditorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * No parent is given, so the root element's layout_ attributes are not turned into
     * LayoutParams and the view stays detached; the caller must attach getRoot() where it is
     * needed.
     */
    @Deprecated
    @NonNull
    public static ProfileEditorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing null and false fixes the parent and attach choice for every caller, unlike the
        // other inflate pairs in this package, which let the caller choose; the cast throws
        // ClassCastException if the layout's binding is of another type.
        return (ProfileEditorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_revamp_profile_editor,
                null, false, component);
    }
}
