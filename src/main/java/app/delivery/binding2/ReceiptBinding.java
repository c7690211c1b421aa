package app.delivery.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.baseui.tag.SbuxTag;
import com.jaldara.cn.delivery.receipt.view.DeliveryReceiptCircleProgressView;
import com.jaldara.cn.delivery.receipt.view.DeliveryReceiptMapView;
import com.jaldara.cn.delivery.receipt.viewmodel.DeliveryReceiptViewModel;

/**
 * Abstract binding for the delivery receipt, holding its views plus the receipt view model and an
 * activity variable.
 */
public abstract class ReceiptBinding extends ViewDataBinding
{
    @NonNull
    public final View topDivider;
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final DeliveryReceiptBinding6 paymentLayout;
    @NonNull
    public final AppCompatImageView statusIcon;
    @NonNull
    public final AppCompatImageView logoIcon;
    @NonNull
    public final AppCompatImageView arrowIcon;
    @NonNull
    public final DeliveryReceiptMapView mapView;
    @NonNull
    public final DeliveryReceiptCircleProgressView progressView;
    @NonNull
    public final Group detailsGroup;
    @NonNull
    public final SbuxTag statusTag;
    @NonNull
    public final Group extraGroup;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final TextView addressText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView phoneText;
    @NonNull
    public final TextView totalText;
    @NonNull
    public final TextView discountText;
    @NonNull
    public final TextView noteText;
    public DeliveryReceiptViewModel receiptViewModel;
    /**
     * This field keeps a reference to the activity for as long as the binding holds it.
     */
    public AppCompatActivity activity;
    
    /**
     * Nineteen views arrive positionally, in field order; o is the binding component and n the
     * observed field count passed to ViewDataBinding.
     */
    public ReceiptBinding(final Object o, final View view, final int n, final View topDivider, final View bottomDivider, final DeliveryReceiptBinding6 paymentLayout, final AppCompatImageView statusIcon, final AppCompatImageView logoIcon, final AppCompatImageView arrowIcon, final DeliveryReceiptMapView mapView, final DeliveryReceiptCircleProgressView progressView, final Group detailsGroup, final SbuxTag statusTag, final Group extraGroup, final TextView dateText, final TextView timeText, final TextView addressText, final TextView nameText, final TextView phoneText, final TextView totalText, final TextView discountText, final TextView noteText) {
        super(o, view, n);
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.paymentLayout = paymentLayout;
        // paymentLayout is the only included binding here, so it is the only one registered as
        // contained.
        setContainedBinding(this.paymentLayout);
        this.statusIcon = statusIcon;
        this.logoIcon = logoIcon;
        this.arrowIcon = arrowIcon;
        this.mapView = mapView;
        this.progressView = progressView;
        this.detailsGroup = detailsGroup;
        this.statusTag = statusTag;
        this.extraGroup = extraGroup;
        this.dateText = dateText;
        this.timeText = timeText;
        this.addressText = addressText;
        this.nameText = nameText;
        this.phoneText = phoneText;
        this.totalText = totalText;
        this.discountText = discountText;
        this.noteText = noteText;
    }
    
    public abstract void setActivity(@Nullable final AppCompatActivity p0);
    
    public abstract void setReceiptViewModel(@Nullable final DeliveryReceiptViewModel p0);
}
