/*
 * Binds a ComboCartProductModel to a product row whose layout includes a stepper layout, held as a
 * ProductBadgeBinding child. setComboProduct stores the model and marks bit 0x2. executeBindings
 * then reads the model's fields once, writes them to the text, image and visibility of the row's
 * views, and sets the child's badge count. invalidateAll, hasPendingBindings and setLifecycleOwner
 * all forward to the child, and each pass ends by flushing the child's own bindings, so parent and
 * child stay in step.
 */
package app.drarovan.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import app.baseui.binding.ProductBadgeBinding;
import app.di.BR;

import com.jaldara.cn.drarovan.R;
import com.jaldara.cn.drarovan.combo.model.ComboCartProductModel;

public class ComboCartProductBinding2 extends ComboCartProductBinding {

  /**
   * Nine view slots. The root (index 0) includes the stepper layout, whose binding lands in slot
   * 7.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(9);
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sIncludes.setIncludes(0, new String[] {"baseui_layout_stepper"},
              new int[] {7}, new int[] {com.jaldara.cn.baseui.R.layout.baseui_layout_stepper});
    sViewsWithIds = new SparseIntArray();
    // editTextView has no binding expression and is looked up only to fill slot 8.
    sViewsWithIds.put(R.id.editTextView, 8);
  }

  /**
   * 0x1 marks a change in the included child, 0x2 the model variable and 0x4 a full refresh; -1
   * sets all bits until the first pass.
   */
  public long mDirtyFlags = -1L;

  @NonNull
  public final ConstraintLayout rootLayout;

  public ComboCartProductBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes,
                    sViewsWithIds));
  }

  public ComboCartProductBinding2(DataBindingComponent bindingComponent, View root,
                                  Object[] bindings) {
    // One observable field: the included child, watched under local id 0.
    super(bindingComponent, root, 1
      , (com.jaldara.cn.ui.custom.CircleFrameLayout) bindings[2]
      , (android.widget.TextView) bindings[8]
      , (com.jaldara.cn.baseui.product.SbuxProductView) bindings[1]
      , (ProductBadgeBinding) bindings[7]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
      , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
      );
    this.circleFrame.setTag(null);
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.productView.setTag(null);
    this.nameText.setTag(null);
    this.priceText.setTag(null);
    this.countText.setTag(null);
    this.subText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The child is invalidated as well, since its views are refreshed through executeBindingsOn
      // rather than through this flag set.
      mDirtyFlags = 0x4L;
    }
    productInfoView.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the child counts as pending work for this row.
    if (productInfoView.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.model == variableId) {
      setComboProduct((ComboCartProductModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setComboProduct(@Nullable ComboCartProductModel Model) {
    this.mComboProduct = Model;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.model);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarding keeps any LiveData observed inside the child tied to the same lifecycle as this
    // row.
    productInfoView.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeStepperLayout((ProductBadgeBinding) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeStepperLayout(ProductBadgeBinding StepperLayout, int fieldId) {
    // Only a whole-object change sets bit 0x1. No view read depends on that bit here, but it still
    // schedules a pass that reaches executeBindingsOn.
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
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ComboCartProductModel model = this.mComboProduct;
    // 0x6 is the model bit plus the refresh bit, so a child-only change (0x1) skips every model
    // read and write.
    long modelFlags = dirtyFlags & 0x6L;
    boolean modelEditable = false;
    int modelQty;
    java.lang.String modelImageUrl;
    java.lang.String modelName;
    java.lang.String modelPriceString;
    java.lang.String modelCustomization;
    boolean androidxDatabindingViewDataBindingSafeUnboxModelIsFreeGift;
    boolean notModelIsFreeGift;

    if (modelFlags != 0) {
        java.lang.Boolean modelIsFreeGift;
        if (model != null) {
          // read model.editable
          modelEditable = model.getEditable();
          // read model.qty
          modelQty = model.getQty();
          // read model.imageUrl
          modelImageUrl = model.getImageUrl();
          // read model.name
          modelName = model.getName();
          // read model.priceString
          modelPriceString = model.getPriceString();
          // read model.customization
          modelCustomization = model.getCustomization();
          // read model.isFreeGift
          modelIsFreeGift = model.isFreeGift();
        } else {
          // With no model, the strings clear to null and qty to 0, and modelEditable keeps its
          // false default.
          modelIsFreeGift = null;
          modelImageUrl = null;
          modelName = null;
          modelPriceString = null;
          modelCustomization = null;
          modelQty = 0;
        }

        // read androidx.databinding.ViewDataBinding.safeUnbox(model.isFreeGift)
        androidxDatabindingViewDataBindingSafeUnboxModelIsFreeGift = androidx.databinding.ViewDataBinding.safeUnbox(modelIsFreeGift);
        // read androidx.databinding.ViewDataBinding.safeUnbox(!androidx.databinding.ViewDataBinding.safeUnbox(model.isFreeGift))
        notModelIsFreeGift = androidx.databinding.ViewDataBinding.safeUnbox(!androidxDatabindingViewDataBindingSafeUnboxModelIsFreeGift);
    } else {
        androidxDatabindingViewDataBindingSafeUnboxModelIsFreeGift = false;
        notModelIsFreeGift = false;
        modelImageUrl = null;
        modelName = null;
        modelPriceString = null;
        modelCustomization = null;
        modelQty = 0;
    }
    // A null isFreeGift unboxes to false, which gives priceText false and subText true; a free
    // gift gives priceText true and subText false.
    if (modelFlags != 0) {
      app.util2.ViewUtilsKt.setVisible(this.circleFrame, modelEditable);
      app.mop.common.format.ProductViewBindingsKt.setProductView(this.productView, modelImageUrl);
      this.productInfoView.setBadgeCount(modelQty);
      TextViewBindingAdapter.setText(this.nameText, modelCustomization);
      app.util2.ViewUtilsKt.setVisible(this.priceText, androidxDatabindingViewDataBindingSafeUnboxModelIsFreeGift);
      TextViewBindingAdapter.setText(this.countText, modelName);
      TextViewBindingAdapter.setText(this.subText, modelPriceString);
      app.util2.ViewUtilsKt.setVisible(this.subText, notModelIsFreeGift);
    }
    // The four badge flags are constants, so they are set to true only on a full refresh.
    if ((dirtyFlags & 0x4L) != 0) {
      this.productInfoView.setIsNew(true);
      this.productInfoView.setIsPromo(true);
      this.productInfoView.setIsStar(true);
      this.productInfoView.setIsLimited(true);
    }
    // Runs after the badge count is set, so the child renders the new count in this same pass.
    ViewDataBinding.executeBindingsOn(productInfoView);
  }
}
