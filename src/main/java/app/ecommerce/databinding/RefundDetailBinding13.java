/*
 * Abstract binding for a refund detail screen. It holds title, status, note and icon texts, an
 * action button, a floating pill, a divider, an address-info button row, a location icon and a
 * card. Its one variable is the refund detail view model: getRefundDetailViewModel returns the
 * field, and setRefundDetailViewModel is left to a subclass.
 */
package app.ecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.core.custom.FloatingResizableActionPillCompact;
import com.jaldara.cn.ecommerce.ui.refund.ECommerceRefundDetailViewModel;

public abstract class RefundDetailBinding13 extends ViewDataBinding {
    @NonNull
    public final AppCompatTextView titleView;
    @NonNull
    public final AppCompatButton actionButton;
    @NonNull
    public final FloatingResizableActionPillCompact pill;
    @NonNull
    public final View division;
    @NonNull
    public final AppCompatTextView iconText;
    @NonNull
    public final LinearLayoutCompat layoutAddressInfoButton;
    @NonNull
    public final AppCompatImageView locationIcon;
    @NonNull
    public final AppCompatTextView statusView;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final AppCompatTextView noteView;

    /**
     * Never written in this class, so it stays null until a subclass assigns it, which is why the
     * getter is marked nullable.
     */
    public ECommerceRefundDetailViewModel mRefundDetailViewModel;

    /**
     * titleView, iconText, statusView and noteView share a type, so their positions alone decide
     * which field each view lands in.
     */
    public RefundDetailBinding13(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView titleView
        , AppCompatButton actionButton
        , FloatingResizableActionPillCompact pill
        , View division
        , AppCompatTextView iconText
        , LinearLayoutCompat layoutAddressInfoButton
        , AppCompatImageView locationIcon
        , AppCompatTextView statusView
        , CardView cardView
        , AppCompatTextView noteView
    ) {
        // The superclass constructor runs first, and then each field is set once in argument
        // order; @NonNull is only an annotation, so a null argument would be stored as given.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.actionButton = actionButton;
        this.pill = pill;
        this.division = division;
        this.iconText = iconText;
        this.layoutAddressInfoButton = layoutAddressInfoButton;
        this.locationIcon = locationIcon;
        this.statusView = statusView;
        this.cardView = cardView;
        this.noteView = noteView;
    }

    public abstract void setRefundDetailViewModel(@Nullable ECommerceRefundDetailViewModel mRefundDetailViewModel);

    @Nullable
    public ECommerceRefundDetailViewModel getRefundDetailViewModel() {
        return mRefundDetailViewModel;
    }
}
