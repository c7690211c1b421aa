/*
 * Carries fourteen views of a receipt screen, among them a recycler list, a progress bar, a
 * collapsing app bar and several text views, plus a receipt view model and a card id string. The
 * constructor stores each view as passed. Subclasses implement setViewModel and setUiState, the
 * second taking a member tier value.
 */
package app.account.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.service.config.MemberTierConfig;
import com.jaldara.cn.account.ui.transaction.receipt.ReceiptViewModel;
import com.jaldara.cn.alvidex.custom.CollapsingAppbar;

public abstract class ReceiptBinding extends ViewDataBinding {
    @NonNull
    public final TextView title;
    @NonNull
    public final AppCompatImageView share;
    @NonNull
    public final CollapsingAppbar collapsingAppbar;
    @NonNull
    public final RecyclerView receiptList;
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView date;
    @NonNull
    public final TextView amount;
    @NonNull
    public final TextView status;
    @NonNull
    public final TextView receiptTotalTitle;
    @NonNull
    public final TextView receiptTotalAmount;
    @NonNull
    public final View receiptTotalDivider;
    /**
     * Null until a subclass's setViewModel stores it; this class has no getter for it.
     */
    public ReceiptViewModel mViewModel;
    /**
     * A plain public field with no accessor in this class; it stays null until something assigns
     * it.
     */
    public String mCardId;

    public ReceiptBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView title
        , AppCompatImageView share
        , CollapsingAppbar collapsingAppbar
        , RecyclerView receiptList
        , FrameLayout contentFrame
        , ProgressBar progressBar
        , CoordinatorLayout coordinatorLayout
        , LinearLayout contentLayout
        , TextView date
        , TextView amount
        , TextView status
        , TextView receiptTotalTitle
        , TextView receiptTotalAmount
        , View receiptTotalDivider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
        this.share = share;
        this.collapsingAppbar = collapsingAppbar;
        this.receiptList = receiptList;
        this.contentFrame = contentFrame;
        this.progressBar = progressBar;
        this.coordinatorLayout = coordinatorLayout;
        this.contentLayout = contentLayout;
        this.date = date;
        this.amount = amount;
        this.status = status;
        this.receiptTotalTitle = receiptTotalTitle;
        this.receiptTotalAmount = receiptTotalAmount;
        this.receiptTotalDivider = receiptTotalDivider;
    }

    public abstract void setViewModel(@Nullable ReceiptViewModel viewModel);

    /**
     * The tier passed in has no backing field in this class, so keeping or applying it rests with
     * the implementing subclass.
     */
    public abstract void setUiState(@Nullable MemberTierConfig.MemberTier uiState);
}
