/*
 * Keeps the views of a delivery checkout screen in step with a DeliveryCheckoutViewModel and sends
 * their clicks back to it. Each of fourteen observables on the model owns one bit of a shared
 * dirty mask. Bit 14 marks a new model and bit 15 marks a full rebind. onFieldChange and setVm set
 * bits under the object's lock; executeBindings takes and clears the mask, then recomputes and
 * writes only the groups whose bits are set. Clicks reach _internalCallbackOnClick through
 * listener wrappers numbered 1 to 13, and the number picks the model call.
 */
package com.jaldara.cn.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import androidx.work.R;

/**
 * Implements the callback Listener interface so the click wrappers built in the constructor can
 * call back into _internalCallbackOnClick with their source numbers.
 */
public class FragmentDeliveryCheckoutBindingImpl extends FragmentDeliveryCheckoutBinding implements com.jaldara.cn.generated.callback.OnClickListener.Listener {

    /**
     * The layout has no included layouts, so mapBindings is given null for the include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no binding expression. Each id maps to a slot from 25 to 50 of
        // the 51-slot array that mapBindings fills. Slots 0 to 24 hold the views that expressions
        // or listeners are bound to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.jaldara.cn.R.id.title, 25);
        sViewsWithIds.put(com.jaldara.cn.R.id.deliveryTime, 26);
        sViewsWithIds.put(com.jaldara.cn.R.id.cardContainer, 27);
        sViewsWithIds.put(com.jaldara.cn.R.id.earnStarsByPaySvc, 28);
        sViewsWithIds.put(com.jaldara.cn.R.id.aliPayIcon, 29);
        sViewsWithIds.put(com.jaldara.cn.R.id.aliPayLine, 30);
        sViewsWithIds.put(com.jaldara.cn.R.id.aliPayName, 31);
        sViewsWithIds.put(com.jaldara.cn.R.id.earnStarsByPayAli, 32);
        sViewsWithIds.put(com.jaldara.cn.R.id.weChatIcon, 33);
        sViewsWithIds.put(com.jaldara.cn.R.id.weChatLine, 34);
        sViewsWithIds.put(com.jaldara.cn.R.id.weChatName, 35);
        sViewsWithIds.put(com.jaldara.cn.R.id.earnStarsByPayWeChat, 36);
        sViewsWithIds.put(com.jaldara.cn.R.id.unionPayIcon, 37);
        sViewsWithIds.put(com.jaldara.cn.R.id.unionPayLine, 38);
        sViewsWithIds.put(com.jaldara.cn.R.id.unionPayName, 39);
        sViewsWithIds.put(com.jaldara.cn.R.id.earnStarsByPayUnion, 40);
        sViewsWithIds.put(com.jaldara.cn.R.id.subTotalLabel, 41);
        sViewsWithIds.put(com.jaldara.cn.R.id.subTotalDotLine, 42);
        sViewsWithIds.put(com.jaldara.cn.R.id.deliveryLabel, 43);
        sViewsWithIds.put(com.jaldara.cn.R.id.deliveryDotLine, 44);
        sViewsWithIds.put(com.jaldara.cn.R.id.packageLabel, 45);
        sViewsWithIds.put(com.jaldara.cn.R.id.packageDotLine, 46);
        sViewsWithIds.put(com.jaldara.cn.R.id.discountLabel, 47);
        sViewsWithIds.put(com.jaldara.cn.R.id.discountDotLine, 48);
        sViewsWithIds.put(com.jaldara.cn.R.id.totalLabel, 49);
        sViewsWithIds.put(com.jaldara.cn.R.id.totalDotLine, 50);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Each mboundViewN holds the view in slot N of the bindings array; the base class has no named
     * field for it. mboundView11 is the UnionPay row container, and a click on it selects
     * UNION_PAY just as unionPayOption does.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView11;
    /**
     * Slot 14. Its visibility follows deliveryFeeIconFlag, and a click on it asks the model for
     * the "delivery-fee" info.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView14;
    /**
     * Slot 17. Its visibility follows packageFeeIconFlag, and a click on it asks the model for the
     * "package-fee" info.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView17;
    /**
     * Slot 21, the discount row. It is INVISIBLE rather than GONE when the discount is zero or
     * less, so it still takes up its space.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView21;
    /**
     * Slot 3. Hidden (GONE) while hasSVC is true.
     */
    @NonNull
    private final android.widget.TextView mboundView3;
    /**
     * Slot 4. Hidden while hasSVC is true. A click on it opens the card catalog through the
     * model's browseCardCatalog.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    /**
     * Slot 5. Shown only while hasSVC is true, the opposite of slots 3 and 4. No click listener is
     * attached to it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView5;
    /**
     * Slot 7, the Alipay row container. A click selects ALIPAY, the same as a click on
     * aliPayOption.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView7;
    /**
     * Slot 9, the WeChat row container. A click selects WECHAT_PAY, the same as a click on
     * weChatOption.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView9;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback95;
    /**
     * Each mCallbackN wraps this binding together with a source number. The number, not the field
     * suffix, decides the case taken in _internalCallbackOnClick; for example, mCallback95 carries
     * 1 and mCallback107 carries 13.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback106;
    @Nullable
    private final android.view.View.OnClickListener mCallback107;
    @Nullable
    private final android.view.View.OnClickListener mCallback100;
    @Nullable
    private final android.view.View.OnClickListener mCallback101;
    @Nullable
    private final android.view.View.OnClickListener mCallback104;
    @Nullable
    private final android.view.View.OnClickListener mCallback99;
    @Nullable
    private final android.view.View.OnClickListener mCallback105;
    @Nullable
    private final android.view.View.OnClickListener mCallback102;
    @Nullable
    private final android.view.View.OnClickListener mCallback96;
    @Nullable
    private final android.view.View.OnClickListener mCallback103;
    @Nullable
    private final android.view.View.OnClickListener mCallback98;
    @Nullable
    private final android.view.View.OnClickListener mCallback97;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated root and fills a 51-slot array, using sViewsWithIds for slots
     * 25 to 50. The private constructor then unpacks that array.
     */
    public FragmentDeliveryCheckoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }
    private FragmentDeliveryCheckoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 14 is the number of observable local fields. It matches cases 0 to 13 in onFieldChange
        // and the updateRegistration slots used in executeBindings. The casts hand the base class
        // its named views in its parameter order, so every slot number here must stay aligned with
        // the layout and with sViewsWithIds.
        super(bindingComponent, root, 14
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (android.view.View) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.RadioButton) bindings[8]
            , (com.jaldara.uikit.widget.SBSpinner) bindings[27]
            , (android.widget.RadioButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[44]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[48]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[36]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.TextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[46]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[42]
            , (android.widget.TextView) bindings[41]
            , (com.jaldara.cn.core.custom.FloatingResizableActionPillCompact) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[50]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[37]
            , (android.view.View) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.RadioButton) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[33]
            , (android.view.View) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.RadioButton) bindings[10]
            );
        // Bound views carry a tag that the library used to find them during mapBindings. Once
        // lookup is done the tag is cleared, leaving the view's tag free for other use.
        this.aliPayOption.setTag(null);
        this.cardOption.setTag(null);
        this.close.setTag(null);
        this.deliveryOriginal.setTag(null);
        this.deliveryPrice.setTag(null);
        this.discountPrice.setTag(null);
        this.infoIcon.setTag(null);
        // Unnamed views are read from their slots and cast to the type the layout puts there, then
        // their lookup tags are cleared like the named ones.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView14 = (androidx.appcompat.widget.AppCompatImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView17 = (androidx.appcompat.widget.AppCompatImageView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView21 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.packageDiscount.setTag(null);
        this.packageOriginal.setTag(null);
        this.packagePrice.setTag(null);
        this.subTotal.setTag(null);
        this.submitOrder.setTag(null);
        this.totalPrice.setTag(null);
        this.unionPayOption.setTag(null);
        this.weChatOption.setTag(null);
        // setRootTag links the root view to this binding, so the binding can later be retrieved
        // from the view.
        setRootTag(root);
        // listeners
        mCallback95 = new com.jaldara.cn.generated.callback.OnClickListener(this, 1);
        mCallback106 = new com.jaldara.cn.generated.callback.OnClickListener(this, 12);
        mCallback107 = new com.jaldara.cn.generated.callback.OnClickListener(this, 13);
        mCallback100 = new com.jaldara.cn.generated.callback.OnClickListener(this, 6);
        mCallback101 = new com.jaldara.cn.generated.callback.OnClickListener(this, 7);
        mCallback104 = new com.jaldara.cn.generated.callback.OnClickListener(this, 10);
        mCallback99 = new com.jaldara.cn.generated.callback.OnClickListener(this, 5);
        mCallback105 = new com.jaldara.cn.generated.callback.OnClickListener(this, 11);
        mCallback102 = new com.jaldara.cn.generated.callback.OnClickListener(this, 8);
        mCallback96 = new com.jaldara.cn.generated.callback.OnClickListener(this, 2);
        mCallback103 = new com.jaldara.cn.generated.callback.OnClickListener(this, 9);
        mCallback98 = new com.jaldara.cn.generated.callback.OnClickListener(this, 4);
        mCallback97 = new com.jaldara.cn.generated.callback.OnClickListener(this, 3);
        // This must run after every listener field is assigned, because the first executeBindings
        // pass attaches them under bit 15. invalidateAll replaces the all-ones start value of
        // mDirtyFlags with bit 15 alone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning bit 15 (0x8000), rather than OR-ing it in, loses nothing: every group mask in
        // executeBindings includes 0x8000, so a full rebind recomputes every view anyway.
        // requestRebind then schedules executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x8000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work to do. That includes the all-ones
            // start value and bit 14 from setVm. The lock pairs with every writer of mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 11, the model, is known here. Any other id returns false, so the caller
        // can tell that the variable does not belong to this layout. A value of the wrong type
        // fails the cast with ClassCastException.
        if (11 == variableId) {
            setVm((com.jaldara.cn.ui.delivery.DeliveryCheckoutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.jaldara.cn.ui.delivery.DeliveryCheckoutViewModel Vm) {
        // Stores the model and marks bit 14 (0x4000), which every group mask contains, so each
        // group re-reads its observable from the new model. It then notifies listeners of property
        // 11 and asks for a rebind. Null is accepted: executeBindings then registers nothing and
        // writes defaults such as 0, false and null.
        mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4000L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, so case N must
        // cast to the observable type registered under N. Swapping two cases would throw
        // ClassCastException. An unknown slot returns false and triggers no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeVmNeedReload((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeVmPackageOriginal((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeVmSelectedPayment((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeVmSubTotal((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeVmDeliveryFeeIconFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeVmDeliveryOriginal((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeVmHasSVC((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeVmPackageFeeIconFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 8 :
                return onChangeVmTotal((androidx.databinding.ObservableInt) object, fieldId);
            case 9 :
                return onChangeVmPackageFee((androidx.databinding.ObservableInt) object, fieldId);
            case 10 :
                return onChangeVmDeliveryPrice((androidx.databinding.ObservableInt) object, fieldId);
            case 11 :
                return onChangeVmDeliveryTimeIconFlag((androidx.databinding.ObservableBoolean) object, fieldId);
            case 12 :
                return onChangeVmDiscount((androidx.databinding.ObservableInt) object, fieldId);
            case 13 :
                return onChangeVmPackageDiscount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmNeedReload(androidx.databinding.ObservableBoolean VmNeedReload, int fieldId) {
        // fieldId 0 is the whole-object change that ObservableBoolean, ObservableInt and
        // ObservableField report from set(). Only that change sets this slot's bit, here 0x1 for
        // needReload, and returning true asks the caller to rebind. Any other fieldId is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 1, bit 0x2: packageOriginal, which drives both the text and the visibility of the
     * packageOriginal view.
     */
    private boolean onChangeVmPackageOriginal(androidx.databinding.ObservableInt VmPackageOriginal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2, bit 0x4: selectedPayment, which decides which of the four payment radio buttons is
     * checked.
     */
    private boolean onChangeVmSelectedPayment(androidx.databinding.ObservableField<java.lang.Integer> VmSelectedPayment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 3, bit 0x8: subTotal, which supplies the subTotal price text.
     */
    private boolean onChangeVmSubTotal(androidx.databinding.ObservableInt VmSubTotal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, bit 0x10: deliveryFeeIconFlag, which drives the visibility of mboundView14.
     */
    private boolean onChangeVmDeliveryFeeIconFlag(androidx.databinding.ObservableBoolean VmDeliveryFeeIconFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, bit 0x20: deliveryOriginal, which drives both the text and the visibility of the
     * deliveryOriginal view.
     */
    private boolean onChangeVmDeliveryOriginal(androidx.databinding.ObservableInt VmDeliveryOriginal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, bit 0x40: hasSVC, which switches mboundView3 and mboundView4 against mboundView5.
     */
    private boolean onChangeVmHasSVC(androidx.databinding.ObservableBoolean VmHasSVC, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, bit 0x80: packageFeeIconFlag, which drives the visibility of mboundView17.
     */
    private boolean onChangeVmPackageFeeIconFlag(androidx.databinding.ObservableBoolean VmPackageFeeIconFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, bit 0x100: total. Because mask 0xc101 also contains this bit, a change updates both
     * totalPrice and the submit button.
     */
    private boolean onChangeVmTotal(androidx.databinding.ObservableInt VmTotal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, bit 0x200: packageFee, which supplies the packagePrice text.
     */
    private boolean onChangeVmPackageFee(androidx.databinding.ObservableInt VmPackageFee, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 10, bit 0x400: deliveryPrice, which supplies the deliveryPrice text.
     */
    private boolean onChangeVmDeliveryPrice(androidx.databinding.ObservableInt VmDeliveryPrice, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 11, bit 0x800: deliveryTimeIconFlag, which drives the visibility of infoIcon.
     */
    private boolean onChangeVmDeliveryTimeIconFlag(androidx.databinding.ObservableBoolean VmDeliveryTimeIconFlag, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 12, bit 0x1000: discount, which drives both the visibility of the discount row and the
     * discountPrice text.
     */
    private boolean onChangeVmDiscount(androidx.databinding.ObservableInt VmDiscount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 13, bit 0x2000: packageDiscount, whose string is written as is into the packageDiscount
     * view.
     */
    private boolean onChangeVmPackageDiscount(androidx.databinding.ObservableField<java.lang.String> VmPackageDiscount, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing mDirtyFlags in one locked step means a change that arrives while
        // views are being written sets a fresh bit. That change then gets its own pass instead of
        // being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at a default, so a null model or a null observable still produces
        // definite view values. Each group below overwrites only the locals its mask selects.
        androidx.databinding.ObservableBoolean vmNeedReload = null;
        boolean vmNeedReloadGet = false;
        java.lang.String vmNeedReloadGetSubmitOrderAndroidStringDeliveryCheckoutReloadSvcSubmitOrderAndroidStringDeliveryCheckoutSubmit = null;
        int vmNeedReloadGetInt1VmTotal = 0;
        androidx.databinding.ObservableInt vmPackageOriginal = null;
        int vmPackageOriginalGet = 0;
        boolean vmPackageOriginalGetInt0 = false;
        int vmPackageOriginalGetInt0ViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Integer> vmSelectedPayment = null;
        java.lang.Integer vmSelectedPaymentGet = null;
        int androidDatabindingViewDataBindingSafeUnboxVmSelectedPaymentGet = 0;
        boolean isSelectedPaymentWECHATPAY = false;
        boolean isSelectedPaymentSVC = false;
        boolean isSelectedPaymentUNIONPAY = false;
        boolean isSelectedPaymentALIPAY = false;
        androidx.databinding.ObservableInt vmSubTotal = null;
        int vmSubTotalGet = 0;
        androidx.databinding.ObservableBoolean vmDeliveryFeeIconFlag = null;
        boolean vmDeliveryFeeIconFlagGet = false;
        int vmDeliveryFeeIconFlagGetViewVISIBLEViewINVISIBLE = 0;
        androidx.databinding.ObservableInt vmDeliveryOriginal = null;
        int vmDeliveryOriginalGet = 0;
        boolean vmDeliveryOriginalGetInt0 = false;
        int vmDeliveryOriginalGetInt0ViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean vmHasSVC = null;
        boolean vmHasSVCGet = false;
        int vmHasSVCGetViewGONEViewVISIBLE = 0;
        int vmHasSVCGetViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableBoolean vmPackageFeeIconFlag = null;
        boolean vmPackageFeeIconFlagGet = false;
        int vmPackageFeeIconFlagGetViewVISIBLEViewINVISIBLE = 0;
        androidx.databinding.ObservableInt vmTotal = null;
        int vmTotalGet = 0;
        androidx.databinding.ObservableInt vmPackageFee = null;
        int vmPackageFeeGet = 0;
        androidx.databinding.ObservableInt vmDeliveryPrice = null;
        int vmDeliveryPriceGet = 0;
        androidx.databinding.ObservableBoolean vmDeliveryTimeIconFlag = null;
        boolean vmDeliveryTimeIconFlagGet = false;
        int vmDeliveryTimeIconFlagGetViewVISIBLEViewINVISIBLE = 0;
        androidx.databinding.ObservableInt vmDiscount = null;
        int vmDiscountGet = 0;
        boolean vmDiscountGetInt0 = false;
        int vmDiscountGetInt0ViewVISIBLEViewINVISIBLE = 0;
        androidx.databinding.ObservableField<java.lang.String> vmPackageDiscount = null;
        java.lang.String vmPackageDiscountGet = null;
        // The model is read once into a local, so the whole pass works on one model even if setVm
        // runs during the pass.
        com.jaldara.cn.ui.delivery.DeliveryCheckoutViewModel vm = mVm;

        // 0xffff covers bits 0 to 15, the bits set from outside this method. Bits above it are set
        // only inside this pass, to record which side of a condition was taken.
        if ((dirtyFlags & 0xffffL) != 0) {


            // Mask 0xc101 is bit 15, bit 14, total (0x100) and needReload (0x1). The submit button
            // combines both values, so a change to either one recomputes it.
            if ((dirtyFlags & 0xc101L) != 0) {
                    if (vm != null) {
                        // read vm.needReload
                        vmNeedReload = vm.getNeedReload();
                    }
                // updateRegistration moves slot 0's listener to the observable just returned and
                // drops the previous one. With a null model it registers null, so later changes on
                // an old model no longer reach this binding.
                updateRegistration(0, vmNeedReload);


                if (vmNeedReload != null) {
                    // read vm.needReload.get()
                    vmNeedReloadGet = vmNeedReload.get();
                }
                // Records the branch in bits above 0xffff. Bit 0x10000 (needReload false) is
                // tested further down to decide whether total must be read for the button.
                if((dirtyFlags & 0xc101L) != 0) {
                    if(vmNeedReloadGet) {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x8000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x4000000L;
                    }
                }


                // read vm.needReload ? @string/delivery_checkout_reload_svc : @string/delivery_checkout_submit
                vmNeedReloadGetSubmitOrderAndroidStringDeliveryCheckoutReloadSvcSubmitOrderAndroidStringDeliveryCheckoutSubmit = ((vmNeedReloadGet) ? (submitOrder.getResources().getString(com.jaldara.cn.R.string.delivery_checkout_reload_svc)) : (submitOrder.getResources().getString(com.jaldara.cn.R.string.delivery_checkout_submit)));
            }

            // Mask 0xc002: packageOriginal. For example, a value of 1200 gives View.VISIBLE, while
            // 0 or a negative value gives View.GONE, so the struck-out original price vanishes
            // when there is none.
            if ((dirtyFlags & 0xc002L) != 0) {

                    if (vm != null) {
                        // read vm.packageOriginal
                        vmPackageOriginal = vm.getPackageOriginal();
                    }
                updateRegistration(1, vmPackageOriginal);


                if (vmPackageOriginal != null) {
                    // read vm.packageOriginal.get()
                    vmPackageOriginalGet = vmPackageOriginal.get();
                }


                // read vm.packageOriginal.get() > 0
                vmPackageOriginalGetInt0 = (vmPackageOriginalGet) > (0);
                if((dirtyFlags & 0xc002L) != 0) {
                    if(vmPackageOriginalGetInt0) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                // read vm.packageOriginal.get() > 0 ? View.VISIBLE : View.GONE
                vmPackageOriginalGetInt0ViewVISIBLEViewGONE = ((vmPackageOriginalGetInt0) ? (View.VISIBLE) : (View.GONE));
            }

            // Mask 0xc004: selectedPayment. The field holds an Integer that may be null, and
            // safeUnbox turns null into 0, so the code comparisons below always work on a plain
            // int.
            if ((dirtyFlags & 0xc004L) != 0) {

                    if (vm != null) {
                        // read vm.selectedPayment
                        vmSelectedPayment = vm.getSelectedPayment();
                    }
                updateRegistration(2, vmSelectedPayment);


                if (vmSelectedPayment != null) {
                    // read vm.selectedPayment.get()
                    vmSelectedPaymentGet = vmSelectedPayment.get();
                }


                // read safeUnbox(vm.selectedPayment.get())
                androidDatabindingViewDataBindingSafeUnboxVmSelectedPaymentGet = androidx.databinding.ViewDataBinding.safeUnbox(vmSelectedPaymentGet);
            }

            // Mask 0xc008: subTotal. Only the raw int is kept here; the price adapter at the end
            // formats it.
            if ((dirtyFlags & 0xc008L) != 0) {

                    if (vm != null) {
                        // read vm.subTotal
                        vmSubTotal = vm.getSubTotal();
                    }
                updateRegistration(3, vmSubTotal);


                if (vmSubTotal != null) {
                    // read vm.subTotal.get()
                    vmSubTotalGet = vmSubTotal.get();
                }
            }

            // Mask 0xc010: deliveryFeeIconFlag. false maps to INVISIBLE, not GONE, so mboundView14
            // keeps its space in the layout.
            if ((dirtyFlags & 0xc010L) != 0) {

                    if (vm != null) {
                        // read vm.deliveryFeeIconFlag
                        vmDeliveryFeeIconFlag = vm.getDeliveryFeeIconFlag();
                    }
                updateRegistration(4, vmDeliveryFeeIconFlag);


                if (vmDeliveryFeeIconFlag != null) {
                    // read vm.deliveryFeeIconFlag.get()
                    vmDeliveryFeeIconFlagGet = vmDeliveryFeeIconFlag.get();
                }
                if((dirtyFlags & 0xc010L) != 0) {
                    if(vmDeliveryFeeIconFlagGet) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }


                // read vm.deliveryFeeIconFlag.get() ? View.VISIBLE : View.INVISIBLE
                vmDeliveryFeeIconFlagGetViewVISIBLEViewINVISIBLE = (vmDeliveryFeeIconFlagGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE);
            }

            // Mask 0xc020: deliveryOriginal. For example, 800 gives View.VISIBLE and 0 gives
            // View.GONE, the same rule as packageOriginal.
            if ((dirtyFlags & 0xc020L) != 0) {

                    if (vm != null) {
                        // read vm.deliveryOriginal
                        vmDeliveryOriginal = vm.getDeliveryOriginal();
                    }
                updateRegistration(5, vmDeliveryOriginal);


                if (vmDeliveryOriginal != null) {
                    // read vm.deliveryOriginal.get()
                    vmDeliveryOriginalGet = vmDeliveryOriginal.get();
                }


                // read vm.deliveryOriginal.get() > 0
                vmDeliveryOriginalGetInt0 = (vmDeliveryOriginalGet) > (0);
                if((dirtyFlags & 0xc020L) != 0) {
                    if(vmDeliveryOriginalGetInt0) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }


                // read vm.deliveryOriginal.get() > 0 ? View.VISIBLE : View.GONE
                vmDeliveryOriginalGetInt0ViewVISIBLEViewGONE = ((vmDeliveryOriginalGetInt0) ? (View.VISIBLE) : (View.GONE));
            }

            // Mask 0xc040: one hasSVC read yields two opposite visibilities. true gives GONE for
            // mboundView3 and mboundView4 and VISIBLE for mboundView5; false swaps them, so one
            // side is always shown and the other hidden.
            if ((dirtyFlags & 0xc040L) != 0) {

                    if (vm != null) {
                        // read vm.hasSVC
                        vmHasSVC = vm.getHasSVC();
                    }
                updateRegistration(6, vmHasSVC);


                if (vmHasSVC != null) {
                    // read vm.hasSVC.get()
                    vmHasSVCGet = vmHasSVC.get();
                }
                if((dirtyFlags & 0xc040L) != 0) {
                    if(vmHasSVCGet) {
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x2000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x1000000L;
                    }
                }


                // read vm.hasSVC.get() ? View.GONE : View.VISIBLE
                vmHasSVCGetViewGONEViewVISIBLE = ((vmHasSVCGet) ? (View.GONE) : (View.VISIBLE));
                // read vm.hasSVC.get() ? View.VISIBLE : View.GONE
                vmHasSVCGetViewVISIBLEViewGONE = ((vmHasSVCGet) ? (View.VISIBLE) : (View.GONE));
            }

            // Mask 0xc080: packageFeeIconFlag. false gives INVISIBLE for mboundView17, keeping its
            // space.
            if ((dirtyFlags & 0xc080L) != 0) {

                    if (vm != null) {
                        // read vm.packageFeeIconFlag
                        vmPackageFeeIconFlag = vm.getPackageFeeIconFlag();
                    }
                updateRegistration(7, vmPackageFeeIconFlag);


                if (vmPackageFeeIconFlag != null) {
                    // read vm.packageFeeIconFlag.get()
                    vmPackageFeeIconFlagGet = vmPackageFeeIconFlag.get();
                }
                if((dirtyFlags & 0xc080L) != 0) {
                    if(vmPackageFeeIconFlagGet) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }


                // read vm.packageFeeIconFlag.get() ? View.VISIBLE : View.INVISIBLE
                vmPackageFeeIconFlagGetViewVISIBLEViewINVISIBLE = (vmPackageFeeIconFlagGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE);
            }

            // Mask 0xc100 reads total for totalPrice. The button block under bit 0x10000 may read
            // total again through the same slot 8.
            if ((dirtyFlags & 0xc100L) != 0) {

                    if (vm != null) {
                        // read vm.total
                        vmTotal = vm.getTotal();
                    }
                updateRegistration(8, vmTotal);


                if (vmTotal != null) {
                    // read vm.total.get()
                    vmTotalGet = vmTotal.get();
                }
            }

            // Mask 0xc200: packageFee, kept as a raw int for the packagePrice text.
            if ((dirtyFlags & 0xc200L) != 0) {

                    if (vm != null) {
                        // read vm.packageFee
                        vmPackageFee = vm.getPackageFee();
                    }
                updateRegistration(9, vmPackageFee);


                if (vmPackageFee != null) {
                    // read vm.packageFee.get()
                    vmPackageFeeGet = vmPackageFee.get();
                }
            }

            // Mask 0xc400: deliveryPrice, kept as a raw int for the deliveryPrice text.
            if ((dirtyFlags & 0xc400L) != 0) {

                    if (vm != null) {
                        // read vm.deliveryPrice
                        vmDeliveryPrice = vm.getDeliveryPrice();
                    }
                updateRegistration(10, vmDeliveryPrice);


                if (vmDeliveryPrice != null) {
                    // read vm.deliveryPrice.get()
                    vmDeliveryPriceGet = vmDeliveryPrice.get();
                }
            }

            // Mask 0xc800: deliveryTimeIconFlag. false gives INVISIBLE for infoIcon, keeping its
            // space.
            if ((dirtyFlags & 0xc800L) != 0) {

                    if (vm != null) {
                        // read vm.deliveryTimeIconFlag
                        vmDeliveryTimeIconFlag = vm.getDeliveryTimeIconFlag();
                    }
                updateRegistration(11, vmDeliveryTimeIconFlag);


                if (vmDeliveryTimeIconFlag != null) {
                    // read vm.deliveryTimeIconFlag.get()
                    vmDeliveryTimeIconFlagGet = vmDeliveryTimeIconFlag.get();
                }
                if((dirtyFlags & 0xc800L) != 0) {
                    if(vmDeliveryTimeIconFlagGet) {
                            dirtyFlags |= 0x80000000L;
                    }
                    else {
                            dirtyFlags |= 0x40000000L;
                    }
                }


                // read vm.deliveryTimeIconFlag.get() ? View.VISIBLE : View.INVISIBLE
                vmDeliveryTimeIconFlagGetViewVISIBLEViewINVISIBLE = (vmDeliveryTimeIconFlagGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE);
            }

            // Mask 0xd000 is bits 15, 14 and discount (0x1000). One read serves both the discount
            // row's visibility and the discountPrice text. For example, 300 gives VISIBLE, while 0
            // gives INVISIBLE.
            if ((dirtyFlags & 0xd000L) != 0) {

                    if (vm != null) {
                        // read vm.discount
                        vmDiscount = vm.getDiscount();
                    }
                updateRegistration(12, vmDiscount);


                if (vmDiscount != null) {
                    // read vm.discount.get()
                    vmDiscountGet = vmDiscount.get();
                }


                // read vm.discount.get() > 0
                vmDiscountGetInt0 = (vmDiscountGet) > (0);
                if((dirtyFlags & 0xd000L) != 0) {
                    if(vmDiscountGetInt0) {
                            dirtyFlags |= 0x800000000L;
                    }
                    else {
                            dirtyFlags |= 0x400000000L;
                    }
                }


                // read vm.discount.get() > 0 ? View.VISIBLE : View.INVISIBLE
                vmDiscountGetInt0ViewVISIBLEViewINVISIBLE = ((vmDiscountGetInt0) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }

            // Mask 0xe000 is bits 15, 14 and packageDiscount (0x2000). The string may be null and
            // is passed to setText unchanged.
            if ((dirtyFlags & 0xe000L) != 0) {

                    if (vm != null) {
                        // read vm.packageDiscount
                        vmPackageDiscount = vm.getPackageDiscount();
                    }
                updateRegistration(13, vmPackageDiscount);


                if (vmPackageDiscount != null) {
                    // read vm.packageDiscount.get()
                    vmPackageDiscountGet = vmPackageDiscount.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xc004L) != 0) {

                // read (safeUnbox(vm.selectedPayment.get())) == (PaymentMethod#WECHAT_PAY.getCode())
                isSelectedPaymentWECHATPAY = (androidDatabindingViewDataBindingSafeUnboxVmSelectedPaymentGet) == (com.jaldara.cn.ui.delivery.DeliveryCheckoutViewModel.PaymentMethod.WECHAT_PAY.getCode());

                // read (safeUnbox(vm.selectedPayment.get())) == (PaymentMethod#SVC.getCode())
                isSelectedPaymentSVC = (androidDatabindingViewDataBindingSafeUnboxVmSelectedPaymentGet) == (com.jaldara.cn.ui.delivery.DeliveryCheckoutViewModel.PaymentMethod.SVC.getCode());

                // read (safeUnbox(vm.selectedPayment.get())) == (PaymentMethod#UNION_PAY.getCode())
                isSelectedPaymentUNIONPAY = (androidDatabindingViewDataBindingSafeUnboxVmSelectedPaymentGet) == (com.jaldara.cn.ui.delivery.DeliveryCheckoutViewModel.PaymentMethod.UNION_PAY.getCode());

                // read (safeUnbox(vm.selectedPayment.get())) == (PaymentMethod#ALIPAY.getCode())
                isSelectedPaymentALIPAY = (androidDatabindingViewDataBindingSafeUnboxVmSelectedPaymentGet) == (com.jaldara.cn.ui.delivery.DeliveryCheckoutViewModel.PaymentMethod.ALIPAY.getCode());
        }
        // Bit 0x10000 is set only when the needReload group ran and found needReload false, and
        // only then does the button need total. So total is read here even when only needReload
        // changed and the 0xc100 group was skipped. When needReload is true, total is not read
        // here.
        if ((dirtyFlags & 0x10000L) != 0) {

                if (vm != null) {
                    // read vm.total
                    vmTotal = vm.getTotal();
                }
            // Registering slot 8 here keeps total observed while the button is showing it.
            updateRegistration(8, vmTotal);


                if (vmTotal != null) {
                    // read vm.total.get()
                    vmTotalGet = vmTotal.get();
                }
        }
        // For example, needReload false with total 4500 gives 4500 together with the submit
        // string. needReload true gives -1 together with the reload-svc string, whatever total
        // holds.
        if ((dirtyFlags & 0xc101L) != 0) {

                // read vm.needReload ? -1 : vm.total.get()
                vmNeedReloadGetInt1VmTotal = ((vmNeedReloadGet) ? (-1) : (vmTotalGet));
        }
        // batch finished
        if ((dirtyFlags & 0x8000L) != 0) {

            // Bit 15 is set only by invalidateAll, so listeners and strike-through are applied on
            // the first pass and on full rebinds, not on single-field changes. Each payment row
            // container and its radio button get separate wrappers whose cases pick the same
            // method.
            this.aliPayOption.setOnClickListener(mCallback100);
            this.cardOption.setOnClickListener(mCallback98);
            this.close.setOnClickListener(mCallback95);
            // deliveryOriginal and packageOriginal always show struck-through text. This does not
            // depend on the model, so it is applied only under bit 15.
            com.jaldara.cn.core.extension.CommonBindingAdaptersKt.strikeThruText(this.deliveryOriginal, true);
            this.infoIcon.setOnClickListener(mCallback96);
            this.mboundView11.setOnClickListener(mCallback103);
            this.mboundView14.setOnClickListener(mCallback105);
            this.mboundView17.setOnClickListener(mCallback106);
            this.mboundView4.setOnClickListener(mCallback97);
            this.mboundView7.setOnClickListener(mCallback99);
            this.mboundView9.setOnClickListener(mCallback101);
            com.jaldara.cn.core.extension.CommonBindingAdaptersKt.strikeThruText(this.packageOriginal, true);
            this.submitOrder.setOnClickListener(mCallback107);
            this.unionPayOption.setOnClickListener(mCallback104);
            this.weChatOption.setOnClickListener(mCallback102);
        }
        // The four comparisons just above set each radio button to whether selectedPayment equals
        // that method's code; cardOption stands for SVC. If selectedPayment matches no code, all
        // four buttons end up unchecked.
        if ((dirtyFlags & 0xc004L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.aliPayOption, isSelectedPaymentALIPAY);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.cardOption, isSelectedPaymentSVC);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.unionPayOption, isSelectedPaymentUNIONPAY);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.weChatOption, isSelectedPaymentWECHATPAY);
        }
        if ((dirtyFlags & 0xc800L) != 0) {

            // infoIcon's visibility follows deliveryTimeIconFlag, while its click listener is
            // attached only under bit 15.
            this.infoIcon.setVisibility(vmDeliveryTimeIconFlagGetViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0xc010L) != 0) {

            this.mboundView14.setVisibility(vmDeliveryFeeIconFlagGetViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0xc080L) != 0) {

            this.mboundView17.setVisibility(vmPackageFeeIconFlagGetViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0xc040L) != 0) {

            // The three views read the two opposite values computed from one hasSVC read, so they
            // switch together.
            this.mboundView3.setVisibility(vmHasSVCGetViewGONEViewVISIBLE);
            this.mboundView4.setVisibility(vmHasSVCGetViewGONEViewVISIBLE);
            this.mboundView5.setVisibility(vmHasSVCGetViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xd000L) != 0) {

            this.mboundView21.setVisibility(vmDiscountGetInt0ViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0xe000L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.packageDiscount, vmPackageDiscountGet);
        }
        if ((dirtyFlags & 0xc002L) != 0) {

            // Visibility and price text come from the same read of packageOriginal. The format
            // resource delivery_cart_price goes to the price adapter together with the int.
            this.packageOriginal.setVisibility(vmPackageOriginalGetInt0ViewVISIBLEViewGONE);
            com.jaldara.cn.core.extension.CommonBindingAdaptersKt.price(this.packageOriginal, vmPackageOriginalGet, this.packageOriginal.getResources().getString(com.jaldara.cn.R.string.delivery_cart_price));
        }
        if ((dirtyFlags & 0xc008L) != 0) {

            com.jaldara.cn.core.extension.CommonBindingAdaptersKt.price(this.subTotal, vmSubTotalGet, this.subTotal.getResources().getString(com.jaldara.cn.R.string.delivery_cart_price));
        }
        if ((dirtyFlags & 0xc101L) != 0) {

            // The button's format string is the one chosen from needReload, not a fixed resource,
            // so its label switches between submit and reload as needReload changes.
            com.jaldara.cn.core.extension.CommonBindingAdaptersKt.price(this.submitOrder, vmNeedReloadGetInt1VmTotal, vmNeedReloadGetSubmitOrderAndroidStringDeliveryCheckoutReloadSvcSubmitOrderAndroidStringDeliveryCheckoutSubmit);
        }
        if ((dirtyFlags & 0xc020L) != 0) {

            this.deliveryOriginal.setVisibility(vmDeliveryOriginalGetInt0ViewVISIBLEViewGONE);
            com.jaldara.cn.core.extension.CommonBindingAdaptersKt.price(this.deliveryOriginal, vmDeliveryOriginalGet, this.deliveryOriginal.getResources().getString(com.jaldara.cn.R.string.delivery_cart_price));
        }
        if ((dirtyFlags & 0xc400L) != 0) {

            com.jaldara.cn.core.extension.CommonBindingAdaptersKt.price(this.deliveryPrice, vmDeliveryPriceGet, this.deliveryPrice.getResources().getString(com.jaldara.cn.R.string.delivery_cart_price));
        }
        if ((dirtyFlags & 0xd000L) != 0) {

            // discountPrice uses the delivery_cart_price_discount format instead of
            // delivery_cart_price.
            com.jaldara.cn.core.extension.CommonBindingAdaptersKt.price(this.discountPrice, vmDiscountGet, this.discountPrice.getResources().getString(com.jaldara.cn.R.string.delivery_cart_price_discount));
        }
        if ((dirtyFlags & 0xc200L) != 0) {

            com.jaldara.cn.core.extension.CommonBindingAdaptersKt.price(this.packagePrice, vmPackageFeeGet, this.packagePrice.getResources().getString(com.jaldara.cn.R.string.delivery_cart_price));
        }
        if ((dirtyFlags & 0xc100L) != 0) {

            // This block runs only when mask 0xc100 matched, and that is when the group above set
            // vmTotalGet. The value is 0 only when the model or its observable is null.
            com.jaldara.cn.core.extension.CommonBindingAdaptersKt.price(this.totalPrice, vmTotalGet, this.totalPrice.getResources().getString(com.jaldara.cn.R.string.delivery_cart_price));
        }
    }
    // --- callbacks ---
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source numbers come from the wrappers built in the constructor: 1 close, 2 infoIcon, 3
        // mboundView4, 4 cardOption, 5 mboundView7, 6 aliPayOption, 7 mboundView9, 8 weChatOption,
        // 9 mboundView11, 10 unionPayOption, 11 mboundView14, 12 mboundView17, 13 submitOrder. A
        // number with no case does nothing. The clicked view argument is not used.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm
                com.jaldara.cn.ui.delivery.DeliveryCheckoutViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;


                vmJavaLangObjectNull = (vm) != (null);
                // A click that arrives before setVm, or after setVm(null), is dropped without
                // effect.
                if (vmJavaLangObjectNull) {


                    vm.close();
                }
                break;
            }
            // Alipay row container. Both this case and case 6 pass ALIPAY's code to selectPayment,
            // so a tap anywhere on the row picks the same method. The checked state is then
            // rewritten from selectedPayment on the next pass.
            case 5: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.jaldara.cn.ui.delivery.DeliveryCheckoutViewModel vm = mVm;
                // (PaymentMethod#ALIPAY.getCode())
                int vmPaymentMethodALIPAYGetCode = 0;
                // PaymentMethod#ALIPAY.getCode()
                int paymentMethodALIPAYGetCode = 0;
                // PaymentMethod#ALIPAY != null
                boolean paymentMethodALIPAYJavaLangObjectNull = false;
                // PaymentMethod#ALIPAY
                com.jaldara.cn.ui.delivery.DeliveryCheckoutViewModel.PaymentMethod paymentMethodALIPAY = null;



                vmJavaLangObjectNull = (vm) != (null);
                paymentMethodALIPAYJavaLangObjectNull = (com.jaldara.cn.ui.delivery.DeliveryCheckoutViewModel.PaymentMethod.ALIPAY) != (null);
                // The model must be present and the enum constant non-null before selectPayment is
                // called with the constant's code.
                if (vmJavaLangObjectNull && paymentMethodALIPAYJavaLangObjectNull) {

                    paymentMethodALIPAY = com.jaldara.cn.ui.delivery.DeliveryCheckoutViewModel.PaymentMethod.ALIPAY;

                    vmPaymentMethodALIPAYGetCode = paymentMethodALIPAY.getCode();
                    paymentMethodALIPAYGetCode = vmPaymentMethodALIPAYGetCode;


                    vm.selectPayment(paymentMethodALIPAYGetCode);
                }
                break;
            }
            // WeChat radio button. It sends the same WECHAT_PAY code as the row container in case
            // 7.
            case 8: {
                // localize variables for thread safety
                // vm
                com.jaldara.cn.ui.delivery.DeliveryCheckoutViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // PaymentMethod#WECHAT_PAY
                com.jaldara.cn.ui.delivery.DeliveryCheckoutViewModel.PaymentMethod paymentMethodWECHATPAY = null;
                // (PaymentMethod#WECHAT_PAY.getCode())
                int vmSelectPaymentPaymentMethodWECHATPAYGetCode = 0;
                // PaymentMethod#WECHAT_PAY.getCode()
                int paymentMethodWECHATPAYGetCode = 0;
                // PaymentMethod#WECHAT_PAY != null
                boolean paymentMethodWECHATPAYJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                paymentMethodWECHATPAYJavaLangObjectNull = (com.jaldara.cn.ui.delivery.DeliveryCheckoutViewModel.PaymentMethod.WECHAT_PAY) != (null);
                if (vmJavaLangObjectNull && paymentMethodWECHATPAYJavaLangObjectNull) {

                    paymentMethodWECHATPAY = com.jaldara.cn.ui.delivery.DeliveryCheckoutViewModel.PaymentMethod.WECHAT_PAY;

                    vmSelectPaymentPaymentMethodWECHATPAYGetCode = paymentMethodWECHATPAY.getCode();
                    paymentMethodWECHATPAYGetCode = vmSelectPaymentPaymentMethodWECHATPAYGetCode;


                    vm.selectPayment(paymentMethodWECHATPAYGetCode);
                }
                break;
            }
            // mboundView14, the delivery-fee icon. It asks the model for the "delivery-fee" info.
            case 11: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.jaldara.cn.ui.delivery.DeliveryCheckoutViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.checkInfo("delivery-fee");
                }
                break;
            }
            // submitOrder. It calls submit whether the button currently shows the submit label or
            // the reload label; the binding does not branch on needReload here.
            case 13: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.jaldara.cn.ui.delivery.DeliveryCheckoutViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.submit();
                }
                break;
            }
            // infoIcon, the delivery-time icon. It asks the model for the "delivery-time" info.
            case 2: {
                // localize variables for thread safety
                // vm
                com.jaldara.cn.ui.delivery.DeliveryCheckoutViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.checkInfo("delivery-time");
                }
                break;
            }
            // UnionPay row container. It sends the same UNION_PAY code as unionPayOption in case
            // 10.
            case 9: {
                // localize variables for thread safety
                // PaymentMethod#UNION_PAY != null
                boolean paymentMethodUNIONPAYJavaLangObjectNull = false;
                // PaymentMethod#UNION_PAY
                com.jaldara.cn.ui.delivery.DeliveryCheckoutViewModel.PaymentMethod paymentMethodUNIONPAY = null;
                // PaymentMethod#UNION_PAY.getCode()
                int paymentMethodUNIONPAYGetCode = 0;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // (PaymentMethod#UNION_PAY.getCode())
                int vmSelectPaymentPaymentMethodUNIONPAYGetCode = 0;
                // vm
                com.jaldara.cn.ui.delivery.DeliveryCheckoutViewModel vm = mVm;



                paymentMethodUNIONPAYJavaLangObjectNull = (com.jaldara.cn.ui.delivery.DeliveryCheckoutViewModel.PaymentMethod.UNION_PAY) != (null);
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull && paymentMethodUNIONPAYJavaLangObjectNull) {

                    paymentMethodUNIONPAY = com.jaldara.cn.ui.delivery.DeliveryCheckoutViewModel.PaymentMethod.UNION_PAY;

                    vmSelectPaymentPaymentMethodUNIONPAYGetCode = paymentMethodUNIONPAY.getCode();
                    paymentMethodUNIONPAYGetCode = vmSelectPaymentPaymentMethodUNIONPAYGetCode;


                    vm.selectPayment(paymentMethodUNIONPAYGetCode);
                }
                break;
            }
            // cardOption. It selects SVC, the method whose code the cardOption radio button is
            // checked against.
            case 4: {
                // localize variables for thread safety
                // PaymentMethod#SVC
                com.jaldara.cn.ui.delivery.DeliveryCheckoutViewModel.PaymentMethod paymentMethodSVC = null;
                // PaymentMethod#SVC.getCode()
                int paymentMethodSVCGetCode = 0;
                // (PaymentMethod#SVC.getCode())
                int vmSelectPaymentPaymentMethodSVCGetCode = 0;
                // PaymentMethod#SVC != null
                boolean paymentMethodSVCJavaLangObjectNull = false;
                // vm
                com.jaldara.cn.ui.delivery.DeliveryCheckoutViewModel vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;



                paymentMethodSVCJavaLangObjectNull = (com.jaldara.cn.ui.delivery.DeliveryCheckoutViewModel.PaymentMethod.SVC) != (null);
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull && paymentMethodSVCJavaLangObjectNull) {

                    paymentMethodSVC = com.jaldara.cn.ui.delivery.DeliveryCheckoutViewModel.PaymentMethod.SVC;

                    vmSelectPaymentPaymentMethodSVCGetCode = paymentMethodSVC.getCode();
                    paymentMethodSVCGetCode = vmSelectPaymentPaymentMethodSVCGetCode;


                    vm.selectPayment(paymentMethodSVCGetCode);
                }
                break;
            }
            // WeChat row container. It sends the same WECHAT_PAY code as weChatOption in case 8.
            case 7: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // PaymentMethod#WECHAT_PAY.getCode()
                int paymentMethodWECHATPAYGetCode = 0;
                // vm
                com.jaldara.cn.ui.delivery.DeliveryCheckoutViewModel vm = mVm;
                // (PaymentMethod#WECHAT_PAY.getCode())
                int vmSelectPaymentPaymentMethodWECHATPAYGetCode = 0;
                // PaymentMethod#WECHAT_PAY != null
                boolean paymentMethodWECHATPAYJavaLangObjectNull = false;
                // PaymentMethod#WECHAT_PAY
                com.jaldara.cn.ui.delivery.DeliveryCheckoutViewModel.PaymentMethod paymentMethodWECHATPAY = null;



                vmJavaLangObjectNull = (vm) != (null);
                paymentMethodWECHATPAYJavaLangObjectNull = (com.jaldara.cn.ui.delivery.DeliveryCheckoutViewModel.PaymentMethod.WECHAT_PAY) != (null);
                if (vmJavaLangObjectNull && paymentMethodWECHATPAYJavaLangObjectNull) {

                    paymentMethodWECHATPAY = com.jaldara.cn.ui.delivery.DeliveryCheckoutViewModel.PaymentMethod.WECHAT_PAY;

                    vmSelectPaymentPaymentMethodWECHATPAYGetCode = paymentMethodWECHATPAY.getCode();
                    paymentMethodWECHATPAYGetCode = vmSelectPaymentPaymentMethodWECHATPAYGetCode;


                    vm.selectPayment(paymentMethodWECHATPAYGetCode);
                }
                break;
            }
            // mboundView17, the package-fee icon. It asks the model for the "package-fee" info.
            case 12: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.jaldara.cn.ui.delivery.DeliveryCheckoutViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.checkInfo("package-fee");
                }
                break;
            }
            // UnionPay radio button. It sends the same UNION_PAY code as the row container in case
            // 9.
            case 10: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.jaldara.cn.ui.delivery.DeliveryCheckoutViewModel vm = mVm;
                // PaymentMethod#UNION_PAY
                com.jaldara.cn.ui.delivery.DeliveryCheckoutViewModel.PaymentMethod paymentMethodUNIONPAY = null;
                // PaymentMethod#UNION_PAY.getCode()
                int paymentMethodUNIONPAYGetCode = 0;
                // (PaymentMethod#UNION_PAY.getCode())
                int vmSelectPaymentPaymentMethodUNIONPAYGetCode = 0;
                // PaymentMethod#UNION_PAY != null
                boolean paymentMethodUNIONPAYJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                paymentMethodUNIONPAYJavaLangObjectNull = (com.jaldara.cn.ui.delivery.DeliveryCheckoutViewModel.PaymentMethod.UNION_PAY) != (null);
                if (vmJavaLangObjectNull && paymentMethodUNIONPAYJavaLangObjectNull) {

                    paymentMethodUNIONPAY = com.jaldara.cn.ui.delivery.DeliveryCheckoutViewModel.PaymentMethod.UNION_PAY;

                    vmSelectPaymentPaymentMethodUNIONPAYGetCode = paymentMethodUNIONPAY.getCode();
                    paymentMethodUNIONPAYGetCode = vmSelectPaymentPaymentMethodUNIONPAYGetCode;


                    vm.selectPayment(paymentMethodUNIONPAYGetCode);
                }
                break;
            }
            // Alipay radio button. It sends the same ALIPAY code as the row container in case 5.
            case 6: {
                // localize variables for thread safety
                // PaymentMethod#ALIPAY
                com.jaldara.cn.ui.delivery.DeliveryCheckoutViewModel.PaymentMethod paymentMethodALIPAY = null;
                // (PaymentMethod#ALIPAY.getCode())
                int vmSelectPaymentPaymentMethodALIPAYGetCode = 0;
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // PaymentMethod#ALIPAY.getCode()
                int paymentMethodALIPAYGetCode = 0;
                // vm
                com.jaldara.cn.ui.delivery.DeliveryCheckoutViewModel vm = mVm;
                // PaymentMethod#ALIPAY != null
                boolean paymentMethodALIPAYJavaLangObjectNull = false;



                vmJavaLangObjectNull = (vm) != (null);
                paymentMethodALIPAYJavaLangObjectNull = (com.jaldara.cn.ui.delivery.DeliveryCheckoutViewModel.PaymentMethod.ALIPAY) != (null);
                if (vmJavaLangObjectNull && paymentMethodALIPAYJavaLangObjectNull) {

                    paymentMethodALIPAY = com.jaldara.cn.ui.delivery.DeliveryCheckoutViewModel.PaymentMethod.ALIPAY;

                    vmSelectPaymentPaymentMethodALIPAYGetCode = paymentMethodALIPAY.getCode();
                    paymentMethodALIPAYGetCode = vmSelectPaymentPaymentMethodALIPAYGetCode;


                    vm.selectPayment(paymentMethodALIPAYGetCode);
                }
                break;
            }
            // mboundView4, which is visible only while hasSVC is false. It opens the card catalog
            // through the model.
            case 3: {
                // localize variables for thread safety
                // vm != null
                boolean vmJavaLangObjectNull = false;
                // vm
                com.jaldara.cn.ui.delivery.DeliveryCheckoutViewModel vm = mVm;



                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    vm.browseCardCatalog();
                }
                break;
            }
        }
    }
}
