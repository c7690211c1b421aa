/*
 * Shows the order price area: a struck-through original total that is visible only when larger
 * than another amount, a subtitle built from a formatted amount, and an included status layout fed
 * with star bonus texts, a payment text and a loading flag. Values flow from
 * PickupOrderViewModel's LiveData: a change marks a bit in mDirtyFlags through onFieldChange, a
 * rebind is requested, and executeBindings later reads the flags, re-reads only the affected
 * LiveData and pushes the results into the views and the included statusBinding. setViewModel and
 * invalidateAll mark bits that every group checks, so they force a full recomputation. Dirty flags
 * are read and written under the object's lock, while view updates run outside it.
 */
package app.pickup.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.mop.common.format.PriceFormatter;
import app.blur.ViewExtensionsKt;
import app.drarovan.databinding.LottieStatusBinding;
import app.mop.common.format.TextViewExtensionsKt;
import app.di.BR;

import com.jaldara.cn.drarovan.cart.model.response.StarsBonus;
import com.jaldara.cn.mop.R;
import com.jaldara.cn.mop.confirm.vm.PickupOrderViewModel;

public class PickupOrderPriceBinding extends PickupOrderBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewsWithIds;
    static {
        // The table is sized for 7 binding slots; setIncludes attaches the bottom price layout
        // under the root in slot 0 and stores its binding in slot 3.
        includedLayouts = new ViewDataBinding.IncludedLayouts(7);
        includedLayouts.setIncludes(0, new String[] {"drarovan_layout_bottom_total_price_with_star_bar"}, new int[] {3}, new int[] {com.jaldara.cn.drarovan.R.layout.drarovan_layout_bottom_total_price_with_star_bar});
        // Views with ids go to fixed slots 4, 5 and 6 of the bindings array, which the constructor
        // then casts to their types.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.paymentText, 4);
        viewsWithIds.put(R.id.tvPriceSymbol, 5);
        viewsWithIds.put(R.id.paymentRecyclerView, 6);
    }
    @NonNull
    public final ConstraintLayout root;

    // one bit per observed field (0x1-0x20), 0x40 for the view model, 0x80 for a full rebind
    public long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree once and fills a 7-slot array, using includedLayouts and
     * viewsWithIds to decide where each view or nested binding goes.
     */
    public PickupOrderPriceBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includedLayouts, viewsWithIds));
    }

    public PickupOrderPriceBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observed local fields, matching ids 0 to 5 in onFieldChange; slot 3
        // must hold the included binding and the other slots plain views.
        super(bindingComponent, root, 6
            , (LottieStatusBinding) bindings[3]
            , (RecyclerView) bindings[6]
            , (AppCompatTextView) bindings[4]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[1]
            , (AppCompatTextView) bindings[5]
            );
        // Slot 0 is the root; clearing the tags on root, priceText and subtitleText removes the
        // binding tags that mapBindings used to find those views.
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.priceText.setTag(null);
        this.subtitleText.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites pending bits with 0x80; every mask tested in executeBindings contains
                // 0x80, so no pending change is lost.
                mDirtyFlags = 0x80L;
        }
        // The included binding is invalidated as well, so it redraws together with this one.
        statusBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first under the lock, then the included binding; either one
            // pending makes the result true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (statusBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; for any other id nothing is stored and false is returned,
        // telling the caller the variable is not part of this layout.
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((PickupOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PickupOrderViewModel ViewModel) {
        // 0x40 is in every mask, so a new view model, null included, makes executeBindings re-read
        // every LiveData and re-register its observers.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        // Notifies observers of this binding's viewModel property, then schedules executeBindings.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are the first argument of updateLiveDataRegistration in executeBindings:
        // 0 starsBonus, 1 getBonusCount, 2 isLoading, 3 getOriginalTotalPrice, 4
        // getTotalPriceText; id 5 goes to onChangeSubmission, and unknown ids mark nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeStarsBonus((LiveData<StarsBonus>) object, fieldId);
            case 1 :
                return onChangeStarsCount((LiveData<Integer>) object, fieldId);
            case 2 :
                return onChangeLoading((LiveData<Boolean>) object, fieldId);
            case 3 :
                return onChangeBonusCount((LiveData<Integer>) object, fieldId);
            case 4 :
                return onChangePaymentText((LiveData<CharSequence>) object, fieldId);
            case 5 :
                return onChangeSubmission((LottieStatusBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler sets its own bit only when fieldId is BR._all, meaning the whole value changed;
     * any other property id returns false and leaves the flags as they are. For example, a new
     * value on local field 3 sets 0x8.
     */
    public final boolean onChangeStarsBonus(LiveData<StarsBonus> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeStarsCount(LiveData<Integer> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeLoading(LiveData<Boolean> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeBonusCount(LiveData<Integer> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePaymentText(LiveData<CharSequence> object, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets 0x20, a bit that no group in executeBindings tests, so on its own this change only
     * leads to executeBindingsOn(statusBinding).
     */
    public final boolean onChangeSubmission(LottieStatusBinding SubmissionApp, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared under the lock, so changes that arrive during the rest of
        // this method set fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Integer viewModelBonusCountEntry = null;
        boolean viewModelErrorGetValue = false;
        LiveData<Integer> viewModelBonusCount = null;
        CharSequence viewModelPaymentTextEntry = null;
        String viewModelStarsBonusBaseStarBonusStarJavaLangStringViewModelStarsBonusTitle = null;
        String viewModelStarsBonusTitle = null;
        LiveData<Boolean> viewModelIsThresholdExceed = null;
        StarsBonus viewModelStarsBonusGetValue = null;
        String defaultPriceCartTotalPrice = null;
        int maxDefaultPriceCartTotalPriceEntryJavaLangInteger = 0;
        PickupOrderViewModel viewModel = mViewModel;
        String thresholdText = null;
        String viewModelStarsBonusGetValueBaseStar = null;
        LiveData<Integer> defaultPriceCartTotalPrice1 = null;
        Integer maxDefaultPriceCartTotalPriceEntry = null;
        boolean maxDefaultPriceCartTotalPrice = false;
        LiveData<CharSequence> viewModelPaymentText = null;
        Boolean viewModelIsThresholdExceedGetValue = null;
        LiveData<StarsBonus> viewModelStarsBonus1 = null;
        String maxViewModelBonusCountEntry = null;
        int viewModelBonusCount1 = 0;

        // 0xdf is every bit except 0x20; if only 0x20 is set, the whole read phase is skipped.
        if ((dirtyFlags & 0xdfL) != 0) {
            // 0xc1 combines the full rebind bit 0x80, the view model bit 0x40 and the starsBonus
            // bit 0x1.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.starsBonus
                        viewModelStarsBonus1 = viewModel.getStarsBonus();
                    }
                // Registration comes before the read so the binding observes the current LiveData;
                // with a null view model, null is passed, which drops the observer for field 0.
                updateLiveDataRegistration(0, viewModelStarsBonus1);


                    if (viewModelStarsBonus1 != null) {
                        // read viewModel.starsBonus.getValue()
                        viewModelStarsBonusGetValue = viewModelStarsBonus1.getValue();
                    }


                    // With a null value the three texts stay null, and statusBinding receives
                    // nulls.
                    if (viewModelStarsBonusGetValue != null) {
                        // read viewModel.starsBonus.getValue().title
                        viewModelStarsBonusTitle = viewModelStarsBonusGetValue.getTitle();
                        // read viewModel.starsBonus.getValue().baseStar
                        viewModelStarsBonusGetValueBaseStar = viewModelStarsBonusGetValue.getBaseStar();
                        // read viewModel.starsBonus.getValue().bonusStar
                        viewModelStarsBonusBaseStarBonusStarJavaLangStringViewModelStarsBonusTitle = viewModelStarsBonusGetValue.getBonusStar();
                    }
            }
            // 0xca covers bits 0x2 and 0x8; both LiveData are re-read when either changes, because
            // the visibility comparison needs both values.
            if ((dirtyFlags & 0xcaL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.bonusCount
                        viewModelBonusCount = viewModel.getBonusCount();
                        // read viewModel.defaultPriceCartTotalPrice
                        defaultPriceCartTotalPrice1 = viewModel.getOriginalTotalPrice();
                    }
                updateLiveDataRegistration(1, viewModelBonusCount);
                updateLiveDataRegistration(3, defaultPriceCartTotalPrice1);


                    if (viewModelBonusCount != null) {
                        // read viewModel.bonusCount.getValue()
                        viewModelBonusCountEntry = viewModelBonusCount.getValue();
                    }
                    if (defaultPriceCartTotalPrice1 != null) {
                        // read viewModel.defaultPriceCartTotalPrice.getValue()
                        maxDefaultPriceCartTotalPriceEntry = defaultPriceCartTotalPrice1.getValue();
                    }


                // 0xc2 means the subtitle depends on the bonus count alone; with flags 0x8 this
                // block is skipped and the later subtitle write is skipped too, so the subtitle
                // keeps its text.
                if ((dirtyFlags & 0xc2L) != 0) {

                        maxViewModelBonusCountEntry = PriceFormatter.formatYuanInteger(viewModelBonusCountEntry);


                        if (maxViewModelBonusCountEntry != null) {
                            // Keeps the formatted text from its second character onward; a null
                            // formatter result leaves thresholdText null.
                            thresholdText = maxViewModelBonusCountEntry.substring(1, maxViewModelBonusCountEntry.length());
                        }
                }
                    // safeUnbox turns null into 0: a total of 3000 against 2500 makes priceText
                    // visible, while two nulls give 0 > 0, which is false, and priceText is
                    // hidden.
                    viewModelBonusCount1 = ViewDataBinding.safeUnbox(viewModelBonusCountEntry);
                    maxDefaultPriceCartTotalPriceEntryJavaLangInteger = ViewDataBinding.safeUnbox(maxDefaultPriceCartTotalPriceEntry);


                    // the original total is shown only while it exceeds the bonus count price
                    maxDefaultPriceCartTotalPrice = (((maxDefaultPriceCartTotalPriceEntryJavaLangInteger) > (viewModelBonusCount1)) ? (true) : (false));


                // The struck-through price text depends only on the original total bit 0x8.
                if ((dirtyFlags & 0xc8L) != 0) {

                        defaultPriceCartTotalPrice = PriceFormatter.formatYuanInteger(maxDefaultPriceCartTotalPriceEntry);
                }
            }
            // The LiveData from isLoading() is registered as field 2, and its value is unboxed,
            // with null becoming false.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loading
                        viewModelIsThresholdExceed = viewModel.isLoading();
                    }
                updateLiveDataRegistration(2, viewModelIsThresholdExceed);


                    if (viewModelIsThresholdExceed != null) {
                        // read viewModel.loading.getValue()
                        viewModelIsThresholdExceedGetValue = viewModelIsThresholdExceed.getValue();
                    }
                    viewModelErrorGetValue = ViewDataBinding.safeUnbox(viewModelIsThresholdExceedGetValue);
            }
            // 0xd0 covers the payment text bit 0x10; the text comes from getTotalPriceText,
            // registered as field 4.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.paymentText
                        viewModelPaymentText = viewModel.getTotalPriceText();
                    }
                updateLiveDataRegistration(4, viewModelPaymentText);


                    if (viewModelPaymentText != null) {
                        // read viewModel.paymentText.getValue()
                        viewModelPaymentTextEntry = viewModelPaymentText.getValue();
                    }
            }
        }
        // Each write block repeats the mask of its read block, so a view is touched only when the
        // values it depends on were just recomputed.
        if ((dirtyFlags & 0xc1L) != 0) {

            this.statusBinding.setSubtitle(viewModelStarsBonusBaseStarBonusStarJavaLangStringViewModelStarsBonusTitle);
            this.statusBinding.setTitle(viewModelStarsBonusTitle);
            this.statusBinding.setHint(viewModelStarsBonusGetValueBaseStar);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            this.statusBinding.setText(viewModelPaymentTextEntry);
        }
        // Only invalidateAll sets 0x80, so the checked state and the strike-through are applied
        // once per full rebind, not on each LiveData change.
        if ((dirtyFlags & 0x80L) != 0) {

            this.statusBinding.setChecked(Boolean.TRUE);
            TextViewExtensionsKt.setStrikeThrough(this.priceText, true);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            this.statusBinding.setSelected(viewModelErrorGetValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, defaultPriceCartTotalPrice);
        }
        // Visibility is recomputed when either amount changes, because it compares the two.
        if ((dirtyFlags & 0xcaL) != 0) {

            ViewExtensionsKt.setViewVisible(this.priceText, maxDefaultPriceCartTotalPrice);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, thresholdText);
        }
        // Runs the included binding's pending work after its setters, so the values just passed in
        // reach its views in the same pass.
        ViewDataBinding.executeBindingsOn(statusBinding);
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner so the included binding observes its LiveData under the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        statusBinding.setLifecycleOwner(lifecycleOwner);
    }

}
