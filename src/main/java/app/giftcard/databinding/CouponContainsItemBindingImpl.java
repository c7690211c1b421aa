/*
 * Fills the coupon row from an Offerings value. setOffering, or setVariable with BR.value, records
 * the value and raises flag 0x1, and the base class then schedules a rebind. executeBindings
 * writes the offering's name as HTML text and its icon URL into the icon view. Flag 0x2 marks a
 * full refresh; invalidateAll sets it from the constructor so the first pass runs even with no
 * offering. Setters and the binding pass touch mDirtyFlags under the instance lock, so a bit
 * raised during a pass is kept for the next one.
 */
package app.giftcard.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.baseui.image.SbuxImageView;
import com.jaldara.cn.giftcard.R;
import com.jaldara.cn.giftcard.ui.srkit.Offerings;
import app.di.BR;
import app.ui.text.TextViewExtKt;

public class CouponContainsItemBindingImpl extends CouponContainsItemBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Bit set of pending work: 0x1 means offerings changed and 0x2 means rebind everything. Zero
     * means the views match the current state.
     */
    public long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Views found by id take slot 3 (content layout), 4 (arrow), 5 (multiplication symbol) and
        // 6 (number). Slot 0 is the root, and slots 1 and 2 come from binding tags on the icon and
        // name views.
        sViewsWithIds.put(R.id.cl_content, 3);
        sViewsWithIds.put(R.id.iv_arrow, 4);
        sViewsWithIds.put(R.id.multiplication_symbol, 5);
        sViewsWithIds.put(R.id.gift_card_coupon_number, 6);
    }


    public CouponContainsItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots cover the root plus the six child views handed to the base constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, 
        root, 7, sIncludes, sViewsWithIds));
    }

    public CouponContainsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ConstraintLayout) bindings[3],
                (TextView) bindings[2], (SbuxImageView) bindings[1], (TextView) bindings[6],
                (AppCompatImageView) bindings[4], (TextView) bindings[5]);
         this.mDirtyFlags = -1L;
        // The name and icon views were located by their binding tags, which are cleared now that
        // the array holds them.
        this.nameView.setTag(null);
        this.iconView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the -1 above with the full-refresh flag and requests the first binding pass.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.value is accepted. Any other id returns false and leaves the binding untouched.
        if (BR.value == variableId) {
            setOffering((Offerings) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOffering(@Nullable Offerings Offering) {
        this.offerings = Offering;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.value);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing the flags under the lock means a setOffering that arrives
            // during this pass raises its bit again and gets another pass, rather than being lost.
            mDirtyFlags = 0;
        }
        String javaLangStringOfferingGetName = null;
        String offeringGetIconUrl = null;
        Offerings Offering = this.offerings;

        // Mask 0x3 runs on either a new offering (0x1) or a full refresh (0x2). With a null
        // offering, the name and URL both stay null and are still pushed to the views below.
        if ((dirtyFlags & 0x3L) != 0) {
            if (Offering != null) {
                javaLangStringOfferingGetName = Offering.getName();
                offeringGetIconUrl = Offering.getIconUrl();
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewExtKt.setHtmlText(this.nameView, javaLangStringOfferingGetName);
            // The placeholder drawable is resolved from the icon view's context on every pass and
            // handed over together with the URL.
            TextViewExtKt.setImageUrlOrDrawable(this.iconView, offeringGetIconUrl,
                    AppCompatResources.getDrawable(this.iconView.getContext(), R.drawable.placeholder_coupon));
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /* flag mapping
        flag 0 (0x1L): Offering
        flag 1 (0x2L): null
    flag mapping end*/
}
