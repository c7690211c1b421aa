/*
 * Binds a pager card layout whose root includes a title layout, and passes the card model down to
 * that included binding. Setting the model or invalidating sets dirty bits and schedules a rebind.
 * executeBindings then forwards the model to the included title and runs that binding's pending
 * work. The dirty bits are 0x1 for an included title change, 0x2 for a new model and 0x4 for a
 * full refresh, and the flags are always read and written under the binding's lock.
 */
package app.pickup.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.jaldara.cn.drarovan.base.view.RecyclerViewPager;
import com.jaldara.cn.mop.R;
import com.jaldara.cn.mop.coffee.card.widget.CoffeeCardViewPagerIndicator;

import app.di.BR;
import app.coffee.card.model.CoffeeCardRepresentation;

public class CoffeeCardPagerBinding2 extends CoffeeCardPagerBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;
    @NonNull
    public final ConstraintLayout mboundView0;

    static {
        // Five slots: 0 is the root, 1 is the included title layout, and 2 to 4 are the views
        // found by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0
            , new String[] {"item_pickup_my_coffee_card_title"}
            , new int[] {1}
            , new int[] {R.layout.item_pickup_my_coffee_card_title});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivBrandName, 2);
        sViewsWithIds.put(R.id.viewPager, 3);
        sViewsWithIds.put(R.id.viewPagerIndicator, 4);
    }

    public CoffeeCardPagerBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public CoffeeCardPagerBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable slots; slot 0 is the included title, handled in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (AppCompatImageView) bindings[2]
            , (OrderCardBinding) bindings[1]
            , (RecyclerViewPager) bindings[3]
            , (CoffeeCardViewPagerIndicator) bindings[4]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the initial all-bits-set value with only the full-refresh bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The included binding is fully invalidated as well, so both redraw on the next pass.
        includedView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includedView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.model == variableId) {
            setModel((CoffeeCardRepresentation.MyCoffeeCardRepresentation) variable);
        }
        else {
            variableSet = false;
        }
            // Any id other than BR.model returns false; a value of another type fails the cast
            // when setModel is called.
            return variableSet;
    }

    @Override
    public void setModel(@Nullable CoffeeCardRepresentation.MyCoffeeCardRepresentation Model) {
        this.model = Model;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.includedView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludedTitle((OrderCardBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeIncludedTitle(OrderCardBinding IncludedTitle, int fieldId) {
        // Only a whole-object change sets 0x1; a specific field id is reported as unhandled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means changes made during this pass schedule a
            // new one instead of being lost.
            mDirtyFlags = 0;
        }
        CoffeeCardRepresentation.MyCoffeeCardRepresentation model = this.model;

        // 0x6 is a model change or a full refresh; a title-only change (0x1) skips re-setting the
        // model but still runs executeBindingsOn below.
        if ((dirtyFlags & 0x6L) != 0) {
            this.includedView.setItemViewModel(model);
        }
        executeBindingsOn(includedView);
    }
}
