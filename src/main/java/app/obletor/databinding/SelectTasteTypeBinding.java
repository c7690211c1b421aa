package app.obletor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.jaldara.cn.baseui.loading.circle.CircleLoadingView;
import com.jaldara.cn.obletor.coffeebean.taste.SelectTasteTypeDialogFragment;
import com.jaldara.cn.obletor.coffeebean.taste.SelectTasteTypeViewModel;

import com.jaldara.cn.obletor.R;

/**
 * Binding of obletor_select_taste_type_dialog: slot 0 is the root (and slot 4 the included layout), the other slots are the views found by id, in the order the
 * base constructor takes them. Variables are kept for the fragment and view model that set them.
 */
public class SelectTasteTypeBinding extends SelectTasteTypeDialogBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(0, new String[] {"layout_coffee_bean_error_holder"}, new int[] {4}, new int[] {R.layout.layout_coffee_bean_error_holder});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.close_icon, 1);
    sViewsWithIds.put(R.id.confirm_button, 2);
    sViewsWithIds.put(R.id.loading_container, 3);
    sViewsWithIds.put(R.id.loading_view, 5);
    sViewsWithIds.put(R.id.taste_list, 6);
    sViewsWithIds.put(R.id.title_text, 7);
    sViewsWithIds.put(R.id.sub_taste_list, 8);
  }

  public long mDirtyFlags = -1;

  @NonNull
  public final FrameLayout mboundView0;

  public SelectTasteTypeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private SelectTasteTypeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[1], (Button) bindings[2], (FrameLayout) bindings[3], (ErrorRetryBinding) bindings[4], (CircleLoadingView) bindings[5], (RecyclerView) bindings[6], (TextView) bindings[7], (RecyclerView) bindings[8]);
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void setFragment(@Nullable SelectTasteTypeDialogFragment value) {
    this.fragment = value;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  public void setViewModel(@Nullable SelectTasteTypeViewModel value) {
    this.viewModel = value;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    requestRebind();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    includeEmpty.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return includeEmpty.hasPendingBindings();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(includeEmpty);
  }
}
