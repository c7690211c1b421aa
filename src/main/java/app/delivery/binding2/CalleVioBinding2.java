/*
 * Binds a meal screen view model to its views and to an included app-bar binding (`toolbar`), and
 * routes the action button's clicks back to that model. Model fields (LiveData colors,
 * ObservableField strings and a Boolean) are each observed in their own local slot. A change sets
 * one bit in `mDirtyFlags`, and `executeBindings` later rereads only the groups whose bits are
 * set. Replacing the model (0x200) or invalidating everything (0x400) matches every group. Work on
 * `toolbar` is forwarded at each stage: invalidation, pending check, lifecycle owner and
 * execution.
 */
package app.delivery.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.jaldara.cn.mod.R;

import app.di.BR;
import app.gallery.listener.PositionClickListener;

public class CalleVioBinding2 extends CalleVioBinding implements PositionClickListener.ClickHandler {

    /**
     * Slot 3 (a FrameLayout) hosts the appbar_group_meal layout, whose binding lands in slot 7 of
     * the 16-slot array and is cast to CalleVioBinding3 in the constructor.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots 8 to 15 are found by resource id rather than by binding tag, so these views are handed
     * to the superclass but receive no bound values here.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(3, 
            new String[] {"appbar_group_meal"},
            new int[] {7},
            new int[] {R.layout.appbar_group_meal});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.coordinator_root, 8);
        sViewsWithIds.put(R.id.scroll_view, 9);
        sViewsWithIds.put(R.id.background_top, 10);
        sViewsWithIds.put(R.id.space, 11);
        sViewsWithIds.put(R.id.recycler, 12);
        sViewsWithIds.put(R.id.promotion_bar, 13);
        sViewsWithIds.put(R.id.order_toolbar, 14);
        sViewsWithIds.put(R.id.add_to_cart, 15);
    }
    // views
    @NonNull
    public final ConstraintLayout mRoot;
    /**
     * Built once in the constructor and attached to `actionButton` only in a pass that carries the
     * invalidate-all bit.
     */
    @Nullable
    public final android.view.View.OnClickListener mCallback5;

    /**
     * `mapBindings` walks `root` and fills 16 slots from binding tags, the include table and the
     * id table; the other constructor then casts each slot to its view type.
     */
    public CalleVioBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * The 9 is the number of observed local slots, matching `localFieldId` 0 to 8 in
     * `onFieldChange`.
     */
    public CalleVioBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 9
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[15]
            , (CalleVioBinding3) bindings[7]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (android.widget.Space) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            );
        // Clears the binding tags that `mapBindings` used to locate these views; only slots 0 to 6
        // are tag-bound, which is why the id-mapped views are not cleared.
        this.actionButton.setTag(null);
        this.descriptionText.setTag(null);
        this.subtitleText.setTag(null);
        this.mRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.titleText.setTag(null);
        this.totalText.setTag(null);
        this.footerText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new PositionClickListener(this, 1);
        // Guarantees the first `executeBindings` pass writes every view and installs the click
        // listener.
        invalidateAll();
    }

    /**
     * Setting only 0x400 is enough, because every block in `executeBindings` tests a mask
     * containing 0x400. The included toolbar is invalidated as well, so it is fully redrawn too.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true while this binding has any dirty bit, or while the included toolbar still has
     * work pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only `BR.viewModel` is accepted; any other id returns false, so callers can tell the
     * variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.jaldara.cn.delivery.ui.meal.CalleVioViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x200 appears in every read mask (0x603, 0x604 … 0x680) and in 0x600. The next pass
     * therefore rereads all eight model fields, moves observers to the new model's fields and
     * hands the model to the toolbar. `requestRebind` schedules that pass rather than running it
     * here.
     */
    @Override
    public void setViewModel(@Nullable com.jaldara.cn.delivery.ui.meal.CalleVioViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * `localFieldId` is the slot given to `updateRegistration`/`updateLiveDataRegistration`. Slots
     * 0 to 7 map to bits 0x1 to 0x80 and slot 8 to 0x100; an unknown slot returns false and causes
     * no rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModelTotal((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 1 :
                return onChangeModelCount((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 2 :
                return onChangeModelDisplay((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeModelBadge((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeModelEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeModelFlag((androidx.lifecycle.MutableLiveData) object, fieldId);
            case 6 :
                return onChangeModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeModelSubtitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeAppBar((CalleVioBinding3) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler marks its bit only for `BR._all` (the whole value changed) and returns false
     * otherwise. Example: the LiveData from `getTertiaryColorData` emits, slot 0 sets 0x1, and the
     * next pass matches only the 0x603 group, recomputing the button gradient.
     */
    public final boolean onChangeModelTotal(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelTotal, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModelCount(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelCount, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModelDisplay(androidx.databinding.ObservableField<java.lang.String> ModelDisplay, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModelBadge(androidx.databinding.ObservableField<java.lang.String> ModelBadge, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModelEnabled(androidx.databinding.ObservableField<java.lang.Boolean> ModelEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModelFlag(androidx.lifecycle.MutableLiveData<java.lang.Integer> ModelFlag, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModelTitle(androidx.databinding.ObservableField<java.lang.String> ModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeModelSubtitle(androidx.databinding.ObservableField<java.lang.String> ModelSubtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeAppBar(CalleVioBinding3 AppBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * The included toolbar gets the same owner, so its LiveData observers follow the same
     * lifecycle as this binding's.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        // Snapshots and clears the bits under the lock. A change arriving while views are being
        // written sets fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelTotalGetValue = 0;
        java.lang.String viewModelDisplayGetValue = null;
        int viewModelCountGetValue = 0;
        java.lang.String viewModelBadgeGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelDisplay = null;
        int viewModelFlagGetValue = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelSubtitle = null;
        java.lang.Boolean viewModelEnabledGetValue = null;
        java.lang.String viewModelSubtitleGetValue = null;
        androidx.lifecycle.LiveData viewModelFlag = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelEnabled = null;
        java.lang.String viewModelTitleGetValue = null;
        int viewModelEnabledViewVisibility = 0;
        androidx.databinding.ObservableField<java.lang.String> viewModelTitle = null;
        com.jaldara.cn.delivery.ui.meal.CalleVioViewModel viewModel = this.mViewModel;
        java.lang.Integer viewModelTotalGet = null;
        java.lang.Integer viewModelCountGet = null;
        java.lang.Integer viewModelFlagGet = null;
        androidx.lifecycle.LiveData viewModelTotal = null;
        androidx.lifecycle.LiveData viewModelCount = null;
        boolean viewModelEnabledGetValueBoolean = false;
        androidx.databinding.ObservableField<java.lang.String> viewModelBadge = null;

        // 0x6ff is true when any model-field bit (0x1 to 0x80), the model bit 0x200 or the
        // invalidate bit 0x400 is set. Each inner group then tests its own bit together with
        // 0x600.
        if ((dirtyFlags & 0x6ffL) != 0) {


            // Both color LiveData share one group because the gradient needs both. If only 0x2 is
            // set, 0x603 still matches and both values are reread.
            if ((dirtyFlags & 0x603L) != 0) {

                    // read viewModel != null ? viewModel.getTertiaryColorData() : null
                    viewModelTotal = ((viewModel) != (null)) ? viewModel.getTertiaryColorData() : null;
                    // read viewModel != null ? viewModel.getSecondaryColorData() : null
                    viewModelCount = ((viewModel) != (null)) ? viewModel.getSecondaryColorData() : null;
                // Re-registering moves each observer to the current LiveData; with no view model
                // the value is null and the old observer is dropped. `safeUnbox` below turns a
                // missing value into 0.
                updateLiveDataRegistration(0, viewModelTotal);
                updateLiveDataRegistration(1, viewModelCount);

                    // read viewModelTotal != null ? viewModelTotal.getValue() : null
                    viewModelTotalGet = ((viewModelTotal) != (null)) ? (java.lang.Integer) viewModelTotal.getValue() : null;
                    // read viewModelCount != null ? viewModelCount.getValue() : null
                    viewModelCountGet = ((viewModelCount) != (null)) ? (java.lang.Integer) viewModelCount.getValue() : null;

                    // read ViewDataBinding.safeUnbox(viewModelTotalGet)
                    viewModelTotalGetValue = ViewDataBinding.safeUnbox(viewModelTotalGet);
                    // read ViewDataBinding.safeUnbox(viewModelCountGet)
                    viewModelCountGetValue = ViewDataBinding.safeUnbox(viewModelCountGet);
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    // read viewModel != null ? viewModel.getDiscountPriceData() : null
                    viewModelDisplay = ((viewModel) != (null)) ? viewModel.getDiscountPriceData() : null;
                // Slot 2 observes the field from `getDiscountPriceData`; its string is later
                // written into `totalText`.
                updateRegistration(2, viewModelDisplay);

                    // read viewModelDisplay != null ? viewModelDisplay.get() : null
                    viewModelDisplayGetValue = ((viewModelDisplay) != (null)) ? viewModelDisplay.get() : null;
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    // read viewModel != null ? viewModel.getOriginalPriceData() : null
                    viewModelBadge = ((viewModel) != (null)) ? viewModel.getOriginalPriceData() : null;
                // Slot 3 observes the field from `getOriginalPriceData`; its string is later
                // written into `footerText`.
                updateRegistration(3, viewModelBadge);

                    // read viewModelBadge != null ? viewModelBadge.get() : null
                    viewModelBadgeGetValue = ((viewModelBadge) != (null)) ? viewModelBadge.get() : null;
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    // read viewModel != null ? viewModel.getHasDiscountData() : null
                    viewModelEnabled = ((viewModel) != (null)) ? viewModel.getHasDiscountData() : null;
                // A null model or a null Boolean unboxes to false, which hides `footerText` with
                // `View.GONE`.
                updateRegistration(4, viewModelEnabled);

                    // read viewModelEnabled != null ? viewModelEnabled.get() : null
                    viewModelEnabledGetValue = ((viewModelEnabled) != (null)) ? viewModelEnabled.get() : null;

                    // read ViewDataBinding.safeUnbox(viewModelEnabledGetValue)
                    viewModelEnabledGetValueBoolean = ViewDataBinding.safeUnbox(viewModelEnabledGetValue);
                if((dirtyFlags & 0x610L) != 0) {
                    if(viewModelEnabledGetValueBoolean) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read viewModelEnabledGetValueBoolean ? View.VISIBLE : View.GONE
                    viewModelEnabledViewVisibility = viewModelEnabledGetValueBoolean ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    // read viewModel != null ? viewModel.getPrimaryColorData() : null
                    viewModelFlag = ((viewModel) != (null)) ? viewModel.getPrimaryColorData() : null;
                // The int read here colors both the action button text and the title text.
                updateLiveDataRegistration(5, viewModelFlag);

                    // read viewModelFlag != null ? viewModelFlag.getValue() : null
                    viewModelFlagGet = ((viewModelFlag) != (null)) ? (java.lang.Integer) viewModelFlag.getValue() : null;

                    // read ViewDataBinding.safeUnbox(viewModelFlagGet)
                    viewModelFlagGetValue = ViewDataBinding.safeUnbox(viewModelFlagGet);
            }
            if ((dirtyFlags & 0x640L) != 0) {

                    // read viewModel != null ? viewModel.getComboTextData() : null
                    viewModelSubtitle = ((viewModel) != (null)) ? viewModel.getComboTextData() : null;
                // Slot 6 follows `getComboTextData`, which feeds `subtitleText`.
                updateRegistration(6, viewModelSubtitle);

                    // read viewModelSubtitle != null ? viewModelSubtitle.get() : null
                    viewModelSubtitleGetValue = ((viewModelSubtitle) != (null)) ? viewModelSubtitle.get() : null;
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    // read viewModel != null ? viewModel.getTitleData() : null
                    viewModelTitle = ((viewModel) != (null)) ? viewModel.getTitleData() : null;
                // Slot 7 follows `getTitleData`, which feeds `titleText`.
                updateRegistration(7, viewModelTitle);

                    // read viewModelTitle != null ? viewModelTitle.get() : null
                    viewModelTitleGetValue = ((viewModelTitle) != (null)) ? viewModelTitle.get() : null;
            }
        }
        // The listener never changes, so it is attached only on a full invalidation.
        if ((dirtyFlags & 0x400L) != 0) {

            this.actionButton.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            this.actionButton.setTextColor(viewModelFlagGetValue);
            this.titleText.setTextColor(viewModelFlagGetValue);
        }
        if ((dirtyFlags & 0x603L) != 0) {

            // The secondary-color value (`viewModelCountGetValue`) and the tertiary-color value
            // (`viewModelTotalGetValue`) go into the gradient; every other argument is a fixed
            // constant.
            app.common.request.ViewExtensionsKtKt.setGradientBackground(this.actionButton, viewModelCountGetValue, 0, 0, 0, 1, viewModelTotalGetValue, 14, 0, 0, 0, 0);
        }
        // The toolbar receives the model only when the model was replaced or everything was
        // invalidated, not on single-field changes.
        if ((dirtyFlags & 0x600L) != 0) {

            this.toolbar.setCalleVioViewModel(viewModel);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, viewModelSubtitleGetValue);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitleGetValue);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalText, viewModelDisplayGetValue);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footerText, viewModelBadgeGetValue);
        }
        if ((dirtyFlags & 0x610L) != 0) {

            // Visibility is driven by bit 0x10 alone, separately from the text set by the 0x608
            // group.
            this.footerText.setVisibility(viewModelEnabledViewVisibility);
        }
        // Runs the included binding's pending work in this same pass, after it may have received
        // the new model above.
        executeBindingsOn(toolbar);
    }
    /**
     * `sourceId` and the view are ignored. With no model bound, the click does nothing; otherwise
     * it calls `onOrderButtonClick`.
     */
    @Override
    public final void onClicked(int sourceId , android.view.View callbackArg_0) {
        com.jaldara.cn.delivery.ui.meal.CalleVioViewModel viewModel = this.mViewModel;


        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onOrderButtonClick();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.total
        flag 1 (0x2L): viewModel.count
        flag 2 (0x4L): viewModel.display
        flag 3 (0x8L): viewModel.badge
        flag 4 (0x10L): viewModel.enabled
        flag 5 (0x20L): viewModel.flag
        flag 6 (0x40L): viewModel.subtitle
        flag 7 (0x80L): viewModel.title
        flag 8 (0x100L): appBar
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): invalidate all
        flag 11 (0x800L): viewModel.enabled is false (View.GONE)
        flag 12 (0x1000L): viewModel.enabled is true (View.VISIBLE)
    flag mapping end*/
}
