/*
 * Binds a row of six option labels to a BatchInvoiceViewModel. Each label's text color follows one
 * ObservableBoolean on the view model, and tapping a label calls the matching select method. Each
 * boolean owns one observable slot and one dirty bit (0x1 to 0x20); setViewModel sets 0x40 and
 * invalidateAll sets 0x80. executeBindings takes and clears the dirty set under the lock, rereads
 * only the booleans whose mask is hit, and recolors only those labels. The click listeners are
 * attached once, on the pass carrying bit 0x80, which the constructor's invalidateAll call
 * schedules.
 */
package app.account.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.di.BR;
import app.listener2.ClickListener;
import com.jaldara.cn.account.R;

public class BatchInvoiceOrderBinding extends BatchInvoiceSummaryBinding implements ClickListener.ClickCallback {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the menu layout and the spacer are found by id; they land in slots 7 and 8 of the
        // bindings array.
        sViewsWithIds.put(R.id.order_menu_layout, 7);
        sViewsWithIds.put(R.id.order_menu_space, 8);
    }
    /**
     * Replaced by 0x80 through invalidateAll in the constructor before any binding pass runs.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textView1;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textView2;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textView3;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textView4;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textView5;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView textView6;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener mCallback5;
    @Nullable
    public final android.view.View.OnClickListener mCallback3;
    @Nullable
    public final android.view.View.OnClickListener mCallback1;
    @Nullable
    public final android.view.View.OnClickListener mCallback4;
    @Nullable
    public final android.view.View.OnClickListener mCallback2;
    @Nullable
    public final android.view.View.OnClickListener mCallback6;

    public BatchInvoiceOrderBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: slot 0 goes first to the base constructor, slots 1 to 6 hold the labels, and
        // slots 7 and 8 hold the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public BatchInvoiceOrderBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six observable slots, one per selection flag, numbered as in onFieldChange.
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[7]
            , (android.view.View) bindings[8]
            );
        this.textView1 = (androidx.appcompat.widget.AppCompatTextView) bindings[1];
        this.textView1.setTag(null);
        this.textView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.textView2.setTag(null);
        this.textView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.textView3.setTag(null);
        this.textView4 = (androidx.appcompat.widget.AppCompatTextView) bindings[4];
        this.textView4.setTag(null);
        this.textView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.textView5.setTag(null);
        this.textView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.textView6.setTag(null);
        // Once the views have been located, the tags on the six labels and on summaryLayout are
        // cleared.
        this.summaryLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new ClickListener(this, 5);
        mCallback3 = new ClickListener(this, 3);
        mCallback1 = new ClickListener(this, 1);
        mCallback4 = new ClickListener(this, 4);
        mCallback2 = new ClickListener(this, 2);
        mCallback6 = new ClickListener(this, 6);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x80 is part of every mask tested in executeBindings, so a full refresh
                // rereads all six flags, recolors all labels and attaches the listeners.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.jaldara.cn.account.invoice.list.BatchInvoiceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.jaldara.cn.account.invoice.list.BatchInvoiceViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in every per-flag mask (0xc1 through 0xe0). Swapping the view model
            // therefore rereads and re-registers all six flags but does not reattach the
            // listeners.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers and handler names do not line up one to one: slot 2 goes to
        // onChangeViewModelItem3, and slots 3 to 5 go to Item4 through Item6. Each handler sets
        // bit 1 << slot, for example 0x10 for slot 4.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelItem0((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeViewModelItem1((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelItem3((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeViewModelItem4((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeViewModelItem5((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeViewModelItem6((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModelItem0(androidx.databinding.ObservableBoolean ViewModelItem0, int fieldId) {
        // Setting the ObservableBoolean notifies with BR._all, which marks this flag dirty. Any
        // other field id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelItem1(androidx.databinding.ObservableBoolean ViewModelItem1, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelItem3(androidx.databinding.ObservableBoolean ViewModelItem3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelItem4(androidx.databinding.ObservableBoolean ViewModelItem4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelItem5(androidx.databinding.ObservableBoolean ViewModelItem5, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeViewModelItem6(androidx.databinding.ObservableBoolean ViewModelItem6, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a flag flipped mid-pass sets a
            // new bit and schedules another pass rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelItem3TextColor = 0;
        int viewModelItem1TextColor = 0;
        com.jaldara.cn.account.invoice.list.BatchInvoiceViewModel viewModel = mViewModel;
        boolean viewModelItem4Get = false;
        int viewModelItem6TextColor = 0;
        androidx.databinding.ObservableBoolean viewModelItem4 = null;
        androidx.databinding.ObservableBoolean viewModelItem3 = null;
        androidx.databinding.ObservableBoolean viewModelItem6 = null;
        androidx.databinding.ObservableBoolean viewModelItem0 = null;
        boolean viewModelItem6Get = false;
        boolean viewModelItem3Get = false;
        boolean viewModelItem5Get = false;
        boolean viewModelItem0Get = false;
        boolean viewModelItem1Get = false;
        int viewModelItem5TextColor = 0;
        int viewModelItem4TextColor = 0;
        androidx.databinding.ObservableBoolean viewModelItem5 = null;
        int viewModelItem0TextColor = 0;
        androidx.databinding.ObservableBoolean viewModelItem1 = null;

        // Mask 0xff covers every input bit, and each block below tests one flag's bit plus 0x40
        // and 0x80. Example: the mop flag flips, so onChangeViewModelItem5 sets 0x10. Then 0x10 &
        // 0xd0 is nonzero, so only that flag is reread and only textView2 is recolored; the other
        // five masks give zero.
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0xc1L) != 0) {

                    // With no view model the field stays null, slot 0 is unregistered, the boolean
                    // stays false and textView5 gets order_text_color.
                    if (viewModel != null) {
                        viewModelItem0 = viewModel.getSvcSelected();
                    }
                    // Slot 0 must match case 0 of onFieldChange; otherwise changes to this flag
                    // would set the wrong dirty bit.
                    updateRegistration(0, viewModelItem0);


                    if (viewModelItem0 != null) {
                        viewModelItem0Get = viewModelItem0.get();
                    }
                if((dirtyFlags & 0xc1L) != 0) {
                    if(viewModelItem0Get) {
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // true picks theme_color and false picks order_text_color, each resolved
                    // through textView5, the label this flag colors.
                    viewModelItem0TextColor = (viewModelItem0Get) ? (androidx.databinding.ViewDataBinding.getColorFromResource(textView5, R.color.theme_color)) : (androidx.databinding.ViewDataBinding.getColorFromResource(textView5, R.color.order_text_color));
            }
            // Slot 1 holds the mod flag, which colors textView3.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        viewModelItem1 = viewModel.getModSelected();
                    }
                    updateRegistration(1, viewModelItem1);


                    if (viewModelItem1 != null) {
                        viewModelItem1Get = viewModelItem1.get();
                    }
                if((dirtyFlags & 0xc2L) != 0) {
                    if(viewModelItem1Get) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    viewModelItem1TextColor = (viewModelItem1Get) ? (androidx.databinding.ViewDataBinding.getColorFromResource(textView3, R.color.theme_color)) : (androidx.databinding.ViewDataBinding.getColorFromResource(textView3, R.color.order_text_color));
            }
            // Slot 2 holds the all-types flag, which colors textView1.
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        viewModelItem3 = viewModel.getAllSelected();
                    }
                    updateRegistration(2, viewModelItem3);


                    if (viewModelItem3 != null) {
                        viewModelItem3Get = viewModelItem3.get();
                    }
                if((dirtyFlags & 0xc4L) != 0) {
                    if(viewModelItem3Get) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    viewModelItem3TextColor = (viewModelItem3Get) ? (androidx.databinding.ViewDataBinding.getColorFromResource(textView1, R.color.theme_color)) : (androidx.databinding.ViewDataBinding.getColorFromResource(textView1, R.color.order_text_color));
            }
            // Slot 3 holds the coffee mall flag, which colors textView6.
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        viewModelItem4 = viewModel.getCoffeeMallSelected();
                    }
                    updateRegistration(3, viewModelItem4);


                    if (viewModelItem4 != null) {
                        viewModelItem4Get = viewModelItem4.get();
                    }
                if((dirtyFlags & 0xc8L) != 0) {
                    if(viewModelItem4Get) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    viewModelItem4TextColor = (viewModelItem4Get) ? (androidx.databinding.ViewDataBinding.getColorFromResource(textView6, R.color.theme_color)) : (androidx.databinding.ViewDataBinding.getColorFromResource(textView6, R.color.order_text_color));
            }
            // Slot 4 holds the mop flag, which colors textView2.
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        viewModelItem5 = viewModel.getMopSelected();
                    }
                    updateRegistration(4, viewModelItem5);


                    if (viewModelItem5 != null) {
                        viewModelItem5Get = viewModelItem5.get();
                    }
                if((dirtyFlags & 0xd0L) != 0) {
                    if(viewModelItem5Get) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    viewModelItem5TextColor = (viewModelItem5Get) ? (androidx.databinding.ViewDataBinding.getColorFromResource(textView2, R.color.theme_color)) : (androidx.databinding.ViewDataBinding.getColorFromResource(textView2, R.color.order_text_color));
            }
            // Slot 5 holds the store flag, which colors textView4.
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        viewModelItem6 = viewModel.getStoreSelected();
                    }
                    updateRegistration(5, viewModelItem6);


                    if (viewModelItem6 != null) {
                        viewModelItem6Get = viewModelItem6.get();
                    }
                if((dirtyFlags & 0xe0L) != 0) {
                    if(viewModelItem6Get) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }


                    viewModelItem6TextColor = (viewModelItem6Get) ? (androidx.databinding.ViewDataBinding.getColorFromResource(textView4, R.color.theme_color)) : (androidx.databinding.ViewDataBinding.getColorFromResource(textView4, R.color.order_text_color));
            }
        }
        // Listeners are attached only on a full refresh, because the same six objects serve for
        // the binding's whole lifetime.
        if ((dirtyFlags & 0x80L) != 0) {

            this.textView1.setOnClickListener(mCallback1);
            this.textView2.setOnClickListener(mCallback2);
            this.textView3.setOnClickListener(mCallback3);
            this.textView4.setOnClickListener(mCallback4);
            this.textView5.setOnClickListener(mCallback5);
            this.textView6.setOnClickListener(mCallback6);
        }
        // Each color is applied under the same mask that computed it. A label is touched only when
        // its own flag, the view model or a full refresh is dirty, so the zero default declared
        // above is never written to a view.
        if ((dirtyFlags & 0xc4L) != 0) {

            this.textView1.setTextColor(viewModelItem3TextColor);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            this.textView2.setTextColor(viewModelItem5TextColor);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            this.textView3.setTextColor(viewModelItem1TextColor);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            this.textView4.setTextColor(viewModelItem6TextColor);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            this.textView5.setTextColor(viewModelItem0TextColor);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            this.textView6.setTextColor(viewModelItem4TextColor);
        }
    }

    @Override
    public final void onItemClick(int sourceId , android.view.View view) {
        // viewModel
        com.jaldara.cn.account.invoice.list.BatchInvoiceViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // With no view model attached, a tap does nothing, and source ids not listed fall through
        // the switch.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        switch(sourceId) {
            // Each id calls the select method for the flag that colors the tapped label: 1
            // selectAllType on textView1, 2 selectMop on textView2, 3 selectMod on textView3, 4
            // selectStore on textView4, 5 selectSvc on textView5, 6 selectCoffeeMall on textView6.
            case 3: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.selectMod();
                }
                break;
            }
            case 1: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.selectAllType();
                }
                break;
            }
            case 4: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.selectStore();
                }
                break;
            }
            case 2: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.selectMop();
                }
                break;
            }
            case 5: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.selectSvc();
                }
                break;
            }
            case 6: {
                if (viewModelJavaLangObjectNull) {
                    viewModel.selectCoffeeMall();
                }
                break;
            }
        }
    }
}
