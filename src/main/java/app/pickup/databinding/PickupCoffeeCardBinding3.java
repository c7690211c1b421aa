/*
 * Binds a coffee card screen to its view model. Two included layouts and one view found by id are
 * mapped into six slots, the busy and loading LiveData are observed, and each change sets a bit in
 * mDirtyFlags. executeBindings takes and clears those bits, shows the included text layout while
 * busy, and shows the background and the swipe list only when the screen is neither busy nor
 * loading. Setting the view model or calling invalidateAll marks all views dirty and schedules a
 * rebind, which also runs the two included bindings.
 */
package app.pickup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.di.BR;
import com.jaldara.cn.mop.R;

public class PickupCoffeeCardBinding3 extends PickupCoffeeCardBinding2  {

    /**
     * Slot plan for mapBindings: include 0 sits inside slot 0 and maps layout_coffee_card_error to
     * slot 5, and include 1 sits inside slot 1 and maps appbar_coffee_card to slot 4.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_coffee_card_error"},
            new int[] {5},
            new int[] {com.jaldara.cn.mop.R.layout.layout_coffee_card_error});
        sIncludes.setIncludes(1, 
            new String[] {"appbar_coffee_card"},
            new int[] {4},
            new int[] {com.jaldara.cn.mop.R.layout.appbar_coffee_card});
        sViewsWithIds = new android.util.SparseIntArray();
        // backgroundView is found by its id rather than by a binding tag and is placed in slot 3.
        sViewsWithIds.put(R.id.backgroundView, 3);
    }
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public PickupCoffeeCardBinding3(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a six-element array, one entry per slot,
        // which the next constructor casts to the view and binding types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public PickupCoffeeCardBinding3(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 4 observed local fields, matching ids 0 to 3 in onFieldChange. Slot 4 is cast to
        // the toolbar binding, slot 5 to the text binding and slot 3 is the background view.
        super(bindingComponent, root, 4
            , (CollapsingToolbarBinding) bindings[4]
            , (android.view.View) bindings[3]
            , (PickupTextsBinding) bindings[5]
            , (com.yanzhenjie.recyclerview.SwipeRecyclerView) bindings[2]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the tags that mapBindings matched on, so later tag lookups on these views see
        // null.
        this.mboundView0.setTag(null);
        this.swipeRecyclerView.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones, replaces that value
        // with 0x40 and schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone is enough, because every mask tested against the stored flags in
                // executeBindings includes 0x40.
                mDirtyFlags = 0x40L;
        }
        // Each included binding keeps its own flags, so each is invalidated here too.
        includedToolbar.invalidateAll();
        includedLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts as pending for this binding as well.
        if (includedToolbar.hasPendingBindings()) {
            return true;
        }
        if (includedLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((com.jaldara.cn.mop.coffee.card.activity.PickupCoffeeCardActivity) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.jaldara.cn.mop.coffee.card.viewmodel.PickupCoffeeCardViewModel) variable);
        }
        else {
            // Unknown ids return false, so the caller can tell that this layout has no such
            // variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setActivity(@Nullable com.jaldara.cn.mop.coffee.card.activity.PickupCoffeeCardActivity Activity) {
        // Only stores the activity. No dirty bit is set, no rebind is requested, and
        // executeBindings never reads it.
        this.mActivity = Activity;
    }

    @Override
    public void setViewModel(@Nullable com.jaldara.cn.mop.coffee.card.viewmodel.PickupCoffeeCardViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is in both masks 0x69 and 0x68, so a new view model rereads busy and loading
            // and refreshes all three visibilities.
            mDirtyFlags |= 0x20L;
        }
        // Notifies observers of this binding that its viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 and 3 are the loading and busy LiveData registered in executeBindings; ids 1 and 2
        // are the included text and toolbar bindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoading((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeIncludedLayout((PickupTextsBinding) object, fieldId);
            case 2 :
                return onChangeIncludedToolbar((CollapsingToolbarBinding) object, fieldId);
            case 3 :
                return onChangeViewModelBusy((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelLoading(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelLoading, int fieldId) {
        // Only a whole-value change (BR.all) sets the bit. Returning true makes ViewDataBinding
        // schedule a rebind; false drops the event.
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIncludedLayout(PickupTextsBinding IncludedLayout, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeIncludedToolbar(CollapsingToolbarBinding IncludedToolbar, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelBusy(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelBusy, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                    // Bit 0x8 is in both masks, so a busy change updates the content visibility
                    // and the included text layout.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bindings get the same owner, so their own LiveData observers follow this
        // screen's lifecycle.
        includedToolbar.setLifecycleOwner(lifecycleOwner);
        includedLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that arrives mid-bind sets
            // a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.jaldara.cn.mop.coffee.card.viewmodel.PickupCoffeeCardViewModel viewModel = mViewModel;
        // 0x69 covers loading 0x1, busy 0x8, view model 0x20 and invalidate-all 0x40. Busy is
        // reread even when only loading changed, because content visibility needs both values.
        long busyDirtyFlags = dirtyFlags & 0x69L;
        boolean contentVisible = false;
        boolean viewModelBusyGetValue;
        boolean viewModelNotBusy;

        if (busyDirtyFlags != 0) {
            androidx.lifecycle.LiveData<java.lang.Boolean> viewModelBusy = null;
                if (viewModel != null) {
                    // read ViewModel.busy
                    viewModelBusy = viewModel.getBusy();
                }
                // Points local field 3 at the current busy LiveData, so its changes reach
                // onChangeViewModelBusy.
                updateLiveDataRegistration(3, viewModelBusy);

            // read safeUnbox(ViewModel.busy.getValue())
            viewModelBusyGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBusy != null ? viewModelBusy.getValue() : null);
            // safeUnbox above turns a null LiveData or a null value into false. With no view
            // model, busy is therefore false and viewModelNotBusy is true.
            viewModelNotBusy = !viewModelBusyGetValue;
            if (busyDirtyFlags != 0) {
                if (viewModelNotBusy) {
                        // 0x100 and 0x80 exist only in this local copy. They record "not busy" or
                        // "busy" for the rest of this pass and are never stored in mDirtyFlags.
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }
        else {
            // These defaults are never applied, since every view update below sits behind 0x69 or
            // its subset 0x68.
            viewModelBusyGetValue = false;
            viewModelNotBusy = false;
        }
        boolean viewModelNotLoading;
        // isLoading is only read while the view model is not busy
        if ((dirtyFlags & 0x100L) != 0) {
            androidx.lifecycle.LiveData viewModelLoadingIsLoading = null;
                if (viewModel != null) {
                    viewModelLoadingIsLoading = viewModel.isLoading();
                }
                // Points local field 0 at isLoading. While busy this step is skipped and the
                // registration is left as it was.
                updateLiveDataRegistration(0, viewModelLoadingIsLoading);

            viewModelNotLoading = !androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoadingIsLoading != null ? (java.lang.Boolean) viewModelLoadingIsLoading.getValue() : null);
        }
        else {
            viewModelNotLoading = false;
        }
        long visibilityDirtyFlags = 0x69L & dirtyFlags;
        // Example: busy false and loading false give contentVisible true; busy true, or busy false
        // with loading true, leave it false.
        if (visibilityDirtyFlags != 0 && viewModelNotBusy) {
            contentVisible = viewModelNotLoading;
        }
        if (visibilityDirtyFlags != 0) {
            // backgroundView and swipeRecyclerView always share the same visibility.
            app.blur.ViewExtensionsKt.setViewVisible(this.backgroundView, contentVisible);
            app.blur.ViewExtensionsKt.setViewVisible(this.swipeRecyclerView, contentVisible);
        }
        // 0x68 leaves out the loading bit, since the included text layout's visibility depends
        // only on busy.
        if ((dirtyFlags & 0x68L) != 0) {
            app.blur.ViewExtensionsKt.setViewVisible(this.includedLayout.getRoot(), viewModelBusyGetValue);
        }
        // The included bindings run last, after this binding's own views are set.
        executeBindingsOn(includedToolbar);
        executeBindingsOn(includedLayout);
    }
    // dirty flags: 0x1 isLoading, 0x2 includedLayout, 0x4 includedToolbar, 0x8 busy, 0x20 viewModel, 0x40 invalidate all
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
