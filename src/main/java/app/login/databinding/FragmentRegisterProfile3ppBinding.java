/*
 * Base binding for fragment_register_profile_3pp, holding final references to fourteen views of
 * that layout. It declares no binding variables, so data binding pushes nothing into these views;
 * callers read the fields and wire the views themselves. Instances come from inflate, which passes
 * the layout id to ViewDataBinding.inflateInternal and casts its result to this type. The
 * constructor only stores the views handed to it by the subclass.
 */
package app.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.baseui.hyperlink.SbuxHyperlinkTextView;
import com.jaldara.cn.baseui.navigation.appbar.SbuxLightAppBar;
import com.jaldara.cn.alvidex.custom.CircleImageView;
import com.jaldara.cn.login.R;
import com.jaldara.cn.ui.signIn.view.RegisterProfileView;
import com.jaldara.uikit.widget.SBToggleButton;

public abstract class FragmentRegisterProfile3ppBinding extends ViewDataBinding {
    @NonNull
    public final TextView agreeTextView;

    @NonNull
    public final AppCompatImageView logoImage;

    @NonNull
    public final SbuxLightAppBar appBar;

    @NonNull
    public final CircleImageView avatarImage;

    @NonNull
    public final SBToggleButton agreeToggle;

    @NonNull
    public final SBToggleButton subscribeToggle;

    @NonNull
    public final AppCompatButton createAccountButton;

    @NonNull
    public final RegisterProfileView registerProfileView;

    /**
     * Root view of the layout, the view at index 0 of the mapped bindings.
     */
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final AppCompatImageView ssoSiteIcon;

    @NonNull
    public final TextView ssoTermsText;

    @NonNull
    public final TextView termsText;

    @NonNull
    public final SbuxHyperlinkTextView subscribeText;

    @NonNull
    public final TextView platformTermText;

    /**
     * Stores each view as given. localFieldCount is the count of observable fields, passed as 0 by
     * the subclass.
     */
    public FragmentRegisterProfile3ppBinding(Object bindingComponent, View root, int localFieldCount, TextView agreeTextView, AppCompatImageView logoImage, SbuxLightAppBar appBar, CircleImageView avatarImage, SBToggleButton agreeToggle, SBToggleButton subscribeToggle, AppCompatButton createAccountButton, RegisterProfileView registerProfileView, LinearLayout rootLayout, AppCompatImageView ssoSiteIcon, TextView ssoTermsText, TextView termsText, SbuxHyperlinkTextView subscribeText, TextView platformTermText) {
        super(bindingComponent, root, localFieldCount);
        this.agreeTextView = agreeTextView;
        this.logoImage = logoImage;
        this.appBar = appBar;
        this.avatarImage = avatarImage;
        this.agreeToggle = agreeToggle;
        this.subscribeToggle = subscribeToggle;
        this.createAccountButton = createAccountButton;
        this.registerProfileView = registerProfileView;
        this.rootLayout = rootLayout;
        this.ssoSiteIcon = ssoSiteIcon;
        this.ssoTermsText = ssoTermsText;
        this.termsText = termsText;
        this.subscribeText = subscribeText;
        this.platformTermText = platformTermText;
    }

    @NonNull
    public static FragmentRegisterProfile3ppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Shorthand for the overload below, with androidx.databinding.DataBindingUtil.getDefaultComponent() as the component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentRegisterProfile3ppBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on inflateInternal returning the binding made for this layout id.
        // Without attachment, the caller is responsible for adding the returned root to a parent.
        return (FragmentRegisterProfile3ppBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_register_profile_3pp, root, attachToRoot, component);
    }
}
