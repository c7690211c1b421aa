/*
 * Binds a carousel commodity card whose model chooses between a star-redeem badge and the regular
 * subtitle and price texts. The badge is an included layout with its own binding, badgePrice.
 * Invalidation, pending checks, the lifecycle owner and execution are all passed on to it
 * alongside this binding's own work. setModel sets bit 0x2 and requests a rebind, and
 * executeBindings reads the redeem flag and points and toggles the views. The bits are 0x1 badge
 * changed, 0x2 model and 0x4 invalidate all.
 */
package app.ecommerce.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import app.di.BR;
import com.jaldara.cn.ecommerce.common.model.ECommerceGroupCarouselCommodityModel;

public class GroupCarouselCommodityBinding extends ECommerceGroupCarouselCommodityItemBinding {

  public static final ViewDataBinding.IncludedLayouts sIncludes;
  public static final SparseIntArray sViewsWithIds;
    
  public final ConstraintLayout mboundView0;
  public long mDirtyFlags = -1L;

  public GroupCarouselCommodityBinding(DataBindingComponent bindingComponent, View root_) {
    // There are nine slots: slot 4 is the included badge from sIncludes, slots 5 to 8 come from
    // sViewsWithIds, and slots 0 to 3 are found by tag.
    this(bindingComponent, root_, mapBindings(bindingComponent, root_, 9, sIncludes, sViewsWithIds));
  }
  public GroupCarouselCommodityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (androidx.cardview.widget.CardView) bindings[0]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
        , (StringValueBinding) bindings[4]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
        );
    this.cardView.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.mboundView0.setTag(null);
    // Registers the badge binding as a child of this one, so it rebinds as part of this card.
    setContainedBinding(this.badgePrice);
    this.subtitleText.setTag(null);
    this.priceText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 4;
    }
    // The badge must be invalidated too, otherwise its views would keep old values after a full
    // rebind of this card.
    badgePrice.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // A bind pending in the included badge counts as pending here, because executeBindings runs
    // it.
    if (badgePrice.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.model == variableId) {
      setModel((ECommerceGroupCarouselCommodityModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable ECommerceGroupCarouselCommodityModel Model) {
    this.mModel = Model;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.model);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // The included badge gets the same owner as this binding.
    this.badgePrice.setLifecycleOwner(lifecycleOwner);
  }
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeHomeStarRedeemCommodity((StringValueBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Receives changes from the included badge at local field 0. Only BR.all sets bit 0x1.
   */
  public final boolean onChangeHomeStarRedeemCommodity(StringValueBinding HomeStarRedeemCommodity, int fieldId) {
    if (fieldId == BR.all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean modelIsStarRedeemCommodity = null;
    java.lang.String modelRedeemStarPoints = null;
    ECommerceGroupCarouselCommodityModel model = this.mModel;
    boolean isStarRedeemCommodityInverse = false;

    // 0x6 is the model bit or invalidate all. A badge-only change (0x1) fails this test, so the
    // model is not re-read and only executeBindingsOn below runs.
    if ((dirtyFlags & 0x6L) != 0) {
        if(model != null) {
            // read model.isStarRedeemCommodity
            modelIsStarRedeemCommodity = model.isStarRedeemCommodity();
            // read model.redeemStarPoints
            modelRedeemStarPoints = model.getRedeemStarPoints();
        }


        // read !model.isStarRedeemCommodity
        isStarRedeemCommodityInverse = !safeUnbox(modelIsStarRedeemCommodity);
    }
    // Example with a null model: both reads stay null, safeUnbox turns null into false and the
    // inverse becomes true. The subtitle and price then get true, and the badge root gets null.
    if ((dirtyFlags & 0x6L) != 0) {

        app.ecommerce.util.ViewExtensionKt.setVisibleOrGone(this.badgePrice.getRoot(), modelIsStarRedeemCommodity);
        this.badgePrice.setText(modelRedeemStarPoints);
        app.ecommerce.util.ViewExtensionKt.setVisibleOrGone(this.subtitleText, isStarRedeemCommodityInverse);
        app.ecommerce.util.ViewExtensionKt.setVisibleOrGone(this.priceText, isStarRedeemCommodityInverse);
    }
    // Runs the badge's own bind after its text was set above, so the new points reach the badge
    // view in this same pass.
    executeBindingsOn(badgePrice);
  }

  /* flag mapping
      flag 0 (0x1L): badgePrice
      flag 1 (0x2L): model
      flag 2 (0x4L): invalidate all
    flag mapping end*/
  static {
    // The view in slot 1 includes layout_home_star_redeem_commodity, whose binding fills slot 4.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(1, new String[] {"layout_home_star_redeem_commodity"}, new int[] {4}, new int[] {com.jaldara.cn.ecommerce.R.layout.layout_home_star_redeem_commodity});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.jaldara.cn.ecommerce.R.id.iv_bg, 5);
    sViewsWithIds.put(com.jaldara.cn.ecommerce.R.id.tv_title, 6);
    sViewsWithIds.put(com.jaldara.cn.ecommerce.R.id.tv_type, 7);
    sViewsWithIds.put(com.jaldara.cn.ecommerce.R.id.tv_bg, 8);
  }
}
