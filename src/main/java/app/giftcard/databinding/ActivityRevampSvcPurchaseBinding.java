/*
 * Declares the binding for the activity_revamp_svc_purchase layout. It holds a final reference to
 * each located view and a mutable Catalog variable, and leaves setCatalog to a concrete binding
 * that writes the catalog into those views. Callers get an instance through inflate, which passes
 * the layout resource to ViewDataBinding.inflateInternal and returns its result as this type. A
 * subclass supplies the views through the constructor in that constructor's parameter order.
 */
package app.giftcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.baseui.navigation.appbar.SbuxLightAppBar;
import com.jaldara.cn.giftcard.R;
import com.jaldara.cn.giftcard.common.model.Catalog;

public abstract class ActivityRevampSvcPurchaseBinding extends ViewDataBinding {

    /**
     * Holds the catalog the screen shows; it starts null and is public, so it can be read or
     * assigned without going through setCatalog.
     */
    public Catalog catalog;
    @NonNull 
    public final androidx.appcompat.widget.AppCompatButton actionButton;
    @NonNull 
    public final androidx.appcompat.widget.AppCompatCheckBox agreeCheckBox;
    @NonNull 
    public final SbuxLightAppBar appBar;
    @NonNull 
    public final androidx.cardview.widget.CardView cardFeature;
    @NonNull 
    public final androidx.cardview.widget.CardView cardPromo;
    @NonNull 
    public final androidx.appcompat.widget.AppCompatTextView descriptionText;
    @NonNull 
    public final androidx.appcompat.widget.AppCompatTextView footerNote;
    @NonNull 
    public final androidx.appcompat.widget.AppCompatTextView footerText;
    @NonNull 
    public final androidx.constraintlayout.widget.ConstraintLayout layoutBottom;
    @NonNull 
    public final RelativeLayout layoutContent;
    @NonNull 
    public final androidx.constraintlayout.widget.ConstraintLayout layoutTop;
    @NonNull 
    public final androidx.appcompat.widget.AppCompatImageView logoImage;
    @NonNull 
    public final ImageView priceIcon;
    @NonNull 
    public final TextView priceText;
    @NonNull 
    public final TextView subtitleText;
    @NonNull 
    public final TextView termsText;
    @NonNull 
    public final TextView titleSecondary;
    @NonNull 
    public final TextView titleText;

    /**
     * The views arrive in layout order, not in the order the fields are declared above. A subclass
     * must pass them positionally in exactly this sequence: swapping two views of the same type
     * still compiles but binds the wrong widget.
     */
    public ActivityRevampSvcPurchaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SbuxLightAppBar appBar
        , androidx.constraintlayout.widget.ConstraintLayout layoutTop
        , androidx.constraintlayout.widget.ConstraintLayout layoutBottom
        , TextView titleText
        , androidx.appcompat.widget.AppCompatButton actionButton
        , RelativeLayout layoutContent
        , androidx.appcompat.widget.AppCompatTextView descriptionText
        , androidx.appcompat.widget.AppCompatImageView logoImage
        , androidx.cardview.widget.CardView cardFeature
        , TextView priceText
        , ImageView priceIcon
        , androidx.cardview.widget.CardView cardPromo
        , TextView subtitleText
        , TextView titleSecondary
        , androidx.appcompat.widget.AppCompatCheckBox agreeCheckBox
        , TextView termsText
        , androidx.appcompat.widget.AppCompatTextView footerText
        , androidx.appcompat.widget.AppCompatTextView footerNote
    ) {
        // _localFieldCount tells ViewDataBinding how many observable fields this binding tracks.
        // The view fields can only be assigned after this call.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.agreeCheckBox = agreeCheckBox;
        this.appBar = appBar;
        this.cardFeature = cardFeature;
        this.cardPromo = cardPromo;
        this.descriptionText = descriptionText;
        this.footerNote = footerNote;
        this.footerText = footerText;
        this.layoutBottom = layoutBottom;
        this.layoutContent = layoutContent;
        this.layoutTop = layoutTop;
        this.logoImage = logoImage;
        this.priceIcon = priceIcon;
        this.priceText = priceText;
        this.subtitleText = subtitleText;
        this.termsText = termsText;
        this.titleSecondary = titleSecondary;
        this.titleText = titleText;
    }

    /**
     * Implemented by the concrete binding. The annotation lets callers pass null.
     */
    public abstract void setCatalog(@Nullable Catalog catalog);

    @NonNull
    public static ActivityRevampSvcPurchaseBinding inflate(@NonNull 
    LayoutInflater inflater) {
        // Supplies the process-wide default binding component from DataBindingUtil, so a caller
        // only needs an inflater.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated @NonNull
    public static ActivityRevampSvcPurchaseBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, so the returned root view is
        // detached and the caller must attach it itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_revamp_svc_purchase, null, false, component);
    }
}
