/*
 * Binds a delivery cart screen's views to three view models. A main model holds an integer state
 * that switches the screen between a cart mode and a checkout mode. A cart model supplies the
 * title count, product list, agreement and first-order flags, and a checkout model supplies a
 * total and a reload flag. Setters and change callbacks only set bits in one shared dirty mask and
 * request a rebind; executeBindings later snapshots that mask, reads just the observables the set
 * bits call for, and writes visibility, text, enabled state and click listeners to the views. Two
 * included layouts receive the cart and checkout models and are invalidated, given the lifecycle
 * owner and executed together with this one.
 */
package com.jaldara.cn.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import com.jaldara.cn.R;

/**
 * Also serves as the click target: each listener wrapper built in the constructor calls back into
 * _internalCallbackOnClick with its own source id.
 */
public class ActivityDeliveryCartBindingImpl extends ActivityDeliveryCartBinding implements com.jaldara.cn.generated.callback.OnClickListener.Listener {

    /**
     * Tells mapBindings that the view in binding slot 7 holds two included layouts, whose bindings
     * land in slots 12 and 13 of the array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots 14 to 23, so views found by id rather than by tag can still
     * be handed to the superclass constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 24 must equal the slot count passed to mapBindings, since the constructor reads
        // array indices 0 through 23.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(7, 
            new String[] {"activity_delivery_cart_my_orders", "activity_delivery_cart_checkout"},
            new int[] {12, 13},
            new int[] {com.jaldara.cn.R.layout.activity_delivery_cart_my_orders,
                com.jaldara.cn.R.layout.activity_delivery_cart_checkout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131296432, 14);
        sViewsWithIds.put(2131297200, 15);
        sViewsWithIds.put(2131296878, 16);
        sViewsWithIds.put(2131296359, 17);
        sViewsWithIds.put(2131296352, 18);
        sViewsWithIds.put(R.id.bottomLineView, 19);
        sViewsWithIds.put(R.id.cartPromotionToolBar, 20);
        sViewsWithIds.put(R.id.scroll_view, 21);
        sViewsWithIds.put(R.id.myOrderExpandButton, 22);
        sViewsWithIds.put(R.id.arrows, 23);
    }
    /**
     * Bit set of pending work: bits 0x1 to 0x200 match local observable slots 0 to 9, 0x400 to
     * 0x1000 the main, cart and checkout setters, and 0x2000 a full invalidation; higher bits are
     * set only inside executeBindings. The initial -1 is replaced by 0x2000 when the constructor
     * calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.FrameLayout mboundView6;
    @NonNull
    private final android.widget.FrameLayout mboundView7;
    @NonNull
    private final android.widget.LinearLayout mboundView8;
    @NonNull
    private final android.widget.LinearLayout mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback65;
    @Nullable
    private final android.view.View.OnClickListener mCallback64;
    @Nullable
    private final android.view.View.OnClickListener mCallback66;
    @Nullable
    private final android.view.View.OnClickListener mCallback62;
    @Nullable
    private final android.view.View.OnClickListener mCallback63;
    @Nullable
    private final android.view.View.OnClickListener mCallback61;

    public ActivityDeliveryCartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 24-entry array by tag and by the id
        // table; the private constructor then only casts entries by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityDeliveryCartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of local observable slots, which must match cases 0 to 9 in
        // onFieldChange and the first argument of every updateRegistration call.
        super(bindingComponent, root, 10
            , (com.jaldara.cn.core.custom.FloatingResizableActionPillCompact) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (com.google.android.material.appbar.AppBarLayout) bindings[14]
            , (android.widget.ImageView) bindings[23]
            , (android.view.View) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[1]
            , (com.jaldara.cn.core.custom.delivery.CartPromotionToolBar) bindings[20]
            , (com.jaldara.cn.databinding.ActivityDeliveryCartCheckoutBinding) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (pl.droidsonroids.gif.GifImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[22]
            , (com.jaldara.cn.databinding.ActivityDeliveryCartMyOrdersBinding) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[21]
            , (com.jaldara.cn.core.custom.FloatingResizableActionPillCompact) bindings[11]
            , (android.widget.TextView) bindings[2]
            );
        // Tags used to locate bound views during mapping are cleared afterwards, leaving the
        // views' tags free.
        this.addToOrder.setTag(null);
        this.buttonBack.setTag(null);
        this.dropDownImageView.setTag(null);
        // Unnamed views are cast from the same array passed to the superclass, so each slot number
        // must stay aligned with the layout.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.FrameLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.FrameLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.submitOrder.setTag(null);
        this.textTitle.setTag(null);
        // Attaches this binding to the root view so it can be looked up again from that view.
        setRootTag(root);
        // listeners
        mCallback65 = new com.jaldara.cn.generated.callback.OnClickListener(this, 5);
        // Each wrapper forwards to _internalCallbackOnClick with the number it was created with, 1
        // to 6; the digits in a field name are not that number, e.g. mCallback65 carries 5.
        mCallback64 = new com.jaldara.cn.generated.callback.OnClickListener(this, 4);
        mCallback66 = new com.jaldara.cn.generated.callback.OnClickListener(this, 6);
        mCallback62 = new com.jaldara.cn.generated.callback.OnClickListener(this, 2);
        mCallback63 = new com.jaldara.cn.generated.callback.OnClickListener(this, 3);
        mCallback61 = new com.jaldara.cn.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first pass fills every view.
        invalidateAll();
    }

    /**
     * Replaces the mask with 0x2000 instead of OR-ing it in, which suffices because 0x2000 is part
     * of every mask that reads a view model directly; the invalidation is then cascaded into both
     * included bindings before one rebind is requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        myOrders.invalidateAll();
        checkout.invalidateAll();
        requestRebind();
    }

    /**
     * Pending work exists if this mask is non-zero or either included binding has its own; the
     * mask is read under the same lock the setters and change handlers use.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (myOrders.hasPendingBindings()) {
            return true;
        }
        if (checkout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches by variable id: 13 to the main model, 9 to the cart model, 1 to the checkout
     * model, and the cast throws ClassCastException if a value of another type arrives for one of
     * these ids.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (13 == variableId) {
            setMainVm((com.jaldara.cn.ui.delivery.DeliveryCartMainViewModel) variable);
        }
        else if (9 == variableId) {
            setCartVm((com.jaldara.cn.ui.delivery.DeliveryCartViewModel) variable);
        }
        else if (1 == variableId) {
            setCheckoutVm((com.jaldara.cn.ui.delivery.DeliveryCheckoutViewModel) variable);
        }
        else {
            // Any other id returns false so the caller can tell the variable does not belong to
            // this layout.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter follows the same order: store the model, set its dirty bit under the lock,
     * announce the property change, then request a rebind. The new value is not compared with the
     * old one, so setting the same model again still rebinds its dependent views.
     */
    @Override
    public void setMainVm(@Nullable com.jaldara.cn.ui.delivery.DeliveryCartMainViewModel MainVm) {
        this.mMainVm = MainVm;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Override
    public void setCartVm(@Nullable com.jaldara.cn.ui.delivery.DeliveryCartViewModel CartVm) {
        this.mCartVm = CartVm;
        synchronized(this) {
            mDirtyFlags |= 0x800L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setCheckoutVm(@Nullable com.jaldara.cn.ui.delivery.DeliveryCheckoutViewModel CheckoutVm) {
        this.mCheckoutVm = CheckoutVm;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The included bindings get the owner as well, since they observe their own data
        // separately.
        super.setLifecycleOwner(lifecycleOwner);
        myOrders.setLifecycleOwner(lifecycleOwner);
        checkout.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observable registered in a local slot reports a change; the slot number picks
     * the handler, and true means a rebind is needed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCartVmTotalProductNumString((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeCartVmProductList((androidx.databinding.ObservableField<java.util.List<com.jaldara.cn.common.model.delivery.ProductInCart>>) object, fieldId);
            case 2 :
                return onChangeMyOrders((com.jaldara.cn.databinding.ActivityDeliveryCartMyOrdersBinding) object, fieldId);
            case 3 :
                return onChangeCartVmShowAddMoreButton((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeCheckout((com.jaldara.cn.databinding.ActivityDeliveryCartCheckoutBinding) object, fieldId);
            case 5 :
                return onChangeCheckoutVmTotal((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeCheckoutVmNeedReload((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeCartVmIsFirstOrder((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeCartVmAgreed((androidx.databinding.ObservableBoolean) object, fieldId);
            case 9 :
                return onChangeMainVmState((androidx.databinding.ObservableInt) object, fieldId);
        }
        // A slot outside 0 to 9 needs no rebind.
        return false;
    }
    /**
     * Only a change reported with field id 0, meaning the whole value changed, sets the bit; a
     * notification for any other property id is ignored and returns false. Each handler below
     * follows the same rule with its own bit.
     */
    private boolean onChangeCartVmTotalProductNumString(androidx.databinding.ObservableField<java.lang.String> CartVmTotalProductNumString, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCartVmProductList(androidx.databinding.ObservableField<java.util.List<com.jaldara.cn.common.model.delivery.ProductInCart>> CartVmProductList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMyOrders(com.jaldara.cn.databinding.ActivityDeliveryCartMyOrdersBinding MyOrders, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCartVmShowAddMoreButton(androidx.databinding.ObservableBoolean CartVmShowAddMoreButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCheckout(com.jaldara.cn.databinding.ActivityDeliveryCartCheckoutBinding Checkout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCheckoutVmTotal(androidx.databinding.ObservableInt CheckoutVmTotal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCheckoutVmNeedReload(androidx.databinding.ObservableBoolean CheckoutVmNeedReload, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCartVmIsFirstOrder(androidx.databinding.ObservableBoolean CartVmIsFirstOrder, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCartVmAgreed(androidx.databinding.ObservableBoolean CartVmAgreed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMainVmState(androidx.databinding.ObservableInt MainVmState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Works in three phases: read and derive values for each dirty group, write to views only
     * where the matching mask bits are set, then execute the two included bindings.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change arriving while this pass runs sets a
            // fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cartVmTotalProductNumStringGet = null;
        androidx.databinding.ObservableField<java.lang.String> cartVmTotalProductNumString = null;
        boolean mainVmStateIsZero = false;
        int mainVmStateIsZeroVisibility = 0;
        int mainVmStateIsOneVisibility = 0;
        boolean cartVmAgreedGet = false;
        // Models are copied to locals once; a setter called during this pass takes effect in the
        // next one.
        com.jaldara.cn.ui.delivery.DeliveryCartMainViewModel mainVm = mMainVm;
        int mainVmStateGet = 0;
        androidx.databinding.ObservableInt mainVmState = null;
        int checkoutVmTotalGet = 0;
        androidx.databinding.ObservableInt checkoutVmTotal = null;
        boolean cartVmShowAddMoreButtonGet = false;
        androidx.databinding.ObservableBoolean cartVmShowAddMoreButton = null;
        int addMoreVisibility = 0;
        java.util.List<com.jaldara.cn.common.model.delivery.ProductInCart> cartVmProductListGet = null;
        androidx.databinding.ObservableField<java.util.List<com.jaldara.cn.common.model.delivery.ProductInCart>> cartVmProductList = null;
        int cartVmProductListSize = 0;
        int emptyCartVisibility = 0;
        int productListVisibility = 0;
        boolean cartVmIsFirstOrderGet = false;
        boolean cartVmNotFirstOrder = false;
        androidx.databinding.ObservableBoolean cartVmIsFirstOrder = null;
        boolean cartVmAgreedOrNotFirstOrder = false;
        androidx.databinding.ObservableBoolean cartVmAgreed = null;
        java.lang.String textTitleText = null;
        java.lang.String submitOrderText = null;
        boolean checkoutVmNeedReloadGet = false;
        androidx.databinding.ObservableBoolean checkoutVmNeedReload = null;
        int submitOrderPrice = 0;
        com.jaldara.cn.ui.delivery.DeliveryCartViewModel cartVm = mCartVm;
        com.jaldara.cn.ui.delivery.DeliveryCheckoutViewModel checkoutVm = mCheckoutVm;

        // The extra high bits mark which conditional branches need their observables read below.
        if ((dirtyFlags & 0x2e08L) != 0) {
            // Entered on a full pass, a new main or cart model, a new state value or a change of
            // the add-more flag (mask 0x2e08), because add-more visibility depends on the state.
            if (mainVm != null) {
                mainVmState = mainVm.getState();
            }
            // Registers the state observable in slot 9, replacing any earlier one; with a null
            // main model the observable stays null and the state reads as 0.
            updateRegistration(9, mainVmState);
            if (mainVmState != null) {
                mainVmStateGet = mainVmState.get();
            }
            // Visibility is recomputed only on a full pass or when the main model or its state
            // changed (0x2600), not when only the cart changed.
            if ((dirtyFlags & 0x2600L) != 0) {
                // Example: state 1 makes submit and the view in slot 9 VISIBLE, state 0 makes
                // add-to-order and the dropdown VISIBLE, and any other value, such as 2, leaves
                // all four GONE.
                boolean mainVmStateIsOne = mainVmStateGet == 1;
                if (mainVmStateIsOne) {
                    dirtyFlags |= 0x80000000L;
                }
                else {
                    dirtyFlags |= 0x40000000L;
                }
                mainVmStateIsOneVisibility = mainVmStateIsOne ? View.VISIBLE : View.GONE;
            }
            // The zero test runs whenever this block does, since its bit also decides further down
            // whether the add-more flag is read.
            mainVmStateIsZero = mainVmStateGet == 0;
            if (mainVmStateIsZero) {
                dirtyFlags |= 0x200000L;
            }
            else {
                dirtyFlags |= 0x100000L;
            }
            if ((dirtyFlags & 0x2600L) != 0) {
                if (mainVmStateIsZero) {
                    dirtyFlags |= 0x8000000L;
                }
                else {
                    dirtyFlags |= 0x4000000L;
                }
                mainVmStateIsZeroVisibility = mainVmStateIsZero ? View.VISIBLE : View.GONE;
            }
        }
        // Cart block, entered for a new cart model or a change to its title, list, first-order or
        // agreed observables (0x2983); each inner branch re-reads only the observables it depends
        // on.
        if ((dirtyFlags & 0x2983L) != 0) {
            if ((dirtyFlags & 0x2801L) != 0) {
                if (cartVm != null) {
                    cartVmTotalProductNumString = cartVm.getTotalProductNumString();
                }
                updateRegistration(0, cartVmTotalProductNumString);
                if (cartVmTotalProductNumString != null) {
                    cartVmTotalProductNumStringGet = cartVmTotalProductNumString.get();
                }
                // A null count string, including one from a null model, is passed to the format as
                // is.
                textTitleText = textTitle.getResources().getString(R.string.delivery_cart_title, cartVmTotalProductNumStringGet);
            }
            if ((dirtyFlags & 0x2802L) != 0) {
                if (cartVm != null) {
                    cartVmProductList = cartVm.getProductList();
                }
                updateRegistration(1, cartVmProductList);
                if (cartVmProductList != null) {
                    cartVmProductListGet = cartVmProductList.get();
                }
                if (cartVmProductListGet != null) {
                    cartVmProductListSize = cartVmProductListGet.size();
                }
                // A null model, null observable or null list all give size 0 and show as an empty
                // cart: empty view VISIBLE, product list GONE.
                boolean cartVmProductListSizeInt0 = cartVmProductListSize == 0;
                if (cartVmProductListSizeInt0) {
                    dirtyFlags = dirtyFlags | 0x20000L | 0x80000L;
                }
                else {
                    dirtyFlags = dirtyFlags | 0x10000L | 0x40000L;
                }
                emptyCartVisibility = cartVmProductListSizeInt0 ? View.VISIBLE : View.GONE;
                productListVisibility = cartVmProductListSizeInt0 ? View.GONE : View.VISIBLE;
            }
            // Agreed is read when it or the first-order flag changed, since both feed the
            // add-to-order enabled state.
            if ((dirtyFlags & 0x2980L) != 0) {
                if (cartVm != null) {
                    cartVmAgreed = cartVm.getAgreed();
                }
                updateRegistration(8, cartVmAgreed);
                if (cartVmAgreed != null) {
                    cartVmAgreedGet = cartVmAgreed.get();
                }
                // The agreed-false bit 0x4000 later decides whether the first-order flag needs
                // reading at all.
                if (cartVmAgreedGet) {
                    dirtyFlags |= 0x8000L;
                }
                else {
                    dirtyFlags |= 0x4000L;
                }
            }
        }
        // Checkout block for a full pass, a new checkout model, or a change to its total or reload
        // flag (0x3060).
        if ((dirtyFlags & 0x3060L) != 0) {
            if (checkoutVm != null) {
                checkoutVmNeedReload = checkoutVm.getNeedReload();
            }
            updateRegistration(6, checkoutVmNeedReload);
            if (checkoutVmNeedReload != null) {
                checkoutVmNeedReloadGet = checkoutVmNeedReload.get();
            }
            // The reload-false bit 0x1000000 is what causes the total to be read below; while
            // reload is true the total is neither read nor registered.
            if (checkoutVmNeedReloadGet) {
                dirtyFlags = dirtyFlags | 0x2000000L | 0x20000000L;
            }
            else {
                dirtyFlags = dirtyFlags | 0x1000000L | 0x10000000L;
            }
            if (checkoutVmNeedReloadGet) {
                submitOrderText = submitOrder.getResources().getString(R.string.delivery_checkout_reload_svc);
            }
            else {
                submitOrderText = submitOrder.getResources().getString(R.string.delivery_checkout_submit);
            }
        }
        // Entered only when this pass took the reload-false branch.
        if ((dirtyFlags & 0x1000000L) != 0) {
            if (checkoutVm != null) {
                checkoutVmTotal = checkoutVm.getTotal();
            }
            updateRegistration(5, checkoutVmTotal);
            if (checkoutVmTotal != null) {
                checkoutVmTotalGet = checkoutVmTotal.get();
            }
        }
        // Entered when the state is 0 or agreed is false, the only cases in which the ternaries
        // below use these flags.
        if ((dirtyFlags & 0x204000L) != 0) {
            // The add-more flag matters only in state 0; in any other state its observable is not
            // read or registered.
            if ((dirtyFlags & 0x200000L) != 0) {
                if (cartVm != null) {
                    cartVmShowAddMoreButton = cartVm.getShowAddMoreButton();
                }
                updateRegistration(3, cartVmShowAddMoreButton);
                if (cartVmShowAddMoreButton != null) {
                    cartVmShowAddMoreButtonGet = cartVmShowAddMoreButton.get();
                }
            }
            // First-order is needed only when agreed is false, since agreed true already enables
            // the button.
            if ((dirtyFlags & 0x4000L) != 0) {
                if (cartVm != null) {
                    cartVmIsFirstOrder = cartVm.isFirstOrder();
                }
                updateRegistration(7, cartVmIsFirstOrder);
                if (cartVmIsFirstOrder != null) {
                    cartVmIsFirstOrderGet = cartVmIsFirstOrder.get();
                }
                cartVmNotFirstOrder = !cartVmIsFirstOrderGet;
            }
        }
        if ((dirtyFlags & 0x2980L) != 0) {
            // Traced: agreed true gives true; agreed false with first order true gives false;
            // agreed false with first order false gives true. If the first-order branch did not
            // run, cartVmNotFirstOrder keeps its false default.
            cartVmAgreedOrNotFirstOrder = cartVmAgreedGet ? true : cartVmNotFirstOrder;
        }
        if ((dirtyFlags & 0x2e08L) != 0) {
            // Add-more shows only when the state is 0 and the cart model's flag is true; any other
            // state hides it.
            boolean showAddMore = mainVmStateIsZero ? cartVmShowAddMoreButtonGet : false;
            if (showAddMore) {
                dirtyFlags |= 0x800000L;
            }
            else {
                dirtyFlags |= 0x400000L;
            }
            addMoreVisibility = showAddMore ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3060L) != 0) {
            // Reload passes -1 as the price with the reload text; otherwise the checkout total
            // goes with the submit text, e.g. reload false and total 1500 give price 1500.
            submitOrderPrice = checkoutVmNeedReloadGet ? -1 : checkoutVmTotalGet;
        }

        if ((dirtyFlags & 0x2980L) != 0) {
            // The enabled state is applied through the app's extension function on the pill view.
            com.jaldara.cn.core.extension.FloatingResizableActionPillKt.setEnabled(this.addToOrder, cartVmAgreedOrNotFirstOrder);
        }
        // Listeners are attached only on a full pass; each click reads the current model field, so
        // replacing a model later needs no reattachment.
        if ((dirtyFlags & 0x2000L) != 0) {
            this.addToOrder.setOnClickListener(mCallback65);
            this.buttonBack.setOnClickListener(mCallback61);
            this.mboundView5.setOnClickListener(mCallback62);
            this.mboundView8.setOnClickListener(mCallback63);
            this.mboundView9.setOnClickListener(mCallback64);
            this.submitOrder.setOnClickListener(mCallback66);
        }
        // Add-to-order and the dropdown follow the state-0 test, while submit and the view in slot
        // 9 follow the state-1 test.
        if ((dirtyFlags & 0x2600L) != 0) {
            this.addToOrder.setVisibility(mainVmStateIsZeroVisibility);
            this.dropDownImageView.setVisibility(mainVmStateIsZeroVisibility);
            this.mboundView9.setVisibility(mainVmStateIsOneVisibility);
            this.submitOrder.setVisibility(mainVmStateIsOneVisibility);
        }
        // The included checkout layout receives the checkout model on a full pass or whenever that
        // model is replaced.
        if ((dirtyFlags & 0x3000L) != 0) {
            this.checkout.setVm(checkoutVm);
        }
        if ((dirtyFlags & 0x2802L) != 0) {
            this.mboundView4.setVisibility(emptyCartVisibility);
            this.mboundView6.setVisibility(productListVisibility);
        }
        if ((dirtyFlags & 0x2e08L) != 0) {
            this.mboundView8.setVisibility(addMoreVisibility);
        }
        // The included my-orders layout receives the cart model, not a model of its own.
        if ((dirtyFlags & 0x2800L) != 0) {
            this.myOrders.setVm(cartVm);
        }
        if ((dirtyFlags & 0x3060L) != 0) {
            // Price and text are passed in one adapter call so the adapter gets both together.
            com.jaldara.cn.core.extension.CommonBindingAdaptersKt.price(this.submitOrder, submitOrderPrice, submitOrderText);
        }
        if ((dirtyFlags & 0x2801L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textTitle, textTitleText);
        }
        // Included bindings run last, after their models were set above, so they bind against the
        // new models in this same pass.
        executeBindingsOn(myOrders);
        executeBindingsOn(checkout);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Single entry point for the six click wrappers, where the source id identifies the view.
        // Each case reads the current model field and does nothing when it is null.
        switch(sourceId) {
            // Back button: closes through the cart model.
            case 1: {
                com.jaldara.cn.ui.delivery.DeliveryCartViewModel cartVm = mCartVm;
                boolean cartVmJavaLangObjectNull = (cartVm) != (null);
                if (cartVmJavaLangObjectNull) {
                    cartVm.close();
                }
                break;
            }
            // The views in slots 5 and 8 both call addMore.
            case 2: {
                com.jaldara.cn.ui.delivery.DeliveryCartViewModel cartVm = mCartVm;
                boolean cartVmJavaLangObjectNull = (cartVm) != (null);
                if (cartVmJavaLangObjectNull) {
                    cartVm.addMore();
                }
                break;
            }
            case 3: {
                com.jaldara.cn.ui.delivery.DeliveryCartViewModel cartVm = mCartVm;
                boolean cartVmJavaLangObjectNull = (cartVm) != (null);
                if (cartVmJavaLangObjectNull) {
                    cartVm.addMore();
                }
                break;
            }
            // The view in slot 9, visible in state 1, cancels through the checkout model.
            case 4: {
                com.jaldara.cn.ui.delivery.DeliveryCheckoutViewModel checkoutVm = mCheckoutVm;
                boolean checkoutVmJavaLangObjectNull = (checkoutVm) != (null);
                if (checkoutVmJavaLangObjectNull) {
                    checkoutVm.cancel();
                }
                break;
            }
            // Add-to-order starts checkout through the cart model; its enabled state comes from
            // the agreed and first-order flags.
            case 5: {
                com.jaldara.cn.ui.delivery.DeliveryCartViewModel cartVm = mCartVm;
                boolean cartVmJavaLangObjectNull = (cartVm) != (null);
                if (cartVmJavaLangObjectNull) {
                    cartVm.checkout();
                }
                break;
            }
            // Submit button, visible in state 1, submits through the checkout model.
            case 6: {
                com.jaldara.cn.ui.delivery.DeliveryCheckoutViewModel checkoutVm = mCheckoutVm;
                boolean checkoutVmJavaLangObjectNull = (checkoutVm) != (null);
                if (checkoutVmJavaLangObjectNull) {
                    checkoutVm.submit();
                }
                break;
            }
            default:
                break;
        }
    }
}
