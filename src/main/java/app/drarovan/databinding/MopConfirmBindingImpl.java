/*
 * Binds an order-summary block. A subtotal object supplies a label, an amount formatted by
 * PriceFormatter and an optional note, and three Boolean values drive an included toggle layout's
 * visibility and state. Setters store values, set one dirty bit each and schedule a rebind.
 * executeBindings snapshots and clears the bits, writes only what changed, and then runs the
 * included binding. The included binding is also invalidated, checked for pending work and given
 * the lifecycle owner along with this one, so the two stay in step.
 */
package app.drarovan.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.mop.common.format.PriceFormatter;
import app.coupon.Codes;

import com.jaldara.cn.drarovan.R;
import com.jaldara.cn.drarovan.confirm.entry.response.SubTotal;
import app.di.BR;

public class MopConfirmBindingImpl extends ConfirmSummaryBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(8);
    @Nullable
    public static final SparseIntArray viewIds;

    static {
        // Registers the item_try_recommendation layout as an include under the root (index 0),
        // placed in slot 4 of the mapped array.
        includes.setIncludes(0, new String[]{"item_try_recommendation"}, new int[]{4}, new int[]{R.layout.item_try_recommendation});
        // Views without expressions take slots 5 to 7, the three text views take slots 1 to 3, and
        // the array size is 8.
        viewIds = new SparseIntArray();
        viewIds.put(R.id.discountInfo, 5);
        viewIds.put(R.id.discountEntry, 6);
        viewIds.put(R.id.othersDivider, 7);
    }

    /**
     * Bit meanings are: 1 for included binding changed, 4 for showTotal, 16 for showDiscount, 32
     * for subTotal, 64 for showTax and 128 for a full invalidate.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout rootLayout;

    public MopConfirmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, includes, viewIds));
    }

    public MopConfirmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] objects) {
        // One tracked field is reserved; onFieldChange treats local field 0 as the included toggle
        // binding.
        super(bindingComponent, root, 1, (RecyclerView) objects[6], (RecyclerView) objects[5], (View) objects[7], (CouponToggleBinding) objects[4], (TextView) objects[1], (TextView) objects[2], (AppCompatTextView) objects[3]);
        this.rootLayout = (ConstraintLayout) objects[0];
        this.rootLayout.setTag((Object) null);
        this.tvTotalLabel.setTag((Object) null);
        this.tvTotalValue.setTag((Object) null);
        this.tvNote.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // the included layout may still have pending bindings
        if (this.couponToggle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing drops earlier bits. Because 128 is part of every mask in
            // executeBindings, each view is still rewritten.
            this.dirtyFlags = 128;
        }
        // Invalidates the included layout as well, so its own views are redrawn when
        // executeBindingsOn runs.
        this.couponToggle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeRecommendItem((CouponToggleBinding) variable, fieldId);
    }

    public final boolean onChangeRecommendItem(CouponToggleBinding recommendItem, int localFieldId) {
        // Only an all-properties change of the included binding sets bit 1. No mask in
        // executeBindings contains bit 1, so it only marks pending work for hasPendingBindings.
        if (localFieldId != BR._all) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Each known id is cast to its setter's parameter type, so an object of the wrong type
        // throws ClassCastException. Unknown ids return false.
        if (BR.enabled == variableId) {
            setEnabled((Boolean) variable);
        } else if (app.di.BR.showTotal == variableId) {
            setShowTotal((Boolean) variable);
        } else if (BR.title == variableId) {
            setTitle((String) variable);
        } else if (BR.checked == variableId) {
            // The variable id BR.checked feeds showDiscount and BR.expanded feeds showTax,
            // which matches the ids their setters notify.
            setShowDiscount((Boolean) variable);
        } else if (BR.subTotal == variableId) {
            setSubTotal((SubTotal) variable);
        } else if (BR.expanded != variableId) {
            return false;
        } else {
            setShowTax((Boolean) variable);
        }
        return true;
    }

    public void setEnabled(@Nullable Boolean enabled) {
    }

    @Override
    public void setShowTotal(@Nullable Boolean showTotal2) {
        this.mShowTotal = showTotal2;
        synchronized (this) {
            // Bit 4 feeds mask 132, which sets the included layout root's visibility.
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(app.di.BR.showTotal);
        super.requestRebind();
    }

    public void setTitle(@Nullable String title) {
    }

    @Override
    public void setShowDiscount(@Nullable Boolean showDiscount2) {
        this.mShowDiscount = showDiscount2;
        synchronized (this) {
            // Bit 16 feeds mask 144, which passes the value to the toggle's setChecked.
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(BR.checked);
        super.requestRebind();
    }

    @Override
    public void setSubTotal(@Nullable SubTotal subTotal2) {
        this.mSubTotal = subTotal2;
        synchronized (this) {
            // Bit 32 feeds mask 160, which rewrites all three text views and the note's
            // visibility.
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(BR.subTotal);
        super.requestRebind();
    }

    @Override
    public void setShowTax(@Nullable Boolean showTax2) {
        this.mShowTax = showTax2;
        synchronized (this) {
            // Bit 64 feeds mask 192, which passes the value to the toggle's setExpanded.
            this.dirtyFlags |= 64;
        }
        notifyPropertyChanged(BR.expanded);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags2;
        boolean showTotalBoolean = false;
        boolean showNoteBoolean = false;
        Integer value = null;
        String valueTotalAmountString = null;
        String titleString;
        String tableWareTipString;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Boolean showTotal2 = this.mShowTotal;
        Boolean showDiscount2 = this.mShowDiscount;
        SubTotal subTotal2 = this.mSubTotal;
        Boolean showTax2 = this.mShowTax;
        if ((dirtyFlags2 & 132) != 0) {
            // safeUnbox turns a null showTotal into false, so an unset value passes false to
            // setViewVisible.
            showTotalBoolean = ViewDataBinding.safeUnbox(showTotal2);
        }
        if ((dirtyFlags2 & 160) != 0) {
            // A null subtotal leaves title, note and value null, and the null value is still
            // passed to the formatter.
            if (subTotal2 != null) {
                titleString = subTotal2.getTitle();
                value = subTotal2.getValue();
                tableWareTipString = subTotal2.getTableWareTip();
            } else {
                tableWareTipString = null;
                titleString = null;
            }
            valueTotalAmountString = PriceFormatter.formatYuanInteger(value);
            // The note is shown only when the tip text is non-null and has at least one character.
            showNoteBoolean = !TextUtils.isEmpty(tableWareTipString);
        } else {
            titleString = null;
            tableWareTipString = null;
        }
        if ((dirtyFlags2 & 132) != 0) {
            app.blur.ViewExtensionsKt.setViewVisible(this.couponToggle.getRoot(), showTotalBoolean);
        }
        if ((dirtyFlags2 & 192) != 0) {
            // The included binding receives the Boolean unchanged, including null.
            this.couponToggle.setExpanded(showTax2);
        }
        if ((dirtyFlags2 & 144) != 0) {
            this.couponToggle.setChecked(showDiscount2);
        }
        if ((dirtyFlags2 & 160) != 0) {
            TextViewBindingAdapter.setText(this.tvTotalLabel, titleString);
            TextViewBindingAdapter.setText(this.tvTotalValue, valueTotalAmountString);
            TextViewBindingAdapter.setText(this.tvNote, tableWareTipString);
            app.blur.ViewExtensionsKt.setViewVisible(this.tvNote, showNoteBoolean);
        }
        // Runs the included binding's pending work after this binding's own, so values just passed
        // to it reach its views in the same pass.
        ViewDataBinding.executeBindingsOn(this.couponToggle);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on to the included binding.
        this.couponToggle.setLifecycleOwner(lifecycleOwner);
    }
}
