/*
 * Holds the invoice-creation screen's app bar, its fragment container and the view model the
 * layout binds to; the subclass handles setViewModel and getViewModel reads the stored value back.
 */
package app.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.jaldara.cn.account.invoice.creation.CreateInvoiceViewModel;
import com.jaldara.cn.baseui.navigation.appbar.SbuxLightAppBar;

/**
 * Base binding of activity_create_invoice: the app bar, the fragment container (id
 * confirm_invoice) and the viewModel variable. CreateInvoiceBinding implements it.
 */
public abstract class ActivityCreateInvoiceBinding extends ViewDataBinding {
    @NonNull
    public final SbuxLightAppBar appBar;

    @NonNull
    public final FragmentContainerView confirmInvoice;

    /**
     * Written only through the subclass's setViewModel and null until that is called.
     */
    @Bindable
    protected CreateInvoiceViewModel mViewModel;

    protected ActivityCreateInvoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
        SbuxLightAppBar appBar, FragmentContainerView confirmInvoice) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.confirmInvoice = confirmInvoice;
    }

    /**
     * Abstract: the subclass decides how the new view model is stored and rebound.
     */
    public abstract void setViewModel(@Nullable CreateInvoiceViewModel viewModel);

    @Nullable
    public CreateInvoiceViewModel getViewModel() {
        return mViewModel;
    }
}
