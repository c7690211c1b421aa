/*
 * Declares view references for the listitem_quickupgrade_svc row (spinner, toggle, promotional
 * card, action pill, artwork and several texts) plus a String field. The setters setHint and
 * setAmountText are left to a concrete binding. Both inflate overloads pass the row layout to
 * ViewDataBinding.inflateInternal.
 */
package app.giftcard.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.core.custom.FloatingResizableActionPillCompact;
import com.jaldara.cn.giftcard.R;
import com.jaldara.uikit.widget.SBSpinner;
import com.jaldara.uikit.widget.SBToggleButton;

public abstract class ListitemQuickupgradeSvcBinding extends ViewDataBinding {

    
    /**
     * Holds the value the binding shows in svcCardText. ListitemQuickupgradeSvcBindingImpl fills
     * it from setHint.
     */
    public String amount;
    
    @NonNull 
    public final SBSpinner amountSpinner;
    @NonNull 
    public final RelativeLayout layoutRoot;
    @NonNull 
    public final CardView promoCard;
    @NonNull 
    public final FloatingResizableActionPillCompact pillAction;
    @NonNull 
    public final ImageView artworkImage;
    @NonNull 
    public final SBToggleButton agreeToggle;
    @NonNull 
    public final TextView hintText;
    @NonNull 
    public final TextView priceSelectHint;
    @NonNull 
    public final TextView svcCardText;
    @NonNull 
    public final TextView svcInstanceText;
    @NonNull 
    public final TextView termsText;

    /**
     * Views must be passed in this positional order, which differs from the field order.
     */
    public ListitemQuickupgradeSvcBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView hintText
        , FloatingResizableActionPillCompact pillAction
        , RelativeLayout layoutRoot
        , ImageView artworkImage
        , TextView priceSelectHint
        , SBSpinner amountSpinner
        , CardView promoCard
        , TextView svcInstanceText
        , TextView svcCardText
        , TextView termsText
        , SBToggleButton agreeToggle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amountSpinner = amountSpinner;
        this.layoutRoot = layoutRoot;
        this.promoCard = promoCard;
        this.pillAction = pillAction;
        this.artworkImage = artworkImage;
        this.agreeToggle = agreeToggle;
        this.hintText = hintText;
        this.priceSelectHint = priceSelectHint;
        this.svcCardText = svcCardText;
        this.svcInstanceText = svcInstanceText;
        this.termsText = termsText;
    }

    
    /**
     * Both setters accept null.
     */
    public abstract void setAmountText(@Nullable String amountText);
    public abstract void setHint(@Nullable String hint);

    @NonNull
    public static ListitemQuickupgradeSvcBinding inflate(@NonNull 
    LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated @NonNull
    public static ListitemQuickupgradeSvcBinding inflate(@NonNull LayoutInflater inflater
        , @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The parent supplies layout parameters, and attachToRoot decides whether the row is added
        // to it right away.
        return ViewDataBinding.inflateInternal(inflater, R.layout.listitem_quickupgrade_svc, root, attachToRoot, component);
    }
}
