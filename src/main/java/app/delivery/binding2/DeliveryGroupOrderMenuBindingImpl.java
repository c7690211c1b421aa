/*
 * Concrete binding that pushes a DeliveryGroupOrderMenuViewModel into the menu views and into
 * three included bindings: the out-of-range card, the summary header and the bottom total price
 * bar. Changes arrive through setViewModel, six observed LiveData values and the included
 * bindings, and each one ORs a bit into mDirtyFlags. executeBindings snapshots and clears those
 * bits, rereads only the LiveData whose bits are set, and pushes the values into totalPriceBar and
 * summaryHeader. It then runs the included bindings. mDirtyFlags is shared across threads and
 * guarded by the object's monitor.
 */
package app.delivery.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;

import com.jaldara.cn.baseui.navigation.appbar.SbuxLightAppBar;
import com.jaldara.cn.delivery.group.viewmodel.DeliveryGroupOrderMenuViewModel;
import com.jaldara.cn.delivery.widget.PromotionsToolBar;
import com.jaldara.cn.mod.R;

import app.di.BR;
import app.drarovan.databinding.CartItemPriceBinding;

public class DeliveryGroupOrderMenuBindingImpl extends DeliveryGroupOrderMenuBinding {

    /**
     * The two static tables tell mapBindings which slot of the bindings array each view lands in.
     * Included layouts are keyed by the slot of their parent view, and id-bearing views by
     * resource id.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // Layouts included directly under the root (slot 0) become the bindings in slots 4 and 5.
        // The three arrays pair include tag, slot and layout by position, so their orders must
        // stay aligned.
        sIncludes.setIncludes(0, new String[] {"mod_layout_group_order_my_order", "drarovan_layout_group_bottom_total_price_bar"},
                new int[] {4, 5},
                new int[] {com.jaldara.cn.mod.R.layout.mod_layout_group_order_my_order, com.jaldara.cn.drarovan.R.layout.drarovan_layout_group_bottom_total_price_bar});
        // The out-of-range layout sits inside the view in slot 2, and its binding is placed in
        // slot 3.
        sIncludes.setIncludes(2, new String[]{"fragment_delivery_out_of_range"},
                new int[]{3},
                new int[]{com.jaldara.cn.mod.R.layout.fragment_delivery_out_of_range});
        // Views found by id go to slots 6 to 10. Slots 1 and 2 have no id entry: they are found
        // through their view tags, which the constructor then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBar, 6);
        sViewsWithIds.put(R.id.friendContainer, 7);
        sViewsWithIds.put(R.id.friendOrderText, 8);
        sViewsWithIds.put(R.id.promotionsToolBar, 9);
        sViewsWithIds.put(R.id.snack_bar_container, 10);
    }

    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Holds one bit per change source, as listed in the flag mapping at the end of the class. The
     * constructor's invalidateAll replaces this initial value with 0x400 before any bind runs.
     */
    public long mDirtyFlags = -1L;

    public DeliveryGroupOrderMenuBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns an array of 11 views and included
        // bindings, indexed by the slots in the static tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    public DeliveryGroupOrderMenuBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of local field ids that onFieldChange handles (0 to 8). Array entries
        // are passed by position, so any change in slot numbering must match the static tables.
        super(bindingComponent, root, 9,
                (SbuxLightAppBar) bindings[6],
                (CardTextItemBinding) bindings[3],
                (CartItemPriceBinding) bindings[5],
                (ConstraintLayout) bindings[2],
                (FrameLayout) bindings[7],
                (AppCompatTextView) bindings[8],
                (LinearLayout) bindings[1],
                (DeliveryGroupOrderMenuBinding2) bindings[4],
                (PromotionsToolBar) bindings[9],
                (CoordinatorLayout) bindings[10]
                );
        this.container.setTag(null);
        this.menuList.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first bind fills every view, including the fixed title
        // and background.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR. 0x400 alone is enough because every mask tested in
            // executeBindings contains it.
            mDirtyFlags = 1024L;
        }
        // Included bindings keep their own dirty state, so each one has to be invalidated
        // separately.
        outOfRangeLayout.invalidateAll();
        summaryHeader.invalidateAll();
        totalPriceBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked first, then each included binding. Pending work anywhere in the
        // tree means a bind is still owed.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (outOfRangeLayout.hasPendingBindings()) {
            return true;
        }
        if (summaryHeader.hasPendingBindings()) {
            return true;
        }
        if (totalPriceBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
        // Only the viewModel id is recognised; any other id changes nothing and returns false. A
        // non-null value of the wrong type throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((DeliveryGroupOrderMenuViewModel) variable);
            variableSet = true;
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DeliveryGroupOrderMenuViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Every LiveData mask contains 0x200, so a new view model rereads all six LiveData
            // values and moves the observers to the new instances.
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passing the owner down lets the included layouts observe their LiveData under the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        outOfRangeLayout.setLifecycleOwner(lifecycleOwner);
        summaryHeader.setLifecycleOwner(lifecycleOwner);
        totalPriceBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field ids here must match those passed to updateLiveDataRegistration in
        // executeBindings (1, 2, 3, 4, 6 and 7). An unknown id returns false, so no rebind is
        // requested.
        switch (localFieldId) {
            case 0 :
                return onChangeSummaryHeader((DeliveryGroupOrderMenuBinding2) object, fieldId);
            case 1 :
                return onChangeViewModelItemCount((LiveData<Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelCount((LiveData<Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelLoading((LiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelMinAmount((LiveData<Integer>) object, fieldId);
            case 5 :
                return onChangeOutOfRangeLayout((CardTextItemBinding) object, fieldId);
            case 6 :
                return onChangeViewModelCanAddToGroup((LiveData<Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelPriceText((LiveData<String>) object, fieldId);
            case 8 :
                return onChangeTotalPriceBar((CartItemPriceBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Each handler below sets its bit only for a whole-object change (BR.all) and returns true,
     * which triggers a rebind. Bits 0x1, 0x20 and 0x100 select none of the view updates, so for
     * those sources the rebind only re-runs the included bindings.
     */
    public final boolean onChangeSummaryHeader(DeliveryGroupOrderMenuBinding2 summaryHeader, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelItemCount(LiveData<Integer> viewModelItemCount, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelCount(LiveData<Integer> viewModelCount, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelLoading(LiveData<Boolean> viewModelLoading, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelMinAmount(LiveData<Integer> viewModelMinAmount, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeOutOfRangeLayout(CardTextItemBinding outOfRangeLayout, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelCanAddToGroup(LiveData<Boolean> viewModelCanAddToGroup, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelPriceText(LiveData<String> viewModelPriceText, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTotalPriceBar(CartItemPriceBinding totalPriceBar, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives while views are
        // updating sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer viewModelItemCount_1 = null;
        LiveData<Integer> viewModelItemCount = null;
        Integer viewModelCount_1 = null;
        DeliveryGroupOrderMenuViewModel viewModel = this.viewModel;
        String viewModelPriceText_1 = null;
        Integer viewModelMinAmount_1 = null;
        LiveData<String> viewModelPriceText = null;
        Boolean viewModelCanAddToGroup_1 = null;
        LiveData<Integer> viewModelCount = null;
        LiveData<Integer> viewModelMinAmount = null;
        LiveData<Boolean> viewModelCanAddToGroup = null;
        Boolean viewModelLoading_1 = null;
        LiveData<Boolean> viewModelLoading = null;

        // 0x6de is the union of bits 1, 2, 3, 4, 6, 7, 9 and 10. Included-binding changes alone
        // therefore read no view-model data.
        if ((dirtyFlags & 0x6deL) != 0) {

            // Example: after the itemCount LiveData fires, dirtyFlags is 0x2, and 0x2 & 0x602 is
            // nonzero. Only this block runs, and later only setMinCount is called. After 0x200 or
            // 0x400, all six blocks run.
            if ((dirtyFlags & 0x602L) != 0) {

                if (viewModel != null) {
                    // read viewModel.itemCount
                    viewModelItemCount = viewModel.getTotalItems();
                }
                // When given null, this drops any observer left on the previous LiveData for id 1.
                // A non-null LiveData is observed under the current lifecycle owner.
                updateLiveDataRegistration(1, viewModelItemCount);


                if (viewModelItemCount != null) {
                    // read viewModel.itemCount.getValue()
                    viewModelItemCount_1 = viewModelItemCount.getValue();
                }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                if (viewModel != null) {
                    // read viewModel.count
                    viewModelCount = viewModel.getCount();
                }
                updateLiveDataRegistration(2, viewModelCount);


                if (viewModelCount != null) {
                    // read viewModel.count.getValue()
                    viewModelCount_1 = viewModelCount.getValue();
                }
            }
            if ((dirtyFlags & 0x608L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.getLoading();
                }
                updateLiveDataRegistration(3, viewModelLoading);


                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoading_1 = viewModelLoading.getValue();
                }
            }
            if ((dirtyFlags & 0x610L) != 0) {

                if (viewModel != null) {
                    // read viewModel.minAmount
                    viewModelMinAmount = viewModel.getMinTotalAmount();
                }
                updateLiveDataRegistration(4, viewModelMinAmount);


                if (viewModelMinAmount != null) {
                    // read viewModel.minAmount.getValue()
                    viewModelMinAmount_1 = viewModelMinAmount.getValue();
                }
            }
            if ((dirtyFlags & 0x640L) != 0) {

                if (viewModel != null) {
                    // read viewModel.canAddToGroup
                    viewModelCanAddToGroup = viewModel.isGroupCartValid();
                }
                updateLiveDataRegistration(6, viewModelCanAddToGroup);


                if (viewModelCanAddToGroup != null) {
                    // read viewModel.canAddToGroup.getValue()
                    viewModelCanAddToGroup_1 = viewModelCanAddToGroup.getValue();
                }
            }
            if ((dirtyFlags & 0x680L) != 0) {

                if (viewModel != null) {
                    // read viewModel.priceText
                    viewModelPriceText = viewModel.getPriceText();
                }
                updateLiveDataRegistration(7, viewModelPriceText);


                if (viewModelPriceText != null) {
                    // read viewModel.priceText.getValue()
                    viewModelPriceText_1 = viewModelPriceText.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x640L) != 0) {

            this.totalPriceBar.setSelected(viewModelCanAddToGroup_1);
        }
        if ((dirtyFlags & 0x400L) != 0) {

            // The title and gradient background depend on no variable, so they are applied only on
            // full invalidation.
            this.totalPriceBar.setTitle(getRoot().getResources().getString(R.string.group_order_add_to_group_button_title));
            app.common.request.ViewExtensionsKtKt.setGradientBackground(this.menuList, getColorFromResource(this.menuList, R.color.appres_light_green), 0, 0, 0, 0, 0, 15, 0, 0, 0, 0);
        }
        // Each setter uses the same mask as the block that read its value, so a value is pushed
        // only in the pass where it was reread. A null view model or LiveData passes null.
        if ((dirtyFlags & 0x608L) != 0) {

            this.totalPriceBar.setVisible(viewModelLoading_1);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            this.totalPriceBar.setSubtitle(viewModelPriceText_1);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            // The pairings are itemCount to setMinCount, minAmount to setCount and count to
            // setMaxCount.
            this.totalPriceBar.setMinCount(viewModelItemCount_1);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            this.totalPriceBar.setCount(viewModelMinAmount_1);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            this.totalPriceBar.setMaxCount(viewModelCount_1);
        }
        // The summary header receives the same view model only when the view model changes or on
        // full invalidation.
        if ((dirtyFlags & 0x600L) != 0) {

            this.summaryHeader.setViewModel(viewModel);
        }
        // Included bindings run last. executeBindingsOn does work only for a child with pending
        // changes, which applies the child's updates within this pass.
        ViewDataBinding.executeBindingsOn(this.outOfRangeLayout);
        ViewDataBinding.executeBindingsOn(this.summaryHeader);
        ViewDataBinding.executeBindingsOn(this.totalPriceBar);
    }
    /* flag mapping
        flag 0 (0x1L): summaryHeader
        flag 1 (0x2L): viewModel.itemCount
        flag 2 (0x4L): viewModel.count
        flag 3 (0x8L): viewModel.loading
        flag 4 (0x10L): viewModel.minAmount
        flag 5 (0x20L): outOfRangeLayout
        flag 6 (0x40L): viewModel.canAddToGroup
        flag 7 (0x80L): viewModel.priceText
        flag 8 (0x100L): totalPriceBar
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): invalidateAll
    flag mapping end*/
}
