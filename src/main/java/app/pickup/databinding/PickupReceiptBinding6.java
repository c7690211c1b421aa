/*
 * Abstract binding for a receipt layout that exposes a background image and a RecyclerView. It
 * keeps a PickupReceiptViewModel in a public field, and subclasses implement the setter for that
 * field.
 */
package app.pickup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldara.cn.mop.receipt.viewmodel.PickupReceiptViewModel;

public abstract class PickupReceiptBinding6 extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView backgroundImage;

    @NonNull
    public final RecyclerView receiptList;

    public PickupReceiptViewModel viewModel;

    /**
     * The list comes before the background image in the parameters, the reverse of the field
     * order.
     */
    public PickupReceiptBinding6(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView receiptList, AppCompatImageView backgroundImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundImage = backgroundImage;
        this.receiptList = receiptList;
    }

    public abstract void setViewModel(@Nullable PickupReceiptViewModel viewModel);
}
