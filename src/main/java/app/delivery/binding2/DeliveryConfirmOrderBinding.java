/*
 * Binds the delivery order-confirmation screen. It maps the root layout and its included
 * sub-layouts to fields, reads LiveData exposed by a DeliveryBaseConfirmOrderViewModel, and pushes
 * those values into the included bindings. All pending work lives in one dirty-flag word.
 * setViewModel and each onChange handler set a bit under the object's lock, and requestRebind
 * schedules executeBindings, which snapshots and clears the word, re-reads only the LiveData whose
 * bits are set, registers each in a numbered slot and calls the matching setters. A slot number
 * must agree in three places: the updateLiveDataRegistration call, the case in onFieldChange and
 * the handler's bit, because a LiveData change comes back only as that number. setLifecycleOwner,
 * executeBindings, hasPendingBindings and invalidateAll each cascade to the twelve included
 * bindings.
 */
package app.delivery.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.blur.ViewExtensionsKt;
import app.di.BR;
import app.drarovan.databinding.AnimatedStatusBinding;
import app.drarovan.databinding.GroupedTextBinding;
import app.drarovan.databinding.ListSettingBinding;
import app.drarovan.databinding.ProductCardBinding2;
import app.drarovan.databinding.SingleImageBinding;
import app.drarovan.databinding.TextPairBinding3;
import app.drarovan.databinding.ThreeTextBinding;
import app.mop.mod.model.OrderType2;

import com.jaldara.cn.delivery.base.view.DeliveryModeView;
import com.jaldara.cn.delivery.confirm.vm.DeliveryBaseConfirmOrderViewModel;
import com.jaldara.cn.drarovan.R;
import com.jaldara.cn.drarovan.base.view.CustomToastView;

/**
 * The superclass constructor receives the included bindings and views, and this class reaches them
 * later through fields such as productCard, groupedText and confirmOrder. This class adds the two
 * container layouts and the dirty-flag bookkeeping.
 */
public class DeliveryConfirmOrderBinding extends DeliveryBaseConfirmOrderBinding {

    /**
     * Maps each of the two container views, at binding indices 0 and 1, to the layouts included
     * inside it and to the binding index each include fills.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding indices 14 to 17 so mapBindings can place the scroll view, mode
     * view, snackbar container and coordinator layout.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Root ConstraintLayout at binding index 0; sIncludes places the app bar, expand button and
     * price bar includes inside it.
     */
    @NonNull
    public final ConstraintLayout mboundView0;
    /**
     * Inner ConstraintLayout at binding index 1; sIncludes places the nine content includes at
     * indices 3 to 11 inside it.
     */
    @NonNull
    public final ConstraintLayout mboundView1;
    /**
     * Bit n, for n from 0 to 29, marks local slot n. Bit 30 marks a new view model and bit 31 a
     * full invalidate. The field starts with every bit set, and the constructor's invalidateAll
     * then replaces it with bit 31 alone. Every later write happens inside synchronized(this).
     */
    public long mDirtyFlags = -1L;

    static {
        // 18 slots, one for each binding index from 0 to 17, matching the count passed to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(18);

        // The three layout names inside index 0 land at indices 2, 12 and 13 of the bindings
        // array, in the same order as the layout resource array.
        sIncludes.setIncludes(
                0,
                new String[]{"layout_drarovan_cart_app_bar", "layout_drarovan_my_order_expand_button", "layout_drarovan_bottom_total_price_bar"},
                new int[]{2, 12, 13},
                new int[]{R.layout.layout_drarovan_cart_app_bar, R.layout.layout_drarovan_my_order_expand_button, R.layout.layout_drarovan_bottom_total_price_bar});

        // The includes inside index 1 fill indices 3 to 11 in order. The resource array mixes the
        // imported R with com.jaldara.cn.mod.R, so each entry names the class it comes from.
        sIncludes.setIncludes(
                1,
                new String[]{"layout_drarovan_hint", "layout_drarovan_cart_order_type", "layout_mod_confirm_my_order", "layout_mod_confirm_others", "layout_mod_confirm_rewards", "layout_drarovan_subtotal", "layout_mod_confirm_payment_method", "layout_mod_confirm_contactless", "drarovan_layout_coupon_not_received_hint"},
                new int[]{3, 4, 5, 6, 7, 8, 9, 10, 11},
                new int[]{
                        R.layout.layout_drarovan_hint, R.layout.layout_drarovan_cart_order_type, com.jaldara.cn.mod.R.layout.layout_mod_confirm_my_order,
                        com.jaldara.cn.mod.R.layout.layout_mod_confirm_others, com.jaldara.cn.mod.R.layout.layout_mod_confirm_rewards,
                        R.layout.layout_drarovan_subtotal, com.jaldara.cn.mod.R.layout.layout_mod_confirm_payment_method, com.jaldara.cn.mod.R.layout.layout_mod_confirm_contactless,
                        R.layout.drarovan_layout_coupon_not_received_hint
                });

        // Views that have ids but are not includes; their indices 14 to 17 follow the last include
        // index, 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.jaldara.cn.mod.R.id.scrollView, 14);
        sViewsWithIds.put(com.jaldara.cn.mod.R.id.deliveryModeView, 15);
        sViewsWithIds.put(com.jaldara.cn.mod.R.id.snackbarContainer, 16);
        sViewsWithIds.put(com.jaldara.cn.mod.R.id.coordinatorLayout, 17);
    }

    /**
     * mapBindings walks the inflated root once and returns an 18-element array, indexed as
     * declared in sIncludes and sViewsWithIds.
     */
    public DeliveryConfirmOrderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }

    /**
     * Unpacks the bindings array by index. Each cast must match what sits at that index, for
     * example index 4 for the cart order type include and index 14 for the NestedScrollView; a
     * mismatch throws ClassCastException.
     */
    public DeliveryConfirmOrderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 30 is the number of local observable slots, 0 to 29, that onFieldChange dispatches.
        super(bindingComponent, root, 30,
                (ProductCardBinding2) bindings[4],
                (AnimatedStatusBinding) bindings[2],
                (GroupedTextBinding) bindings[13],
                (DeliveryListBinding) bindings[10],
                (CoordinatorLayout) bindings[17],
                (TextPairBinding3) bindings[11],
                (DeliveryModeView) bindings[15],
                (ThreeTextBinding) bindings[3],
                (SingleImageBinding) bindings[12],
                (RecyclerViewBinding) bindings[5],
                (DeliveryOrderListBinding) bindings[6],
                (PaymentMethodsBinding) bindings[9],
                (DeliveryConfirmOrderBinding2) bindings[7],
                (NestedScrollView) bindings[14],
                (CustomToastView) bindings[16],
                (ListSettingBinding) bindings[8]);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links the root view to this binding so the binding can be looked up from the view.
        setRootTag(root);
        // Sets bit 31 and requests the first pass, so the fixed texts and every LiveData value are
        // written once before any data changes.
        invalidateAll();
    }

    /**
     * Only BR.viewModel is accepted. Any other id returns false so the caller can tell
     * this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((DeliveryBaseConfirmOrderViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DeliveryBaseConfirmOrderViewModel viewModel) {
        // The field is written before the lock is taken; only the dirty bit is set inside it.
        this.mViewModel = viewModel;
        // Bit 30 is part of every read mask in executeBindings. A new view model therefore
        // re-reads every LiveData and re-points every slot at the new instance's objects.
        synchronized (this) {
            mDirtyFlags |= 0x40000000L;
        }
        // Tells observers of this binding itself that its viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        // Schedules executeBindings instead of binding at once, so several changes in a row are
        // handled in one pass.
        super.requestRebind();
    }

    /**
     * Like every onChange handler here, only BR.all marks the slot dirty. Any other field
     * id is ignored and reported as unhandled with false.
     */
    public final boolean onChangeOrderTypeViewModel(AnimatedStatusBinding ViewModel, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 3, bit 0x8 (1 << 3). This bit lies outside executeBindings' outer mask 0xdd6efd44, so
     * its only effect is that hasPendingBindings reports true until the next pass clears the word.
     */
    public final boolean onChangeCouponHintViewModel(ListSettingBinding ViewModel, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 5, bit 0x20; like the other include slots, it is not part of the outer read mask.
     */
    public final boolean onChangeCartAppBarViewModel(ProductCardBinding2 ViewModel, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 4, bit 0x10.
     */
    public final boolean onChangeConfirmHintViewModel(DeliveryListBinding ViewModel, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 23, bit 0x800000.
     */
    public final boolean onChangeTopOptionsViewModel(DeliveryConfirmOrderBinding2 ViewModel, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 25, bit 0x2000000.
     */
    public final boolean onChangeSubtotalViewModel(ThreeTextBinding ViewModel, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 29, bit 0x20000000, the highest slot bit; bit 30 above it belongs to the view model.
     */
    public final boolean onChangeMyOrderViewModel(GroupedTextBinding ViewModel, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 0, bit 0x1.
     */
    public final boolean onChangeExpandButtonViewModel(SingleImageBinding ViewModel, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 9, bit 0x200.
     */
    public final boolean onChangeContactlessViewModel(DeliveryOrderListBinding ViewModel, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 1, bit 0x2.
     */
    public final boolean onChangePaymentMethodViewModel(RecyclerViewBinding ViewModel, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 7, bit 0x80.
     */
    public final boolean onChangeOthersViewModel(PaymentMethodsBinding ViewModel, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 16, bit 0x10000.
     */
    public final boolean onChangePriceBarViewModel(TextPairBinding3 ViewModel, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Receives the slot number that a LiveData was registered under. The slot picks the handler,
     * and each handler sets bit 1 << slot. For example, slot 14 reaches onChangeConfirmStatus,
     * which sets 0x4000.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 8 and 19 both hold the LiveData returned by getMyOrderCount, in separate
        // registrations, and route to onChangeItemCount and onChangeTotalPrice.
        switch(localFieldId) {
            case 0 :
                return onChangeExpandButtonViewModel((SingleImageBinding) object, fieldId);
            case 1 :
                return onChangePaymentMethodViewModel((RecyclerViewBinding) object, fieldId);
            case 2 :
                return onChangeBooleanValue((androidx.lifecycle.LiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeCouponHintViewModel((ListSettingBinding) object, fieldId);
            case 4 :
                return onChangeConfirmHintViewModel((DeliveryListBinding) object, fieldId);
            case 5 :
                return onChangeCartAppBarViewModel((ProductCardBinding2) object, fieldId);
            case 6 :
                return onChangeCartTitle((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 7 :
                return onChangeOthersViewModel((PaymentMethodsBinding) object, fieldId);
            case 8 :
                return onChangeItemCount((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 9 :
                return onChangeContactlessViewModel((DeliveryOrderListBinding) object, fieldId);
            case 10 :
                return onChangeEnabledFlag((LiveData<Boolean>) object, fieldId);
            case 11 :
                return onChangeVisibleFlag((LiveData<Boolean>) object, fieldId);
            case 12 :
                return onChangeCountValue((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 13 :
                return onChangeMessage((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 14 :
                return onChangeConfirmStatus((androidx.lifecycle.MutableLiveData<OrderType2>) object, fieldId);
            case 15 :
                return onChangeIntegerValue((androidx.lifecycle.LiveData<Integer>) object, fieldId);
            case 16 :
                return onChangePriceBarViewModel((TextPairBinding3) object, fieldId);
            case 17 :
                return onChangeAddressText((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 18 :
                return onChangeDeliveryTime((LiveData<String>) object, fieldId);
            case 19 :
                return onChangeTotalPrice((androidx.lifecycle.MutableLiveData<Integer>) object, fieldId);
            case 20 :
                return onChangeOrderTypeViewModel((AnimatedStatusBinding) object, fieldId);
            case 21 :
                return onChangeOrderTypePromoText((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 22 :
                return onChangeSubmitEnabled((LiveData<Boolean>) object, fieldId);
            case 23 :
                return onChangeTopOptionsViewModel((DeliveryConfirmOrderBinding2) object, fieldId);
            case 24 :
                return onChangeLoading((androidx.lifecycle.MutableLiveData<Boolean>) object, fieldId);
            case 25 :
                return onChangeSubtotalViewModel((ThreeTextBinding) object, fieldId);
            case 26 :
                return onChangeSubtitle((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 27 :
                return onChangeCouponHint((androidx.lifecycle.MutableLiveData<String>) object, fieldId);
            case 28 :
                return onChangeReloadSvcOrderTypeDescription((LiveData<String>) object, fieldId);
            case 29 :
                return onChangeMyOrderViewModel((GroupedTextBinding) object, fieldId);
        }
        // Slots outside 0 to 29 are not registered here and report no change.
        return false;
    }

    /**
     * Slot 10 holds getHasTopOptions. Its bit 0x400 matches mask 0xc0000400, which rereads the
     * flag and toggles recyclerView's root.
     */
    public final boolean onChangeEnabledFlag(LiveData<Boolean> ViewModel, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 11 holds getHasBottomOptions. Its bit 0x800 leads to the visibility update of
     * orderList's root.
     */
    public final boolean onChangeVisibleFlag(LiveData<Boolean> ViewModel, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 2 holds getReloadTrigger. Its bit 0x4 leads to a new submitText on groupedText's note.
     */
    public final boolean onChangeBooleanValue(androidx.lifecycle.LiveData<Boolean> ViewModel, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the scheduled pass. A LiveData is read only when its own bit, bit 30 or bit 31 is
     * set, so an unrelated change skips both the read and the setter.
     */
    @Override
    public void executeBindings() {
        // Taking a snapshot and clearing it under the lock means a change arriving during this
        // pass sets a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read once, so every block in this pass uses the same instance. A null view model leaves
        // every value below at its null or false default.
        DeliveryBaseConfirmOrderViewModel viewModel = mViewModel;
        // These defaults are what the views receive when the view model or its LiveData is null;
        // for example, topOptionsVisible stays false and recyclerView is hidden.
        boolean timeViewVisible = false;
        String appBarBaseStar = null;
        String orderTypeTitleText = null;
        Integer orderTypeImage = null;
        Integer subtotalItemCount = null;
        String messageViewText = null;
        String appBarBonusStar = null;
        String couponHintTitle = null;
        String orderTypeFooterText = null;
        String submitText = null;
        Boolean orderTypeLoading = null;
        boolean topOptionsVisible = false;
        String orderTypeStatusText = null;
        Boolean orderTypeExpanded = null;
        boolean bottomOptionsVisible = false;
        Integer myOrderCount = null;
        Integer myOrderLimitCount = null;
        String orderTypePriceLabel = null;

        // read the view model values whose flags are dirty
        if ((dirtyFlags & 0xdd6efd44L) != 0L) {
            // Mask 0xc0000004 combines bit 31, bit 30 and slot bit 2. The reload flag is reread on
            // a full invalidate, a new view model or a change of its own.
            if ((dirtyFlags & 0xc0000004L) != 0L) {
                LiveData<Boolean> data;
                if (viewModel != null) {
                    data = viewModel.getReloadTrigger();
                } else {
                    data = null;
                }
                // Re-points slot 2 at the current LiveData so its next change arrives as
                // onFieldChange(2, ...). Passing null drops the earlier observer in that slot.
                updateLiveDataRegistration(2, data);
                // safeUnbox turns a null LiveData or an unset value into false.
                boolean reloadSvcNeeded = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
                if ((dirtyFlags & 0xc0000004L) != 0L) {
                    if (reloadSvcNeeded) {
                        dirtyFlags |= 0x200000000L;
                    } else {
                        dirtyFlags |= 0x100000000L;
                    }
                }
                // True selects delivery_checkout_reload_svc and false selects
                // delivery_confirm_submit. The string is resolved from the root's resources and
                // later passed to groupedText.setNote.
                submitText = getRoot().getResources().getString(reloadSvcNeeded
                        ? com.jaldara.cn.mod.R.string.delivery_checkout_reload_svc
                        : com.jaldara.cn.mod.R.string.delivery_confirm_submit);
            }

            // Slot 6 holds getStatusText, which becomes productCard's status text; with no
            // LiveData the text stays null.
            if ((dirtyFlags & 0xc0000040L) != 0L) {
                LiveData<String> data;
                if (viewModel != null) {
                    data = viewModel.getStatusText();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(6, data);
                if (data != null) {
                    orderTypeStatusText = data.getValue();
                }
            }

            // Slot 8 reads getMyOrderCount for groupedText's count. Slot 19 below reads the same
            // getter for listSetting's count.
            if ((dirtyFlags & 0xc0000100L) != 0L) {
                LiveData<Integer> data;
                if (viewModel != null) {
                    data = viewModel.getMyOrderCount();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(8, data);
                if (data != null) {
                    myOrderCount = data.getValue();
                }
            }

            // A null value unboxes to false here, so missing data hides recyclerView.
            if ((dirtyFlags & 0xc0000400L) != 0L) {
                LiveData<Boolean> data;
                if (viewModel != null) {
                    data = viewModel.getHasTopOptions();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(10, data);
                topOptionsVisible = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
            }

            // Same rule for slot 11: null becomes false and hides orderList.
            if ((dirtyFlags & 0xc0000800L) != 0L) {
                LiveData<Boolean> data;
                if (viewModel != null) {
                    data = viewModel.getHasBottomOptions();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(11, data);
                bottomOptionsVisible = ViewDataBinding.safeUnbox(data != null ? data.getValue() : null);
            }

            // Slot 12 holds getMyOrderLimitCount. The Integer stays boxed, so null reaches
            // groupedText.setLimit unchanged.
            if ((dirtyFlags & 0xc0001000L) != 0L) {
                LiveData<Integer> data;
                if (viewModel != null) {
                    data = viewModel.getMyOrderLimitCount();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(12, data);
                if (data != null) {
                    myOrderLimitCount = data.getValue();
                }
            }

            // Slot 13 holds getDeliveryButtonLabel. Trace: a change calls onChangeMessage, which
            // sets 0x2000. Mask 0xc0002000 then matches, this block re-registers slot 13, and the
            // setter guarded by the same mask passes the text to productCard.setTitleText.
            if ((dirtyFlags & 0xc0002000L) != 0L) {
                LiveData<String> data;
                if (viewModel != null) {
                    data = viewModel.getDeliveryButtonLabel();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(13, data);
                if (data != null) {
                    orderTypeTitleText = data.getValue();
                }
            }

            // Slot 14 registers getOrderTiming, so a timing change reruns this block and the
            // confirmOrder visibility setter that shares its mask.
            if ((dirtyFlags & 0xc0004000L) != 0L) {
                LiveData<OrderType2> data;
                if (viewModel != null) {
                    data = viewModel.getOrderTiming();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(14, data);
                OrderType2 timeViewOrderType;
                if (data != null) {
                    timeViewOrderType = data.getValue();
                } else {
                    timeViewOrderType = null;
                }
                // OrderType2 has no disabled value: every order type shows the time view.
                timeViewVisible = true;
            }

            // Slot 15 holds getOrderTypeImage; the Integer is handed to productCard.setImageUrl.
            if ((dirtyFlags & 0xc0008000L) != 0L) {
                LiveData<Integer> data;
                if (viewModel != null) {
                    data = viewModel.getOrderTypeImage();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(15, data);
                if (data != null) {
                    orderTypeImage = data.getValue();
                }
            }

            // Slot 17 holds getDeliveryHintText, which becomes threeText's first text.
            if ((dirtyFlags & 0xc0020000L) != 0L) {
                LiveData<String> data;
                if (viewModel != null) {
                    data = viewModel.getDeliveryHintText();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(17, data);
                if (data != null) {
                    messageViewText = data.getValue();
                }
            }

            // Slot 18 holds getBonusStar, which becomes animatedStatus's description.
            if ((dirtyFlags & 0xc0040000L) != 0L) {
                LiveData<String> data;
                if (viewModel != null) {
                    data = viewModel.getBonusStar();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(18, data);
                if (data != null) {
                    appBarBonusStar = data.getValue();
                }
            }

            // Slot 19 is the second registration of getMyOrderCount, applied to listSetting's
            // count.
            if ((dirtyFlags & 0xc0080000L) != 0L) {
                LiveData<Integer> data;
                if (viewModel != null) {
                    data = viewModel.getMyOrderCount();
                } else {
                    data = null;
                }
                // This registers the same LiveData as slot 8, under a different slot number and
                // bit.
                updateLiveDataRegistration(19, data);
                if (data != null) {
                    subtotalItemCount = data.getValue();
                }
            }

            // Slot 21 holds getReserveTimeText, which becomes productCard's price label.
            if ((dirtyFlags & 0xc0200000L) != 0L) {
                LiveData<String> data;
                if (viewModel != null) {
                    data = viewModel.getReserveTimeText();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(21, data);
                if (data != null) {
                    orderTypePriceLabel = data.getValue();
                }
            }

            // Slot 22 holds isLoading. It is passed boxed to productCard.setSelected, so null
            // stays null instead of becoming false.
            if ((dirtyFlags & 0xc0400000L) != 0L) {
                LiveData<Boolean> data;
                if (viewModel != null) {
                    data = viewModel.isLoading();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(22, data);
                if (data != null) {
                    orderTypeLoading = data.getValue();
                }
            }

            // Slot 24 holds getDeliveryTimeAvailable, passed boxed to productCard.setExpanded.
            if ((dirtyFlags & 0xc1000000L) != 0L) {
                LiveData<Boolean> data;
                if (viewModel != null) {
                    data = viewModel.getDeliveryTimeAvailable();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(24, data);
                if (data != null) {
                    orderTypeExpanded = data.getValue();
                }
            }

            // Slot 26 holds getSubtitle, which becomes textPair's title.
            if ((dirtyFlags & 0xc4000000L) != 0L) {
                LiveData<String> data;
                if (viewModel != null) {
                    data = viewModel.getSubtitle();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(26, data);
                if (data != null) {
                    couponHintTitle = data.getValue();
                }
            }

            // Slot 27 holds getTimeSlotText, which becomes productCard's footer text.
            if ((dirtyFlags & 0xc8000000L) != 0L) {
                LiveData<String> data;
                if (viewModel != null) {
                    data = viewModel.getTimeSlotText();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(27, data);
                if (data != null) {
                    orderTypeFooterText = data.getValue();
                }
            }

            // Slot 28 holds getBaseStar, which becomes animatedStatus's title.
            if ((dirtyFlags & 0xd0000000L) != 0L) {
                LiveData<String> data;
                if (viewModel != null) {
                    data = viewModel.getBaseStar();
                } else {
                    data = null;
                }
                updateLiveDataRegistration(28, data);
                if (data != null) {
                    appBarBaseStar = data.getValue();
                }
            }
        }

        // constant values, set once after invalidateAll()
        if ((dirtyFlags & 0x80000000L) != 0L) {
            // productCard starts hidden, with a description and caption taken from resources;
            // groupedText starts visible and highlighted. No other code in this class sets these
            // values.
            productCard.setVisible(Boolean.FALSE);
            productCard.setDescriptionText(getRoot().getResources().getString(com.jaldara.cn.mod.R.string.deliver_now));
            productCard.setCaptionText(getRoot().getResources().getString(com.jaldara.cn.mod.R.string.delivery_time));
            productCard.setFreeGift(Boolean.FALSE);
            groupedText.setVisible(Boolean.TRUE);
            groupedText.setHighlight(Boolean.TRUE);
        }
        // Each setter below uses exactly the mask of its read block. Outside that block the local
        // still holds its null or false default, so a looser guard would overwrite a good value
        // with the default.
        if ((dirtyFlags & 0xc0002000L) != 0L) {
            productCard.setTitleText(orderTypeTitleText);
        }
        if ((dirtyFlags & 0xc0008000L) != 0L) {
            productCard.setImageUrl(orderTypeImage);
        }
        if ((dirtyFlags & 0xc0200000L) != 0L) {
            productCard.setPriceLabel(orderTypePriceLabel);
        }
        // The boxed loading value goes to setSelected without unboxing.
        if ((dirtyFlags & 0xc0400000L) != 0L) {
            productCard.setSelected(orderTypeLoading);
        }
        if ((dirtyFlags & 0xc1000000L) != 0L) {
            productCard.setExpanded(orderTypeExpanded);
        }
        if ((dirtyFlags & 0xc0000040L) != 0L) {
            productCard.setStatusText(orderTypeStatusText);
        }
        if ((dirtyFlags & 0xc8000000L) != 0L) {
            productCard.setFooterText(orderTypeFooterText);
        }
        if ((dirtyFlags & 0xd0000000L) != 0L) {
            // The app bar is the stars header (ResultHeaderBinding): it shows a number above zero.
            animatedStatus.setTitle(appBarBaseStar);
        }
        if ((dirtyFlags & 0xc0040000L) != 0L) {
            animatedStatus.setDescription(appBarBonusStar);
        }
        // submitText comes from the slot 2 block, which shares this mask.
        if ((dirtyFlags & 0xc0000004L) != 0L) {
            groupedText.setNote(submitText);
        }
        if ((dirtyFlags & 0xc0001000L) != 0L) {
            groupedText.setLimit(myOrderLimitCount);
        }
        if ((dirtyFlags & 0xc0000100L) != 0L) {
            groupedText.setCount(myOrderCount);
        }
        if ((dirtyFlags & 0xc0000800L) != 0L) {
            // setViewVisible receives the unboxed slot 11 flag and applies it to orderList's root
            // view.
            ViewExtensionsKt.setViewVisible(orderList.getRoot(), bottomOptionsVisible);
        }
        if ((dirtyFlags & 0xc0020000L) != 0L) {
            threeText.setFirstText(messageViewText);
        }
        if ((dirtyFlags & 0xc4000000L) != 0L) {
            textPair.setTitle(couponHintTitle);
        }
        if ((dirtyFlags & 0xc0000400L) != 0L) {
            ViewExtensionsKt.setViewVisible(recyclerView.getRoot(), topOptionsVisible);
        }
        // Mask 0xc0000000 fires only on a new view model or a full invalidate. The whole view
        // model is handed to the payment methods and confirm order includes, so a new instance
        // reaches them in the same pass.
        if ((dirtyFlags & 0xc0000000L) != 0L) {
            paymentMethods.setPaymentViewModel(viewModel);
            confirmOrder.setViewModel(viewModel);
        }
        // timeViewVisible is set only inside the slot 14 block, which uses this same mask, so this
        // setter never sees the initial false.
        if ((dirtyFlags & 0xc0004000L) != 0L) {
            ViewExtensionsKt.setViewVisible(confirmOrder.getRoot(), timeViewVisible);
        }
        if ((dirtyFlags & 0xc0080000L) != 0L) {
            listSetting.setCount(subtotalItemCount);
        }
        // Each include is flushed now, after its variables were set above, so the nested views
        // update in this same pass.
        ViewDataBinding.executeBindingsOn(animatedStatus);
        ViewDataBinding.executeBindingsOn(textPair);
        ViewDataBinding.executeBindingsOn(productCard);
        ViewDataBinding.executeBindingsOn(checkoutAd);
        ViewDataBinding.executeBindingsOn(recyclerView);
        ViewDataBinding.executeBindingsOn(confirmOrder);
        ViewDataBinding.executeBindingsOn(listSetting);
        ViewDataBinding.executeBindingsOn(paymentMethods);
        ViewDataBinding.executeBindingsOn(orderList);
        ViewDataBinding.executeBindingsOn(threeText);
        ViewDataBinding.executeBindingsOn(singleImage);
        ViewDataBinding.executeBindingsOn(groupedText);
    }

    /**
     * Returns true if this binding or any of its twelve includes still has work. Its own dirty
     * word is checked first, under the lock.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
            // The includes are queried outside the lock, each through its own hasPendingBindings;
            // the first true ends the check.
            if ((((this.animatedStatus).hasPendingBindings()))) {
                return true;
            }
            if ((((this.textPair).hasPendingBindings()))) {
                return true;
            }
            if ((((this.productCard).hasPendingBindings()))) {
                return true;
            }
            if ((((this.checkoutAd).hasPendingBindings()))) {
                return true;
            }
            if ((((this.recyclerView).hasPendingBindings()))) {
                return true;
            }
            if ((((this.confirmOrder).hasPendingBindings()))) {
                return true;
            }
            if ((((this.listSetting).hasPendingBindings()))) {
                return true;
            }
            if ((((this.paymentMethods).hasPendingBindings()))) {
                return true;
            }
            if ((((this.orderList).hasPendingBindings()))) {
                return true;
            }
            if ((((this.threeText).hasPendingBindings()))) {
                return true;
            }
            if ((((this.singleImage).hasPendingBindings()))) {
                return true;
            }
            if ((((this.groupedText).hasPendingBindings()))) {
                return true;
            }
        // Reached only when no include has pending work either.
        return false;
    }


    /**
     * Forces a complete rebind of this binding and of every include.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns instead of OR-ing. Bit 31 is in every read mask and also triggers the
            // fixed texts, so it covers any bits it discards.
            mDirtyFlags = 0x80000000L;
        }
        // Each include is invalidated as well, so its own expressions are rewritten when
        // executeBindings flushes it.
        animatedStatus.invalidateAll();
        textPair.invalidateAll();
        productCard.invalidateAll();
        checkoutAd.invalidateAll();
        recyclerView.invalidateAll();
        confirmOrder.invalidateAll();
        listSetting.invalidateAll();
        paymentMethods.invalidateAll();
        orderList.invalidateAll();
        threeText.invalidateAll();
        singleImage.invalidateAll();
        groupedText.invalidateAll();
        // One rebind request covers everything; the includes run from the flush calls in
        // executeBindings.
        requestRebind();
    }

    /**
     * Slot 19, bit 0x80000; leads to listSetting.setCount.
     */
    public final boolean onChangeTotalPrice(androidx.lifecycle.MutableLiveData<Integer> ViewModel, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 14, bit 0x4000; reruns the getOrderTiming block and the confirmOrder visibility.
     */
    public final boolean onChangeConfirmStatus(androidx.lifecycle.MutableLiveData<OrderType2> ViewModel, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 17, bit 0x20000; leads to threeText.setFirstText.
     */
    public final boolean onChangeAddressText(androidx.lifecycle.MutableLiveData<String> ViewModel, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 21, bit 0x200000; leads to productCard.setPriceLabel.
     */
    public final boolean onChangeOrderTypePromoText(androidx.lifecycle.MutableLiveData<String> ViewModel, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 6, bit 0x40; leads to productCard.setStatusText.
     */
    public final boolean onChangeCartTitle(androidx.lifecycle.MutableLiveData<String> ViewModel, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 24, bit 0x1000000; leads to productCard.setExpanded.
     */
    public final boolean onChangeLoading(androidx.lifecycle.MutableLiveData<Boolean> ViewModel, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 22, bit 0x400000; leads to productCard.setSelected.
     */
    public final boolean onChangeSubmitEnabled(LiveData<Boolean> ViewModel, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 28, bit 0x10000000; leads to animatedStatus.setTitle.
     */
    public final boolean onChangeReloadSvcOrderTypeDescription(LiveData<String> ViewModel, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 15, bit 0x8000; leads to productCard.setImageUrl.
     */
    public final boolean onChangeIntegerValue(androidx.lifecycle.LiveData<Integer> ViewModel, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 26, bit 0x4000000; leads to textPair.setTitle.
     */
    public final boolean onChangeSubtitle(androidx.lifecycle.MutableLiveData<String> ViewModel, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 27, bit 0x8000000; leads to productCard.setFooterText.
     */
    public final boolean onChangeCouponHint(androidx.lifecycle.MutableLiveData<String> ViewModel, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 18, bit 0x40000; leads to animatedStatus.setDescription.
     */
    public final boolean onChangeDeliveryTime(LiveData<String> ViewModel, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 8, bit 0x100; leads to groupedText.setCount.
     */
    public final boolean onChangeItemCount(androidx.lifecycle.MutableLiveData<Integer> ViewModel, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 13, bit 0x2000; leads to productCard.setTitleText.
     */
    public final boolean onChangeMessage(androidx.lifecycle.MutableLiveData<String> ViewModel, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Slot 12, bit 0x1000; leads to groupedText.setLimit.
     */
    public final boolean onChangeCountValue(androidx.lifecycle.MutableLiveData<Integer> ViewModel, int fieldId) {
        if (fieldId == BR.all) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * The same owner is passed to all twelve includes, so their LiveData observation follows the
     * same lifecycle as this binding's own registrations.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The superclass keeps the owner for the LiveData registered in slots 0 to 29.
        super.setLifecycleOwner(lifecycleOwner);
        animatedStatus.setLifecycleOwner(lifecycleOwner);
        textPair.setLifecycleOwner(lifecycleOwner);
        productCard.setLifecycleOwner(lifecycleOwner);
        checkoutAd.setLifecycleOwner(lifecycleOwner);
        recyclerView.setLifecycleOwner(lifecycleOwner);
        confirmOrder.setLifecycleOwner(lifecycleOwner);
        listSetting.setLifecycleOwner(lifecycleOwner);
        paymentMethods.setLifecycleOwner(lifecycleOwner);
        orderList.setLifecycleOwner(lifecycleOwner);
        threeText.setLifecycleOwner(lifecycleOwner);
        singleImage.setLifecycleOwner(lifecycleOwner);
        groupedText.setLifecycleOwner(lifecycleOwner);
    }

}
