/*
 * Holds the views of a receipt screen and three inputs for them: a SvcOrderDetailProductV2, a
 * Boolean flag and a SvcReceiptViewModel. The views are an app bar; a card with title, logo and
 * date; summary and item containers; order, store, time, amount, discount and payment lines; and a
 * status and footer. Setters for all three inputs are abstract, so the concrete subclass decides
 * how each input reaches the views. The constructor only stores the view references after
 * ViewDataBinding takes the root and observable field count. The product and the view model can be
 * read back through getters, while the flag is a public field.
 */
package app.account.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.account.common.model.srkitoms.SvcOrderDetailProductV2;
import com.jaldara.cn.account.ui.transaction.svc.SvcReceiptViewModel;
import com.jaldara.cn.baseui.navigation.appbar.SbuxLightAppBar;

public abstract class SvcReceiptBinding2 extends ViewDataBinding {

    @NonNull
    public final SbuxLightAppBar toolbar;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final ImageView logoImage;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final View dividerView;
    @NonNull
    public final ConstraintLayout summaryLayout;
    @NonNull
    public final LinearLayout itemsLayout;
    @NonNull
    public final AppCompatTextView totalText;
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final TextView orderIdText;
    @NonNull
    public final TextView storeText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView amountText;
    @NonNull
    public final TextView discountText;
    @NonNull
    public final TextView payText;
    @NonNull
    public final AppCompatTextView statusText;
    @NonNull
    public final AppCompatTextView footerText;

    /**
     * Null until assigned, and getProduct returns it without a check.
     */
    protected SvcOrderDetailProductV2 product;

    /**
     * Public and without a getter, unlike product and viewModel. It is null until assigned, so a
     * reader has to handle null.
     */
    public Boolean flag;

    protected SvcReceiptViewModel viewModel;

    /**
     * Nineteen views arrive by position, and many of them share the TextView type. The argument
     * order in the subclass must line up with this list, or a swap would compile and bind the
     * wrong view.
     */
    public SvcReceiptBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                                 SbuxLightAppBar toolbar, LinearLayout contentLayout, CardView cardView,
                                 AppCompatTextView titleText, ImageView logoImage, TextView dateText,
                                 View dividerView, ConstraintLayout summaryLayout, LinearLayout itemsLayout,
                                 AppCompatTextView totalText, View bottomDivider, TextView orderIdText,
                                 TextView storeText, TextView timeText, TextView amountText, TextView discountText,
                                 TextView payText, AppCompatTextView statusText, AppCompatTextView footerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
        this.contentLayout = contentLayout;
        this.cardView = cardView;
        this.titleText = titleText;
        this.logoImage = logoImage;
        this.dateText = dateText;
        this.dividerView = dividerView;
        this.summaryLayout = summaryLayout;
        this.itemsLayout = itemsLayout;
        this.totalText = totalText;
        this.bottomDivider = bottomDivider;
        this.orderIdText = orderIdText;
        this.storeText = storeText;
        this.timeText = timeText;
        this.amountText = amountText;
        this.discountText = discountText;
        this.payText = payText;
        this.statusText = statusText;
        this.footerText = footerText;
    }

    @Nullable
    public SvcReceiptViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(@Nullable SvcReceiptViewModel ViewModel);

    /**
     * This abstract setter is the route by which the subclass can refresh views. Writing the
     * public flag field directly goes around it.
     */
    public abstract void setFlag(@Nullable Boolean flag);

    @Nullable
    public SvcOrderDetailProductV2 getProduct() {
        return product;
    }

    public abstract void setProduct(@Nullable SvcOrderDetailProductV2 Product);

}
