/*
 * Holds final references to the views of the QR code payment screen and two variables, a view
 * model and a handler, for a concrete binding to fill and bind. A subclass resolves each view from
 * the inflated layout and passes all of them in one constructor call, in the parameter order
 * declared here. The subclass also implements the two setters, the only means this class gives
 * callers to supply the variables.
 */
package app.giftcard.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class RevampQrcodeBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageView imageView2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton cancel;
    @NonNull
    public final android.view.View dividerView;
    @NonNull
    public final android.widget.ImageView iconView;
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView close;
    @NonNull
    public final com.jaldara.cn.baseui.loading.circle.CircleLoadingView loadingView;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout middleContent;
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final android.widget.TextView textView6;
    /**
     * avatarImage and avatarTag use the RoundedImageView library class rather than a plain
     * ImageView.
     */
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView avatarImage;
    @NonNull
    public final android.widget.ImageView channelMore;
    @NonNull
    public final androidx.cardview.widget.CardView giftCard;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout giftCardContent;
    @NonNull
    public final android.widget.TextView giftCardNumber;
    @NonNull
    public final android.widget.TextView giftCardBalance;
    @NonNull
    public final android.widget.ImageView giftCardQrCode;
    @NonNull
    public final android.widget.TextView textView32;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout bottomContent;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton payNow;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton cardChange;
    @NonNull
    public final android.widget.ImageView imageView3;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout giftCardTitle;
    @NonNull
    public final android.widget.TextView textView2;
    @NonNull
    public final android.widget.ImageView imageView4;
    @NonNull
    public final android.widget.TextView textView4;
    @NonNull
    public final android.widget.TextView platformBlockTitle;
    @NonNull
    public final android.widget.TextView platformBlockTips;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout platformBlockLayout;
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView avatarTag;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout channelLogoContent;
    @NonNull
    public final androidx.appcompat.widget.AppCompatButton retry;
    @NonNull
    public final android.widget.TextView textView;
    /**
     * Despite its name, textView5 is a ConstraintLayout container, so code that treats it as a
     * TextView will not compile.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout textView5;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout middleLayout;
    @NonNull
    public final android.view.View separator;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutGiftCardKeyPasswordInfo;
    @NonNull
    public final com.jaldara.cn.baseui.divider.SbuxDivider sbDivider;
    // variables
    public com.jaldara.cn.giftcard.revamp.RevampQrcodeViewModel viewModel;
    public app.giftcard.revamp.list.RevampSvcSelectionViewModel handler;

    /**
     * The parameter list is long and positional, so a subclass that passes two views of the same
     * type in swapped order still compiles but wires the wrong fields.
     */
    public RevampQrcodeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageView2
        , androidx.appcompat.widget.AppCompatButton cancel
        , android.view.View dividerView
        , android.widget.ImageView iconView
        , android.widget.TextView titleView
        , androidx.appcompat.widget.AppCompatImageView close
        , com.jaldara.cn.baseui.loading.circle.CircleLoadingView loadingView
        , androidx.constraintlayout.widget.ConstraintLayout middleContent
        , android.widget.ImageView imageView
        , android.widget.TextView textView6
        , com.makeramen.roundedimageview.RoundedImageView avatarImage
        , android.widget.ImageView channelMore
        , androidx.cardview.widget.CardView giftCard
        , androidx.constraintlayout.widget.ConstraintLayout giftCardContent
        , android.widget.TextView giftCardNumber
        , android.widget.TextView giftCardBalance
        , android.widget.ImageView giftCardQrCode
        , android.widget.TextView textView32
        , androidx.constraintlayout.widget.ConstraintLayout bottomContent
        , androidx.appcompat.widget.AppCompatButton payNow
        , androidx.appcompat.widget.AppCompatButton cardChange
        , android.widget.ImageView imageView3
        , androidx.constraintlayout.widget.ConstraintLayout giftCardTitle
        , android.widget.TextView textView2
        , android.widget.ImageView imageView4
        , android.widget.TextView textView4
        , android.widget.TextView platformBlockTitle
        , android.widget.TextView platformBlockTips
        , androidx.constraintlayout.widget.ConstraintLayout platformBlockLayout
        , com.makeramen.roundedimageview.RoundedImageView avatarTag
        , androidx.constraintlayout.widget.ConstraintLayout channelLogoContent
        , androidx.appcompat.widget.AppCompatButton retry
        , android.widget.TextView textView
        , androidx.constraintlayout.widget.ConstraintLayout textView5
        , androidx.constraintlayout.widget.ConstraintLayout middleLayout
        , android.view.View separator
        , androidx.constraintlayout.widget.ConstraintLayout layoutGiftCardKeyPasswordInfo
        , com.jaldara.cn.baseui.divider.SbuxDivider sbDivider
        ) {
        // _localFieldCount is forwarded to the base binding, which uses it for its count of
        // observable fields. Each view argument is then stored in the field of the same name.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView2 = imageView2;
        this.cancel = cancel;
        this.dividerView = dividerView;
        this.iconView = iconView;
        this.titleView = titleView;
        this.close = close;
        this.loadingView = loadingView;
        this.middleContent = middleContent;
        this.imageView = imageView;
        this.textView6 = textView6;
        this.avatarImage = avatarImage;
        this.channelMore = channelMore;
        this.giftCard = giftCard;
        this.giftCardContent = giftCardContent;
        this.giftCardNumber = giftCardNumber;
        this.giftCardBalance = giftCardBalance;
        this.giftCardQrCode = giftCardQrCode;
        this.textView32 = textView32;
        this.bottomContent = bottomContent;
        this.payNow = payNow;
        this.cardChange = cardChange;
        this.imageView3 = imageView3;
        this.giftCardTitle = giftCardTitle;
        this.textView2 = textView2;
        this.imageView4 = imageView4;
        this.textView4 = textView4;
        this.platformBlockTitle = platformBlockTitle;
        this.platformBlockTips = platformBlockTips;
        this.platformBlockLayout = platformBlockLayout;
        this.avatarTag = avatarTag;
        this.channelLogoContent = channelLogoContent;
        this.retry = retry;
        this.textView = textView;
        this.textView5 = textView5;
        this.middleLayout = middleLayout;
        this.separator = separator;
        this.layoutGiftCardKeyPasswordInfo = layoutGiftCardKeyPasswordInfo;
        this.sbDivider = sbDivider;
    }
    /**
     * The subclass decides how storing each variable marks the binding dirty and triggers a
     * rebind.
     */
    public abstract void setViewModel(@Nullable com.jaldara.cn.giftcard.revamp.RevampQrcodeViewModel viewModel);
    public abstract void setHandler(@Nullable app.giftcard.revamp.list.RevampSvcSelectionViewModel handler);

}
