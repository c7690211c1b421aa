/*
 * Shows a discount line built from a title string and a price string. Each setter stores its
 * value, sets a dirty bit, notifies listeners and schedules a rebind. executeBindings later copies
 * only the changed strings into two text views. Bit 1 marks the title, bit 2 the price, and bit 4
 * a full invalidate, which also makes tvTitle visible. Flags are read and cleared under the object
 * lock, so a setter running on another thread between rebinds still leaves its bit set.
 */
package app.drarovan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.coupon.Codes;

import com.jaldara.cn.drarovan.R;
import app.di.BR;

public class DiscountPriceBindingImpl extends CartDiscountDetailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        // Only the symbol view is found by id. Slots 1 and 2 are filled without an id entry,
        // giving an array size of 4.
        viewIds.put(R.id.tvDiscountPriceSymbol, 3);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 4.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    public DiscountPriceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, includes, viewIds));
    }

    public DiscountPriceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(bindingComponent, root, 0, (AppCompatTextView) objects[2], (AppCompatTextView) objects[3], (AppCompatTextView) objects[1]);
        this.rootLayout = (ConstraintLayout) objects[0];
        this.rootLayout.setTag((Object) null);
        this.tvTitle.setTag((Object) null);
        this.tvUnit.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The label id goes to the title setter and the amount id to the price setter. Any other
        // id returns false, so the caller knows it was not handled.
        if (BR.label == variableId) {
            setDiscountTitle((String) variable);
        } else if (app.di.BR.amount != variableId) {
            return false;
        } else {
            setDiscountPrice((String) variable);
        }
        return true;
    }

    @Override
    public void setDiscountTitle(@Nullable String discountTitle2) {
        this.mDiscountTitle = discountTitle2;
        synchronized (this) {
            // Bit 1 is picked up by mask 5 in executeBindings.
            this.dirtyFlags |= 1;
        }
        // Notifies property listeners first, then schedules the rebind that applies the new value.
        notifyPropertyChanged(BR.label);
        super.requestRebind();
    }

    @Override
    public void setDiscountPrice(@Nullable String discountPrice2) {
        this.mDiscountPrice = discountPrice2;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(app.di.BR.amount);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags2;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            // Clearing inside the lock means a setter that runs after this point sets its bit
            // again and triggers another pass.
            this.dirtyFlags = 0;
        }
        String unitString = this.mDiscountTitle;
        String titleString = this.mDiscountPrice;
        // Mask 6 is price bit 2 or full bit 4. After setDiscountPrice, 2 & 6 = 2, so tvTitle gets
        // the price string. After only setDiscountTitle, 1 & 6 = 0 and tvTitle is left untouched.
        if ((dirtyFlags2 & 6) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, titleString);
        }
        if ((dirtyFlags2 & 4) != 0) {
            // Only a full invalidate (bit 4) reaches this call; setter calls alone never change
            // this view's visibility.
            app.blur.ViewExtensionsKt.setViewVisible(this.tvTitle, true);
        }
        if ((dirtyFlags2 & 5) != 0) {
            // Mask 5 covers title bit 1 and full bit 4, so tvUnit receives the title string
            // whenever either is set.
            TextViewBindingAdapter.setText(this.tvUnit, unitString);
        }
    }
}
