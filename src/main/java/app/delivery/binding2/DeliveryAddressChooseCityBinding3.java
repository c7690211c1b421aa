/*
 * Binds an app bar in which the title opens the city search and the close icon closes the screen.
 * The constructor builds two click listeners with source ids 1 and 2, and `executeBindings`
 * attaches them only on the invalidate-all flag. Each click goes to `_internalCallbackOnClick`,
 * which reads the view model at that moment. A view model set after the listeners are attached
 * therefore still receives clicks, and while none is set, clicks do nothing.
 */
package app.delivery.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.di.BR;
import com.jaldara.cn.delivery.ui.address.DeliveryAddressChooseCityViewModel;

/**
 * Generated-style binding of appbar_delivery_address_choose_city: the title opens the city search
 * (viewModel.onOpenRequested()) and the icon closes the screen (viewModel.onCloseRequested()); the
 * search field and its underline are id-only views.
 */
public class DeliveryAddressChooseCityBinding3 extends DeliveryAddressChooseCityBinding2
        implements com.jaldara.cn.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The edit text and the underline carry ids instead of binding tags, so they are mapped
        // here to slots 3 and 4. Slots 0 to 2 hold the tagged root, title and close icon.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.jaldara.cn.mod.R.id.address_edit_text, 3);
        sViewsWithIds.put(com.jaldara.cn.mod.R.id.underline, 4);
    }
    // views
    @NonNull
    private final com.google.android.material.appbar.AppBarLayout mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    public DeliveryAddressChooseCityBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the slot count: three tagged views plus the two id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DeliveryAddressChooseCityBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass argument order differs from the slot order: edit text (3), title (1),
        // close icon (2), then underline (4).
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[4]
            );
        // Only the tagged views have their tags cleared; the id-only views never had binding tags.
        this.closeIcon.setTag(null);
        this.mboundView0 = (com.google.android.material.appbar.AppBarLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.jaldara.cn.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.jaldara.cn.generated.callback.OnClickListener(this, 2);
        // This sets flag 0x2, so the first `executeBindings` attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 discards the 0x1 bit as well. 0x2 alone makes `executeBindings`
                // run its full pass.
                mDirtyFlags = 0x2L;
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
        // Only the viewModel id is accepted; any other id returns false, so the caller knows this
        // binding did not take it.
        if (BR.viewModel == variableId) {
            setViewModel((DeliveryAddressChooseCityViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable DeliveryAddressChooseCityViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks the view model as changed, but `executeBindings` tests only 0x2, so a
            // rebind requested here touches no view. The listeners already read `mViewModel` on
            // each click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so any flag set while this pass runs is
            // kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.closeIcon.setOnClickListener(mCallback2);
            // The listeners are attached only on invalidate-all (dirty 0x2 gives 0x2 & 0x2 ≠ 0). A
            // plain view-model change (0x1 gives 0x1 & 0x2 = 0) skips this block.
            this.titleText.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A source id other than 1 or 2 falls through the switch and does nothing.
        switch(sourceId) {
            case 1: {
                // Copying the field to a local means the null check and the call use the same
                // reference, even if `setViewModel` runs in between.
                DeliveryAddressChooseCityViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onOpenRequested();
                }
                break;
            }
            case 2: {
                DeliveryAddressChooseCityViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.onCloseRequested();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
