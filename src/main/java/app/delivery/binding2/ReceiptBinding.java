/*
 * Holds the views of a delivery receipt screen: status title and tag, address, phone, discount and
 * note texts, rider and call-rider views, a map and a circular progress view, two Group widgets,
 * and one included group-code layout held as a DeliveryReceiptBinding6. Two variables are
 * declared, a DeliveryReceiptViewModel and an AppCompatActivity, each with an abstract setter. The
 * constructor stores nineteen views and registers the included binding as contained, so its rebind
 * requests go to this binding.
 */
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

public abstract class ReceiptBinding extends ViewDataBinding
{
    @NonNull
    public final View topDivider;
    @NonNull
    public final View divider2;
    @NonNull
    public final DeliveryReceiptBinding6 groupCodeLayout;
    @NonNull
    public final AppCompatImageView ivColdChain;
    @NonNull
    public final AppCompatImageView logoIcon;
    @NonNull
    public final AppCompatImageView ivRider;
    @NonNull
    public final DeliveryReceiptMapView mapView;
    @NonNull
    public final DeliveryReceiptCircleProgressView circleView;
    /**
     * A ConstraintLayout Group sets the visibility of every view it references together, so
     * visibility set directly on one of those views can be overridden by the group.
     */
    @NonNull
    public final Group detailsGroup;
    @NonNull
    public final SbuxTag statusTag;
    @NonNull
    public final Group extraGroup;
    @NonNull
    public final TextView tvCallRider;
    @NonNull
    public final TextView tvEpidemic;
    @NonNull
    public final TextView addressText;
    @NonNull
    public final TextView tvOrderStatusTitle;
    @NonNull
    public final TextView phoneText;
    @NonNull
    public final TextView tvTagDesc;
    @NonNull
    public final TextView discountText;
    @NonNull
    public final TextView noteText;
    /**
     * Neither variable is assigned in this class; both stay null until set from outside.
     */
    public DeliveryReceiptViewModel receiptViewModel;
    public AppCompatActivity activity;
    
    /**
     * Parameter order matches field order, but many parameters share the TextView or View type, so
     * a swapped argument compiles and binds the wrong view.
     */
    public ReceiptBinding(final Object o, final View view, final int n, final View topDivider, final View divider2, final DeliveryReceiptBinding6 groupCodeLayout, final AppCompatImageView ivColdChain, final AppCompatImageView logoIcon, final AppCompatImageView ivRider, final DeliveryReceiptMapView mapView, final DeliveryReceiptCircleProgressView circleView, final Group detailsGroup, final SbuxTag statusTag, final Group extraGroup, final TextView tvCallRider, final TextView tvEpidemic, final TextView addressText, final TextView tvOrderStatusTitle, final TextView phoneText, final TextView tvTagDesc, final TextView discountText, final TextView noteText) {
        super(o, view, n);
        this.topDivider = topDivider;
        this.divider2 = divider2;
        this.groupCodeLayout = groupCodeLayout;
        // groupCodeLayout is the only included binding here, so it is the only one registered as
        // contained.
        setContainedBinding(this.groupCodeLayout);
        this.ivColdChain = ivColdChain;
        this.logoIcon = logoIcon;
        this.ivRider = ivRider;
        this.mapView = mapView;
        this.circleView = circleView;
        this.detailsGroup = detailsGroup;
        this.statusTag = statusTag;
        this.extraGroup = extraGroup;
        this.tvCallRider = tvCallRider;
        this.tvEpidemic = tvEpidemic;
        this.addressText = addressText;
        this.tvOrderStatusTitle = tvOrderStatusTitle;
        this.phoneText = phoneText;
        this.tvTagDesc = tvTagDesc;
        this.discountText = discountText;
        this.noteText = noteText;
    }
    
    /**
     * Both setters take null.
     */
    public abstract void setActivity(@Nullable final AppCompatActivity p0);
    
    public abstract void setReceiptViewModel(@Nullable final DeliveryReceiptViewModel p0);
}
