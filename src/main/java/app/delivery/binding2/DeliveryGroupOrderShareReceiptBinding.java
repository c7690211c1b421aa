/*
 * Abstract data-binding holder for a share-receipt layout. It keeps final references to a close
 * icon, a root ConstraintLayout, a scroll view, share, done and cancel buttons and a footer. It
 * also has two variables, the receipt view model and a showReceipt flag, and a subclass implements
 * the setter for each.
 */
package app.delivery.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.delivery.group.viewmodel.DeliveryGroupOrderShareReceiptViewModel;

public abstract class DeliveryGroupOrderShareReceiptBinding extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView closeIcon;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout root;

    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton shareButton;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout footer;

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton doneButton;

    @NonNull
    public final androidx.appcompat.widget.AppCompatButton cancelButton;

    // variables
    public DeliveryGroupOrderShareReceiptViewModel shareReceiptViewModel;

    /**
     * This is a boxed Boolean, so it can be null until setShowReceipt runs, and any code that
     * unboxes it must handle that case.
     */
    public Boolean showReceipt;

    public DeliveryGroupOrderShareReceiptBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.appcompat.widget.AppCompatImageView closeIcon
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , androidx.core.widget.NestedScrollView scrollView
        , androidx.appcompat.widget.AppCompatButton shareButton
        , androidx.constraintlayout.widget.ConstraintLayout footer
        , androidx.appcompat.widget.AppCompatButton doneButton
        , androidx.appcompat.widget.AppCompatButton cancelButton
        ) {
        super(bindingComponent, root, localFieldCount);
        this.closeIcon = closeIcon;
        // The rootLayout parameter is stored in the field named root. That field is separate from
        // the root View passed to super, which getRoot() returns.
        this.root = rootLayout;
        this.scrollView = scrollView;
        this.shareButton = shareButton;
        this.footer = footer;
        this.doneButton = doneButton;
        this.cancelButton = cancelButton;
    }


    public abstract void setShowReceipt(@Nullable Boolean showReceipt);

    public abstract void setShareReceiptViewModel(@Nullable DeliveryGroupOrderShareReceiptViewModel viewModel);

}
