/*
 * Binds a product detail web page whose coordinator root wraps a content layout that includes the
 * product-detail app bar. The page binds no variables itself. Its work is forwarding to the
 * included app bar binding: invalidateAll, hasPendingBindings, executeBindings and
 * setLifecycleOwner all pass through to it, and a whole-object change in it sets bit 0x1 here.
 * Seven slots: the coordinator at 0, the content layout at 1, the app bar at 2, and id-mapped
 * views at 3 to 6.
 */
package app.ecommerce.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.ecommerce.R;

import app.di.BR;

public class ProductDetailWebBinding extends WebPageBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // setIncludes at slot 1 puts the app bar inside the content layout, not the coordinator
        // root, and places its binding at slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"appbar_e_commerce_product_detail"},
            new int[] {2},
            new int[] {R.layout.appbar_e_commerce_product_detail});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.star_loading_view, 6);
        sViewsWithIds.put(R.id.tv_all, 5);
        sViewsWithIds.put(R.id.view, 4);
        sViewsWithIds.put(R.id.web_view, 3);
    }
    // views
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorRoot;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * Bit 0x1 marks an app bar change and 0x2 a full refresh; neither bit causes any value to be
     * read here.
     */
    public long mDirtyFlags = -1L;

    public ProductDetailWebBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ProductDetailWebBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is one observed field: local field 0 is the app bar binding, checked in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (app.ecommerce.databinding.ProductDetailBinding) bindings[2]
            , (com.jaldara.cn.baseui.loading.star.StarLoadingView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.jaldara.cn.services.webview.SbuxWebView) bindings[3]
            );
        // Registering the app bar as a contained binding lets it be rebound together with this
        // one.
        setContainedBinding(this.toolbar);
        this.coordinatorRoot = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorRoot.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll()
    {
        synchronized(this)
        {
            mDirtyFlags = 2L;
        }
        // The app bar is invalidated too, so a full refresh reaches its views.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Every id is reported as accepted, though none is stored.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAppbar((app.ecommerce.databinding.ProductDetailBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeAppbar(app.ecommerce.databinding.ProductDetailBinding Appbar, int fieldId) {
        // Only BR._all marks the flag; any other field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs on every pass, so app bar changes apply whether or not this binding's own flags
        // were set.
        androidx.databinding.ViewDataBinding.executeBindingsOn(toolbar);
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }
}
