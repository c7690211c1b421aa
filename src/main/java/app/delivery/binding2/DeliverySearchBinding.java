/*
 * Abstract data-binding holder for a search layout. It holds a back icon, a result list, history
 * and hint containers, and clearText and cancelText views. It also has a search view model
 * variable that a subclass assigns through setViewModel. There is no inflate method, so instances
 * come from a concrete subclass.
 */
package app.delivery.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.delivery.search.vm.DeliverySearchViewModel;

public abstract class DeliverySearchBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView backIcon;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView resultList;

    @NonNull
    public final android.widget.LinearLayout historyContainer;

    @NonNull
    public final android.widget.LinearLayout hintContainer;

    /**
     * Typed as plain TextView, so only TextView methods are available through this field.
     */
    @NonNull
    public final android.widget.TextView clearText;

    @NonNull
    public final android.widget.TextView cancelText;

    // variables
    public DeliverySearchViewModel deliverySearchViewModel;

    public DeliverySearchBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatImageView backIcon
        , androidx.recyclerview.widget.RecyclerView resultList
        , android.widget.LinearLayout historyContainer
        , android.widget.LinearLayout hintContainer
        , android.widget.TextView clearText
        , android.widget.TextView cancelText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.backIcon = backIcon;
        this.resultList = resultList;
        this.historyContainer = historyContainer;
        this.hintContainer = hintContainer;
        this.clearText = clearText;
        this.cancelText = cancelText;
    }


    public abstract void setViewModel(@Nullable DeliverySearchViewModel viewModel);

}
