/*
 * Creates an AppBarWebBinding for a layout with an app bar, a loading view, a scroll container and
 * a web view, each found by id and none bound to data. The constructor maps them and triggers a
 * first rebind. Because there are no expressions, that pass only clears the dirty flag.
 */
package app.obletor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.baseui.loading.star.StarLoadingView;
import com.jaldara.cn.baseui.navigation.appbar.SbuxLightAppBar;
import com.jaldara.cn.obletor.R;

public class WebLayoutBindingImpl extends AppBarWebBinding  {

    public static final IncludedLayouts includes = null;
    public static final SparseIntArray viewsWithIds;
    
    static {
        viewsWithIds = new SparseIntArray();
        // The ids take slots 1 to 4 in this order; slot 0 is the root.
        viewsWithIds.put(R.id.app_bar, 1);
        viewsWithIds.put(R.id.star_loading_view, 2);
        viewsWithIds.put(R.id.scroll_layout, 3);
        viewsWithIds.put(R.id.web_view, 4);
    }

    public long dirtyFlags = -1;
    public final ConstraintLayout root;

    public WebLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root and the four views found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }
    public WebLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are passed in slot order 1, 3, 2, 4, so the scroll view comes before the
        // loading view. Each cast must stay with its slot.
        super(bindingComponent, root, 0
            , (SbuxLightAppBar) bindings[1]
            , (NestedScrollView) bindings[3]
            , (StarLoadingView) bindings[2]
            , (WebView) bindings[4]
            );
        this.root = (ConstraintLayout) bindings[0];
        // The root's plain tag is cleared after mapping; setRootTag then links this binding to the
        // root view.
        this.root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
                // There is nothing to bind, so a pass just resets the flags.
                dirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // A single bit marks a full rebind, keeping hasPendingBindings true until the pass
            // runs.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id without storing it, since no variable is held here.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields were registered, so every id gives false.
        switch (localFieldId) {
            default:
                return false;
        }
    }
}
