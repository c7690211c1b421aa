/*
 * Holds typed references to a batch-invoice screen's views: a collapsing app bar with title and
 * back button, a header image and text, an actions row with text and icon, and a footer text. A
 * subclass gets every view through the constructor, and the abstract setViewModel supplies the
 * BatchInvoiceViewModel the screen is bound to.
 */
package app.account.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.jaldara.cn.account.invoice.list.BatchInvoiceViewModel;

public abstract class BatchInvoiceBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final AppCompatTextView toolbarTitle;
    @NonNull
    public final ImageButton backButton;
    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final AppCompatImageView headerImage;
    @NonNull
    public final AppCompatTextView headerText;
    @NonNull
    public final  LinearLayout actionsLayout;
    @NonNull
    public final AppCompatTextView actionText;
    @NonNull
    public final AppCompatImageView actionIcon;
    @NonNull
    public final AppCompatTextView footerText;

    /**
     * Public and not final, so code can read or replace it directly; nothing in this class checks
     * it, and setViewModel accepts null.
     */
    public BatchInvoiceViewModel mViewModel;

    public BatchInvoiceBinding(Object _bindingComponent, View _root, int localFieldCount
            , AppBarLayout appBarLayout
            , AppCompatTextView toolbarTitle
            , ImageButton backButton
            , CollapsingToolbarLayout collapsingToolbar
            , AppCompatImageView headerImage
            , AppCompatTextView headerText
            , LinearLayout actionsLayout
            , AppCompatTextView actionText
            , AppCompatImageView actionIcon
            , AppCompatTextView footerText
    ) {
        super(_bindingComponent, _root, localFieldCount);
        this.appBarLayout = appBarLayout;
        this.toolbarTitle = toolbarTitle;
        this.backButton = backButton;
        this.collapsingToolbar = collapsingToolbar;
        this.headerImage = headerImage;
        this.headerText = headerText;
        this.actionsLayout = actionsLayout;
        this.actionText = actionText;
        this.actionIcon = actionIcon;
        this.footerText = footerText;
    }

    /**
     * The concrete subclass implements this; null is accepted.
     */
    public abstract void setViewModel(@Nullable BatchInvoiceViewModel viewModel);
}
