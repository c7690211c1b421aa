/*
 * Holds typed references to the views of the fragment_confirm_invoice_info layout and to the
 * CreateInvoiceViewModel those views show, for a screen that creates an invoice. The static
 * inflate methods build the instance through ViewDataBinding.inflateInternal, which returns the
 * concrete subclass that implements setViewModel. The constructor only hands the root and field
 * count to ViewDataBinding and stores each view it is given. Callers inflate first, then pass a
 * model to setViewModel, and can read it back through getViewModel.
 */
package app.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.jaldara.cn.account.R;
import com.jaldara.cn.account.invoice.creation.CreateInvoiceViewModel;
import com.jaldara.cn.baseui.image.SbuxImageView;
import com.jaldara.cn.baseui.loading.circle.CircleLoadingView;
import com.jaldara.cn.alvidex.html.view.SbuxHtmlTextView;

public abstract class CreateInvoiceInfoBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton submitButton;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView subtitleText;

    @NonNull
    public final AppCompatTextView hintText;

    @NonNull
    public final AppCompatTextView noteText;

    @NonNull
    public final MaterialCardView infoCard;

    @NonNull
    public final AppCompatTextView labelText;

    @NonNull
    public final AppCompatTextView valueText;

    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final SbuxImageView logoImage;

    @NonNull
    public final AppCompatTextView typeText;

    @NonNull
    public final SbuxHtmlTextView descriptionText;

    @NonNull
    public final MaterialCardView taxCard;

    @NonNull
    public final AppCompatTextView totalText;

    @NonNull
    public final CardView summaryCard;

    @NonNull
    public final CircleLoadingView loadingView;

    @NonNull
    public final AppCompatButton confirmButton;

    @NonNull
    public final AppCompatTextView errorText;

    @NonNull
    public final AppCompatTextView warningText;

    /**
     * Stays null until a model is stored here, and getViewModel returns whatever it holds without
     * a check.
     */
    protected CreateInvoiceViewModel viewModel;


    public CreateInvoiceInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                       AppCompatButton submitButton, AppCompatTextView titleText, AppCompatTextView subtitleText, AppCompatTextView hintText,
                                       AppCompatTextView noteText, MaterialCardView infoCard, AppCompatTextView labelText,
                                       AppCompatTextView valueText, AppCompatImageView iconImage, SbuxImageView logoImage, AppCompatTextView typeText, SbuxHtmlTextView descriptionText,
                                       MaterialCardView taxCard, AppCompatTextView totalText, CardView summaryCard, CircleLoadingView loadingView, AppCompatButton confirmButton, AppCompatTextView errorText,
                                       AppCompatTextView warningText) {
        super(_bindingComponent, _root, _localFieldCount);

        this.submitButton = submitButton;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.hintText = hintText;
        this.noteText = noteText;
        this.infoCard = infoCard;
        this.labelText = labelText;
        this.valueText = valueText;
        this.iconImage = iconImage;
        this.logoImage = logoImage;
        this.typeText = typeText;
        this.descriptionText = descriptionText;
        this.taxCard = taxCard;
        this.totalText = totalText;
        this.summaryCard = summaryCard;
        this.loadingView = loadingView;
        this.confirmButton = confirmButton;
        this.errorText = errorText;
        this.warningText = warningText;

    }

    @NonNull
    public static CreateInvoiceInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with DataBindingUtil's default component, so
        // binding adapters come from the globally set component, if one was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CreateInvoiceInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout id decides which generated class inflateInternal builds, which is why this
        // cast holds. Pointing it at a layout whose binding is not this type would throw
        // ClassCastException.
        return (CreateInvoiceInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_confirm_invoice_info, root, attachToRoot, bindingComponent);
    }

    /**
     * Abstract, so how the model reaches the views and whether the viewModel field is updated is
     * up to the concrete subclass.
     */
    public abstract void setViewModel(@Nullable CreateInvoiceViewModel ViewModel);

    @Nullable
    public CreateInvoiceViewModel getViewModel() {
        return viewModel;
    }
}
