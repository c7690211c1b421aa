/*
 * Abstract data-binding holder for the coupon dialog. A concrete subclass such as
 * CouponDialogBinding finds the views in the inflated layout and hands them to the constructor,
 * while ViewDataBinding runs the rebind cycle.
 */
package app.pickup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.drarovan.base.view.MaxHeightRecyclerView;

/**
 * Typed references for the coupon dialog views, named after their ids. All are assigned once in the constructor.
 */
public abstract class CouponDialogBaseBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView tvApply;

    @NonNull
    public final AppCompatImageView ivClose;

    @NonNull
    public final AppCompatTextView tvResetStars;

    @NonNull
    public final AppCompatTextView tvSaveValue;

    /**
     * This is the only view that CouponDialogBinding styles in executeBindings; the other fields
     * get no binding logic there.
     */
    @NonNull
    public final MaxHeightRecyclerView recyclerView;

    @NonNull
    public final AppCompatTextView tvTitle;

    @NonNull
    public final AppCompatTextView tvUseNum;

    /**
     * Arguments come in a different order from the fields, so callers must match positions. For
     * example, CouponDialogBinding passes mapped slot 2 as closeButton, slot 1 as recyclerView and
     * slot 7 as applyButton.
     */
    public CouponDialogBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView closeButton, MaxHeightRecyclerView recyclerView, AppCompatTextView applyButton,
            AppCompatTextView resetStars, AppCompatTextView saveValueText, AppCompatTextView titleText,
            AppCompatTextView useNumText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = closeButton;
        this.recyclerView = recyclerView;
        this.tvApply = applyButton;
        this.tvResetStars = resetStars;
        this.tvSaveValue = saveValueText;
        this.tvTitle = titleText;
        this.tvUseNum = useNumText;
    }
}
