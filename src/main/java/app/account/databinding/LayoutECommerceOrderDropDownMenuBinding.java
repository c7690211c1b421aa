/*
 * Binds a three-item menu whose texts call selectAllType, selectMod and selectMop on a
 * BatchInvoiceViewModel. Clicks go through three ClickListener objects into onItemClick. The view
 * model's three ObservableBoolean flags are watched through observable slots 0 to 2, and each flag
 * paints the background of one menu text. Dirty bits are 1 for mopSelected, 2 for allSelected, 4
 * for modSelected, 8 for the view model and 16 for a full invalidation. executeBindings updates
 * only the views whose bits are set.
 */
package app.account.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.di.BR;
import app.listener2.ClickListener;

import com.jaldara.cn.account.R;
import com.jaldara.cn.account.invoice.list.BatchInvoiceViewModel;

/**
 * Implements ClickCallback so the three ClickListener objects can call back into onItemClick.
 */
public class LayoutECommerceOrderDropDownMenuBinding extends BatchInvoiceItemBinding implements ClickListener.ClickCallback {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Lists only the views with no data expressions: order_menu_layout at slot 4 and
     * order_menu_space at slot 5, both passed to the superclass constructor.
     */
    @Nullable
    public static final SparseIntArray viewsWithIds;
    @NonNull
    public final AppCompatTextView menuTextFirst;
    @NonNull
    public final AppCompatTextView menuTextSecond;
    @NonNull
    public final AppCompatTextView menuTextThird;
    @Nullable
    public final View.OnClickListener clickListenerSecond;
    @Nullable
    public final View.OnClickListener clickListenerThird;
    @Nullable
    public final View.OnClickListener clickListenerFirst;
    public long mDirtyFlags;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.order_menu_layout, 4);
        viewsWithIds.put(R.id.order_menu_space, 5);
    }

    public LayoutECommerceOrderDropDownMenuBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root constraint layout, 1 to 3 are the menu texts, and 4 and 5 are
        // the views listed in viewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includes, viewsWithIds));
    }

    public LayoutECommerceOrderDropDownMenuBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] boundFields) {
        // Three observable slots, one for each ObservableBoolean registered in executeBindings.
        super(bindingComponent, root, 3, (ConstraintLayout) boundFields[0], (LinearLayout) boundFields[4], (View) boundFields[5]);
        this.mDirtyFlags = -1L;
        this.menuTextFirst = (AppCompatTextView) boundFields[1];
        this.menuTextFirst.setTag(null);
        this.menuTextSecond = (AppCompatTextView) boundFields[2];
        this.menuTextSecond.setTag(null);
        this.menuTextThird = (AppCompatTextView) boundFields[3];
        this.menuTextThird.setTag(null);
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Each ClickListener carries its flag back to onItemClick: 2 for the second text, 3 for
        // the third and 1 for the first.
        this.clickListenerSecond = new ClickListener(this, 2);
        this.clickListenerThird = new ClickListener(this, 3);
        this.clickListenerFirst = new ClickListener(this, 1);
        invalidateAll();
    }

    /**
     * Returns true only for BR.viewModel. Any other id is left alone and reported
     * false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((BatchInvoiceViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable BatchInvoiceViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 8 lies in masks 25, 26 and 28, so a new view model causes all three flags to be
            // re-read and re-registered.
            this.mDirtyFlags |= 8;
        }

        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();

    }


    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so a change reported during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        BatchInvoiceViewModel batchInvoiceViewModel = this.mViewModel;
        int mopSelectedBackgroundColor= 0;
        androidx.databinding.ObservableBoolean mopSelected= null;
        boolean mopSelectedValue= false;
        int allSelectedBackgroundColor= 0;
        androidx.databinding.ObservableBoolean allSelected= null;
        boolean allSelectedValue= false;
        int modSelectedBackgroundColor= 0;
        androidx.databinding.ObservableBoolean modSelected= null;
        boolean modSelectedValue= false;



        // Mask 31 is every bit. Each inner block then tests its own mask, which is 16 plus 8 plus
        // that flag's bit: 25 for mop, 26 for all and 28 for mod.
        if ((dirtyFlags & 31) != 0) {
            if ((dirtyFlags & 25) != 0) {
                if (batchInvoiceViewModel != null) {
                    // read viewModel.mopSelected
                    mopSelected = batchInvoiceViewModel.getMopSelected();
                }
                // Binds slot 0 to the current mopSelected object, so a later change to it reaches
                // onFieldChange with local id 0; with no view model, null is passed here.
                updateRegistration(0, mopSelected);


                if (mopSelected != null) {
                    // read viewModel.mopSelected.value
                    mopSelectedValue = mopSelected.get();
                }
                if ((dirtyFlags & 25) != 0) {
                    if (mopSelectedValue) {
                        dirtyFlags |= 1024;
                    } else {
                        dirtyFlags |= 512;
                    }
                }


                // When selected, the color is order_selected, otherwise transparent. For example,
                // if mopSelected is true after setViewModel, the flags are 8, 8 & 25 is nonzero,
                // and menuTextThird gets the selected color.
                mopSelectedBackgroundColor = mopSelectedValue ? getColorFromResource(this.menuTextThird, R.color.order_selected) : getColorFromResource(this.menuTextThird, R.color.transparent);
            }
            if ((dirtyFlags & 26) != 0) {
                if (batchInvoiceViewModel != null) {
                    // read viewModel.allSelected
                    allSelected = batchInvoiceViewModel.getAllSelected();
                }
                // Slot 1 follows allSelected the same way slot 0 follows mopSelected.
                updateRegistration(1, allSelected);


                if (allSelected != null) {
                    // read viewModel.allSelected.value
                    allSelectedValue = allSelected.get();
                }
                if ((dirtyFlags & 26) != 0) {
                    if (allSelectedValue) {
                        dirtyFlags |= 256;
                    } else {
                        dirtyFlags |= 128;
                    }
                }


                // The all flag colors the first text, the same text whose listener calls
                // selectAllType.
                allSelectedBackgroundColor = allSelectedValue ? getColorFromResource(this.menuTextFirst, R.color.order_selected) : getColorFromResource(this.menuTextFirst, R.color.transparent);
            }
            if ((dirtyFlags & 28) != 0) {
                if (batchInvoiceViewModel != null) {
                    // read viewModel.modSelected
                    modSelected = batchInvoiceViewModel.getModSelected();
                }
                // Slot 2 follows modSelected.
                updateRegistration(2, modSelected);


                if (modSelected != null) {
                    // read viewModel.modSelected.value
                    modSelectedValue = modSelected.get();
                }
                if ((dirtyFlags & 28) != 0) {
                    if (modSelectedValue) {
                        dirtyFlags |= 64;
                    } else {
                        dirtyFlags |= 32;
                    }
                }


                // The mod flag colors the second text. With no view model or no observable, the
                // value stays false and the background is transparent.
                modSelectedBackgroundColor = modSelectedValue ? getColorFromResource(this.menuTextSecond, R.color.order_selected) : getColorFromResource(this.menuTextSecond, R.color.transparent);
            }
        }
        // Example: only allSelected changes, so onFieldChange sets bit 2. 2 & 26 is nonzero, but 2
        // & 28 and 2 & 25 are zero, so only menuTextFirst is repainted.
        if ((dirtyFlags & 26) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.menuTextFirst, androidx.databinding.adapters.Converters.convertColorToDrawable(allSelectedBackgroundColor));
        }
        // The listeners do not depend on data, so they are attached only on a full invalidation
        // (bit 16), not on view model or flag changes.
        if ((dirtyFlags & 16) != 0) {
            this.menuTextFirst.setOnClickListener(this.clickListenerFirst);
            this.menuTextSecond.setOnClickListener(this.clickListenerSecond);
            this.menuTextThird.setOnClickListener(this.clickListenerThird);
        }
        if ((dirtyFlags & 28) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.menuTextSecond, androidx.databinding.adapters.Converters.convertColorToDrawable(modSelectedBackgroundColor));
        }
        if ((dirtyFlags & 25) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.menuTextThird, androidx.databinding.adapters.Converters.convertColorToDrawable(mopSelectedBackgroundColor));
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Nonzero after the constructor, any setter or any reported field change, until
        // executeBindings clears the bits.
        synchronized(this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns 16 over the constructor's -1. Bit 16 is in every inner mask, so the next
            // pass reads all flags, paints all three texts and attaches the listeners.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    /**
     * Id 0 sets bit 1 (mopSelected), id 1 sets bit 2 (allSelected) and id 2 sets bit 4
     * (modSelected). Only reports with fieldId BR.all mark anything, and ids outside
     * 0 to 2 return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeViewModelCount((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1:
                return this.onChangeViewModelAllowed((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2:
                return this.onChangeViewModelSelected((androidx.databinding.ObservableBoolean) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Returning true tells the superclass a rebind is needed; the state argument is not read.
     */
    public final boolean onChangeViewModelCount(androidx.databinding.ObservableBoolean state, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else {
            return false;
        }
    }

    public final boolean onChangeViewModelAllowed(androidx.databinding.ObservableBoolean state, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else {
            return false;
        }
    }

    public final boolean onChangeViewModelSelected(androidx.databinding.ObservableBoolean state, int fieldId) {
        if (fieldId == BR.all) {
            synchronized(this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Reads mViewModel at click time, so a click before setViewModel, or after it is set to null,
     * does nothing; flags outside 1 to 3 are ignored.
     */
    @Override
    public final void onItemClick(int flag, View view) {
        switch (flag) {
            case 1: {

                BatchInvoiceViewModel viewModel = this.mViewModel;
                boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    viewModel.selectAllType();
                }
                break;
            }
            case 2: {
                BatchInvoiceViewModel viewModel = this.mViewModel;
                boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    viewModel.selectMod();
                }
                break;
            }
            case 3: {
                BatchInvoiceViewModel viewModel = this.mViewModel;
                boolean viewModelNotNull = viewModel != null;
                if (viewModelNotNull) {
                    viewModel.selectMop();
                }
                break;
            }

        }
    }
}
