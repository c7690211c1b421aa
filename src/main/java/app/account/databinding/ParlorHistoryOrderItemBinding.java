/*
 * Binding for one order row that holds a divider, an image and nine AppCompatTextView fields, plus
 * a ParlorHistoryOrderModel. The static inflate creates the row from the item_history_order_parlor
 * layout with the default binding component and returns its binding. A subclass implements
 * setOrder to apply the model to the views.
 */
package app.account.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.account.R;
import com.jaldara.cn.account.order.entry.history.response.ParlorHistoryOrderModel;

public abstract class ParlorHistoryOrderItemBinding extends ViewDataBinding {

    /**
     * Null until assigned. The field is public, so code can read or write it without going through
     * setOrder.
     */
    public ParlorHistoryOrderModel orderModel;

    @NonNull
    public final View divider;

    @NonNull
    public final AppCompatImageView orderImage;

    @NonNull
    public final AppCompatTextView orderNumberText;

    @NonNull
    public final AppCompatTextView orderDateText;

    @NonNull
    public final AppCompatTextView orderStatusText;

    @NonNull
    public final AppCompatTextView orderTotalText;

    @NonNull
    public final AppCompatTextView itemNameText;

    @NonNull
    public final AppCompatTextView itemPriceText;

    @NonNull
    public final AppCompatTextView itemCountText;

    @NonNull
    public final AppCompatTextView storeNameText;

    @NonNull
    public final AppCompatTextView pointsText;

    public ParlorHistoryOrderItemBinding(Object bindingComponent, View view, int localFieldCount,
                                        View divider, AppCompatImageView orderImage, AppCompatTextView orderNumberText, AppCompatTextView orderDateText,
                                        AppCompatTextView orderStatusText, AppCompatTextView orderTotalTextView,
                                        AppCompatTextView itemNameText, AppCompatTextView itemPriceText,
                                        AppCompatTextView itemCountText, AppCompatTextView storeNameText,
                                        AppCompatTextView pointsText) {
        super(bindingComponent, view, localFieldCount);
        this.divider = divider;
        this.orderImage = orderImage;
        this.orderNumberText = orderNumberText;
        this.orderDateText = orderDateText;
        this.orderStatusText = orderStatusText;
        // The constructor parameter orderTotalTextView is stored in the field orderTotalText.
        this.orderTotalText = orderTotalTextView;
        this.itemNameText = itemNameText;
        this.itemPriceText = itemPriceText;
        this.itemCountText = itemCountText;
        this.storeNameText = storeNameText;
        this.pointsText = pointsText;
    }

    /**
     * Abstract, so the concrete subclass decides how the model reaches the views; the annotation
     * permits null.
     */
    public abstract void setOrder(@Nullable ParlorHistoryOrderModel orderModel);


    @NonNull
    public static ParlorHistoryOrderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses the default DataBindingComponent from DataBindingUtil; inflateInternal accepts a
        // specific component when one is needed.
        return inflateInternal(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ParlorHistoryOrderItemBinding inflateInternal(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // The base inflateInternal inflates the row layout and returns its binding, and the cast
        // fails with ClassCastException if that binding is not this type. attachToParent follows
        // LayoutInflater.inflate: true adds the row to parent, while false only uses parent for
        // layout parameters.
        return (ParlorHistoryOrderItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_history_order_parlor, parent, attachToParent, component);
    }

}
