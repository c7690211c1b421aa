/*
 * Holds typed references to a web view, a loading view and the root constraint layout, with no
 * data variable to bind. The constructor locates the views through ids and the root tag, then
 * invalidateAll schedules a pass. That pass only clears the dirty flag.
 */
package app.ecommerce.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.baseui.loading.star.StarLoadingView;
import com.jaldara.cn.ecommerce.R;
import com.jaldara.cn.services.webview.SbuxWebView;

public class WebViewLoadingBinding extends ECommerceWebViewBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts;
  
  @Nullable
  public static final SparseIntArray viewsWithIds;
  
  @NonNull
  public final ConstraintLayout rootLayout;
  
  public long dirtyFlags = -1L;
  
  public WebViewLoadingBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the root layout at index 0, and the web view and loading view at indices 1 and
    // 2, which come from the ids in viewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, includedLayouts, viewsWithIds));
  }
  
  public WebViewLoadingBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
    super(bindingComponent, root, 0, (StarLoadingView)views[2], (SbuxWebView)views[1]);
    // Only the root layout is a field of this class; the other two views go to the base
    // constructor.
    this.rootLayout = (ConstraintLayout)views[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  
    @Override
    public boolean setVariable(int variableId, final Object variable) {
        // Accepts every variable id and ignores the value.
        return true;
    }
  
  @Override
  public void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0L;
    } 
  }
  
  @Override
  public void invalidateAll() {
      synchronized (this) {
        // The single bit 0x1 keeps hasPendingBindings true until executeBindings resets the flag
        // to 0.
        this.dirtyFlags = 1L;
      } 
      requestRebind();
  }
  
  @Override
  public boolean hasPendingBindings() {
      synchronized (this) {
        return (this.dirtyFlags != 0L);
      }
  }
  
  static {
      includedLayouts = null;
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.web_view, 1);
    viewsWithIds.put(R.id.star_loading_view, 2);
  }
  
}
