/*
 * Declares the views of a QR code screen layout and two view model references that a concrete
 * binding fills and uses. The constructor stores every view once, in the exact order the subclass
 * passes them. The view models are mutable fields reached through the two abstract setters, so
 * their effect on rebinding is left to the implementing class. Code elsewhere reaches the screen's
 * views through these fields instead of looking them up by id.
 */
package app.giftcard.databinding;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.giftcard.revamp.RevampQrcodeViewModel;
import app.giftcard.revamp.list.RevampSvcSelectionViewModel;

/**
 * Abstract: it declares views and setters but no binding logic. A concrete subclass must map the
 * layout and implement both setters.
 */
public abstract class RevampQrcodeBinding5 extends ViewDataBinding {

    /**
     * Every view field is final and is assigned only in the constructor, so the set of views is
     * fixed when the binding is created.
     */
    public final android.widget.ImageView logoImage;

    /**
     * This is one of four AppCompatButton fields (primary, secondary, tertiary, reload), which are
     * told apart only by their position in the constructor.
     */
    public final androidx.appcompat.widget.AppCompatButton primaryButton;

    public final android.view.View divider;

    public final android.widget.ImageView iconImage;

    public final android.widget.TextView subtitleText;

    public final androidx.appcompat.widget.AppCompatImageView svcPayHintIcon;

    /**
     * The only CircleLoadingView in the layout.
     */
    public final com.jaldara.cn.baseui.loading.circle.CircleLoadingView loadingView;

    /**
     * One of several ConstraintLayout containers. Each one is a whole section, and its child views
     * are declared separately.
     */
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

    public final android.widget.ImageView statusImage;

    public final android.widget.TextView statusText;

    /**
     * A RoundedImageView, so image loading code must target this type rather than a plain
     * ImageView.
     */
    public final com.makeramen.roundedimageview.RoundedImageView qrcode;

    public final android.widget.ImageView badgeImage;

    public final androidx.constraintlayout.widget.ConstraintLayout footerLayout;

    public final android.widget.TextView footerText;

    public final android.widget.TextView priceText;

    public final android.widget.ImageView arrowImage;

    public final android.widget.TextView countText;

    public final androidx.constraintlayout.widget.ConstraintLayout actionLayout;

    public final androidx.appcompat.widget.AppCompatButton secondaryButton;

    public final androidx.appcompat.widget.AppCompatButton tertiaryButton;

    public final android.widget.ImageView thumbnailImage;

    public final androidx.constraintlayout.widget.ConstraintLayout rewardsHintLayout;

    public final android.widget.TextView headerText;

    public final android.widget.ImageView checkImage;

    public final android.widget.TextView noteText;

    public final android.widget.TextView expiryText;

    public final android.widget.TextView valueText;

    public final androidx.constraintlayout.widget.ConstraintLayout bottomLayout;

    public final com.makeramen.roundedimageview.RoundedImageView avatarImage;

    public final androidx.constraintlayout.widget.ConstraintLayout detailLayout;

    public final androidx.appcompat.widget.AppCompatButton reloadButton;

    public final android.widget.TextView hintText;

    public final androidx.constraintlayout.widget.ConstraintLayout tagLayout;

    public final androidx.constraintlayout.widget.ConstraintLayout infoLayout;

    public final android.view.View separator;

    public final androidx.constraintlayout.widget.ConstraintLayout progressLayout;

    /**
     * An SbuxDivider, kept apart from the plain View fields divider and separator.
     */
    public final com.jaldara.cn.baseui.divider.SbuxDivider dividerLine;

    /**
     * Not final, unlike the views. It is changed through setRevampQrcodeViewModel and may be null.
     */
    public RevampQrcodeViewModel revampQrcodeViewModel;

    /**
     * Its type is RevampSvcSelectionViewModel, though the field is named giftCardViewModel. Its
     * setter uses the type name for the parameter.
     */
    public RevampSvcSelectionViewModel giftCardViewModel;

    /**
     * Many parameters share a type, such as TextView, ImageView or ConstraintLayout, so a swap
     * between them compiles silently. The argument order must match the field order.
     * localFieldCount goes to ViewDataBinding as its count of observed fields.
     */
    public RevampQrcodeBinding5(Object bindingComponent, android.view.View root, int localFieldCount
        , android.widget.ImageView logoImage
        , androidx.appcompat.widget.AppCompatButton primaryButton
        , android.view.View divider
        , android.widget.ImageView iconImage
        , android.widget.TextView subtitleText
        , androidx.appcompat.widget.AppCompatImageView svcPayHintIcon
        , com.jaldara.cn.baseui.loading.circle.CircleLoadingView loadingView
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , android.widget.ImageView statusImage
        , android.widget.TextView statusText
        , com.makeramen.roundedimageview.RoundedImageView qrcode
        , android.widget.ImageView badgeImage
        , androidx.constraintlayout.widget.ConstraintLayout footerLayout
        , android.widget.TextView footerText
        , android.widget.TextView priceText
        , android.widget.ImageView arrowImage
        , android.widget.TextView countText
        , androidx.constraintlayout.widget.ConstraintLayout actionLayout
        , androidx.appcompat.widget.AppCompatButton secondaryButton
        , androidx.appcompat.widget.AppCompatButton tertiaryButton
        , android.widget.ImageView thumbnailImage
        , androidx.constraintlayout.widget.ConstraintLayout rewardsHintLayout
        , android.widget.TextView headerText
        , android.widget.ImageView checkImage
        , android.widget.TextView noteText
        , android.widget.TextView expiryText
        , android.widget.TextView valueText
        , androidx.constraintlayout.widget.ConstraintLayout bottomLayout
        , com.makeramen.roundedimageview.RoundedImageView avatarImage
        , androidx.constraintlayout.widget.ConstraintLayout detailLayout
        , androidx.appcompat.widget.AppCompatButton reloadButton
        , android.widget.TextView hintText
        , androidx.constraintlayout.widget.ConstraintLayout tagLayout
        , androidx.constraintlayout.widget.ConstraintLayout infoLayout
        , android.view.View separator
        , androidx.constraintlayout.widget.ConstraintLayout progressLayout
        , com.jaldara.cn.baseui.divider.SbuxDivider dividerLine
        ) {
        // The base constructor must run before the fields are assigned, as Java requires.
        super(bindingComponent, root, localFieldCount);
        this.logoImage = logoImage;
        this.primaryButton = primaryButton;
        this.divider = divider;
        this.iconImage = iconImage;
        this.subtitleText = subtitleText;
        this.svcPayHintIcon = svcPayHintIcon;
        this.loadingView = loadingView;
        this.contentLayout = contentLayout;
        this.statusImage = statusImage;
        this.statusText = statusText;
        this.qrcode = qrcode;
        this.badgeImage = badgeImage;
        this.footerLayout = footerLayout;
        this.footerText = footerText;
        this.priceText = priceText;
        this.arrowImage = arrowImage;
        this.countText = countText;
        this.actionLayout = actionLayout;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
        this.thumbnailImage = thumbnailImage;
        this.rewardsHintLayout = rewardsHintLayout;
        this.headerText = headerText;
        this.checkImage = checkImage;
        this.noteText = noteText;
        this.expiryText = expiryText;
        this.valueText = valueText;
        this.bottomLayout = bottomLayout;
        this.avatarImage = avatarImage;
        this.detailLayout = detailLayout;
        this.reloadButton = reloadButton;
        this.hintText = hintText;
        this.tagLayout = tagLayout;
        this.infoLayout = infoLayout;
        this.separator = separator;
        this.progressLayout = progressLayout;
        this.dividerLine = dividerLine;
    }
    /**
     * The implementing class decides what a new value marks dirty. The annotation allows null.
     */
    public abstract void setRevampQrcodeViewModel(@Nullable RevampQrcodeViewModel RevampQrcodeViewModel);
    /**
     * Takes the same type as the giftCardViewModel field, and a null argument is allowed.
     */
    public abstract void setGiftCardViewModel(@Nullable RevampSvcSelectionViewModel RevampSvcSelectionViewModel);

}
