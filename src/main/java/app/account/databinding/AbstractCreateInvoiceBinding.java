/*
 * Abstract binding for the create-invoice screen, holding a light app bar and a fragment container
 * fixed at construction. setViewModel is abstract, so storing into viewModel and requesting a
 * rebind are left to a subclass.
 */
package app.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.jaldara.cn.account.invoice.creation.CreateInvoiceViewModel;
import com.jaldara.cn.baseui.navigation.appbar.SbuxLightAppBar;

public abstract class AbstractCreateInvoiceBinding
extends ViewDataBinding {
    @NonNull
    public final SbuxLightAppBar appBar;
    @NonNull
    public final FragmentContainerView fragmentContainer;
    /**
     * Public and non-final, and this class never writes it itself.
     */
    public CreateInvoiceViewModel viewModel;

    public AbstractCreateInvoiceBinding(Object bindingComponent, View root, int localFieldCount, SbuxLightAppBar appBar, FragmentContainerView fragmentContainer) {
        super(bindingComponent, root, localFieldCount);
        this.appBar = appBar;
        this.fragmentContainer = fragmentContainer;
    }

    public abstract void setViewModel(@Nullable CreateInvoiceViewModel viewModel);
}
