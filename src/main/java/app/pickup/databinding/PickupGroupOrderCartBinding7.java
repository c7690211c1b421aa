/*
 * Binds a group-order cart screen to a PickupGroupOrderCartViewModel: eleven LiveData values from
 * the view model and seven included layouts report changes into a long dirty mask, and
 * executeBindings turns dirty bits into view updates. Setting the view model or invalidating marks
 * bits, and requestRebind schedules a pass. Each pass reads only the LiveData whose own bit, or
 * the view-model or invalidate bit, is set. It re-registers observers on them, pushes values to
 * the included bindings and the recycler view, then runs the included bindings' own passes. Bits 0
 * to 17 follow local field ids, bit 18 marks the view model and bit 19 marks invalidateAll.
 */
package app.pickup.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.jaldara.cn.mop.R;
import com.jaldara.cn.mop.common.entry.MyOrder;
import com.jaldara.cn.mop.group.viewmodel.PickupGroupOrderCartViewModel;

import java.util.List;

import app.blur.ViewExtensionsKt;
import app.di.BR;

public class PickupGroupOrderCartBinding7 extends PickupGroupOrderCartBinding6 {

    /**
     * Describes the thirteen-slot array that mapBindings fills. View 0 hosts one included layout
     * placed at slot 9, and view 1 hosts six included layouts at slots 3 to 8, in the same order
     * as the name arrays.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(13);
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    // one bit per observed field or variable that changed since the last binding pass
    public long mDirtyFlags = -1L;
    /**
     * Slot 0 of the bindings array, the root container; mboundView1 in slot 1 is the LinearLayout
     * that hosts six of the included layouts.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout mboundView1;

    static {
        sIncludes.setIncludes(0, new String[] {"drarovan_layout_group_bottom_total_price_bar"}, new int[] {9},
                new int[] {com.jaldara.cn.drarovan.R.layout.drarovan_layout_group_bottom_total_price_bar});
        sIncludes.setIncludes(1, new String[] {"drarovan_layout_group_order_address", "drarovan_layout_group_hint",
                "mop_layout_group_cart_empty_info", "mop_layout_group_cart_friends", "mop_layout_group_cart_my_order",
                "layout_drarovan_subtotal"}, new int[] {3, 4, 5, 6, 7, 8},
                new int[] {com.jaldara.cn.drarovan.R.layout.drarovan_layout_group_order_address,
                com.jaldara.cn.drarovan.R.layout.drarovan_layout_group_hint,
                R.layout.mop_layout_group_cart_empty_info,
                R.layout.mop_layout_group_cart_friends,
                R.layout.mop_layout_group_cart_my_order,
                com.jaldara.cn.drarovan.R.layout.layout_drarovan_subtotal});
        // Views found by resource id rather than by binding tag go into slots 10 to 12. Slot 2 is
        // neither an include nor listed here, and the constructor reads it as the recycler view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 10);
        sViewsWithIds.put(R.id.scrollView, 11);
        sViewsWithIds.put(R.id.snackbarContainer, 12);
    }

    /**
     * Builds the thirteen-slot array from the inflated root using the include and id tables above,
     * then delegates to the array constructor.
     */
    public PickupGroupOrderCartBinding7(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public PickupGroupOrderCartBinding7(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 18 is the local field count: one slot for each of the seven included bindings and the
        // eleven LiveData values that onFieldChange can report, matching its cases 0 to 17. Each
        // array slot is cast to the type the parent constructor expects, so slot numbers must stay
        // in step with sIncludes and sViewsWithIds.
        super(bindingComponent, root, 18
            , (app.drarovan.databinding.CheckboxTextBinding) bindings[3]
            , (com.jaldara.cn.baseui.navigation.appbar.SbuxLightAppBar) bindings[10]
            , (app.drarovan.databinding.CartItemSummaryBinding) bindings[9]
            , (PickupGroupOrderCartBinding) bindings[5]
            , (app.drarovan.databinding.MessageBinding) bindings[4]
            , (PickupGroupCartBinding) bindings[6]
            , (PickupGroupOrderCartBinding4) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[11]
            , (com.jaldara.cn.drarovan.base.view.CustomToastView) bindings[12]
            , (app.drarovan.databinding.ListSettingBinding) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tag that let mapBindings find this view; the same is done below for
        // mboundView1 and the recycler view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.recyclerView.setTag(null);
        // setRootTag records this binding on the root view. invalidateAll then sets bit 19, so the
        // first pass writes every expression and the constant values.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Assigns 0x80000 rather than OR-ing it, which replaces the -1 from the field initializer and
     * any pending bits. Nothing is lost, because bit 19 is part of every mask tested in
     * executeBindings, so the next pass recomputes everything. The included bindings are
     * invalidated as well before requestRebind schedules the pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80000L;
        }
        cartTopBar.invalidateAll();
        footerBinding.invalidateAll();
        itemBinding.invalidateAll();
        emptyBinding.invalidateAll();
        headerBinding.invalidateAll();
        emptyStateBinding.invalidateAll();
        summaryBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding has dirty bits or any of the seven included bindings still
        // has pending work. The own-flag check takes the lock because the setters and change
        // callbacks write mDirtyFlags under the same monitor.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (cartTopBar.hasPendingBindings()) {
            return true;
        }
        if (footerBinding.hasPendingBindings()) {
            return true;
        }
        if (itemBinding.hasPendingBindings()) {
            return true;
        }
        if (emptyBinding.hasPendingBindings()) {
            return true;
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
        }
        if (emptyStateBinding.hasPendingBindings()) {
            return true;
        }
        if (summaryBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    /**
     * Only BR.viewModel is recognised. Any other id leaves the state untouched and returns false,
     * so the caller learns that this layout has no such variable. A value of the wrong type throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setCartViewModel((PickupGroupOrderCartViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 18 (0x40000), which is in every LiveData mask, so the next pass re-reads and
     * re-registers all eleven LiveData from the new model. Passing null makes those reads yield
     * null or false and drops the observers.
     */
    @Override
    public void setCartViewModel(@Nullable PickupGroupOrderCartViewModel CartViewModel) {
        this.mCartViewModel = CartViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40000L;
        }
        // notifyPropertyChanged lets observers of this binding's viewModel property react, and
        // requestRebind schedules executeBindings instead of running it at once.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Routes a change from observed object number localFieldId to the handler that marks its bit.
     * The ids match the first argument of each updateLiveDataRegistration call; for example, id 11
     * is the order list and marks 0x800 (1 << 11). Unknown ids return false, so no rebind is
     * requested.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTotalBar((PickupGroupOrderCartBinding4) object, fieldId);
            case 1 :
                return onChangeLoadingFlag((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeItemCount((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeEmptyFlag((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeHintView((app.drarovan.databinding.ListSettingBinding) object, fieldId);
            case 5 :
                return onChangeTitleText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeSubtotalCount((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 7 :
                return onChangeSubtitleText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeAddressView((app.drarovan.databinding.CheckboxTextBinding) object, fieldId);
            case 9 :
                return onChangeEmptyInfoView((PickupGroupOrderCartBinding) object, fieldId);
            case 10 :
                return onChangeTimeCount((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeOrderList((androidx.lifecycle.LiveData<java.util.List<com.jaldara.cn.mop.common.entry.MyOrder>>) object, fieldId);
            case 12 :
                return onChangeTotalText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 13 :
                return onChangeFriendsView((PickupGroupCartBinding) object, fieldId);
            case 14 :
                return onChangeMyOrderView((app.drarovan.databinding.MessageBinding) object, fieldId);
            case 15 :
                return onChangeReceiptText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 16 :
                return onChangeSubmitFlag((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 17 :
                return onChangeBottomBarView((app.drarovan.databinding.CartItemSummaryBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below marks bit 1 << localFieldId only when fieldId is BR._all, the id reported
     * for LiveData and whole-object changes; any narrower property id returns false and leaves the
     * flags alone. The bits for the included bindings (0, 4, 8, 9, 13, 14 and 17) lie outside
     * every mask in executeBindings. A pass they cause updates no views here and only runs the
     * included passes.
     */
    public final boolean onChangeTotalBar(PickupGroupOrderCartBinding4 TotalBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
            return false;
    }
    public final boolean onChangeLoadingFlag(androidx.lifecycle.LiveData<java.lang.Boolean> LoadingFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
            return false;
    }
    public final boolean onChangeItemCount(androidx.lifecycle.LiveData<java.lang.Integer> ItemCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
            return false;
    }
    public final boolean onChangeEmptyFlag(androidx.lifecycle.LiveData<java.lang.Boolean> EmptyFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
            return false;
    }
    public final boolean onChangeHintView(app.drarovan.databinding.ListSettingBinding HintView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
            return false;
    }
    public final boolean onChangeTitleText(androidx.lifecycle.LiveData<java.lang.String> TitleText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
            return false;
    }
    public final boolean onChangeSubtotalCount(androidx.lifecycle.LiveData<java.lang.Integer> SubtotalCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
            return false;
    }
    public final boolean onChangeSubtitleText(androidx.lifecycle.LiveData<java.lang.String> SubtitleText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
            return false;
    }
    public final boolean onChangeAddressView(app.drarovan.databinding.CheckboxTextBinding AddressView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
            return false;
    }
    public final boolean onChangeEmptyInfoView(PickupGroupOrderCartBinding EmptyInfoView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
            return false;
    }
    public final boolean onChangeTimeCount(androidx.lifecycle.LiveData<java.lang.Integer> TimeCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
            return false;
    }
    /**
     * 0x800 is bit 11 and pairs with mask 0xc0800, the only block that computes hasOrders and sets
     * the recycler view's visibility.
     */
    public final boolean onChangeOrderList(androidx.lifecycle.LiveData<java.util.List<com.jaldara.cn.mop.common.entry.MyOrder>> OrderList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
            return false;
    }
    public final boolean onChangeTotalText(androidx.lifecycle.LiveData<java.lang.String> TotalText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
            return false;
    }
    public final boolean onChangeFriendsView(PickupGroupCartBinding FriendsView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
            return false;
    }
    public final boolean onChangeMyOrderView(app.drarovan.databinding.MessageBinding MyOrderView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
            return false;
    }
    public final boolean onChangeReceiptText(androidx.lifecycle.LiveData<java.lang.String> ReceiptText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
            return false;
    }
    /**
     * 0x10000 is bit 16; through mask 0xd0000 it recomputes both submitFlag and its negation,
     * which drive three visibility updates.
     */
    public final boolean onChangeSubmitFlag(androidx.lifecycle.LiveData<java.lang.Boolean> SubmitFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
            return false;
    }
    public final boolean onChangeBottomBarView(app.drarovan.databinding.CartItemSummaryBinding BottomBarView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
            return false;
    }

    /**
     * Passes the owner on to every included binding, so their LiveData observers follow the same
     * lifecycle as this layout's.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        cartTopBar.setLifecycleOwner(lifecycleOwner);
        footerBinding.setLifecycleOwner(lifecycleOwner);
        itemBinding.setLifecycleOwner(lifecycleOwner);
        emptyBinding.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
        emptyStateBinding.setLifecycleOwner(lifecycleOwner);
        summaryBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Copies and clears the flags under the lock before doing any work. A change that arrives
     * mid-pass therefore sets a fresh bit and gets its own pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        PickupGroupOrderCartViewModel cartViewModel = mCartViewModel;
        boolean loadingFlag;
        String titleText;
        String subtitleText;
        Integer timeCount;
        String totalText;
        boolean notSubmitFlag;
        boolean submitFlag;
        Integer subtotalCount;
        Integer itemCount;
        Boolean emptyFlag;
        boolean hasOrders;
        String receiptText;
        // 0xd9ceeL is the union of the eleven LiveData bits with bits 18 and 19. If none is set,
        // no view-model value needs reading and the else branch only fills the locals.
        if ((dirtyFlags & 0xd9ceeL) != 0L) {
            // Each block tests its own bit plus 0xc0000, so it runs when that LiveData fired, when
            // the view model was replaced or after invalidateAll. updateLiveDataRegistration moves
            // the observer for local id 1 onto the current LiveData, and safeUnbox turns a missing
            // or null value into false.
            if ((dirtyFlags & 0xc0002L) != 0L) {
                LiveData<Boolean> viewModelLoadingFlag = null;
                if (cartViewModel != null) {
                    viewModelLoadingFlag = cartViewModel.getLoadingFlag();
                }
                updateLiveDataRegistration(1, viewModelLoadingFlag);
                loadingFlag = ViewDataBinding.safeUnbox(viewModelLoadingFlag != null ? viewModelLoadingFlag.getValue() : null);
            } else {
                // Defaults chosen in the else branches never reach the views, because every view
                // update below is guarded by the same mask that picked the default.
                loadingFlag = false;
            }
            if ((dirtyFlags & 0xc0004L) != 0L) {
                LiveData<Integer> viewModelItemCount = null;
                if (cartViewModel != null) {
                    viewModelItemCount = cartViewModel.getItemCount();
                }
                updateLiveDataRegistration(2, viewModelItemCount);
                itemCount = viewModelItemCount != null ? viewModelItemCount.getValue() : null;
            } else {
                itemCount = null;
            }
            if ((dirtyFlags & 0xc0008L) != 0L) {
                LiveData<Boolean> viewModelEmptyFlag = null;
                if (cartViewModel != null) {
                    viewModelEmptyFlag = cartViewModel.getEmptyFlag();
                }
                updateLiveDataRegistration(3, viewModelEmptyFlag);
                emptyFlag = viewModelEmptyFlag != null ? viewModelEmptyFlag.getValue() : null;
            } else {
                emptyFlag = null;
            }
            if ((dirtyFlags & 0xc0020L) != 0L) {
                LiveData<String> viewModelTitleText = null;
                if (cartViewModel != null) {
                    viewModelTitleText = cartViewModel.getTitleText();
                }
                updateLiveDataRegistration(5, viewModelTitleText);
                titleText = viewModelTitleText != null ? viewModelTitleText.getValue() : null;
            } else {
                titleText = null;
            }
            if ((dirtyFlags & 0xc0040L) != 0L) {
                LiveData<Integer> viewModelSubtotalCount = null;
                if (cartViewModel != null) {
                    viewModelSubtotalCount = cartViewModel.getSubtotalCount();
                }
                updateLiveDataRegistration(6, viewModelSubtotalCount);
                subtotalCount = viewModelSubtotalCount != null ? viewModelSubtotalCount.getValue() : null;
            } else {
                subtotalCount = null;
            }
            if ((dirtyFlags & 0xc0080L) != 0L) {
                LiveData<String> viewModelSubtitleText = null;
                if (cartViewModel != null) {
                    viewModelSubtitleText = cartViewModel.getSubtitleText();
                }
                updateLiveDataRegistration(7, viewModelSubtitleText);
                subtitleText = viewModelSubtitleText != null ? viewModelSubtitleText.getValue() : null;
            } else {
                subtitleText = null;
            }
            if ((dirtyFlags & 0xc0400L) != 0L) {
                LiveData<Integer> viewModelTimeCount = null;
                if (cartViewModel != null) {
                    viewModelTimeCount = cartViewModel.getTimeCount();
                }
                updateLiveDataRegistration(10, viewModelTimeCount);
                timeCount = viewModelTimeCount != null ? viewModelTimeCount.getValue() : null;
            } else {
                timeCount = null;
            }
            if ((dirtyFlags & 0xc0800L) != 0L) {
                LiveData<List<MyOrder>> viewModelOrderList = null;
                if (cartViewModel != null) {
                    viewModelOrderList = cartViewModel.getOrderList();
                }
                updateLiveDataRegistration(11, viewModelOrderList);
                List<MyOrder> orderList = viewModelOrderList != null ? viewModelOrderList.getValue() : null;
                // A missing LiveData, a null value and an empty list all give hasOrders false; a
                // list of three orders gives 3 > 0, which is true.
                hasOrders = (orderList != null ? orderList.size() : 0) > 0;
            } else {
                hasOrders = false;
            }
            if ((dirtyFlags & 0xc1000L) != 0L) {
                LiveData<String> viewModelTotalText = null;
                if (cartViewModel != null) {
                    viewModelTotalText = cartViewModel.getTotalText();
                }
                updateLiveDataRegistration(12, viewModelTotalText);
                totalText = viewModelTotalText != null ? viewModelTotalText.getValue() : null;
            } else {
                totalText = null;
            }
            if ((dirtyFlags & 0xc8000L) != 0L) {
                LiveData<String> viewModelReceiptText = null;
                if (cartViewModel != null) {
                    viewModelReceiptText = cartViewModel.getReceiptText();
                }
                updateLiveDataRegistration(15, viewModelReceiptText);
                receiptText = viewModelReceiptText != null ? viewModelReceiptText.getValue() : null;
            } else {
                receiptText = null;
            }
            if ((dirtyFlags & 0xd0000L) != 0L) {
                LiveData<Boolean> viewModelSubmitFlag = null;
                if (cartViewModel != null) {
                    viewModelSubmitFlag = cartViewModel.getSubmitFlag();
                }
                updateLiveDataRegistration(16, viewModelSubmitFlag);
                // A null submit value unboxes to false, so notSubmitFlag becomes true. The item
                // layout then gets false and the two empty layouts get true for visibility.
                submitFlag = ViewDataBinding.safeUnbox(viewModelSubmitFlag != null ? viewModelSubmitFlag.getValue() : null);
                notSubmitFlag = ViewDataBinding.safeUnbox(!submitFlag);
            } else {
                submitFlag = false;
                notSubmitFlag = false;
            }
        } else {
            submitFlag = false;
            notSubmitFlag = false;
            loadingFlag = false;
            hasOrders = false;
            titleText = null;
            emptyFlag = null;
            itemCount = null;
            subtitleText = null;
            timeCount = null;
            totalText = null;
            subtotalCount = null;
            receiptText = null;
        }
        // Bit 19 is set only by invalidateAll. These constant values are therefore written on the
        // first pass and after each invalidation, not on ordinary changes.
        if ((dirtyFlags & 0x80000L) != 0L) {
            cartTopBar.setChecked(Boolean.TRUE);
            summaryBinding.setTitle(getRoot().getResources().getString(R.string.group_order_finish_button_title));
        }
        if ((dirtyFlags & 0xc0020L) != 0L) {
            cartTopBar.setTitle(titleText);
        }
        if ((dirtyFlags & 0xc0080L) != 0L) {
            cartTopBar.setSubtitle(subtitleText);
        }
        if ((dirtyFlags & 0xc0008L) != 0L) {
            summaryBinding.setSelected(emptyFlag);
        }
        if ((dirtyFlags & 0xc0002L) != 0L) {
            ViewExtensionsKt.setViewVisible(summaryBinding.getRoot(), loadingFlag);
        }
        if ((dirtyFlags & 0xc1000L) != 0L) {
            summaryBinding.setSubtitle(totalText);
        }
        // One item count feeds two included layouts, so both refresh from a single LiveData
        // change.
        if ((dirtyFlags & 0xc0004L) != 0L) {
            summaryBinding.setMinCount(itemCount);
            emptyStateBinding.setCount(itemCount);
        }
        if ((dirtyFlags & 0xc0400L) != 0L) {
            summaryBinding.setCount(timeCount);
        }
        if ((dirtyFlags & 0xc0040L) != 0L) {
            summaryBinding.setMaxCount(subtotalCount);
        }
        if ((dirtyFlags & 0xd0000L) != 0L) {
            ViewExtensionsKt.setViewVisible(itemBinding.getRoot(), submitFlag);
            ViewExtensionsKt.setViewVisible(emptyBinding.getRoot(), notSubmitFlag);
            ViewExtensionsKt.setViewVisible(emptyStateBinding.getRoot(), notSubmitFlag);
        }
        // Mask 0xc0000 fires only on a new view model or on invalidation; these three includes
        // receive the model object itself rather than single values.
        if ((dirtyFlags & 0xc0000L) != 0L) {
            itemBinding.setViewModel(cartViewModel);
            emptyBinding.setViewModel(cartViewModel);
            headerBinding.setViewModel(cartViewModel);
        }
        if ((dirtyFlags & 0xc8000L) != 0L) {
            footerBinding.setMessage(receiptText);
        }
        if ((dirtyFlags & 0xc0800L) != 0L) {
            ViewExtensionsKt.setViewVisible(recyclerView, hasOrders);
        }
        // Runs each included binding's pending pass now, so the values pushed above reach their
        // views in this same pass instead of a later one.
        executeBindingsOn(cartTopBar);
        executeBindingsOn(footerBinding);
        executeBindingsOn(itemBinding);
        executeBindingsOn(emptyBinding);
        executeBindingsOn(headerBinding);
        executeBindingsOn(emptyStateBinding);
        executeBindingsOn(summaryBinding);
    }

}
