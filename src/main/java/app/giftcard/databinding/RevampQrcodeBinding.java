/*
 * Holds the views of the fragment_revamp_qrcode layout plus two view model fields, set through
 * abstract setters that a subclass implements. Three fields are bindings of included layouts,
 * linked in the constructor so this binding acts as their container. payChannelStub wraps a
 * ViewStub, which stays uninflated until asked. The static inflate methods inflate the layout and
 * return its binding.
 */
package app.giftcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.giftcard.R;

public abstract class RevampQrcodeBinding extends ViewDataBinding {

    @NonNull public final androidx.appcompat.widget.AppCompatImageView backgroundImage;
    @NonNull public final androidx.constraintlayout.widget.ConstraintLayout topView;
    @NonNull public final androidx.appcompat.widget.AppCompatImageView closeButton;
    @NonNull public final androidx.constraintlayout.widget.ConstraintLayout footer;
    @NonNull public final android.widget.TextView titleText;
    @NonNull public final View layoutPopup;
    @NonNull public final app.giftcard.databinding.RevampQrcodeBinding4 partnerQrcodeWithPayChannelView;
    @NonNull public final app.giftcard.databinding.RevampQrcodeBinding5 partnerQrcodeWithoutPayChannelView;
    @NonNull public final androidx.databinding.ViewStubProxy payChannelStub;
    @NonNull public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull public final app.giftcard.databinding.RevampQrcodeBinding6 qrcodeView;
    @NonNull public final androidx.constraintlayout.widget.ConstraintLayout footerLayout;
    @NonNull public final androidx.constraintlayout.widget.ConstraintLayout bottomLayout;
    @NonNull public final android.widget.TextView hintText;
    @NonNull public final android.widget.TextView noteText;
    /**
     * Both models start null, and only the subclass setters write them; null means that model is
     * unbound.
     */
    public app.giftcard.revamp.list.RevampSvcSelectionViewModel svcViewModel;
    public com.jaldara.cn.giftcard.revamp.RevampQrcodeViewModel viewModel;

    public RevampQrcodeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView backgroundImage
        , androidx.constraintlayout.widget.ConstraintLayout topView
        , androidx.appcompat.widget.AppCompatImageView closeButton
        , androidx.constraintlayout.widget.ConstraintLayout footer
        , android.widget.TextView titleText
        , View layoutPopup
        , app.giftcard.databinding.RevampQrcodeBinding4 partnerQrcodeWithPayChannelView
        , app.giftcard.databinding.RevampQrcodeBinding5 partnerQrcodeWithoutPayChannelView
        , androidx.databinding.ViewStubProxy payChannelStub
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , app.giftcard.databinding.RevampQrcodeBinding6 qrcodeView
        , androidx.constraintlayout.widget.ConstraintLayout footerLayout
        , androidx.constraintlayout.widget.ConstraintLayout bottomLayout
        , android.widget.TextView hintText
        , android.widget.TextView noteText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundImage = backgroundImage;
        this.topView = topView;
        this.closeButton = closeButton;
        this.footer = footer;
        this.titleText = titleText;
        this.layoutPopup = layoutPopup;
        this.partnerQrcodeWithPayChannelView = partnerQrcodeWithPayChannelView;
        // setContainedBinding records this binding as the included binding's container, so rebind
        // requests from the included binding are routed through this one.
        setContainedBinding( this.partnerQrcodeWithPayChannelView);
        this.partnerQrcodeWithoutPayChannelView = partnerQrcodeWithoutPayChannelView;
        setContainedBinding( this.partnerQrcodeWithoutPayChannelView);
        this.payChannelStub = payChannelStub;
        this.contentLayout = contentLayout;
        this.qrcodeView = qrcodeView;
        setContainedBinding( this.qrcodeView);
        this.footerLayout = footerLayout;
        this.bottomLayout = bottomLayout;
        this.hintText = hintText;
        this.noteText = noteText;
    }

    public abstract void setSvcViewModel(@Nullable app.giftcard.revamp.list.RevampSvcSelectionViewModel SvcViewModel);

    public abstract void setViewModel(@Nullable com.jaldara.cn.giftcard.revamp.RevampQrcodeViewModel ViewModel);

    @NonNull
    public static RevampQrcodeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component, which stays null unless the app sets
        // one through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RevampQrcodeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout and returns the binding registered for it, and the
        // cast holds because that binding extends this class; with attachToRoot false, root only
        // supplies layout parameters.
        return (RevampQrcodeBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_revamp_qrcode,
            root, attachToRoot, bindingComponent);
    }
}
