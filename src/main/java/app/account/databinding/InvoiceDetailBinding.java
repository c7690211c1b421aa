/*
 * Holds the views of an invoice detail screen for an InvoiceDetailViewModel. These are a
 * collapsing app bar with back and close images, the invoice type and title, contact and amount
 * fields, status and date, a notice view, and the send, resubmit and view-invoice buttons. The
 * constructor hands the root and observable field count to ViewDataBinding and then copies each
 * view into its final field. Filling the views from the model is left to the subclass that
 * implements setViewModel. Apart from the view references, the only state kept here is the
 * viewModel field.
 */
package app.account.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.jaldara.cn.account.invoice.batch.InvoiceDetailViewModel;
import com.jaldara.cn.account.invoice.view.InvoiceNoticeView;
import com.jaldara.cn.baseui.divider.SbuxDivider;
import com.jaldara.cn.baseui.navigation.appbar.SbuxLightAppBar;

public abstract class InvoiceDetailBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final AppCompatImageView backImage;
    @NonNull
    public final AppCompatImageView closeImage;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final TextView invoiceTypeText;
    @NonNull
    public final TextView invoiceTitleText;
    @NonNull
    public final LinearLayout infoLayout;
    @NonNull
    public final SbuxLightAppBar toolbar;
    @NonNull
    public final TextView headerText;
    @NonNull
    public final LinearLayout invoiceOrder;
    @NonNull
    public final Button invoiceResubmitBtn;
    @NonNull
    public final TextView emailText;
    @NonNull
    public final TextView phoneText;
    @NonNull
    public final TextView addressText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView amountText;
    @NonNull
    public final SbuxDivider divider;
    @NonNull
    public final View separatorView;
    @NonNull
    public final InvoiceNoticeView noticeView;
    @NonNull
    public final TextView remarkText;
    @NonNull
    public final Button send;
    @NonNull
    public final TextView tipText;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final Button viewInvoice;

    /**
     * Public and not final. setViewModel is abstract here, so whether this field is filled depends
     * on the subclass.
     */
    public InvoiceDetailViewModel viewModel;


    /**
     * Twenty-seven views arrive by position, and most of them share the TextView or Button type.
     * The subclass must pass them in exactly this order, because a swap would compile but bind the
     * wrong view.
     */
    public InvoiceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView titleText, AppBarLayout appBar, AppCompatImageView backImage, AppCompatImageView closeImage, CollapsingToolbarLayout collapsingToolbar,
                                   TextView invoiceTypeText, TextView invoiceTitleText, LinearLayout infoLayout,
                                   SbuxLightAppBar toolbar, TextView headerText, LinearLayout invoiceOrder, Button invoiceResubmitBtn, TextView emailText, TextView phoneText, TextView addressText,
                                   TextView nameText, TextView amountText, SbuxDivider divider, View separatorView, InvoiceNoticeView noticeView, TextView remarkText, Button send, TextView tipText,
                                   TextView hintText, TextView statusText, TextView dateText, Button viewInvoice
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.appBar = appBar;
        this.backImage = backImage;
        this.closeImage = closeImage;
        this.collapsingToolbar = collapsingToolbar;
        this.invoiceTypeText = invoiceTypeText;
        this.invoiceTitleText = invoiceTitleText;
        this.infoLayout = infoLayout;
        this.toolbar = toolbar;
        this.headerText = headerText;
        this.invoiceOrder = invoiceOrder;
        this.invoiceResubmitBtn = invoiceResubmitBtn;
        this.emailText = emailText;
        this.phoneText = phoneText;
        this.addressText = addressText;
        this.nameText = nameText;
        this.amountText = amountText;
        this.divider = divider;
        this.separatorView = separatorView;
        this.noticeView = noticeView;
        this.remarkText = remarkText;
        this.send = send;
        this.tipText = tipText;
        this.hintText = hintText;
        this.statusText = statusText;
        this.dateText = dateText;
        this.viewInvoice = viewInvoice;
    }

    /**
     * Abstract, so what a call does to the views, and whether a null model clears them, is defined
     * by the subclass.
     */
    public abstract void setViewModel(@Nullable InvoiceDetailViewModel ViewModel);
}
