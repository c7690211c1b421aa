/*
 * Base binding for the layout fragment_bind_third_account. It holds final references to eight
 * views of that layout and one mutable SsoLinkResponse variable whose setter a subclass supplies.
 * Callers get an instance through inflate, which passes the layout id to
 * ViewDataBinding.inflateInternal and casts the result, so the object returned is the concrete
 * binding the data-binding library builds for that layout. The constructor only stores the views
 * it is given. Reading the response and pushing it into views happens in the subclass when
 * bindings execute.
 */
package app.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.baseui.hyperlink.SbuxHyperlinkTextView;
import com.jaldara.cn.common.model.SsoLinkResponse;
import com.jaldara.cn.login.R;

public abstract class FragmentBindThirdAccountBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatImageView avatarImage;

    @NonNull
    public final AppCompatCheckBox agreeCheckBox;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final AppCompatButton subscribeButton;

    @NonNull
    public final TextView maskNameText;

    /**
     * Last value given to setSsoLinkResponse. It is read only when bindings execute, so assigning
     * it directly sets no dirty flag and schedules no rebind.
     */
    public SsoLinkResponse ssoLinkResponse;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final SbuxHyperlinkTextView termsLink;

    @NonNull
    public final ConstraintLayout titleLayout;

    /**
     * The implementation in this package stores the value, flags it dirty, notifies listeners and
     * requests a rebind. null is accepted and binds null to the name and image.
     */
    public abstract void setSsoLinkResponse(@Nullable SsoLinkResponse ssoLinkResponse);

    /**
     * localFieldCount is the number of observable fields the binding tracks; the subclass passes
     * 0.
     */
    public FragmentBindThirdAccountBinding(Object bindingComponent, View root, int localFieldCount, AppCompatImageView avatarImage, AppCompatCheckBox agreeCheckBox, TextView contentText, AppCompatButton subscribeButton, TextView maskNameText, ConstraintLayout rootLayout, SbuxHyperlinkTextView termsLink, ConstraintLayout titleLayout) {
        super(bindingComponent, root, localFieldCount);
        this.avatarImage = avatarImage;
        this.agreeCheckBox = agreeCheckBox;
        this.contentText = contentText;
        this.subscribeButton = subscribeButton;
        this.maskNameText = maskNameText;
        this.rootLayout = rootLayout;
        this.termsLink = termsLink;
        this.titleLayout = titleLayout;
    }

    @NonNull
    public static FragmentBindThirdAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Shorthand for the overload below, with androidx.databinding.DataBindingUtil.getDefaultComponent() as the component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentBindThirdAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because inflateInternal builds the binding tied to
        // R.layout.fragment_bind_third_account.
        return (FragmentBindThirdAccountBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bind_third_account, root, attachToRoot, component);
    }
}
