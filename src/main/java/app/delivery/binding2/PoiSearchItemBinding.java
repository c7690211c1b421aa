/*
 * Binds a PoiViewModel to a place-search list row. The title and snippet of the model's PoiItem go
 * into titleText and subtitleText, and a click anywhere on the row calls dispatchPoiSelected on
 * the current model. setVariable with BR.poi, or setPoi, stores the model in mPoiViewModel, sets
 * bit 0x1 and requests a rebind. executeBindings snapshots and clears the flags, follows the model
 * to its PoiItem with a null check at each step, and sets the texts. The click listener is created
 * once in the constructor and attached on the full-invalidation pass; it reads the model only when
 * a click happens.
 */
package app.delivery.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.di.BR;
import com.jaldara.cn.mod.R;

public class PoiSearchItemBinding extends DeliveryAddressInfoBinding implements app.gallery.listener.PositionClickListener.ClickHandler {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    public static final android.util.SparseIntArray VIEWS_WITH_IDS = new android.util.SparseIntArray();
    static {
        // checkImageView is the only id-only view, in slot 3, and it is passed to the superclass
        // without being bound.
        VIEWS_WITH_IDS.put(R.id.checkImageView, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    public final View.OnClickListener mClickListener;

    public long mDirtyFlags = -1L;

    public PoiSearchItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, the two text views at 1 and 2, and checkImageView at 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
    }
    public PoiSearchItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so changes inside the PoiViewModel reach the views only after
        // setPoi is called again.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // listeners
        mClickListener = new app.gallery.listener.PositionClickListener(this, 1);
        // The listener must exist before invalidateAll, because the 0x2 pass attaches it to
        // rootLayout.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.poi is accepted; any other id returns false.
        if (BR.poi == variableId) {
            setPoi((app.delivery.widget.PoiViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPoi(@Nullable app.delivery.widget.PoiViewModel Poi) {
        // setVariable with BR.poi lands here, and the value is stored in mPoiViewModel.
        this.mPoiViewModel = Poi;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.poi);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String poiPoiItemGetSnippet = null;
        com.amap.api.services.core.PoiItem poiPoiItem = null;
        java.lang.String poiPoiItemGetTitle = null;
        app.delivery.widget.PoiViewModel poi = mPoiViewModel;

        if ((dirtyFlags & 0x3L) != 0) {

                if (poi != null) {
                    // read Poi.PoiItem
                    poiPoiItem = poi.getPoiItem();
                }

                // A model whose PoiItem is null, like a null model, leaves both strings null, so
                // both text views are cleared.
                if (poiPoiItem != null) {
                    // read Poi.PoiItem.Snippet
                    poiPoiItemGetSnippet = poiPoiItem.getSnippet();
                    // read Poi.PoiItem.Title
                    poiPoiItemGetTitle = poiPoiItem.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.subtitleText, poiPoiItemGetSnippet);
            TextViewBindingAdapter.setText(this.titleText, poiPoiItemGetTitle);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Attached only on a full invalidation, since the listener object never changes after
            // construction.
            this.rootLayout.setOnClickListener(mClickListener);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void onClicked(int callbackId, android.view.View callbackArg_0) {
        // The field is read when the click happens, so a click after setPoi but before the rebind
        // still acts on the newest model.
        app.delivery.widget.PoiViewModel poi = mPoiViewModel;
        // poi != null
        boolean poiJavaLangObjectNull = false;

        poiJavaLangObjectNull = (poi) != (null);
        // Clicks made before any model is set, or after setPoi(null), do nothing.
        if (poiJavaLangObjectNull) {

            poi.dispatchPoiSelected();
        }
    }
    /* flag mapping
        flag 0 (0x1L): Poi
        flag 1 (0x2L): null
    flag mapping end*/
}
