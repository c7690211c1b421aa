/*
 * Shows one PoiViewModel's point of interest in a selectable row and reports taps on the row back
 * to that model. setPoiViewModel sets bit 1 and invalidateAll sets bit 2. executeBindings takes
 * and clears the flags under the lock, writes the POI texts on either bit and attaches the click
 * listener only on bit 2. The listener is a PositionClickListener built with this object as its
 * handler, so a tap reaches onClicked, which calls dispatchPoiSelected on whatever model is
 * current at that moment.
 */
package app.delivery.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.amap.api.services.core.PoiItem;
import com.jaldara.cn.mod.R;
import app.di.BR;
import app.gallery.listener.PositionClickListener;
import app.delivery.widget.PoiViewModel;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class PoiLocationBinding extends SelectionItemBinding implements PositionClickListener.ClickHandler {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 3 and 4 are the id-only icons; slot 0 is the root and slots 1 and 2 are the tagged
        // text views.
        sViewsWithIds.put(R.id.ic_my_location, 3);
        sViewsWithIds.put(R.id.checkImageView, 4);
    }
    
    @NonNull
    public final ConstraintLayout rootLayout;
    
    public long mDirtyFlags = -1L;

    public PoiLocationBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 5, sIncludes, sViewsWithIds));
    }

    public PoiLocationBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (TextView) bindings[2], (AppCompatImageView) bindings[4], (AppCompatImageView) bindings[3], (TextView) bindings[1]);
        this.titleText.setTag(null);
        this.valueText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        // Built before invalidateAll so that the first pass has a listener to attach; onClicked
        // ignores the position and view it is given.
        this.clickListener = new PositionClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int varId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id but poiViewModel returns false.
        if (BR.poiViewModel == varId) {
            setPoiViewModel((PoiViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPoiViewModel(@Nullable PoiViewModel selectionModel) {
        // Stored before the flag is set, so the pass started by requestRebind reads the new model.
        this.selectionModel = selectionModel;
        synchronized(this) {
            this.mDirtyFlags = (this.mDirtyFlags | 1);
        }
        notifyPropertyChanged(BR.poiViewModel);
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
        PoiViewModel selectionModel = this.selectionModel;
        String selectionModelPoiItemSnippet = null;
        String selectionModelPoiItemTitle = null;
        PoiItem selectionModelPoiItem = null;
        // Mask 3 is a new model or a full rebind. A null model, or a model with no poiItem, leaves
        // both strings null and clears both text views.
        if ((dirtyFlags & 3) != 0) {
            
                if (selectionModel != null) {
                    // read selectionModel.poiItem
                    selectionModelPoiItem = selectionModel.getPoiItem();
                }
                if (selectionModelPoiItem != null) {
                    // read selectionModel.poiItem.snippet
                    selectionModelPoiItemSnippet = selectionModelPoiItem.getSnippet();
                    // read selectionModel.poiItem.title
                    selectionModelPoiItemTitle = selectionModelPoiItem.getTitle();
                }
        }
        if ((dirtyFlags & 3) != 0) {
            // The snippet goes to titleText and the title goes to valueText.
            TextViewBindingAdapter.setText(this.titleText, selectionModelPoiItemSnippet);
            TextViewBindingAdapter.setText(this.valueText, selectionModelPoiItemTitle);
        }
        // The listener does not depend on the model, so it is attached on the full-rebind pass
        // only, and later setPoiViewModel calls leave it in place.
        if ((dirtyFlags & 2) != 0) {
            this.rootLayout.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final void onClicked(int position, View v) {
        // Reads the field at tap time, so a tap after a model swap goes to the new model; with no
        // model set, the tap does nothing.
        PoiViewModel selectionModel = this.selectionModel;

        boolean selectionModelJavaLangObjectNull = false;

        selectionModelJavaLangObjectNull = (selectionModel) != (null);
        if (selectionModelJavaLangObjectNull) {
            selectionModel.dispatchPoiSelected();
        }
    }
    @Nullable
    public final View.OnClickListener clickListener;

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
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags; bit 2 matches both masks, so the first pass writes the texts and
            // attaches the listener.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
