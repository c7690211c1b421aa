/*
 * Exposes thirteen parts of a layout as final fields, two of them nested RefundDetailBinding6
 * sections, and declares a nullable view model variable for a concrete subclass to set. The
 * constructor passes the binding component, root and observed-field count to ViewDataBinding, then
 * stores each argument as given. getViewModel returns the public field as it stands.
 */
package app.ecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.ecommerce.ui.refund.ECommerceRefundDetailViewModel;

public abstract class RefundDetailBinding11 extends ViewDataBinding {
    public ECommerceRefundDetailViewModel mViewModel;

    /**
     * Order matters: sectionOne and sectionTwo share a type, as do titleLayout and actionsLayout,
     * and five parameters are AppCompatTextView. A swap at the call site compiles and misplaces
     * views.
     */
    public RefundDetailBinding11(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView iconValue, AppCompatTextView titleText, RefundDetailBinding6 sectionOne,
        RefundDetailBinding6 sectionTwo, ConstraintLayout layout, CardView card,
        AppCompatImageView statusImage, AppCompatTextView statusText, AppCompatTextView amountText,
        AppCompatTextView dateText, LinearLayoutCompat titleLayout, AppCompatTextView footerText,
        LinearLayoutCompat actionsLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconValue = iconValue;
        this.titleText = titleText;
        // The sections are whole bindings, so their own views are reached through them rather than
        // through this class.
        this.sectionOne = sectionOne;
        this.sectionTwo = sectionTwo;
        this.layout = layout;
        this.card = card;
        this.statusImage = statusImage;
        this.statusText = statusText;
        this.amountText = amountText;
        this.dateText = dateText;
        this.titleLayout = titleLayout;
        this.footerText = footerText;
        this.actionsLayout = actionsLayout;
    }

    @NonNull
    public final AppCompatImageView iconValue;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final RefundDetailBinding6 sectionOne;

    @NonNull
    public final RefundDetailBinding6 sectionTwo;

    @NonNull
    public final ConstraintLayout layout;

    @NonNull
    public final CardView card;

    @NonNull
    public final AppCompatImageView statusImage;

    @NonNull
    public final AppCompatTextView statusText;

    @NonNull
    public final AppCompatTextView amountText;

    @NonNull
    public final AppCompatTextView dateText;

    @NonNull
    public final LinearLayoutCompat titleLayout;

    @NonNull
    public final AppCompatTextView footerText;

    @NonNull
    public final LinearLayoutCompat actionsLayout;

    /**
     * Accepts null; this class only declares the setter.
     */
    public abstract void setViewModel(@Nullable ECommerceRefundDetailViewModel ECommerceRefundDetailViewModel);

    @Nullable
    public ECommerceRefundDetailViewModel getViewModel() {
        return mViewModel;
    }
}
