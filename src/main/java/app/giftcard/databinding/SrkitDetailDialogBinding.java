/*
 * Declares the views of the srkit detail dialog layout and three variables: a SrkitDetail and
 * nullable minimum and maximum point values, whose setters a subclass implements. The static
 * inflate overloads create the binding for dialog_srkit_detail and cast it to this type. The
 * constructor stores each view and registers the included detail layout's binding as a child of
 * this one.
 */
package app.giftcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.giftcard.R;

public abstract class SrkitDetailDialogBinding extends ViewDataBinding {

    // views
    @NonNull
    public final android.widget.ImageButton closeButton;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout3;
    @NonNull
    public final android.view.View maskView;
    @NonNull
    public final com.jaldara.cn.core.custom.FloatingResizableActionPillCompact actionPillSrKitBonusIntroduction;
    @NonNull
    public final android.widget.RelativeLayout contentLayout;
    @NonNull
    public final android.view.View view10;
    @NonNull
    public final android.widget.TextView textViewTitle;
    @NonNull
    public final android.widget.TextView subTitle;
    @NonNull
    public final android.widget.TextView footerText;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout infoLayout;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView imageViewHeaderIcon;
    @NonNull
    public final com.google.android.material.card.MaterialCardView cardView2;
    /**
     * This is a nested binding for an included layout rather than a view, so its own views and
     * variables are reached through it.
     */
    @NonNull
    public final SrkitDetailBinding giftCardDetailInclude;
    @NonNull
    public final android.widget.ScrollView constraintLayoutScrollView;
    @NonNull
    public final android.widget.TextView acquireOfferTextView;
    @NonNull
    public final com.jaldara.uikit.widget.SBToggleButton toggleButton;
    // variables
    public com.jaldara.cn.giftcard.ui.srkit.SrkitDetail srkitDetail;
    /**
     * Boxed Integer lets a point bound be absent (null) rather than forced to 0.
     */
    public Integer minPoints;
    public Integer maxPoints;

    /**
     * The subclass must pass views in this exact order, and the included binding must already be
     * created, because the constructor registers it right away.
     */
    public SrkitDetailDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageButton closeButton
        , androidx.constraintlayout.widget.ConstraintLayout constraintLayout3
        , android.view.View maskView
        , com.jaldara.cn.core.custom.FloatingResizableActionPillCompact actionPillSrKitBonusIntroduction
        , android.widget.RelativeLayout contentLayout
        , android.view.View view10
        , android.widget.TextView textViewTitle
        , android.widget.TextView subTitle
        , android.widget.TextView footerText
        , androidx.constraintlayout.widget.ConstraintLayout infoLayout
        , androidx.appcompat.widget.AppCompatImageView imageViewHeaderIcon
        , com.google.android.material.card.MaterialCardView cardView2
        , SrkitDetailBinding giftCardDetailInclude
        , android.widget.ScrollView constraintLayoutScrollView
        , android.widget.TextView acquireOfferTextView
        , com.jaldara.uikit.widget.SBToggleButton toggleButton
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.constraintLayout3 = constraintLayout3;
        this.maskView = maskView;
        this.actionPillSrKitBonusIntroduction = actionPillSrKitBonusIntroduction;
        this.contentLayout = contentLayout;
        this.view10 = view10;
        this.textViewTitle = textViewTitle;
        this.subTitle = subTitle;
        this.footerText = footerText;
        this.infoLayout = infoLayout;
        this.imageViewHeaderIcon = imageViewHeaderIcon;
        this.cardView2 = cardView2;
        this.giftCardDetailInclude = giftCardDetailInclude;
        // Registering the included binding makes it a child of this one, so its rebind requests go
        // through this binding and both update in the same pass. The call needs the field assigned
        // first, since it passes the stored reference.
        setContainedBinding(this.giftCardDetailInclude);
        this.constraintLayoutScrollView = constraintLayoutScrollView;
        this.acquireOfferTextView = acquireOfferTextView;
        this.toggleButton = toggleButton;
    }
    /**
     * The subclass implements these setters, and they decide how each new value marks the binding
     * dirty.
     */
    public abstract void setSrkitDetail(@Nullable com.jaldara.cn.giftcard.ui.srkit.SrkitDetail srkitDetail);
    public abstract void setMinPoints(@Nullable Integer minPoints);
    public abstract void setMaxPoints(@Nullable Integer maxPoints);

    @NonNull
    public static SrkitDetailDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the library's default binding component, so callers without a custom component need
        // only this overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SrkitDetailDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal returns the binding class mapped to dialog_srkit_detail, and the cast
        // succeeds only if that class extends this one.
        return (SrkitDetailDialogBinding)inflateInternal(inflater, R.layout.dialog_srkit_detail, root, attachToRoot, bindingComponent);
    }

}
