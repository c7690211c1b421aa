/*
 * Binds a MyCoffeeCardRepresentation to a card screen that embeds an included title layout
 * (OrderCardBinding) and a clickable icon. The item is handed down to the included binding. Clicks
 * on iconSeven go through a PickupClickListener to onItemClick here, which calls the item's
 * editMyCoffeeCard callback. Invalidation, pending checks, lifecycle owner and execution are
 * forwarded to the included binding, so parent and child rebind together.
 */
package app.pickup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.di.BR;

public class PickupCoffeeCardEditBinding extends PickupRewardBaseBinding implements pickup.tracking.click.PickupClickListener.Handler {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Declares one include under the root in slot 0: the title layout, bound into slot 2 of an
        // 11-slot array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[] {"item_pickup_my_coffee_card_title"},
            new int[] {2},
            new int[] {com.jaldara.cn.mop.R.layout.item_pickup_my_coffee_card_title});
        // Slots 3 to 10 hold views found by id; slot 1 is the tagged icon.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jaldara.cn.mop.R.id.ivBrandName, 3);
        sViewsWithIds.put(com.jaldara.cn.mop.R.id.background, 4);
        sViewsWithIds.put(com.jaldara.cn.mop.R.id.imageView, 5);
        sViewsWithIds.put(com.jaldara.cn.mop.R.id.tvTitle, 6);
        sViewsWithIds.put(com.jaldara.cn.mop.R.id.tvSubtitle, 7);
        sViewsWithIds.put(com.jaldara.cn.mop.R.id.star1, 8);
        sViewsWithIds.put(com.jaldara.cn.mop.R.id.star2, 9);
        sViewsWithIds.put(com.jaldara.cn.mop.R.id.star3, 10);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootView;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback;

    public PickupCoffeeCardEditBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public PickupCoffeeCardEditBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one local field id, 0, which onFieldChange uses to watch the included
        // binding.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (OrderCardBinding) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.rootView = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootView.setTag(null);
        this.iconSeven.setTag(null);
        setRootTag(root);
        mCallback = new pickup.tracking.click.PickupClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned, not ORed; the child is invalidated too so it does not keep stale
                // values.
                mDirtyFlags = 0x4L;
        }
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with pending work counts as pending for the parent as well.
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setRewardItem((app.coffee.card.model.CoffeeCardRepresentation.MyCoffeeCardRepresentation) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRewardItem(@Nullable app.coffee.card.model.CoffeeCardRepresentation.MyCoffeeCardRepresentation RewardItem) {
        this.rewardItem = RewardItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.data);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so any lifecycle-bound data inside it follows
        // this screen.
        this.headerBinding.setLifecycleOwner(lifecycleOwner);
    }

    public final boolean onChangeCardTitle(OrderCardBinding cardTitle, int fieldId) {
        // Only a whole-binding change of the child marks 0x1; any other field id returns false and
        // requests nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCardTitle((OrderCardBinding) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.coffee.card.model.CoffeeCardRepresentation.MyCoffeeCardRepresentation rewardItem = this.rewardItem;

        // Runs on 0x2 or 0x4; a child-only change (0x1) skips it, since the child already holds
        // the item.
        if ((dirtyFlags & 0x6L) != 0) {

            this.headerBinding.setItemViewModel(rewardItem);
        }
        // Runs only on full invalidation, so the listener is set once after construction and not
        // again on each setRewardItem.
        if ((dirtyFlags & 0x4L) != 0) {

            this.iconSeven.setOnClickListener(mCallback);
        }
        // Always runs, letting the child apply its own pending bindings after the item was passed
        // in.
        androidx.databinding.ViewDataBinding.executeBindingsOn(headerBinding);
    }
    // Listener Stub Implementations
    @Override
    public final void onItemClick(int position, android.view.View view) {
        // localize variables for thread safety
        // data
        app.coffee.card.model.CoffeeCardRepresentation.MyCoffeeCardRepresentation rewardItem = this.rewardItem;
        // data != null
        boolean rewardItemJavaLangObjectNull = false;
        // data.editMyCoffeeCard
        kotlin.jvm.functions.Function1<java.lang.String, kotlin.Unit> dataEditMyCoffeeCard = null;
        // data.editMyCoffeeCard != null
        boolean dataEditMyCoffeeCardJavaLangObjectNull = false;



        // The item and its callback may each be null, and then the click does nothing; otherwise
        // the callback gets the fixed argument below, and position and view are ignored.
        rewardItemJavaLangObjectNull = (rewardItem) != (null);
        if (rewardItemJavaLangObjectNull) {


            dataEditMyCoffeeCard = rewardItem.getEditMyCoffeeCard();

            dataEditMyCoffeeCardJavaLangObjectNull = (dataEditMyCoffeeCard) != (null);
            if (dataEditMyCoffeeCardJavaLangObjectNull) {


                dataEditMyCoffeeCard.invoke("PickupCoffeeCardEditActivity.type.create");
            }
        }
    }
    // dirty flag: 0x1 header binding, 0x2 data, 0x4 invalidate all
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
