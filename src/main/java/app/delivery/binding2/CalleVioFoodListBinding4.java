package app.delivery.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.di.BR;
import app.gallery.listener.PositionClickListener;

import com.jaldara.cn.delivery.ui.meal.CalleVioFoodListViewModel;
import com.jaldara.cn.mod.R;

/**
 * Concrete binding that implements ClickHandler, so clicks on the image come back through
 * onClicked.
 */
public class CalleVioFoodListBinding4 extends CalleVioFoodListBinding3 implements PositionClickListener.ClickHandler {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the title is found by id, in slot 2. The root and the image fill slots 0 and 1 through
     * their binding tags.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    public final ConstraintLayout mboundView0;

    @Nullable
    public final View.OnClickListener mCallback1;
    /**
     * -1 sets every bit, so bindings are pending from construction. invalidateAll then narrows the
     * flags to 2.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.app_bar_title, 2);
    }

    public CalleVioFoodListBinding4(@Nullable j.k.e bindingComponent, @NonNull View root) {
        // 3 is the length of the bindings array: the root at 0, the image at 1 and the title at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public CalleVioFoodListBinding4(j.k.e bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[2]
            , (ImageView) bindings[1]
            );
        // Clearing the binding tags leaves these views without stale markers once mapping is done.
        this.imageView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The listener is created once with source id 1. onClicked ignores the id because this
        // layout has a single callback.
        this.mCallback1 = new PositionClickListener(this, 1);
        // Sets the full-invalidation bit, so the first executeBindings attaches the click
        // listener.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 marks a full invalidation, and bit 1 marks a new view model.
                this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.calleVioFoodListViewModel == variableId) {
            setViewModel((CalleVioFoodListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable CalleVioFoodListViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 1 triggers no work in executeBindings. The model is read at click time instead,
            // so the listener never needs rebinding.
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.calleVioFoodListViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // the click listener only needs binding on a full invalidation
        if ((dirtyFlags & 0x2L) != 0) {

            this.imageView.setOnClickListener(mCallback1);
        }
    }

    @Override
    public final void onClicked(int sourceId, View callbackArg_0) {
        CalleVioFoodListViewModel ViewModel = viewModel;
        // The model is copied into a local once, so the null check and the call see the same
        // object. With no model the click does nothing.
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (ViewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            ViewModel.closeNavigator();
        }
    }

}
