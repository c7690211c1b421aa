/*
 * Concrete binding for item_recommendation_cart. It maps the layout's views into slots of an
 * Object array, hands the four child views to the parent constructor and tags the root with this
 * binding. The layout has no variables or observable fields, so the dirty-flag cycle of
 * invalidateAll, hasPendingBindings and executeBindings only sets and clears mDirtyFlags and never
 * touches a view.
 */
package com.jaldara.cn.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.jaldara.cn.R;
import com.jaldara.cn.mop.core.custom.CircleFrameLayout;

public class ItemRecommendationCartBindingImpl extends ItemRecommendationCartBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Keys are view ids and values are slot indices in the bindings array. Slot 0 is the root
    // ConstraintLayout, which is why mapBindings is asked for 5 slots to hold four children.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.imageContainer, 1);
    sViewsWithIds.put(top.zibin.luban.R.id.image, 2);
    sViewsWithIds.put(R.id.new_flag, 3);
    sViewsWithIds.put(cn.jiguang.plugin.huawei.R.id.name, 4);
  }
  @NonNull
  private final ConstraintLayout mboundView0;

  public ItemRecommendationCartBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemRecommendationCartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (RoundedImageView) bindings[2]
        , (CircleFrameLayout) bindings[1]
        , (TextView) bindings[4]
        , (ImageView) bindings[3]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    // Clearing the root's tag and then calling setRootTag stores this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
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
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Reading and clearing the flags under the same lock that invalidateAll writes under means a
    // flag set concurrently is either captured here or left for the next pass, never lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
  /**
   * Starts with every bit set, so a binding is pending from the moment it exists. The
   * constructor's invalidateAll then narrows this to 0x1.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
