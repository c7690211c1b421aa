/*
 * Binds a pickup customization sheet: a product supplies a name and an image url, and a
 * customization view model supplies four LiveData values that drive the plus and minus icons, the
 * quantity text and a max-purchase hint, plus the option list. Setters set bits 0x10 (product) and
 * 0x20 (view model), invalidateAll sets 0x40, and the LiveData change callbacks set bits 0x1 to
 * 0x8. executeBindings takes a snapshot of the bits, re-reads and re-observes only the LiveData
 * whose bits are set, and writes only the views guarded by those bits. Icon clicks return through
 * onItemClick and are forwarded to the view model.
 */
package app.ecommerce.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldara.cn.ecommerce.R;
import com.jaldara.cn.ecommerce.common.model.ECommercePickupProduct;
import com.jaldara.cn.ecommerce.common.model.ECommercePickupProductDetailSku;
import com.jaldara.cn.ecommerce.ui.customization.ECommercePickupCustomizationViewModel;

import app.di.BR;
import app.ecommerce.customization.adapter.CustomizationAdaptersKt;
import app.ecommerce.productdetail.ProductDetailViewsKt;
import ecommerce.ui.listener.ClickListenerAdapter;
import app.pay.view.ViewVisibilityUtils;
import app.ui.text.TextViewExtKt;

public class PickupProductDetailBindingImpl
  extends ECommercePickupCustomizationBinding
  implements ClickListenerAdapter.ClickHandler
{
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  /**
   * Attached to the plus icon in executeBindings; its source id 2 is the id onItemClick treats as
   * an increase.
   */
  @Nullable
  public final View.OnClickListener mCallbackAddBags;
  /**
   * Attached to the minus icon; its source id 1 is the id onItemClick treats as a decrease.
   */
  @Nullable
  public final View.OnClickListener mCallbackClose;
  public long mDirtyFlags = -1L;
  
  static
  {
    sViewsWithIds.put(R.id.close, 9);
    sViewsWithIds.put(R.id.icon, 10);
    sViewsWithIds.put(R.id.price, 11);
    sViewsWithIds.put(R.id.star_content, 12);
    sViewsWithIds.put(R.id.star, 13);
    sViewsWithIds.put(R.id.line, 14);
    sViewsWithIds.put(R.id.qty_title, 15);
    sViewsWithIds.put(R.id.tv_store, 16);
    sViewsWithIds.put(R.id.cl_store, 17);
    sViewsWithIds.put(R.id.tv_choose, 18);
    sViewsWithIds.put(R.id.tv_arrow, 19);
    sViewsWithIds.put(R.id.rootCoordinatorLayout, 20);
    sViewsWithIds.put(R.id.bottom_bar, 21);
    sViewsWithIds.put(R.id.add_bags, 22);
  }
  
  public PickupProductDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
  {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }
  
  public PickupProductDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // Passes 4 as the number of locally observed fields, matching the LiveData slots 0 to 3 that
    // executeBindings registers.
    super(bindingComponent, root, 4, (AppCompatTextView)bindings[22], (ConstraintLayout)bindings[21], (ConstraintLayout)bindings[17], (AppCompatImageView)bindings[9], (CardView)bindings[10], (AppCompatImageView)bindings[1], (ConstraintLayout)bindings[0], (View)bindings[14], (AppCompatTextView)bindings[2], (AppCompatTextView)bindings[11], (EditText)bindings[6], (AppCompatImageView)bindings[7], (AppCompatImageView)bindings[4], (AppCompatTextView)bindings[15], (RecyclerView)bindings[8], (CoordinatorLayout)bindings[20], (AppCompatTextView)bindings[13], (AppCompatTextView)bindings[12], (AppCompatTextView)bindings[3], (AppCompatTextView)bindings[19], (AppCompatTextView)bindings[18], (AppCompatTextView)bindings[5], (AppCompatTextView)bindings[16]);
    closeIcon.setTag(null);
    footerLayout.setTag(null);
    priceText.setTag(null);
    noteEditText.setTag(null);
    plusIcon.setTag(null);
    minusIcon.setTag(null);
    optionList.setTag(null);
    titleLabel.setTag(null);
    milkText.setTag(null);
    setRootTag(root);
    mCallbackAddBags = new ClickListenerAdapter(this, 2);
    mCallbackClose = new ClickListenerAdapter(this, 1);
    invalidateAll();
  }
  
  /**
   * Called for LiveData slot 0, the value that drives the plus icon.
   */
  public final boolean onChangeViewModelAvailable(LiveData<Boolean> liveData, int fieldId)
  {
    // Only a whole-object change (BR.all) marks bit 0x1. Any other field id is
    // ignored and causes no rebind.
    if (fieldId == BR.all) {
      synchronized (this)
      {
        mDirtyFlags |= 0x1L;
        return true;
      }
    }
    return false;
  }
  
  /**
   * Called for LiveData slot 1, the quantity text; it marks bit 0x2, which feeds the 0x62 mask in
   * executeBindings.
   */
  public final boolean onChangeViewModelName(LiveData<String> liveData, int fieldId)
  {
    if (fieldId == BR.all) {
      synchronized (this)
      {
        mDirtyFlags |= 0x2L;
        return true;
      }
    }
    return false;
  }
  
  /**
   * Called for LiveData slot 2, the selected SKU; bit 0x4 feeds the 0x64 mask for the max-purchase
   * hint.
   */
  public final boolean onChangeViewModelSku(LiveData<ECommercePickupProductDetailSku> liveData, int fieldId)
  {
    if (fieldId == BR.all) {
      synchronized (this)
      {
        mDirtyFlags |= 0x4L;
        return true;
      }
    }
    return false;
  }
  
  /**
   * Called for LiveData slot 3, the value that drives the minus icon; bit 0x8 feeds the 0x68 mask.
   */
  public final boolean onChangeViewModelStockState(LiveData<Boolean> liveData, int fieldId)
  {
    if (fieldId == BR.all) {
      synchronized (this)
      {
        mDirtyFlags |= 0x8L;
        return true;
      }
    }
    return false;
  }
  
  @Override
  public void executeBindings()
  {
    long dirtyFlags;
    synchronized (this)
    {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0L;
    }
    ECommercePickupProduct currentProduct = mProduct;
    ECommercePickupCustomizationViewModel viewModel = mCustomizationViewModel;
    String name;
    String imgUrl;
    // Because 0x50 lies inside 0x70, this reduces to "product or full invalidation set, and a
    // product present"; otherwise name and imgUrl stay null.
    if ((dirtyFlags & 0x70L) != 0L && (dirtyFlags & 0x50L) != 0L && currentProduct != null)
    {
      name = currentProduct.getName();
      imgUrl = currentProduct.getImgUrl();
    }
    else
    {
      name = null;
      imgUrl = null;
    }
    boolean plusEnabled;
    float plusAlpha;
    String quantityText;
    String maxPurchaseText;
    boolean hasMaxPurchaseText;
    boolean minusEnabled;
    float minusAlpha;
    // 0x7F is the union of every source bit. When, for example, only 0x2 is set, the plus, SKU and
    // minus branches keep their defaults, but their views are not written because the masks that
    // guard them (0x61, 0x64, 0x68) are zero.
    if ((dirtyFlags & 0x7FL) != 0L)
    {
      // 0x61 is LiveData slot 0, the view model bit or full invalidation, so replacing the view
      // model re-reads and re-observes this value.
      long plusFlags = dirtyFlags & 0x61L;
      if (plusFlags != 0L)
      {
        LiveData<Boolean> plusLiveData;
        if (viewModel != null) {
          plusLiveData = viewModel.getQuantityMinusLiveData();
        } else {
          plusLiveData = null;
        }
        // Moves the slot 0 observer onto the current LiveData, or drops it when the view model is
        // null, so later changes arrive through onFieldChange with id 0.
        updateLiveDataRegistration(0, plusLiveData);
        // safeUnbox turns a null value into false, so a missing view model or an unset LiveData
        // leaves the icon disabled.
        plusEnabled = ViewDataBinding.safeUnbox(plusLiveData != null ? plusLiveData.getValue() : null);
        if (plusFlags != 0L) {
          dirtyFlags |= plusEnabled ? 256L : 128L;
        }
        // A disabled icon is dimmed to 0.4 alpha rather than hidden.
        plusAlpha = plusEnabled ? 1.0F : 0.4F;
      }
      else
      {
        plusEnabled = false;
        plusAlpha = 0.0F;
      }
      if ((dirtyFlags & 0x62L) != 0L)
      {
        LiveData<String> quantityLiveData;
        if (viewModel != null) {
          quantityLiveData = viewModel.getQuantityTextLiveData();
        } else {
          quantityLiveData = null;
        }
        updateLiveDataRegistration(1, quantityLiveData);
        if (quantityLiveData != null) {
          quantityText = quantityLiveData.getValue();
        } else {
          quantityText = null;
        }
      }
      else
      {
        quantityText = null;
      }
      long skuFlags = dirtyFlags & 0x64L;
      if (skuFlags != 0L)
      {
        LiveData<ECommercePickupProductDetailSku> skuLiveData;
        if (viewModel != null) {
          skuLiveData = viewModel.getSelectedSkuLiveData();
        } else {
          skuLiveData = null;
        }
        updateLiveDataRegistration(2, skuLiveData);
        ECommercePickupProductDetailSku sku;
        if (skuLiveData != null) {
          sku = skuLiveData.getValue();
        } else {
          sku = null;
        }
        if (sku != null) {
          maxPurchaseText = sku.getMaxPurchaseText();
        } else {
          maxPurchaseText = null;
        }
        // Empty and null text both count as absent.
        hasMaxPurchaseText = !TextUtils.isEmpty(maxPurchaseText);
        if (skuFlags != 0L)
        {
          if (hasMaxPurchaseText) {
            // Bit 0x1000 marks non-empty hint text and is the only trigger for reading the
            // customization type below; empty text sets 0x800 instead.
            dirtyFlags |= 0x1000L;
          } else {
            dirtyFlags |= 0x800L;
          }
        }
      }
      else
      {
        maxPurchaseText = null;
        hasMaxPurchaseText = false;
      }
      long minusFlags = dirtyFlags & 0x68L;
      if (minusFlags != 0L)
      {
        LiveData<Boolean> minusLiveData;
        if (viewModel != null) {
          minusLiveData = viewModel.getQuantityHasDecreaseLiveData();
        } else {
          minusLiveData = null;
        }
        updateLiveDataRegistration(3, minusLiveData);
        // A null value unboxes to false, which disables the minus icon.
        minusEnabled = ViewDataBinding.safeUnbox(minusLiveData != null ? minusLiveData.getValue() : null);
        if (minusFlags != 0L) {
          dirtyFlags |= minusEnabled ? 1024L : 512L;
        }
        minusAlpha = minusEnabled ? 1.0F : 0.4F;
      }
      else
      {
        minusAlpha = 0.0F;
        minusEnabled = false;
      }
    }
    else
    {
      plusAlpha = 0.0F;
      minusAlpha = 0.0F;
      minusEnabled = false;
      quantityText = null;
      maxPurchaseText = null;
      hasMaxPurchaseText = false;
      plusEnabled = false;
    }
    // The max purchase hint is only shown when the customization is not a bag
    boolean notBagType;
    // Reached only when the SKU branch found non-empty hint text in this same pass, so the
    // customization type is read only when it can matter.
    if ((dirtyFlags & 0x1000L) != 0L)
    {
      String customizationType;
      if (viewModel != null) {
        customizationType = viewModel.getCustomizationType();
      } else {
        customizationType = null;
      }
      // A null type counts as not a bag, so the hint can show. For example, text "Max 2" with type
      // "TYPE_BAG" gives notBagType false and the hint is hidden.
      notBagType = !(customizationType != null ? customizationType.equals("TYPE_BAG") : false);
    }
    else
    {
      notBagType = false;
    }
    long maxPurchaseFlags = dirtyFlags & 0x64L;
    boolean showMaxPurchaseText;
    if (maxPurchaseFlags != 0L) {
      // The hint shows only when it has text and the type is not the bag type; empty text hides it
      // whatever the type.
      showMaxPurchaseText = hasMaxPurchaseText ? notBagType : false;
    } else {
      showMaxPurchaseText = false;
    }
    if ((dirtyFlags & 0x50L) != 0L)
    {
      // closeIcon is the view in slot 1 and receives the product image url; priceText (slot 2)
      // receives the product name.
      ViewVisibilityUtils.setImageUrl(closeIcon, imgUrl, null);
      TextViewBindingAdapter.setText(priceText, name);
    }
    if ((dirtyFlags & 0x62L) != 0L) {
      TextViewBindingAdapter.setText(noteEditText, quantityText);
    }
    if ((dirtyFlags & 0x61L) != 0L)
    {
      // setAlpha is called only when the build SDK is 11 or higher.
      if (ViewDataBinding.getBuildSdkInt() >= 11) {
        plusIcon.setAlpha(plusAlpha);
      }
      // Sets the click listener together with clickability, so a disabled plus icon takes no
      // clicks even though it stays visible.
      ViewBindingAdapter.setOnClick(plusIcon, mCallbackAddBags, plusEnabled);
    }
    if ((dirtyFlags & 0x68L) != 0L)
    {
      if (ViewDataBinding.getBuildSdkInt() >= 11) {
        minusIcon.setAlpha(minusAlpha);
      }
      ViewBindingAdapter.setOnClick(minusIcon, mCallbackClose, minusEnabled);
    }
    if ((dirtyFlags & 0x70L) != 0L) {
      // Runs when the product, the view model or a full invalidation changes, and passes the
      // current product and view model together, either of which may be null.
      CustomizationAdaptersKt.bindPickupList(optionList, currentProduct, viewModel);
    }
    if ((dirtyFlags & 0x40L) != 0L) {
      // Guarded only by bit 0x40, so this is applied once per full invalidation and not on
      // ordinary updates.
      ProductDetailViewsKt.setPaintFlags(titleLabel, 16);
    }
    if (maxPurchaseFlags != 0L)
    {
      TextViewBindingAdapter.setText(milkText, maxPurchaseText);
      // Text and visibility are written under the same 0x64 mask, so an SKU change updates both at
      // once.
      TextViewExtKt.setVisibleOrGone(milkText, showMaxPurchaseText);
    }
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      // 0x40 falls inside every mask used in executeBindings, so a full invalidation rewrites
      // every bound view and re-registers all four LiveData observers.
      mDirtyFlags = 64L;
    }
    requestRebind();
  }
  
  @Override
  public final void onItemClick(int sourceId, View callbackView)
  {
    // Source id 1 decreases the quantity and 2 increases it; any other id does nothing, and a null
    // view model also does nothing.
    if (sourceId != 1)
    {
      if (sourceId == 2)
      {
        ECommercePickupCustomizationViewModel viewModel = mCustomizationViewModel;
        if (viewModel != null) {
          viewModel.increaseQuantity();
        }
      }
    }
    else
    {
      ECommercePickupCustomizationViewModel viewModel = mCustomizationViewModel;
      if (viewModel != null) {
        viewModel.decreaseQuantity();
      }
    }
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    // Local field ids 0 to 3 match the LiveData slots registered in executeBindings; any other id
    // reports no change.
    if (localFieldId != 0)
    {
      if (localFieldId != 1)
      {
        if (localFieldId != 2)
        {
          if (localFieldId != 3) {
            return false;
          }
          return onChangeViewModelStockState((LiveData)object, fieldId);
        }
        return onChangeViewModelSku((LiveData)object, fieldId);
      }
      return onChangeViewModelName((LiveData)object, fieldId);
    }
    return onChangeViewModelAvailable((LiveData)object, fieldId);
  }
  
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)
  {
    if (BR.product == variableId)
    {
      setProduct((ECommercePickupProduct)variable);
      return true;
    }
    if (BR.viewModel == variableId)
    {
      setCustomizationViewModel((ECommercePickupCustomizationViewModel)variable);
      return true;
    }
    return false;
  }
  
  @Override
  public void setCustomizationViewModel(@Nullable ECommercePickupCustomizationViewModel viewModel)
  {
    mCustomizationViewModel = viewModel;
    synchronized (this)
    {
      // Bit 0x20 is part of masks 0x61, 0x62, 0x64, 0x68 and 0x70, so a new view model re-reads
      // every LiveData and rebinds the option list.
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }
  
  @Override
  public void setProduct(@Nullable ECommercePickupProduct pickupProduct)
  {
    mProduct = pickupProduct;
    synchronized (this)
    {
      // Bit 0x10 feeds masks 0x50 and 0x70, so a new product rewrites the image, the name and the
      // option list, but not the quantity views.
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.product);
    super.requestRebind();
  }
}
