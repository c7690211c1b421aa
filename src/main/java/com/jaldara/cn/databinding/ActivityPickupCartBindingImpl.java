/*
 * Binds the pickup cart screen's views to a PickupCartViewModel. The constructor gathers the
 * layout's views into a 31-slot array, casts them into fields, creates five click callbacks and
 * marks everything dirty. Setting the view model, or a change in any of its eight registered
 * observables, ORs a bit into mDirtyFlags and requests a rebind. executeBindings then snapshots
 * and clears those bits, reads only the values whose bits are set, and pushes text, visibility,
 * checked state and the toolbar title into the views. Clicks come back through
 * _internalCallbackOnClick, which maps each callback id to a view-model action, and every access
 * to mDirtyFlags synchronizes on this.
 */
package com.jaldara.cn.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import com.jaldara.cn.generated.callback.OnClickListener;
import com.taobao.windmill.open.R;

public class ActivityPickupCartBindingImpl extends ActivityPickupCartBinding implements OnClickListener.Listener {

    /**
     * No included layouts are mapped, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an id but no binding expression are placed by id into slots 17 to 30 of
        // the bindings array; slots 0 to 16 hold the views that carry bindings, located through
        // their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.root, 17);
        sViewsWithIds.put(com.jaldara.cn.R.id.toolbar, 18);
        sViewsWithIds.put(com.jaldara.cn.R.id.toolbarTitle, 19);
        sViewsWithIds.put(com.jaldara.cn.R.id.toolbarIcon, 20);
        sViewsWithIds.put(com.jaldara.cn.R.id.prep_time_text, 21);
        sViewsWithIds.put(com.jaldara.cn.R.id.bottomLineView, 22);
        sViewsWithIds.put(com.jaldara.cn.R.id.cartPromotionToolBar, 23);
        sViewsWithIds.put(com.jaldara.cn.R.id.productListView, 24);
        sViewsWithIds.put(com.jaldara.cn.R.id.totalTextView, 25);
        sViewsWithIds.put(com.jaldara.cn.R.id.totalDotsLineImageView, 26);
        sViewsWithIds.put(com.jaldara.cn.R.id.recommendation_carousel_gif_view, 27);
        sViewsWithIds.put(com.jaldara.cn.R.id.like, 28);
        sViewsWithIds.put(com.jaldara.cn.R.id.recommendation, 29);
        sViewsWithIds.put(com.jaldara.cn.R.id.add_more_items, 30);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout boundView0;
    @NonNull
    private final android.widget.LinearLayout boundView12;
    @NonNull
    private final android.widget.TextView boundView13;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView14;
    @NonNull
    private final android.widget.TextView boundView15;
    @NonNull
    private final android.widget.LinearLayout boundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener callback5;
    @Nullable
    private final android.view.View.OnClickListener callback3;
    @Nullable
    private final android.view.View.OnClickListener callback2;
    @Nullable
    private final android.view.View.OnClickListener callback4;
    @Nullable
    private final android.view.View.OnClickListener callback1;

    public ActivityPickupCartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view and fills a 31-element array whose indices are the slot
        // numbers used by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private ActivityPickupCartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observable slots (0 to 7) that updateRegistration may use,
        // matching the cases handled in onFieldChange.
        super(bindingComponent, root, 8
            , (android.widget.LinearLayout) bindings[30]
            , (com.jaldara.cn.core.custom.FloatingResizableActionPillCompact) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.Toolbar) bindings[18]
            , (android.view.View) bindings[22]
            , (com.jaldara.cn.mop.core.custom.PickupCartPromotionToolBar) bindings[23]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (pl.droidsonroids.gif.GifImageView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.CheckBox) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.TextView) bindings[25]
            );
        // The layout tags served only to locate these views during mapping, so they are cleared
        // once each view is held in a field.
        this.addToOrder.setTag(null);
        this.addressDetailTextView.setTag(null);
        this.addressTextView.setTag(null);
        this.agreement.setTag(null);
        this.amountTextView.setTag(null);
        this.collapsingToolbar.setTag(null);
        this.boundView0 = (android.widget.LinearLayout) bindings[0];
        this.boundView0.setTag(null);
        this.boundView12 = (android.widget.LinearLayout) bindings[12];
        this.boundView12.setTag(null);
        this.boundView13 = (android.widget.TextView) bindings[13];
        this.boundView13.setTag(null);
        this.boundView14 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[14];
        this.boundView14.setTag(null);
        this.boundView15 = (android.widget.TextView) bindings[15];
        this.boundView15.setTag(null);
        this.boundView6 = (android.widget.LinearLayout) bindings[6];
        this.boundView6.setTag(null);
        this.option.setTag(null);
        this.prepTime.setTag(null);
        this.productListCardView.setTag(null);
        this.recommendationCardView.setTag(null);
        this.totalPriceCardView.setTag(null);
        // Stores this binding on the root view so that it can later be looked up from that view.
        setRootTag(root);
        // listeners
        callback5 = new OnClickListener(this, 5);
        callback3 = new OnClickListener(this, 3);
        callback2 = new OnClickListener(this, 2);
        callback4 = new OnClickListener(this, 4);
        callback1 = new OnClickListener(this, 1);
        // Sets the full-refresh bit, so the first pass updates every view and also attaches the
        // click listeners, which happens only under that bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value is assigned, not ORed: 0x200 falls inside every mask tested in
                // executeBindings, so this one bit alone refreshes everything and also replaces
                // the all-ones starting value.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true right after construction and until a pass has consumed the flags,
            // including any bits set while that pass was running.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the variable id of vm; any other id is ignored and reported as false so the caller
        // knows it was not applied.
        if (11 == variableId) {
            setVm((com.jaldara.cn.mop.ui.PickupCartViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.jaldara.cn.mop.ui.PickupCartViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x100 is part of every field's mask, so a new view model makes the next pass
            // reread each observable and move each registration to the new instances.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number that executeBindings passed to updateRegistration; slots
        // 0 to 7 map to dirty bits 0x1 through 0x80, and an unknown slot returns false so no
        // rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeVmPrepTime((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmProductList((androidx.databinding.ObservableField<java.util.List<com.jaldara.cn.common.model.mop.PickupProductInCart>>) object, fieldId);
            case 2 :
                return onChangeVmTotalProductNum((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeVmTotalProductNumString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmTotalPrice((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmNameField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmAddressField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmAgreed((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmPrepTime(androidx.databinding.ObservableField<java.lang.String> VmPrepTime, int fieldId) {
        // fieldId 0 is the id used when the whole observable's value is set; only then is the bit
        // raised, and returning true lets the base binding schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 drives the visibility of the empty-cart view and of the three cards that show cart
     * content.
     */
    private boolean onChangeVmProductList(androidx.databinding.ObservableField<java.util.List<com.jaldara.cn.common.model.mop.PickupProductInCart>> VmProductList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTotalProductNum(androidx.databinding.ObservableInt VmTotalProductNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 belongs to the title mask 0x30c along with 0x4, so a change to the count string
     * alone still rereads the count before choosing the title format.
     */
    private boolean onChangeVmTotalProductNumString(androidx.databinding.ObservableField<java.lang.String> VmTotalProductNumString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmTotalPrice(androidx.databinding.ObservableField<java.lang.String> VmTotalPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * The name ends up in addressTextView, not in a field named after it.
     */
    private boolean onChangeVmNameField(androidx.databinding.ObservableField<java.lang.String> VmNameField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAddressField(androidx.databinding.ObservableField<java.lang.String> VmAddressField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAgreed(androidx.databinding.ObservableBoolean VmAgreed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Bits 0x1 to 0x80 are the eight observables, 0x100 is the view model and 0x200 a full
        // refresh; bits from 0x400 upward are only ever added to this local copy, to record which
        // branch of a condition was chosen.
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed inside the lock, so a change arriving while views
            // are being updated sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> vmPrepTime = null;
        androidx.databinding.ObservableField<java.util.List<com.jaldara.cn.common.model.mop.PickupProductInCart>> vmProductList = null;
        java.util.List<com.jaldara.cn.common.model.mop.PickupProductInCart> vmProductListGet = null;
        com.jaldara.cn.mop.ui.PickupCartViewModel vm = mVm;
        int vmProductListSize = 0;
        boolean vmProductListGetSize0 = false;
        int vmProductListGetSize0ViewGONEViewVISIBLE = 0;
        int vmProductListGetSize0ViewVISIBLEViewGONE = 0;
        java.lang.String vmPrepTimeGet = null;
        java.lang.String amountTextViewAndroidStringDeliveryCartPriceVmTotalPriceGet = null;
        androidx.databinding.ObservableInt vmTotalProductNum = null;
        int vmTotalProductNumGet = 0;
        boolean vmTotalProductNumGtInt1 = false;
        androidx.databinding.ObservableField<java.lang.String> vmTotalProductNumString = null;
        java.lang.String vmTotalProductNumStringGet = null;
        java.lang.String collapsingToolbarAndroidStringPickupCartTitle2VmTotalProductNumStringGet = null;
        java.lang.String collapsingToolbarAndroidStringPickupCartTitleVmTotalProductNumStringGet = null;
        java.lang.String vmTotalProductNumGtInt1Title = null;
        boolean vmTcAgreeGet = false;
        int vmTcAgreeViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.String> vmTotalPrice = null;
        java.lang.String vmTotalPriceGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmNameField = null;
        java.lang.String vmNameFieldGet = null;
        androidx.databinding.ObservableField<java.lang.String> vmAddressField = null;
        java.lang.String vmAddressFieldGet = null;
        androidx.databinding.ObservableBoolean vmAgreed = null;
        boolean vmAgreedGet = false;

        if ((dirtyFlags & 0x3ffL) != 0) {

            // Each field's mask is 0x100 plus 0x200 plus its own bit; for example 0x301 rereads
            // prepTime when prepTime changes, when the view model is replaced, or after
            // invalidateAll.
            if ((dirtyFlags & 0x301L) != 0) {
                if (vm != null) {
                    // read vm.prepTime
                    vmPrepTime = vm.getPrepTime();
                }
                // Registration runs even when the value is null, so slot 0 always follows whatever
                // observable the current view model returns, and a null drops the previous
                // listener.
                updateRegistration(0, vmPrepTime);

                if (vmPrepTime != null) {
                    // read vm.prepTime._all
                    vmPrepTimeGet = vmPrepTime.get();
                }
            }
            if ((dirtyFlags & 0x302L) != 0) {
                if (vm != null) {
                    // read vm.productList
                    vmProductList = vm.getProductList();
                }
                updateRegistration(1, vmProductList);

                if (vmProductList != null) {
                    // read vm.productList._all
                    vmProductListGet = vmProductList.get();
                }
                // A null view model, a null field or a null list all leave the size at 0, so the
                // cart is then treated as empty.
                if (vmProductListGet != null) {
                    // read vm.productList._all.size()
                    vmProductListSize = vmProductListGet.size();
                }

                // read vm.productList._all.size() == 0
                vmProductListGetSize0 = (vmProductListSize) == (0);
                if((dirtyFlags & 0x302L) != 0) {
                    if(vmProductListGetSize0) {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x400L;
                    }
                }

                // read vm.productList._all.size() == 0 ? View.GONE : View.VISIBLE
                vmProductListGetSize0ViewGONEViewVISIBLE = ((vmProductListGetSize0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read vm.productList._all.size() == 0 ? View.VISIBLE : View.GONE
                vmProductListGetSize0ViewVISIBLEViewGONE = ((vmProductListGetSize0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // A null count reads as 0, which is not above 1, so the singular title is chosen.
            if ((dirtyFlags & 0x30cL) != 0) {
                if (vm != null) {
                    // read vm.totalProductNum
                    vmTotalProductNum = vm.getTotalProductNum();
                }
                updateRegistration(2, vmTotalProductNum);

                if (vmTotalProductNum != null) {
                    // read vm.totalProductNum._all
                    vmTotalProductNumGet = vmTotalProductNum.get();
                }

                // read vm.totalProductNum._all > 1
                vmTotalProductNumGtInt1 = (vmTotalProductNumGet) > (1);
                if((dirtyFlags & 0x30cL) != 0) {
                    if(vmTotalProductNumGtInt1) {
                            // Only one of 0x10000 or 0x20000 is set, and it tells the 0x30000
                            // block which of the two title strings to format.
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }
            }
            if ((dirtyFlags & 0x300L) != 0) {
                // tcAgree has no registration and no bit of its own, so it is reread only when the
                // view model is set or everything is invalidated; with no view model it reads as
                // false and the agreement views stay visible.
                if (vm != null) {
                    // read vm.tcAgree
                    vmTcAgreeGet = vm.getTcAgree();
                }
                if((dirtyFlags & 0x300L) != 0) {
                    if(vmTcAgreeGet) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }

                // read vm.tcAgree ? View.GONE : View.VISIBLE
                vmTcAgreeViewGONEViewVISIBLE = ((vmTcAgreeGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            if ((dirtyFlags & 0x310L) != 0) {
                if (vm != null) {
                    // read vm.totalPrice
                    vmTotalPrice = vm.getTotalPrice();
                }
                updateRegistration(4, vmTotalPrice);

                if (vmTotalPrice != null) {
                    // read vm.totalPrice._all
                    vmTotalPriceGet = vmTotalPrice.get();
                }

                // read @string/delivery_cart_price
                amountTextViewAndroidStringDeliveryCartPriceVmTotalPriceGet = amountTextView.getResources().getString(com.jaldara.cn.R.string.delivery_cart_price, vmTotalPriceGet);
            }
            if ((dirtyFlags & 0x320L) != 0) {
                if (vm != null) {
                    // read vm.nameField
                    vmNameField = vm.getNameField();
                }
                updateRegistration(5, vmNameField);

                if (vmNameField != null) {
                    // read vm.nameField._all
                    vmNameFieldGet = vmNameField.get();
                }
            }
            // The address field fills addressDetailTextView.
            if ((dirtyFlags & 0x340L) != 0) {
                if (vm != null) {
                    // read vm.addressField
                    vmAddressField = vm.getAddressField();
                }
                updateRegistration(6, vmAddressField);

                if (vmAddressField != null) {
                    // read vm.addressField._all
                    vmAddressFieldGet = vmAddressField.get();
                }
            }
            // The agreed flag drives the checked state of the option checkbox.
            if ((dirtyFlags & 0x380L) != 0) {
                if (vm != null) {
                    // read vm.agreed
                    vmAgreed = vm.getAgreed();
                }
                updateRegistration(7, vmAgreed);

                if (vmAgreed != null) {
                    // read vm.agreed._all
                    vmAgreedGet = vmAgreed.get();
                }
            }
        }
        // This block runs only when the title block above set a branch bit, so slot 3 is
        // registered here, outside the 0x3ff block. For example, a count of 2 sets 0x20000 and
        // formats pickup_cart_title_2 with the count string.
        if ((dirtyFlags & 0x30000L) != 0) {
            if (vm != null) {
                // read vm.totalProductNumString
                vmTotalProductNumString = vm.getTotalProductNumString();
            }
            updateRegistration(3, vmTotalProductNumString);

            if (vmTotalProductNumString != null) {
                // read vm.totalProductNumString._all
                vmTotalProductNumStringGet = vmTotalProductNumString.get();
            }
            if ((dirtyFlags & 0x20000L) != 0) {
                // read @string/pickup_cart_title_2
                collapsingToolbarAndroidStringPickupCartTitle2VmTotalProductNumStringGet = collapsingToolbar.getResources().getString(com.jaldara.cn.R.string.pickup_cart_title_2, vmTotalProductNumStringGet);
            }
            if ((dirtyFlags & 0x10000L) != 0) {
                // read @string/pickup_cart_title
                collapsingToolbarAndroidStringPickupCartTitleVmTotalProductNumStringGet = collapsingToolbar.getResources().getString(com.jaldara.cn.R.string.pickup_cart_title, vmTotalProductNumStringGet);
            }
        }
        if ((dirtyFlags & 0x30cL) != 0) {
            // read vm.totalProductNum._all > 1 ? @string/pickup_cart_title_2 : @string/pickup_cart_title
            vmTotalProductNumGtInt1Title = ((vmTotalProductNumGtInt1) ? (collapsingToolbarAndroidStringPickupCartTitle2VmTotalProductNumStringGet) : (collapsingToolbarAndroidStringPickupCartTitleVmTotalProductNumStringGet));
        }
        // batch finished
        if ((dirtyFlags & 0x200L) != 0) {
            // Only a full refresh attaches the listeners; replacing the view model needs no
            // reattach because the callbacks read mVm when clicked.
            this.addToOrder.setOnClickListener(callback5);
            this.boundView13.setOnClickListener(callback3);
            this.boundView15.setOnClickListener(callback4);
            this.boundView6.setOnClickListener(callback1);
            this.option.setOnClickListener(callback2);
        }
        if ((dirtyFlags & 0x340L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressDetailTextView, vmAddressFieldGet);
        }
        if ((dirtyFlags & 0x320L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.addressTextView, vmNameFieldGet);
        }
        if ((dirtyFlags & 0x300L) != 0) {
            // The agreement view and the option checkbox share one visibility, and both are hidden
            // once tcAgree is true.
            this.agreement.setVisibility(vmTcAgreeViewGONEViewVISIBLE);
            this.option.setVisibility(vmTcAgreeViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x310L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountTextView, amountTextViewAndroidStringDeliveryCartPriceVmTotalPriceGet);
        }
        if ((dirtyFlags & 0x30cL) != 0) {
            this.collapsingToolbar.setTitle(vmTotalProductNumGtInt1Title);
        }
        if ((dirtyFlags & 0x302L) != 0) {
            // Example: with an empty list, boundView12 is VISIBLE while boundView14 and the
            // product, recommendation and total cards are GONE; with three items the opposite
            // holds.
            this.boundView12.setVisibility(vmProductListGetSize0ViewVISIBLEViewGONE);
            this.boundView14.setVisibility(vmProductListGetSize0ViewGONEViewVISIBLE);
            this.productListCardView.setVisibility(vmProductListGetSize0ViewGONEViewVISIBLE);
            this.recommendationCardView.setVisibility(vmProductListGetSize0ViewGONEViewVISIBLE);
            this.totalPriceCardView.setVisibility(vmProductListGetSize0ViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x380L) != 0) {
            // The checkbox only reflects agreed here; toggling it goes back to the view model
            // through callback 2.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.option, vmAgreedGet);
        }
        if ((dirtyFlags & 0x301L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.prepTime, vmPrepTimeGet);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.jaldara.cn.mop.ui.PickupCartViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;

        // Mapping: 5 from addToOrder calls checkout, 3 from boundView13 and 4 from boundView15
        // both call addMore, 1 from boundView6 calls clearCart, and 2 from option calls
        // changeAgree. With no view model set, a click does nothing.
        switch(sourceId) {
            case 5: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.checkout();
                }
                break;
            }
            case 3: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.addMore();
                }
                break;
            }
            case 2: {
                // vm.agreed
                androidx.databinding.ObservableBoolean vmAgreed = null;
                // vm.agreed != null
                boolean vmAgreedJavaLangObjectNull = false;
                // !vm.agreed._all
                boolean vmAgreedGetNot = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vmAgreed = vm.getAgreed();

                    vmAgreedJavaLangObjectNull = (vmAgreed) != (null);
                    if (vmAgreedJavaLangObjectNull) {
                        // The new value is the inverse of the stored agreed flag, not the
                        // checkbox's own state: false becomes changeAgree(true). If agreed is
                        // null, nothing is called.
                        vmAgreedGetNot = !vmAgreed.get();
                        // vm.changeAgree(!vm.agreed._all)
                        vm.changeAgree(vmAgreedGetNot);
                    }
                }
                break;
            }
            case 4: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.addMore();
                }
                break;
            }
            case 1: {
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.clearCart();
                }
                break;
            }
        }
        return;
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
}
