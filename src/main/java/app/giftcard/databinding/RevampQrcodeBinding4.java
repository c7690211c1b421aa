/*
 * Abstract binding for the partner card's QR code layout with pay channels. It holds the layout's
 * seven views and declares setters for the QR page's view model and the selection view model. It
 * also inflates the layout through DataBindingUtil. RevampQrcodeBindingImpl fills the views from
 * its binding slots and implements the setters.
 */
package app.giftcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.giftcard.R;

/**
 * Base binding for layout_revamp_partner_qr_code_with_pay_channel, the partner card's QR code
 * shown when pay channels are offered. It takes the same two variables as the other QR includes
 * of fragment_revamp_qrcode.
 */
public abstract class RevampQrcodeBinding4 extends ViewDataBinding {

    /**
     * Non-null views of the inflated layout, in the order of the constructor's parameters.
     */
    @NonNull public final androidx.constraintlayout.widget.ConstraintLayout cardContainer;
    @NonNull public final android.widget.TextView noteText;
    @NonNull public final androidx.recyclerview.widget.RecyclerView payChannelList;
    @NonNull public final androidx.constraintlayout.widget.ConstraintLayout rewardsHintLayout;
    @NonNull public final androidx.appcompat.widget.AppCompatButton reloadButton;
    @NonNull public final androidx.appcompat.widget.AppCompatImageView svcPayHintIcon;
    @NonNull public final com.makeramen.roundedimageview.RoundedImageView qrcode;

    /**
     * Variables read by the layout's binding; RevampQrcodeBindingImpl stores them here, and they
     * are null until a setter runs.
     */
    @Nullable public com.jaldara.cn.giftcard.revamp.RevampQrcodeViewModel viewModel;
    @Nullable public app.giftcard.revamp.list.RevampSvcSelectionViewModel qrCodeData;

    /**
     * Subclasses pass the views in this order; RevampQrcodeBindingImpl passes binding slots 0 to
     * 6.
     */
    public RevampQrcodeBinding4(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout cardContainer
        , android.widget.TextView noteText
        , androidx.recyclerview.widget.RecyclerView payChannelList
        , androidx.constraintlayout.widget.ConstraintLayout rewardsHintLayout
        , androidx.appcompat.widget.AppCompatButton reloadButton
        , androidx.appcompat.widget.AppCompatImageView svcPayHintIcon
        , com.makeramen.roundedimageview.RoundedImageView qrcode
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardContainer = cardContainer;
        this.noteText = noteText;
        this.payChannelList = payChannelList;
        this.rewardsHintLayout = rewardsHintLayout;
        this.reloadButton = reloadButton;
        this.svcPayHintIcon = svcPayHintIcon;
        this.qrcode = qrcode;
    }

    public abstract void setQrCodeData(@Nullable app.giftcard.revamp.list.RevampSvcSelectionViewModel QrCodeData);

    public abstract void setViewModel(@Nullable com.jaldara.cn.giftcard.revamp.RevampQrcodeViewModel ViewModel);

    /**
     * Uses the default binding component set on DataBindingUtil, which may be null.
     */
    @NonNull
    public static RevampQrcodeBinding4 inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static RevampQrcodeBinding4 inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout and returns the binding that the data-binding mapper
        // makes for it; the cast holds only while that binding extends this class.
        return (RevampQrcodeBinding4) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.layout_revamp_partner_qr_code_with_pay_channel,
            root, attachToRoot, bindingComponent);
    }
}
