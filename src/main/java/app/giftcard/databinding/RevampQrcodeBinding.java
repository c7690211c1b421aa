package app.giftcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.giftcard.R;

/**
 * Base binding for fragment_revamp_qrcode. Besides plain views it owns three nested bindings and a
 * view stub, and it takes two variables through the abstract setters.
 */
public abstract class RevampQrcodeBinding extends ViewDataBinding {

    @NonNull public final androidx.appcompat.widget.AppCompatImageView closeIcon;
    @NonNull public final androidx.constraintlayout.widget.ConstraintLayout header;
    @NonNull public final androidx.appcompat.widget.AppCompatImageView qrImage;
    @NonNull public final androidx.constraintlayout.widget.ConstraintLayout footer;
    @NonNull public final android.widget.TextView titleText;
    @NonNull public final View divider;
    @NonNull public final app.giftcard.databinding.RevampQrcodeBinding4 topBanner;
    @NonNull public final app.giftcard.databinding.RevampQrcodeBinding5 bottomBanner;
    /**
     * Wraps a ViewStub whose layout is inflated later, so its binding is absent until then.
     */
    @NonNull public final androidx.databinding.ViewStubProxy stubView;
    @NonNull public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    @NonNull public final app.giftcard.databinding.RevampQrcodeBinding6 toolbarSection;
    @NonNull public final androidx.constraintlayout.widget.ConstraintLayout footerLayout;
    @NonNull public final androidx.constraintlayout.widget.ConstraintLayout bottomLayout;
    @NonNull public final android.widget.TextView hintText;
    @NonNull public final android.widget.TextView noteText;
    /**
     * Both variables are nullable and change only through the setters below.
     */
    public app.giftcard.revamp.list.RevampSvcSelectionViewModel qrCodeData;
    public com.jaldara.cn.giftcard.revamp.RevampQrcodeViewModel viewModel;

    public RevampQrcodeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView closeIcon
        , androidx.constraintlayout.widget.ConstraintLayout header
        , androidx.appcompat.widget.AppCompatImageView qrImage
        , androidx.constraintlayout.widget.ConstraintLayout footer
        , android.widget.TextView titleText
        , View divider
        , app.giftcard.databinding.RevampQrcodeBinding4 topBanner
        , app.giftcard.databinding.RevampQrcodeBinding5 bottomBanner
        , androidx.databinding.ViewStubProxy stubView
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , app.giftcard.databinding.RevampQrcodeBinding6 toolbarSection
        , androidx.constraintlayout.widget.ConstraintLayout footerLayout
        , androidx.constraintlayout.widget.ConstraintLayout bottomLayout
        , android.widget.TextView hintText
        , android.widget.TextView noteText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeIcon = closeIcon;
        this.header = header;
        this.qrImage = qrImage;
        this.footer = footer;
        this.titleText = titleText;
        this.divider = divider;
        this.topBanner = topBanner;
        // Registers each included layout's binding as contained, so it follows this binding's
        // lifecycle owner and rebinding. Without this, the nested views would not update with the
        // parent.
        setContainedBinding( this.topBanner);
        this.bottomBanner = bottomBanner;
        setContainedBinding( this.bottomBanner);
        this.stubView = stubView;
        this.contentLayout = contentLayout;
        this.toolbarSection = toolbarSection;
        setContainedBinding( this.toolbarSection);
        this.footerLayout = footerLayout;
        this.bottomLayout = bottomLayout;
        this.hintText = hintText;
        this.noteText = noteText;
    }

    public abstract void setQrCodeData(@Nullable app.giftcard.revamp.list.RevampSvcSelectionViewModel QrCodeData);

    public abstract void setViewModel(@Nullable com.jaldara.cn.giftcard.revamp.RevampQrcodeViewModel ViewModel);

    @NonNull
    public static RevampQrcodeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component, which may be null.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RevampQrcodeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot true adds the inflated tree to root; with false, root only supplies layout
        // params. The cast holds as long as the layout's generated binding extends this class.
        return (RevampQrcodeBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_revamp_qrcode,
            root, attachToRoot, bindingComponent);
    }
}
