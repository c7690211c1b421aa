/*
 * Binds the current user's section of a group order cart feed to a view model and to an included
 * packaging fee layout. setViewModel stores the model and sets bit 0x40; invalidateAll sets 0x80
 * and invalidates the included binding. executeBindings reads five observables from the model and
 * re-registers each in its own slot, so later changes set that slot's bit. It then writes only the
 * views whose slot, model or full invalidation is dirty. The myOrder LiveData supplies a package
 * price that is handed to the included binding.
 */
package app.delivery.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.jaldara.cn.delivery.common.model.MyOrder;
import com.jaldara.cn.delivery.common.model.ProductInfo;
import com.jaldara.cn.delivery.group.viewmodel.DeliveryGroupOrderCartFeedMyOrderViewModel;
import com.jaldara.cn.mod.R;

import app.di.BR;

public class CartFeedMyOrderBinding extends GroupOrderCartFeedBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final ConstraintLayout containerLayout;

    static {
        // Eight slots: the include fills slot 6 under containerLayout at slot 1, and slot 7 is the
        // SbuxDivider found by its id.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1
                , new String[]{"mod_layout_packaging_fee_info"}
                , new int[]{6}
                , new int[]{R.layout.mod_layout_packaging_fee_info});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.line, 7);
    }

    public CartFeedMyOrderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the eight slots from the root using the include and id tables built
        // above; index 0 is the CardView root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public CartFeedMyOrderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observed local fields, slots 0 to 5, matching the cases of
        // onFieldChange.
        super(bindingComponent, root, 6
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (com.jaldara.cn.baseui.divider.SbuxDivider) bindings[7]
                , (BaseModBinding) bindings[6]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
                , (androidx.recyclerview.widget.RecyclerView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        );
        this.addMoreText.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        this.containerLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.containerLayout.setTag(null);
        this.emptyText.setTag(null);
        this.cartList.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, which reads the model, if any, and registers its
        // observables.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id but BR.viewModel is refused with false.
        if (BR.viewModel == variableId) {
            setViewModel((DeliveryGroupOrderCartFeedMyOrderViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DeliveryGroupOrderCartFeedMyOrderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Together, 0x40 and 0x80 form the shared part of each block mask (0xc1, 0xc2, 0xc4,
            // 0xd0, 0xe0), so a new model recomputes every value and re-registers each observable.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included fee layout also keeps the binding dirty.
        if (baseMod.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned rather than OR-ed, since 0x80 alone selects every block.
            mDirtyFlags = 0x80L;
        }
        this.baseMod.invalidateAll();
        requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case is the slot number given to the registration calls in executeBindings. Slot 0
        // is the field from getCartItemsTitle, 1 from getMyOrderVisible, 2 from
        // getAddMoreItemsTitle, 4 from getMyOrderLive and 5 from getEmptyProductDescription; slot
        // 3 is the included binding.
        switch (localFieldId) {
            case 0:
                return onChangePriceLabel((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeFlag((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeSubtitle((ObservableField<String>) object, fieldId);
            case 3:
                return onChangePackagingFeeInfo((BaseModBinding) object, fieldId);
            case 4:
                return onChangeOrder((LiveData<MyOrder>) object, fieldId);
            case 5:
                return onChangeTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    public final boolean onChangePriceLabel(ObservableField<String> PriceLabel, int fieldId) {
        // Each handler reacts only to BR.all, sets its slot's bit (slot n gives 1 << n, so slot 5
        // gives 0x20) and returns true so the framework requests a rebind.
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeFlag(ObservableBoolean Flag, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSubtitle(ObservableField<String> Subtitle, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePackagingFeeInfo(BaseModBinding PackagingFeeInfo, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                // No mask in executeBindings includes 0x8 (0xf7 leaves it out), so this change
                // reaches only the included binding through executeBindingsOn.
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeOrder(LiveData<MyOrder> Order, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTitle(ObservableField<String> Title, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded to the included binding; the LiveData in slot 4 is observed only while a
        // lifecycle owner is set.
        baseMod.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        DeliveryGroupOrderCartFeedMyOrderViewModel viewModel = mViewModel;
        // myOrderVisible ? View.VISIBLE : View.GONE
        int cartItemsListVisibility = 0;
        // viewModel.emptyProductDescription.value
        java.lang.String emptyProductDescription = null;
        // viewModel.cartItemsTitle.value
        java.lang.String cartItemsTitle = null;
        // viewModel.addMoreItemsText.value
        java.lang.String addMoreItems = null;
        // myOrderVisible ? View.GONE : View.VISIBLE
        int emptyProductDescriptionVisibility = 0;
        // order.productInfo.packagePrice
        int orderProductInfoPackagePrice = 0;

        // 0xf7 is every slot, model and invalidation bit except 0x8. Example: if only the title
        // field changes, the flags are 0x1, and just the 0xc1 block and the titleText write run.
        if ((dirtyFlags & 0xf7L) != 0) {
            if ((dirtyFlags & 0xc1L) != 0) {
                ObservableField<String> viewModelCartItemsTitle = null;
                if (viewModel != null) {
                    // read viewModel.cartItemsTitle
                    viewModelCartItemsTitle = viewModel.getCartItemsTitle();
                }
                // Re-registering on each pass moves the listener to whatever field the model
                // returns now; a null model passes null and drops the listener.
                updateRegistration(0, viewModelCartItemsTitle);

                // read viewModel.cartItemsTitle!=null?viewModel.cartItemsTitle.value:null
                cartItemsTitle = ((viewModelCartItemsTitle) != (null)) ? (viewModelCartItemsTitle.get()) : (null);
            }
            // A missing model or field reads as false, so emptyText is VISIBLE and cartList GONE;
            // true swaps them.
            if ((dirtyFlags & 0xc2L) != 0) {
                ObservableBoolean viewModelMyOrderVisible = null;
                if (viewModel != null) {
                    // read viewModel.myOrderVisible
                    viewModelMyOrderVisible = viewModel.getMyOrderVisible();
                }
                updateRegistration(1, viewModelMyOrderVisible);

                // read viewModel.myOrderVisible.value
                boolean viewModelMyOrderVisibleValue = ((viewModelMyOrderVisible) != (null)) ? (viewModelMyOrderVisible.get()) : (false);
                // Bits 0x100 to 0x800 record which visibility branch this pass took.
                if ((dirtyFlags & 0xc2L) != 0) {
                    // remember which branch of the visibilities is taken
                    if (viewModelMyOrderVisibleValue) {
                        dirtyFlags = dirtyFlags | 0x200L | 0x800L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x100L | 0x400L;
                    }
                }
                // read myOrderVisible ? View.GONE : View.VISIBLE
                emptyProductDescriptionVisibility = ((viewModelMyOrderVisibleValue) ? (View.GONE) : (View.VISIBLE));
                // read myOrderVisible ? View.VISIBLE : View.GONE
                cartItemsListVisibility = ((viewModelMyOrderVisibleValue) ? (View.VISIBLE) : (View.GONE));
            }
            // The add-more text is driven by slot 2, the model or invalidation, together 0xc4.
            if ((dirtyFlags & 0xc4L) != 0) {
                ObservableField<String> viewModelAddMoreItemsText = null;
                if (viewModel != null) {
                    // read viewModel.addMoreItemsText
                    viewModelAddMoreItemsText = viewModel.getAddMoreItemsTitle();
                }
                updateRegistration(2, viewModelAddMoreItemsText);

                // read viewModel.addMoreItemsText!=null?viewModel.addMoreItemsText.value:null
                addMoreItems = ((viewModelAddMoreItemsText) != (null)) ? (viewModelAddMoreItemsText.get()) : (null);
            }
            // 0xd0 joins the LiveData slot 4 bit with the model and invalidation bits.
            if ((dirtyFlags & 0xd0L) != 0) {
                LiveData<MyOrder> viewModelMyOrder = null;
                if (viewModel != null) {
                    // read viewModel.myOrder
                    viewModelMyOrder = viewModel.getMyOrderLive();
                }
                // LiveData uses its own registration, tied to the lifecycle owner, instead of
                // updateRegistration.
                updateLiveDataRegistration(4, viewModelMyOrder);

                // read viewModel.myOrder != null? viewModel.myOrder.value: null
                MyOrder viewModelMyOrderValue = null;
                // Each step of the order, productInfo and packagePrice chain tolerates null, and
                // safeUnbox turns a missing price into 0.
                if ((viewModelMyOrder) != (null)) {
                    viewModelMyOrderValue = viewModelMyOrder.getValue();
                }

                // read viewModel.myOrder.value.productInfo
                ProductInfo viewModelMyOrderProductInfo = null;
                if ((viewModelMyOrderValue) != (null)) {
                    viewModelMyOrderProductInfo = viewModelMyOrderValue.getProductInfo();
                }

                // read viewModel.myOrder.value.productInfo.packagePrice
                orderProductInfoPackagePrice = ViewDataBinding.safeUnbox(viewModelMyOrderProductInfo != null ? viewModelMyOrderProductInfo.getPackagePrice() : null);
            }
            // The empty description follows slot 5, the model or invalidation, together 0xe0.
            if ((dirtyFlags & 0xe0L) != 0) {
                ObservableField<String> viewModelEmptyProductDescription = null;
                if (viewModel != null) {
                    // read viewModel.emptyProductDescription
                    viewModelEmptyProductDescription = viewModel.getEmptyProductDescription();
                }
                updateRegistration(5, viewModelEmptyProductDescription);

                // read viewModel.emptyProductDescription!=null?viewModel.emptyProductDescription.value:null
                emptyProductDescription = ((viewModelEmptyProductDescription) != (null)) ? (viewModelEmptyProductDescription.get()) : (null);
            }
        }
        // Writes are grouped by the same masks as the reads, so each view is touched only when its
        // value, the model or a full invalidation changed.
        if ((dirtyFlags & 0xc4L) != 0) {

            TextViewBindingAdapter.setText(this.addMoreText, addMoreItems);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // The package price, 0 when the order or its info is missing, goes to the included
            // binding through setBindingIndex.
            this.baseMod.setBindingIndex(orderProductInfoPackagePrice);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            TextViewBindingAdapter.setText(this.emptyText, emptyProductDescription);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // Both visibilities come from one boolean with opposite results, so exactly one of
            // emptyText and cartList is shown.
            this.emptyText.setVisibility(emptyProductDescriptionVisibility);
            this.cartList.setVisibility(cartItemsListVisibility);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, cartItemsTitle);
        }
        // Runs the included fee layout's pending bindings on every pass.
        executeBindingsOn(baseMod);
    }
    // dirty flag
    public long mDirtyFlags = -1L;
}
