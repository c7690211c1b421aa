/*
 * Declares typed references to the thirty-five views of one layout, together with two variables: a
 * RevampQrcodeViewModel and a RevampSvcSelectionViewModel. The class is abstract and has no
 * inflate method of its own. A concrete subclass must pass every view through the constructor and
 * implement setQrcodeState and setViewModel. Callers read the view fields directly and change the
 * variables through those setters.
 */
package app.giftcard.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.jaldara.cn.baseui.divider.SbuxDivider;
import com.jaldara.cn.baseui.loading.circle.CircleLoadingView;
import com.jaldara.cn.giftcard.revamp.RevampQrcodeViewModel;
import app.giftcard.revamp.list.RevampSvcSelectionViewModel;

public abstract class RevampQrcodeBinding6 extends ViewDataBinding {
    /**
     * Public and not final, so writing it directly skips whatever a subclass does in setViewModel.
     */
    public RevampQrcodeViewModel viewModel;
    /**
     * Typed as RevampSvcSelectionViewModel and paired with setQrcodeState. Like viewModel, it is
     * public and mutable.
     */
    public RevampSvcSelectionViewModel qrcodeState;
    // views
    @NonNull
    public final ImageView arrowIcon;
    @NonNull
    public final TextView amountText;
    /**
     * Typed as plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View content;
    @NonNull
    public final ImageView badgeImage;
    @NonNull
    public final TextView amountTitle;
    @NonNull
    public final AppCompatImageView svcPayHintIcon;
    @NonNull
    public final CircleLoadingView loadingSnake;
    @NonNull
    public final ConstraintLayout actionLayout;
    /**
     * RoundedImageView extends ImageView, so this field and cardImage accept the usual ImageView
     * calls.
     */
    @NonNull
    public final RoundedImageView qrcode;
    @NonNull
    public final ImageView codeImage;
    @NonNull
    public final ConstraintLayout bottomLayout;
    @NonNull
    public final TextView bottomText;
    @NonNull
    public final TextView codeText;
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final TextView headerSubtitle;
    @NonNull
    public final ConstraintLayout codeLayout;
    /**
     * primaryButton, secondaryButton and reloadButton are all AppCompatButton, so they are told
     * apart only by field name.
     */
    @NonNull
    public final AppCompatButton primaryButton;
    @NonNull
    public final AppCompatButton secondaryButton;
    @NonNull
    public final ImageView headerIcon;
    @NonNull
    public final ConstraintLayout rewardsHintLayout;
    @NonNull
    public final TextView headerTitle;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView noteText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final RoundedImageView cardImage;
    @NonNull
    public final ConstraintLayout headerLayout;
    @NonNull
    public final AppCompatButton reloadButton;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final ConstraintLayout footerLayout;
    @NonNull
    public final ConstraintLayout cardLayout;
    /**
     * Plain View like content, while dividerLine further down has its own divider type.
     */
    @NonNull
    public final View divider;
    @NonNull
    public final ConstraintLayout topLayout;
    @NonNull
    public final SbuxDivider dividerLine;

    /**
     * Takes thirty-five view parameters whose order callers must match exactly. Many share a type,
     * such as TextView, ImageView and ConstraintLayout, so a swap would compile but bind the wrong
     * view to a field.
     */
    public RevampQrcodeBinding6(
            Object bindingComponent,
            View root,
            int localFieldCount,
            ImageView arrowIcon,
            TextView amountText,
            View content,
            ImageView badgeImage,
            TextView amountTitle,
            AppCompatImageView svcPayHintIcon,
            CircleLoadingView loadingSnake,
            ConstraintLayout actionLayout,
            RoundedImageView qrcode,
            ImageView codeImage,
            ConstraintLayout bottomLayout,
            TextView bottomText,
            TextView codeText,
            ImageView closeIcon,
            TextView headerSubtitle,
            ConstraintLayout codeLayout,
            AppCompatButton primaryButton,
            AppCompatButton secondaryButton,
            ImageView headerIcon,
            ConstraintLayout rewardsHintLayout,
            TextView headerTitle,
            ImageView iconImage,
            TextView noteText,
            TextView titleText,
            TextView hintText,
            ConstraintLayout contentLayout,
            RoundedImageView cardImage,
            ConstraintLayout headerLayout,
            AppCompatButton reloadButton,
            TextView subtitleText,
            ConstraintLayout footerLayout,
            ConstraintLayout cardLayout,
            View divider,
            ConstraintLayout topLayout,
            SbuxDivider dividerLine
    ) {
        // localFieldCount goes to ViewDataBinding unchanged. Each view below is then stored
        // exactly as passed, with no checks.
        super(bindingComponent, root, localFieldCount);
        this.arrowIcon = arrowIcon;
        this.amountText = amountText;
        this.content = content;
        this.badgeImage = badgeImage;
        this.amountTitle = amountTitle;
        this.svcPayHintIcon = svcPayHintIcon;
        this.loadingSnake = loadingSnake;
        this.actionLayout = actionLayout;
        this.qrcode = qrcode;
        this.codeImage = codeImage;
        this.bottomLayout = bottomLayout;
        this.bottomText = bottomText;
        this.codeText = codeText;
        this.closeIcon = closeIcon;
        this.headerSubtitle = headerSubtitle;
        this.codeLayout = codeLayout;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.headerIcon = headerIcon;
        this.rewardsHintLayout = rewardsHintLayout;
        this.headerTitle = headerTitle;
        this.iconImage = iconImage;
        this.noteText = noteText;
        this.titleText = titleText;
        this.hintText = hintText;
        this.contentLayout = contentLayout;
        this.cardImage = cardImage;
        this.headerLayout = headerLayout;
        this.reloadButton = reloadButton;
        this.subtitleText = subtitleText;
        this.footerLayout = footerLayout;
        this.cardLayout = cardLayout;
        this.divider = divider;
        this.topLayout = topLayout;
        this.dividerLine = dividerLine;
    }

    /**
     * Abstract, so every concrete subclass must implement it; the annotation allows null.
     */
    public abstract void setQrcodeState(@Nullable RevampSvcSelectionViewModel qrcodeState);

    /**
     * Abstract in the same way as setQrcodeState; null is allowed.
     */
    public abstract void setViewModel(@Nullable RevampQrcodeViewModel viewModel);
}
