/*
 * Holds sixteen views of a refund order form, among them a check box, a RecyclerView, an image
 * layout and several text views, plus nullable order and view model references. setOrder and
 * setViewModel are abstract, while getOrder and getViewModel return mOrder and mViewModel as
 * stored.
 */
package app.ecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldara.cn.ecommerce.common.model.ECommerceRefundOrder;
import com.jaldara.cn.ecommerce.ui.refund.ECommerceFoPaidRefundViewModel;

public abstract class RefundOrderBinding extends ViewDataBinding {

    /**
     * The single check box of the layout; contentLayout below is its only ConstraintLayout.
     */
    @NonNull
    public final AppCompatCheckBox selectCheckBox;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final AppCompatTextView mustSymbol;
    @NonNull
    public final AppCompatTextView refundReason;
    @NonNull
    public final AppCompatImageView refundReasonArrow;
    @NonNull
    public final AppCompatTextView refundReasonDetail;
    @NonNull
    public final RecyclerView itemList;
    /**
     * A LinearLayoutCompat, the only linear container among the fields.
     */
    @NonNull
    public final LinearLayoutCompat tvImagesLayout;
    @NonNull
    public final AppCompatTextView tvRefundUpload;
    @NonNull
    public final AppCompatTextView tvRefundUploadHintImage;
    /**
     * Named like a text view but typed as plain View, as is viewMask.
     */
    @NonNull
    public final View tvRefundUploadImage;
    @NonNull
    public final AppCompatTextView tvRefundUploadSuffix;
    @NonNull
    public final AppCompatTextView dateView;
    @NonNull
    public final AppCompatTextView tvTitle;
    @NonNull
    public final View viewMask;
    @NonNull
    public final AppCompatTextView timeView;
    /**
     * Not read by getOrder, which returns mOrder; nothing in this class reads or writes this
     * field.
     */
    public ECommerceRefundOrder refundOrder;

    /**
     * Sixteen views taken by position, with many AppCompatTextView in a row. Reordering arguments
     * of the same type compiles but binds text to the wrong view.
     */
    public RefundOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatCheckBox selectCheckBox, ConstraintLayout contentLayout
        , AppCompatTextView mustSymbol, AppCompatTextView refundReason
        , AppCompatImageView refundReasonArrow, AppCompatTextView refundReasonDetail
        , RecyclerView itemList, LinearLayoutCompat tvImagesLayout
        , AppCompatTextView tvRefundUpload, AppCompatTextView tvRefundUploadHintImage
        , View tvRefundUploadImage, AppCompatTextView tvRefundUploadSuffix
        , AppCompatTextView dateView, AppCompatTextView tvTitle
        , View viewMask, AppCompatTextView timeView
    ) {
        // The superclass gets only the component, root and field count; every view is held solely
        // by the fields assigned below.
        super(_bindingComponent, _root, _localFieldCount);
        this.selectCheckBox = selectCheckBox;
        this.contentLayout = contentLayout;
        this.mustSymbol = mustSymbol;
        this.refundReason = refundReason;
        this.refundReasonArrow = refundReasonArrow;
        this.refundReasonDetail = refundReasonDetail;
        this.itemList = itemList;
        this.tvImagesLayout = tvImagesLayout;
        this.tvRefundUpload = tvRefundUpload;
        this.tvRefundUploadHintImage = tvRefundUploadHintImage;
        this.tvRefundUploadImage = tvRefundUploadImage;
        this.tvRefundUploadSuffix = tvRefundUploadSuffix;
        this.dateView = dateView;
        this.tvTitle = tvTitle;
        this.viewMask = viewMask;
        this.timeView = timeView;
    }

    /**
     * Both setters accept null, so implementations must handle the value being cleared.
     */
    public abstract void setOrder(@Nullable ECommerceRefundOrder order);

    public abstract void setViewModel(@Nullable ECommerceFoPaidRefundViewModel viewModel);

    /**
     * The field getOrder returns. It is not assigned here, so it is null until something writes
     * it.
     */
    @Nullable
    public ECommerceRefundOrder mOrder;

    @Nullable
    public ECommerceRefundOrder getOrder() {
        return mOrder;
    }

    /**
     * The field getViewModel returns; like mOrder, it is public and starts null.
     */
    @Nullable
    public ECommerceFoPaidRefundViewModel mViewModel;

    @Nullable
    public ECommerceFoPaidRefundViewModel getViewModel() {
        return mViewModel;
    }
}
