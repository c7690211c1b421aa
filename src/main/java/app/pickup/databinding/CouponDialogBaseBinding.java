package app.pickup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.drarovan.base.view.MaxHeightRecyclerView;

/**
 * Typed references for the coupon dialog views. All are assigned once in the constructor.
 */
public abstract class CouponDialogBaseBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView applyButton;

    @NonNull
    public final AppCompatImageView closeButton;

    @NonNull
    public final AppCompatTextView resetStars;

    @NonNull
    public final AppCompatTextView saveValueText;

    @NonNull
    public final MaxHeightRecyclerView recyclerView;

    @NonNull
    public final AppCompatTextView titleText;

    @NonNull
    public final AppCompatTextView useNumText;

    /**
     * The order is close, recycler, apply, reset, save value, title, use count.
     * CouponDialogBinding supplies them from indices 2, 1, 7, 4, 6, 3 and 5, so any change must be
     * mirrored there.
     */
    public CouponDialogBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView closeButton, MaxHeightRecyclerView recyclerView, AppCompatTextView applyButton,
            AppCompatTextView resetStars, AppCompatTextView saveValueText, AppCompatTextView titleText,
            AppCompatTextView useNumText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.recyclerView = recyclerView;
        this.applyButton = applyButton;
        this.resetStars = resetStars;
        this.saveValueText = saveValueText;
        this.titleText = titleText;
        this.useNumText = useNumText;
    }
}
