/*
 * Binds a food-item row. It holds a FoodModel supplied through setVariable or setModel, and on
 * each rebind it writes the model's star value into the name text view. Setters set bits in a
 * shared dirty-flag field under the instance lock and then request a rebind. executeBindings takes
 * a snapshot of the flags, clears them, and pushes only the values whose bits are set.
 */
package app.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FoodItemBindingImpl extends FoodItemBinding3 {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the star image is found by id, at slot 2; the container (slot 0) and name text
        // (slot 1) come from layout tags.
        sViewsWithIds.put(com.jaldara.cn.account.R.id.item_member_center_daily_cash_star_iv, 2);
    }

    public FoodItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public FoodItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.container.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-invalidate bit; executeBindings tests mask 0x5, so an
                // invalidate rewrites the text just as a model change (bit 0x1) does.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than the two handled here, telling the caller the value
        // was not taken.
        boolean variableSet = true;
        if (app.di.BR.model == variableId) {
            setModel((com.jaldara.cn.account.revamp.member.data.model.FoodModel) variable);
        }
        else if (app.di.BR.eventHandler == variableId) {
            setEventHandler((app.account.membercenter.viewmodel.MemberBenefitsContract) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable com.jaldara.cn.account.revamp.member.data.model.FoodModel model) {
        this.foodModel = model;
        synchronized(this) {
            // Bit 0x1 marks the model as changed; the OR keeps any other bit still pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(app.di.BR.model);
        super.requestRebind();
    }
    public void setEventHandler(@Nullable app.account.membercenter.viewmodel.MemberBenefitsContract eventHandler) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means a setter that runs during this pass sets fresh
        // bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jaldara.cn.account.revamp.member.data.model.FoodModel model = this.foodModel;
        java.lang.String modelStar = null;

        // Mask 0x5 is the model bit 0x1 plus the invalidate bit 0x4; after setModel alone the
        // flags are 0x1, and 0x1 & 0x5 is nonzero, so the star is read.
        if ((dirtyFlags & 0x5L) != 0) {
                // A null model leaves modelStar null, so the text view is set to null rather than
                // left unchanged.
                if (model != null) {
                    // read model.star
                    modelStar = model.getStar();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, modelStar);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
