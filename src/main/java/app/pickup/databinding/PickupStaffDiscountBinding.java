/*
 * Gives typed access to a staff discount option row: a check box inside a check container, a check
 * icon, and title, subtitle and price texts. Three values drive it: a Boolean selection flag, the
 * staff discount options and the item's view params. Each is held in a public field and set
 * through its own abstract setter.
 */
package app.pickup.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.drarovan.base.view.NoToggleCheckBox;
import com.jaldara.cn.drarovan.confirm.entry.response.StaffDiscountOptions;
import o.x.a.q0.j0.staffdiscount.StaffDiscountViewParams;

public abstract class PickupStaffDiscountBinding extends ViewDataBinding {
    @NonNull
    public final NoToggleCheckBox checkBox;
    @NonNull
    public final AppCompatTextView priceView;
    @NonNull
    public final AppCompatTextView subtitleView;
    @NonNull
    public final FrameLayout checkContainer;
    @NonNull
    public final AppCompatImageView checkIcon;
    @NonNull
    public final AppCompatTextView titleView;

    /**
     * mSelected is a boxed Boolean, so null is a third state besides true and false; all three
     * fields start null.
     */
    public Boolean mSelected;
    public StaffDiscountOptions mStaffDiscountOptions;
    public StaffDiscountViewParams mDiscountItem;

    /**
     * Only stores the six views; none is a nested layout binding, so nothing is registered as
     * contained.
     */
    public PickupStaffDiscountBinding(Object bindingComponent, View root, int localFieldCount,
                                         NoToggleCheckBox checkBox,
                                         FrameLayout checkContainer,
                                         AppCompatImageView checkIcon,
                                         AppCompatTextView titleView,
                                         AppCompatTextView subtitleView,
                                         AppCompatTextView priceView) {
        super(bindingComponent, root, localFieldCount);
        this.checkBox = checkBox;
        this.checkContainer = checkContainer;
        this.checkIcon = checkIcon;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.priceView = priceView;
    }

    public abstract void setSelected(@Nullable Boolean selected);

    public abstract void setStaffDiscountOptions(@Nullable StaffDiscountOptions staffDiscountOptions);

    public abstract void setDiscountItem(@Nullable StaffDiscountViewParams discountItem);

}
