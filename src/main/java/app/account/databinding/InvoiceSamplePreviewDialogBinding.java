/*
 * Abstract binding for a dialog layout with a confirm button and a preview image. It carries one
 * string variable whose setter the concrete subclass implements. Its inflate helpers always
 * inflate with no parent and without attaching, so the caller must place the returned root view
 * itself.
 */
package app.account.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.account.R;
import com.jaldara.cn.baseui.image.SbuxImageView;

public abstract class InvoiceSamplePreviewDialogBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatButton confirmButton;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final SbuxImageView previewImage;

    /**
     * Backing field for setInvoiceText. It starts null, and this class never writes it.
     */
    public String mInvoiceText;

    public InvoiceSamplePreviewDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton confirmButton, ConstraintLayout rootLayout, SbuxImageView previewImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.rootLayout = rootLayout;
        this.previewImage = previewImage;
    }

    public abstract void setInvoiceText(@Nullable String invoiceText);

    @NonNull
    public static InvoiceSamplePreviewDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static InvoiceSamplePreviewDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Root is passed as null and attachToRoot as false. The layout's root params are not
        // resolved against any container, and the returned view has no parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.layout_invoice_sample_preview_dialog, null, false, component);
    }

}
