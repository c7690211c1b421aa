/*
 * Abstract base for a store-selector screen binding. It holds the confirm button, filter label,
 * store list, an included filter binding, a summary text, a close icon and a
 * DeliveryStoreSelectorViewModel. The constructor stores each view and links the included binding
 * to this one. Subclasses must implement setViewModel and the binding pass that reads viewModel.
 */
package app.delivery.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldara.cn.delivery.address.view.DeliveryStoreFilterLabelView;
import com.jaldara.cn.delivery.address.viewmodel.DeliveryStoreSelectorViewModel;

public abstract class DeliveryStoreSelectorBinding2 extends ViewDataBinding {
    
    @NonNull
    public final AppCompatButton confirmButton;
    
    @NonNull
    public final DeliveryStoreFilterLabelView storeFilterLabel;
    
    @NonNull
    public final RecyclerView storeList;
    
    /**
     * A nested binding for an included layout, owned by this binding through setContainedBinding
     * in the constructor.
     */
    @NonNull
    public final StoreSelectorBinding storeFilterBinding;
    
    @NonNull
    public final AppCompatTextView summaryText;
    
    @NonNull
    public final AppCompatImageView closeIcon;
    
    /**
     * Not final: the subclass's setViewModel assigns it, and its binding pass reads it.
     */
    public DeliveryStoreSelectorViewModel viewModel;
    
    public DeliveryStoreSelectorBinding2(Object bindingComponent, View root, int localFieldCount,
            AppCompatButton confirmButton,
            DeliveryStoreFilterLabelView storeFilterLabel,
            RecyclerView storeList,
            StoreSelectorBinding storeFilterBinding,
            AppCompatTextView summaryText,
            AppCompatImageView closeIcon) {
        // localFieldCount is passed up as given; it sets how many observable sources the subclass
        // can register.
        super(bindingComponent, root, localFieldCount);
        this.confirmButton = confirmButton;
        this.storeFilterLabel = storeFilterLabel;
        this.storeList = storeList;
        this.storeFilterBinding = storeFilterBinding;
        // Marks this binding as the container of storeFilterBinding, so rebinds of the included
        // binding are run through this one.
        setContainedBinding(storeFilterBinding);
        this.summaryText = summaryText;
        this.closeIcon = closeIcon;
    }
    
    /**
     * Implementations are expected to store vm in viewModel and request a rebind, as the other
     * setters in this package do.
     */
    public abstract void setViewModel(@Nullable DeliveryStoreSelectorViewModel vm);
}
