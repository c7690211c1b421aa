/*
 * Binds a DeliveryOrderViewModel to a layout. Nine LiveData values of the view model drive the
 * text, visibility and styling of the subtotal, coupon, total and hint views and of an included
 * bottom price bar. Setters and change callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits, re-reads just the values whose bits
 * are set, refreshes the LiveData observer registrations, and writes the results. The included bar
 * shares the lifecycle owner, invalidation and pending state, and is flushed at the end of every
 * pass.
 */
package app.delivery.binding2;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.mop.common.format.PriceFormatter;
import app.blur.ViewExtensionsKt;
import app.di.BR;
import app.drarovan.databinding.LottieStatusBinding;
import com.jaldara.cn.delivery.confirm.vm.DeliveryOrderViewModel;
import com.jaldara.cn.mod.R;
import com.jaldara.cn.drarovan.cart.model.response.StarsBonus;

public class DeliveryOrderBindingImpl extends DeliveryOrderBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Fifteen binding slots in all. The root in slot 0 includes the bottom price bar layout,
        // which becomes slot 9 and its own binding object.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, new String[]{"drarovan_layout_bottom_total_price_with_star_bar"}, new int[]{9}, new int[]{com.jaldara.cn.drarovan.R.layout.drarovan_layout_bottom_total_price_with_star_bar});
        // Slots 10 to 14 are views found by id that no expression updates; they are only handed to
        // the superclass constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.paymentText, 10);
        sViewsWithIds.put(R.id.tvPriceSymbol, 11);
        sViewsWithIds.put(R.id.paymentRecyclerView, 12);
        sViewsWithIds.put(R.id.ivMbpImage, 13);
        sViewsWithIds.put(R.id.deliverInfo, 14);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // Property Setters
    @Override
    public void setViewModel(@Nullable DeliveryOrderViewModel value) {
        // Bit 0x400 is part of every group mask in executeBindings, so replacing the view model
        // re-reads all nine LiveData values and moves every observer to the new model. A null
        // model clears all of them.
        this.deliveryOrderViewModel = value;
        synchronized (this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    // Variable Setters
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only BR.viewModel is accepted, and any other id returns false. A variable of the wrong
        // type fails the cast with ClassCastException.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((DeliveryOrderViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): deliveryOrderViewModel.subTotal
        flag 1 (0x2L): deliveryOrderViewModel.couponApplied
        flag 2 (0x4L): deliveryOrderViewModel.starsBonus
        flag 3 (0x8L): deliveryOrderViewModel.originalTotal
        flag 4 (0x10L): deliveryOrderViewModel.checked
        flag 5 (0x20L): deliveryOrderViewModel.popupState
        flag 6 (0x40L): deliveryOrderViewModel.totalPriceText
        flag 7 (0x80L): deliveryOrderViewModel.couponHint
        flag 8 (0x100L): deliveryOrderViewModel.totalPrice
        flag 9 (0x200L): bottomTotalPriceBar
        flag 10 (0x400L): deliveryOrderViewModel
        flag 11 (0x800L): null
    flag mapping end*/
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The included bar gets the same owner, so its own LiveData observation follows the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        this.bottomTotalPriceBar.setLifecycleOwner(lifecycleOwner);
    }
    public DeliveryOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 15-element array whose indices match the
        // slots set up in the static block.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    public DeliveryOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 10 matches the observed slots 0 to 9: nine view-model LiveData
        // values plus the included bar at slot 9.
        super(bindingComponent, root, 10
            , (app.drarovan.databinding.LottieStatusBinding) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            );
        // Each view that an expression writes has its tag set to null after mapping. setRootTag
        // then attaches this binding to the root view.
        this.container.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.infoIcon.setTag(null);
        this.title.setTag(null);
        this.hint.setTag(null);
        this.note.setTag(null);
        this.subtitle.setTag(null);
        this.discount.setTag(null);
        this.total.setTag(null);
        setRootTag(root);
        // Forces the first pass to bind everything, including the one-time styling guarded by
        // 0x800.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough, because 0x800 belongs to every group
                // mask. Every value is re-read, and the constant block that checks 0x800 alone
                // runs again.
                mDirtyFlags = 0x800L;
        }
        // The included bar is invalidated as well, so its own bindings are redone on the next
        // pass.
        bottomTotalPriceBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work counts both this binding's bits and anything the included bar still has
            // to apply.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bottomTotalPriceBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateLiveDataRegistration in executeBindings.
        // For example, slot 0 is the subtotal LiveData (bit 0x1), 3 is the original total (0x8), 8
        // is the total price (0x100) and 9 is the included bar (0x200). Any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeModelFirstText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeModelSecondText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeModelStarsBonus((androidx.lifecycle.LiveData<StarsBonus>) object, fieldId);
            case 3 :
                return onChangeModelIntegerA((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeModelFlag((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeModelThirdText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeModelSequence((androidx.lifecycle.LiveData<java.lang.CharSequence>) object, fieldId);
            case 7 :
                return onChangeModelFourthText((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeModelIntegerB((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 9 :
                return onChangeBottomBar((app.drarovan.databinding.LottieStatusBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeModelFirstText(androidx.lifecycle.LiveData<java.lang.String> ModelFirstText, int fieldId) {
        // Only a whole-object change (BR._all) marks the value dirty and returns true to ask for a
        // rebind. Any other fieldId is ignored. The handlers below follow the same rule, each with
        // its own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModelSecondText(androidx.lifecycle.LiveData<java.lang.String> ModelSecondText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModelStarsBonus(androidx.lifecycle.LiveData<StarsBonus> ModelStarsBonus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModelIntegerA(androidx.lifecycle.LiveData<java.lang.Integer> ModelIntegerA, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModelFlag(androidx.lifecycle.LiveData<java.lang.Boolean> ModelFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModelThirdText(androidx.lifecycle.LiveData<java.lang.String> ModelThirdText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModelSequence(androidx.lifecycle.LiveData<java.lang.CharSequence> ModelSequence, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModelFourthText(androidx.lifecycle.LiveData<java.lang.String> ModelFourthText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModelIntegerB(androidx.lifecycle.LiveData<java.lang.Integer> ModelIntegerB, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBottomBar(app.drarovan.databinding.LottieStatusBinding BottomBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x200 lies outside every group mask, so a change reported by the bar
                    // recomputes nothing here. It only makes the next pass, which always ends in
                    // executeBindingsOn, flush the bar.
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the same lock the setters use. A change that
            // arrives while views are being written sets fresh bits for the next pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DeliveryOrderViewModel deliveryOrderViewModel = this.deliveryOrderViewModel;
        java.lang.String couponHintText = null;
        java.lang.String starsBonusBonusStar;
        java.lang.String starsBonusBaseStar;
        java.lang.String starsBonusTitle;
        java.lang.CharSequence totalPriceText;
        java.lang.String totalPriceString;
        java.lang.String couponAppliedText;
        java.lang.String originalTotalString;
        java.lang.String popupStateText;
        java.lang.String subTotalText;
        boolean subTotalNotEmpty;
        boolean couponAppliedNotNull;
        boolean checked;
        boolean totalPriceAboveOriginal;

        // 0xdff covers bits 0 to 8, 10 and 11. When only 0x200 is set, everything takes the else
        // branch and no view setter below runs.
        if ((dirtyFlags & 0xdffL) != 0) {
            // Each group mask is its own bit plus 0x400 (model replaced) plus 0x800
            // (invalidateAll). For example, 0xc01 = 0x800 | 0x400 | 0x1, so the subtotal is
            // re-read on a full rebind, a new model or a subtotal change.
            if ((dirtyFlags & 0xc01L) != 0) {
                LiveData<com.jaldara.cn.drarovan.confirm.entry.response.SubTotal> deliveryOrderViewModelSubTotal;
                if (deliveryOrderViewModel != null) {
                    // read deliveryOrderViewModel.subTotal
                    deliveryOrderViewModelSubTotal = deliveryOrderViewModel.getSubTotal();
                } else {
                    deliveryOrderViewModelSubTotal = null;
                }
                // Registering a null LiveData drops the observer that was held in slot 0.
                // Registering a different one switches observation to it.
                updateLiveDataRegistration(0, deliveryOrderViewModelSubTotal);
                if (deliveryOrderViewModelSubTotal != null) {
                    // read deliveryOrderViewModel.subTotal.getValue().value, as a yuan amount
                    com.jaldara.cn.drarovan.confirm.entry.response.SubTotal subTotal = deliveryOrderViewModelSubTotal.getValue();
                    // A null LiveData value gives null text without calling the formatter.
                    subTotalText = subTotal != null ? PriceFormatter.formatYuanInteger(subTotal.getValue()) : null;
                } else {
                    subTotalText = null;
                }
                // read !TextUtils.isEmpty(deliveryOrderViewModel.subTotal.getValue())
                subTotalNotEmpty = !TextUtils.isEmpty(subTotalText);
            } else {
                subTotalNotEmpty = false;
                subTotalText = null;
            }
            if ((dirtyFlags & 0xc02L) != 0) {
                LiveData<java.lang.String> deliveryOrderViewModelCouponApplied;
                if (deliveryOrderViewModel != null) {
                    // read deliveryOrderViewModel.couponApplied
                    deliveryOrderViewModelCouponApplied = deliveryOrderViewModel.getCouponAppliedHint();
                } else {
                    deliveryOrderViewModelCouponApplied = null;
                }
                updateLiveDataRegistration(1, deliveryOrderViewModelCouponApplied);
                if (deliveryOrderViewModelCouponApplied != null) {
                    couponAppliedText = deliveryOrderViewModelCouponApplied.getValue();
                } else {
                    couponAppliedText = null;
                }
                // Any non-null hint, even an empty string, makes the info icon visible.
                couponAppliedNotNull = couponAppliedText != null;
            } else {
                couponAppliedText = null;
                couponAppliedNotNull = false;
            }
            if ((dirtyFlags & 0xc04L) != 0) {
                LiveData<StarsBonus> deliveryOrderViewModelStarsBonus;
                if (deliveryOrderViewModel != null) {
                    // read deliveryOrderViewModel.starsBonus
                    deliveryOrderViewModelStarsBonus = deliveryOrderViewModel.getStarsBonusSummary();
                } else {
                    deliveryOrderViewModelStarsBonus = null;
                }
                updateLiveDataRegistration(2, deliveryOrderViewModelStarsBonus);
                StarsBonus deliveryOrderViewModelStarsBonusGetValue;
                if (deliveryOrderViewModelStarsBonus != null) {
                    deliveryOrderViewModelStarsBonusGetValue = deliveryOrderViewModelStarsBonus.getValue();
                } else {
                    deliveryOrderViewModelStarsBonusGetValue = null;
                }
                // A missing StarsBonus sets all three bar texts to null.
                if (deliveryOrderViewModelStarsBonusGetValue != null) {
                    starsBonusBonusStar = deliveryOrderViewModelStarsBonusGetValue.getBonusStar();
                    starsBonusTitle = deliveryOrderViewModelStarsBonusGetValue.getTitle();
                    starsBonusBaseStar = deliveryOrderViewModelStarsBonusGetValue.getBaseStar();
                } else {
                    starsBonusBaseStar = null;
                    starsBonusBonusStar = null;
                    starsBonusTitle = null;
                }
            } else {
                starsBonusBaseStar = null;
                starsBonusBonusStar = null;
                starsBonusTitle = null;
            }
            // The original and total prices are read together because the comparison needs both.
            // Mask 0xd08 adds 0x8 and 0x100 to the shared 0xc00 bits.
            if ((dirtyFlags & 0xd08L) != 0) {
                LiveData<java.lang.Integer> deliveryOrderViewModelOriginalTotal;
                LiveData<java.lang.Integer> deliveryOrderViewModelTotalPrice;
                if (deliveryOrderViewModel != null) {
                    // read deliveryOrderViewModel.originalTotal
                    deliveryOrderViewModelOriginalTotal = deliveryOrderViewModel.getPayPrice();
                    // read deliveryOrderViewModel.totalPrice
                    deliveryOrderViewModelTotalPrice = deliveryOrderViewModel.getTotalPrice();
                } else {
                    deliveryOrderViewModelTotalPrice = null;
                    deliveryOrderViewModelOriginalTotal = null;
                }
                updateLiveDataRegistration(3, deliveryOrderViewModelOriginalTotal);
                updateLiveDataRegistration(8, deliveryOrderViewModelTotalPrice);
                java.lang.Integer originalTotal;
                if (deliveryOrderViewModelOriginalTotal != null) {
                    originalTotal = deliveryOrderViewModelOriginalTotal.getValue();
                } else {
                    originalTotal = null;
                }
                java.lang.Integer totalPrice;
                if (deliveryOrderViewModelTotalPrice != null) {
                    totalPrice = deliveryOrderViewModelTotalPrice.getValue();
                } else {
                    totalPrice = null;
                }
                java.lang.String originalTotalRmb;
                // The original total is formatted only when its own bits (0xc08) are dirty and the
                // formatter returned non-null text. The result drops that text's first character.
                if ((dirtyFlags & 0xc08L) != 0 && (originalTotalRmb = PriceFormatter.formatYuanInteger(originalTotal)) != null) {
                    // read numberToRMB(deliveryOrderViewModel.originalTotal.getValue()).substring(1)
                    originalTotalString = originalTotalRmb.substring(1);
                } else {
                    originalTotalString = null;
                }
                // safeUnbox turns null into 0. For example, a total of 3000 against an original of
                // 2500 gives true. A null total against an original of 100 compares 0 > 100 and
                // gives false.
                int originalTotalValue = ViewDataBinding.safeUnbox(originalTotal);
                // read deliveryOrderViewModel.totalPrice.getValue() > deliveryOrderViewModel.originalTotal.getValue()
                totalPriceAboveOriginal = ViewDataBinding.safeUnbox(totalPrice) > originalTotalValue;
                // The total price is formatted only on 0xd00. On an original-total-only change it
                // stays null, but the discount text setter is not reached either.
                totalPriceString = (dirtyFlags & 0xd00L) != 0 ? PriceFormatter.formatYuanInteger(totalPrice) : null;
            } else {
                totalPriceString = null;
                originalTotalString = null;
                totalPriceAboveOriginal = false;
            }
            if ((dirtyFlags & 0xc10L) != 0) {
                LiveData<java.lang.Boolean> deliveryOrderViewModelChecked;
                if (deliveryOrderViewModel != null) {
                    // read deliveryOrderViewModel.checked
                    deliveryOrderViewModelChecked = deliveryOrderViewModel.getAgreementChecked();
                } else {
                    deliveryOrderViewModelChecked = null;
                }
                updateLiveDataRegistration(4, deliveryOrderViewModelChecked);
                // A null LiveData or a null value counts as unchecked.
                checked = ViewDataBinding.safeUnbox(deliveryOrderViewModelChecked != null ? deliveryOrderViewModelChecked.getValue() : null);
            } else {
                checked = false;
            }
            if ((dirtyFlags & 0xc20L) != 0) {
                LiveData<java.lang.String> deliveryOrderViewModelPopupState;
                if (deliveryOrderViewModel != null) {
                    // read deliveryOrderViewModel.popupState
                    deliveryOrderViewModelPopupState = deliveryOrderViewModel.getInfoText();
                } else {
                    deliveryOrderViewModelPopupState = null;
                }
                updateLiveDataRegistration(5, deliveryOrderViewModelPopupState);
                if (deliveryOrderViewModelPopupState != null) {
                    popupStateText = deliveryOrderViewModelPopupState.getValue();
                } else {
                    popupStateText = null;
                }
            } else {
                popupStateText = null;
            }
            if ((dirtyFlags & 0xc40L) != 0) {
                LiveData<java.lang.CharSequence> deliveryOrderViewModelTotalPriceText;
                if (deliveryOrderViewModel != null) {
                    // read deliveryOrderViewModel.totalPriceText
                    deliveryOrderViewModelTotalPriceText = deliveryOrderViewModel.getTotalPriceText();
                } else {
                    deliveryOrderViewModelTotalPriceText = null;
                }
                updateLiveDataRegistration(6, deliveryOrderViewModelTotalPriceText);
                if (deliveryOrderViewModelTotalPriceText != null) {
                    totalPriceText = deliveryOrderViewModelTotalPriceText.getValue();
                } else {
                    totalPriceText = null;
                }
            } else {
                totalPriceText = null;
            }
            if ((dirtyFlags & 0xc80L) != 0) {
                LiveData<java.lang.String> deliveryOrderViewModelCouponHint;
                if (deliveryOrderViewModel != null) {
                    // read deliveryOrderViewModel.couponHint
                    deliveryOrderViewModelCouponHint = deliveryOrderViewModel.getCouponText();
                } else {
                    deliveryOrderViewModelCouponHint = null;
                }
                updateLiveDataRegistration(7, deliveryOrderViewModelCouponHint);
                if (deliveryOrderViewModelCouponHint != null) {
                    // couponHintText has no else branch because it already starts as null at its
                    // declaration.
                    couponHintText = deliveryOrderViewModelCouponHint.getValue();
                }
            }
        } else {
            // Nothing view-model related is dirty, so every value stays empty. The setters below
            // are all guarded by bits that are clear on this path.
            starsBonusTitle = null;
            couponHintText = null;
            subTotalText = null;
            totalPriceText = null;
            couponAppliedText = null;
            starsBonusBaseStar = null;
            starsBonusBonusStar = null;
            popupStateText = null;
            totalPriceString = null;
            originalTotalString = null;
            subTotalNotEmpty = false;
            couponAppliedNotNull = false;
            checked = false;
            totalPriceAboveOriginal = false;
        }
        // batch finished
        if ((dirtyFlags & 0xc04L) != 0) {
            // Bar title, hint and subtitle come from the bonus star, the title and the base star,
            // in that order.
            this.bottomTotalPriceBar.setTitle(starsBonusBonusStar);
            this.bottomTotalPriceBar.setHint(starsBonusTitle);
            this.bottomTotalPriceBar.setSubtitle(starsBonusBaseStar);
        }
        // This block runs only after invalidateAll. The bar is marked checked, the note gets its
        // light-green background, and the discount view gets strike-through. These are styling
        // steps that do not depend on the view model.
        if ((dirtyFlags & 0x800L) != 0) {
            this.bottomTotalPriceBar.setChecked(Boolean.TRUE);
            AppCompatTextView note = this.note;
            app.common.request.ViewExtensionsKtKt.setGradientBackground(note, ViewDataBinding.getColorFromResource(note, R.color.appres_light_green),
            0, 0, 0, 0, 0, 10, 0, 0, 0, 0);
            app.mop.common.format.TextViewExtensionsKt.setStrikeThrough(this.discount, true);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            // The bar's selected state follows the checked value, which is false when no view
            // model or value is present.
            this.bottomTotalPriceBar.setSelected(checked);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            this.bottomTotalPriceBar.setText(totalPriceText);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            // The container visibility and the title text both come from the same formatted
            // subtotal.
            ViewExtensionsKt.setViewVisible(this.container, subTotalNotEmpty);
            TextViewBindingAdapter.setText(this.title, subTotalText);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            ViewExtensionsKt.setViewVisible(this.infoIcon, couponAppliedNotNull);
            TextViewBindingAdapter.setText(this.subtitle, couponAppliedText);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            TextViewBindingAdapter.setText(this.hint, popupStateText);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            TextViewBindingAdapter.setText(this.note, couponHintText);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            // The discount text updates on 0xd00, while its visibility updates on 0xd08 from the
            // price comparison. For example, after a total-price change, the text and the
            // comparison are both refreshed.
            TextViewBindingAdapter.setText(this.discount, totalPriceString);
        }
        if ((dirtyFlags & 0xd08L) != 0) {
            ViewExtensionsKt.setViewVisible(this.discount, totalPriceAboveOriginal);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            // The total text is written only on 0xc08. The null originalTotalString computed
            // during a total-price-only change therefore never overwrites the shown value.
            TextViewBindingAdapter.setText(this.total, originalTotalString);
        }
        // The included bar is flushed on every pass, whatever the flags, so values set on it above
        // are applied right away.
        ViewDataBinding.executeBindingsOn(bottomTotalPriceBar);
    }
}
