/*
 * Base binding for the layout fragment_link_taobao_and_alipay. It holds final references to eight
 * of its views, including an SbuxLightAppBar, and one SsoLinkResponse variable whose setter a
 * subclass supplies. inflate passes the layout id to ViewDataBinding.inflateInternal and casts the
 * result, so callers receive the concrete binding the library builds for that layout. The
 * constructor only keeps the views. Turning the response into an image and text happens when the
 * subclass executes its bindings.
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
import com.jaldara.cn.baseui.navigation.appbar.SbuxLightAppBar;
import com.jaldara.cn.common.model.SsoLinkResponse;
import com.jaldara.cn.login.R;

public abstract class FragmentLinkTaobaoAndAlipayBinding extends ViewDataBinding {
    @NonNull
    public final SbuxLightAppBar appBar;

    @NonNull
    public final AppCompatImageView logoImage;

    @NonNull
    public final AppCompatCheckBox checkBox;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final AppCompatButton subscribeButton;

    @NonNull
    public final TextView maskNameText;

    /**
     * Holds the response most recently passed to setSsoLinkResponse. executeBindings reads it, so
     * an assignment made any other way is not picked up until some later rebind.
     */
    public SsoLinkResponse ssoLinkResponse;

    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final SbuxHyperlinkTextView termsText;

    /**
     * The subclass in this package stores the value, sets its dirty flag, notifies listeners and
     * asks for a rebind. null is accepted and binds null to both views.
     */
    public abstract void setSsoLinkResponse(@Nullable SsoLinkResponse ssoLinkResponse);

    /**
     * localFieldCount counts the observable fields to track; the subclass passes 0.
     */
    public FragmentLinkTaobaoAndAlipayBinding(Object bindingComponent, View root, int localFieldCount, SbuxLightAppBar appBar, AppCompatImageView logoImage, AppCompatCheckBox checkBox, TextView titleText, AppCompatButton subscribeButton, TextView maskNameText, ConstraintLayout contentLayout, SbuxHyperlinkTextView termsText) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.logoImage = logoImage;
        this.checkBox = checkBox;
        this.titleText = titleText;
        this.subscribeButton = subscribeButton;
        this.maskNameText = maskNameText;
        this.contentLayout = contentLayout;
        this.termsText = termsText;
    }

    @NonNull
    public static FragmentLinkTaobaoAndAlipayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Shorthand for the overload below, with androidx.databinding.DataBindingUtil.getDefaultComponent() as the component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentLinkTaobaoAndAlipayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The result can be cast to this type because inflateInternal creates the binding tied to
        // this layout id.
        return (FragmentLinkTaobaoAndAlipayBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_link_taobao_and_alipay, root, attachToRoot, component);
    }
}
