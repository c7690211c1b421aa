/*
 * Abstract binding holder for a pickup receipt screen. It keeps final references to the header,
 * body and footer layouts, the navigation icons and the receipt text fields, plus a
 * PickupReceiptViewModel reference. A subclass implements setViewModel; the constructor only
 * stores the views.
 */
package app.pickup.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.mop.receipt.viewmodel.PickupReceiptViewModel;

public abstract class PickupReceiptBaseBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView backButton;

    @NonNull
    public final View background;

    @NonNull
    public final ConstraintLayout bodyLayout;

    @NonNull
    public final AppCompatImageView closeIcon;

    @NonNull
    public final ConstraintLayout footerLayout;

    @NonNull
    public final ConstraintLayout headerLayout;

    @NonNull
    public final TextView receiptCode;

    @NonNull
    public final TextView receiptDate;

    @NonNull
    public final TextView receiptFooter;

    /**
     * Its argument slot sits between receiptTax and receiptPoints in the constructor, among the
     * receipt text views, despite the different prefix.
     */
    @NonNull
    public final TextView tvShareCode;

    @NonNull
    public final TextView receiptNote;

    @NonNull
    public final TextView receiptPoints;

    @NonNull
    public final TextView receiptStore;

    @NonNull
    public final TextView receiptTax;

    @NonNull
    public final TextView receiptTotal;

    @NonNull
    public final TextView titleText;

    /**
     * Null until set and read by no method here. Because it is public and non-final, a direct
     * write skips setViewModel.
     */
    public PickupReceiptViewModel mViewModel;

    /**
     * Sixteen views arrive after the three ViewDataBinding arguments. Ten of them are TextView, so
     * a positional mistake compiles and binds the wrong view.
     */
    public PickupReceiptBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            View background, AppCompatImageView backButton, TextView titleText,
            AppCompatImageView closeIcon, ConstraintLayout headerLayout, ConstraintLayout bodyLayout,
            ConstraintLayout footerLayout, TextView receiptDate, TextView receiptStore,
            TextView receiptTotal, TextView receiptTax, TextView tvShareCode,
            TextView receiptPoints, TextView receiptCode, TextView receiptNote,
            TextView receiptFooter) {
        super(_bindingComponent, _root, _localFieldCount);
        this.background = background;
        this.backButton = backButton;
        this.titleText = titleText;
        this.closeIcon = closeIcon;
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.footerLayout = footerLayout;
        this.receiptDate = receiptDate;
        this.receiptStore = receiptStore;
        this.receiptTotal = receiptTotal;
        this.receiptTax = receiptTax;
        this.tvShareCode = tvShareCode;
        this.receiptPoints = receiptPoints;
        this.receiptCode = receiptCode;
        this.receiptNote = receiptNote;
        this.receiptFooter = receiptFooter;
    }

    /**
     * Nullable, so implementations must cope with the view model being cleared.
     */
    public abstract void setViewModel(@Nullable PickupReceiptViewModel viewModel);
}
