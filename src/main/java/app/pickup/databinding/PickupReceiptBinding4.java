/*
 * Holds the receipt screen's views: two recycler views, three divider views, texts for the title,
 * after-sale process, call, tax, discount, date and store, and an included insurance card binding,
 * plus a PickupReceiptViewModel variable. The view model arrives through the abstract
 * setViewModel, which accepts null and is implemented by a concrete subclass. No inflate or bind
 * factory is declared, so an instance only comes from a subclass constructor.
 */
package app.pickup.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.drarovan.databinding.InfoCardBinding;

import com.jaldara.cn.mop.receipt.viewmodel.PickupReceiptViewModel;

public abstract class PickupReceiptBinding4 extends ViewDataBinding {

    @NonNull
    public final RecyclerView itemsList;

    @NonNull
    public final View topDivider;

    @NonNull
    public final View middleDivider;

    @NonNull
    public final View bottomDivider;

    /**
     * This is the only included binding here, so it is the only field passed to setContainedBinding.
     */
    @NonNull
    public final InfoCardBinding insuranceLayout;

    @NonNull
    public final RecyclerView rvProducts;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final AppCompatTextView tvAfterSaleProcess;

    @NonNull
    public final TextView tvCall;

    @NonNull
    public final TextView taxText;

    @NonNull
    public final TextView discountText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final TextView tvStore;

    /**
     * Never written in this class, so it is null unless code elsewhere sets it.
     */
    public PickupReceiptViewModel viewModel;

    /**
     * Parameters are matched by position, and many share a type (TextView, View, RecyclerView), so
     * swapping two of them would compile but bind the wrong views.
     */
    public PickupReceiptBinding4(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView itemsList
        , View topDivider
        , View middleDivider
        , View bottomDivider
        , InfoCardBinding insuranceLayout
        , RecyclerView rvProducts
        , TextView titleText
        , AppCompatTextView tvAfterSaleProcess
        , TextView tvCall
        , TextView taxText
        , TextView discountText
        , TextView dateText
        , TextView tvStore
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemsList = itemsList;
        this.topDivider = topDivider;
        this.middleDivider = middleDivider;
        this.bottomDivider = bottomDivider;
        this.insuranceLayout = insuranceLayout;
        // Registering right after the assignment links the nested card binding to this parent
        // while the field is already set.
        setContainedBinding(this.insuranceLayout);
        this.rvProducts = rvProducts;
        this.titleText = titleText;
        this.tvAfterSaleProcess = tvAfterSaleProcess;
        this.tvCall = tvCall;
        this.taxText = taxText;
        this.discountText = discountText;
        this.dateText = dateText;
        this.tvStore = tvStore;
    }

    public abstract void setViewModel(@Nullable PickupReceiptViewModel viewModel);

}
