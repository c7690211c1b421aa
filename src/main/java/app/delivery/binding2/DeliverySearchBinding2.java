/*
 * Abstract binding for a search results layout made of an included toolbar binding, an empty-state
 * text and a results list, plus a search view model that a subclass stores through its setter.
 */
package app.delivery.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.drarovan.databinding.SearchResultEmptyBinding;

import com.jaldara.cn.delivery.search.vm.DeliverySearchViewModel;

public abstract class DeliverySearchBinding2 extends ViewDataBinding {

    @NonNull
    public final SearchResultEmptyBinding toolbar;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final RecyclerView resultsList;

    public DeliverySearchViewModel viewModel;

    public DeliverySearchBinding2(Object obj, View view, int localFieldCount, SearchResultEmptyBinding toolbar, TextView emptyText, RecyclerView resultsList) {
        super(obj, view, localFieldCount);
        this.toolbar = toolbar;
        // Registers the included toolbar as a contained binding; the two plain views need no
        // registration.
        setContainedBinding(toolbar);
        this.emptyText = emptyText;
        this.resultsList = resultsList;
    }

    public abstract void setViewModel(@Nullable DeliverySearchViewModel deliverySearchViewModel);
}
