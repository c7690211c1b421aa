/*
 * Concrete binding for a fixed-price combo customization screen. It feeds LiveData values from a
 * BaseFixedPriceComboCustomizationViewModel into the scaffold's views and into two included
 * sub-bindings. Setting the view model, or a change in any observed LiveData, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears the bits, reads and
 * re-registers only the LiveData tied to those bits, and writes the results to views. Bit 10 (view
 * model) and bit 11 (full invalidation) refresh every group. The included cardView and upsellView
 * are invalidated, checked, executed and given a lifecycle owner together with this binding.
 */
package app.drarovan.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.jaldara.cn.baseui.divider.SbuxDivider;
import com.jaldara.cn.baseui.loading.circle.CircleLoadingView;
import com.jaldara.cn.drarovan.R;
import com.jaldara.cn.drarovan.base.view.MultiPlayerView;

import app.di.BR;
import drarovan.combo.vm.BaseFixedPriceComboCustomizationViewModel;
import app.drarovan.ext.ViewExtensionsKt;
import androidx.lifecycle.MutableLiveData;

public class ProductComboBinding extends ScaffoldBinding {
  /**
   * Describes a layout with 25 bound views, indices 0 to 24; the same count is passed to
   * mapBindings.
   */
  @Nullable
  public static final IncludedLayouts sIncludes =
      new IncludedLayouts(25);

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Both included layouts sit inside the view at binding index 7 and take indices 9 and 10;
    // their array position determines which layout each index inflates.
    sIncludes.setIncludes(7, new String[] {"drarovan_layout_combo_purchased_srkit", "drarovan_layout_combo_not_purchased_srkit"}, new int[] {9, 10}, new int[] {R.layout.drarovan_layout_combo_purchased_srkit, R.layout.drarovan_layout_combo_not_purchased_srkit});
    // Views with plain ids get indices 11 to 24 and are looked up by id; indices 0 to 8 are found
    // through binding tags instead.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appbar, 11);
    sViewsWithIds.put(R.id.productImageView, 12);
    sViewsWithIds.put(R.id.ivClose, 13);
    sViewsWithIds.put(R.id.toolbar, 14);
    sViewsWithIds.put(R.id.statusBarView, 15);
    sViewsWithIds.put(R.id.toolBarClose, 16);
    sViewsWithIds.put(R.id.ivAdd, 17);
    sViewsWithIds.put(R.id.ivReduce, 18);
    sViewsWithIds.put(R.id.lyComboName, 19);
    sViewsWithIds.put(R.id.ivInfo, 20);
    sViewsWithIds.put(R.id.rvProductList, 21);
    sViewsWithIds.put(R.id.contentViewLayout, 22);
    sViewsWithIds.put(R.id.bottomBarLine, 23);
    sViewsWithIds.put(R.id.resetRecipe, 24);
  }

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  /**
   * Maps all 25 views once, then hands the array to the main constructor.
   */
  public ProductComboBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
  }
  /**
   * The value 10 is the number of observable slots, 0 to 9, that onFieldChange dispatches. The
   * array indices must match sIncludes and sViewsWithIds, or the casts fail at runtime.
   */
  public ProductComboBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 10
        , (AppCompatButton) bindings[8]
        , (AppBarLayout) bindings[11]
        , (SbuxDivider) bindings[23]
        , (LinearLayout) bindings[7]
        , (ConstraintLayout) bindings[22]
        , (AppCompatImageView) bindings[17]
        , (AppCompatImageView) bindings[13]
        , (AppCompatImageView) bindings[20]
        , (AppCompatImageView) bindings[18]
        , (AppCompatTextView) bindings[4]
        , (CircleLoadingView) bindings[2]
        , (LinearLayout) bindings[19]
        , (MultiPlayerView) bindings[1]
        , (ProductSelectBinding) bindings[10]
        , (AppCompatImageView) bindings[12]
        , (CheckableItemBinding) bindings[9]
        , (AppCompatButton) bindings[24]
        , (RecyclerView) bindings[21]
        , (View) bindings[15]
        , (AppCompatImageView) bindings[16]
        , (Toolbar) bindings[14]
        , (AppCompatTextView) bindings[5]
        , (AppCompatTextView) bindings[6]
        , (AppCompatTextView) bindings[3]
        );
    // Tagged views 0 to 8 have their binding tags cleared after mapping, so the tags are free for
    // other uses.
    this.confirmButton.setTag(null);
    this.footerLayout.setTag(null);
    this.titleText.setTag(null);
    this.loadingView.setTag(null);
    // The root CoordinatorLayout has no super field; it is kept here from index 0.
    this.coordinatorLayout = (CoordinatorLayout) bindings[0];
    this.coordinatorLayout.setTag(null);
    this.playerView.setTag(null);
    this.titleLabel.setTag(null);
    this.subtitleLabel.setTag(null);
    this.priceLabel.setTag(null);
    // The tag is set and a full bind is scheduled only after every field is assigned, because
    // executeBindings reads those fields.
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Overwrites rather than ORs the flags with bit 11. Every group mask includes 0x800, so the next
   * pass refreshes everything and also applies the one-time title background.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x800L;
    }
    // The included bindings are invalidated too; otherwise their own values would not refresh on
    // the following pass.
    cardView.invalidateAll();
    upsellView.invalidateAll();
    requestRebind();
  }

  /**
   * Pending work in either included binding counts as pending here, since executeBindings runs
   * them.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (cardView.hasPendingBindings()) {
      return true;
    }
    if (upsellView.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  /**
   * Only BR.viewModel is accepted; any other id returns false and changes nothing. A value of the
   * wrong type throws ClassCastException from the cast.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((BaseFixedPriceComboCustomizationViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Setting bit 10 makes the next pass re-read every LiveData from the new model and push it to
   * both included bindings.
   */
  @Override
  public void setViewModel(@Nullable BaseFixedPriceComboCustomizationViewModel ViewModel) {
    this.mSaleItem = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x400L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  /**
   * The slot numbers match the first argument of updateLiveDataRegistration in executeBindings;
   * slots 3 and 4 belong to the included bindings. Unknown slots return false and trigger no
   * rebind.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeNotPurchasedVisible((LiveData<Boolean>) object, fieldId);
      case 1 :
        return onChangeConfirmButtonText((LiveData<CharSequence>) object, fieldId);
      case 2 :
        return onChangeTitleText((MutableLiveData<String>) object, fieldId);
      case 3 :
        return onChangePurchasedLayout((CheckableItemBinding) object, fieldId);
      case 4 :
        return onChangeNotPurchasedLayout((ProductSelectBinding) object, fieldId);
      case 5 :
        return onChangeMediaUrl((MutableLiveData<String>) object, fieldId);
      case 6 :
        return onChangePurchasedVisible((LiveData<Boolean>) object, fieldId);
      case 7 :
        return onChangeQuantity((MutableLiveData<Integer>) object, fieldId);
      case 8 :
        return onChangeTitleLabelText((MutableLiveData<String>) object, fieldId);
      case 9 :
        return onChangeSubtitleLabelText((MutableLiveData<String>) object, fieldId);
    }
    return false;
  }
  /**
   * Each handler below reacts only to BR._all, meaning the whole value changed. It sets its own
   * bit, and returning true lets a rebind be requested; any other fieldId is ignored.
   */
  public final boolean onChangeNotPurchasedVisible(LiveData<Boolean> SaleItemNotPurchasedVisible, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeConfirmButtonText(LiveData<CharSequence> SaleItemConfirmButtonText, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeTitleText(MutableLiveData<String> SaleItemTitleText, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  /**
   * Bits 3 and 4 are in no mask in executeBindings, so they only make bindings pending; the
   * included bindings then run through executeBindingsOn.
   */
  public final boolean onChangePurchasedLayout(CheckableItemBinding PurchasedLayout, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeNotPurchasedLayout(ProductSelectBinding NotPurchasedLayout, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeMediaUrl(MutableLiveData<String> SaleItemMediaUrl, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangePurchasedVisible(LiveData<Boolean> SaleItemPurchasedVisible, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeQuantity(MutableLiveData<Integer> SaleItemQuantity, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeTitleLabelText(MutableLiveData<String> SaleItemTitleLabelText, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeSubtitleLabelText(MutableLiveData<String> SaleItemSubtitleLabelText, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
        mDirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }

  /**
   * The flags are copied and cleared under the lock, so a change that arrives during this pass
   * sets a fresh bit for the next one instead of being lost.
   */
  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Defaults used when the model or a LiveData value is null: false for visibility and null for
    // text.
    boolean saleItemNotPurchasedVisibleValue = false;
    boolean saleItemPurchasedVisibleValue = false;
    boolean saleItemTitleTextIsNotEmpty = false;
    boolean saleItemMediaUrlIsNotEmpty = false;
    CharSequence saleItemConfirmButtonTextValue = null;
    String saleItemTitleTextValue = null;
    String saleItemMediaUrlValue = null;
    String saleItemQuantityToString = null;
    String saleItemTitleLabelTextValue = null;
    String saleItemSubtitleLabelTextValue = null;
    BaseFixedPriceComboCustomizationViewModel saleItem = this.mSaleItem;

    // 0xfe7 covers every bit except 3 and 4; those two need no LiveData reads.
    if ((dirtyFlags & 0xfe7L) != 0) {
        // Each block re-reads and re-registers one slot even when saleItem is null; a null
        // LiveData drops the old observer, so a replaced model stops being observed.
        if (((dirtyFlags & 0xc01L) != 0)) {
            LiveData<Boolean> saleItemNotPurchasedVisible = null;
            if (saleItem != null) {
                saleItemNotPurchasedVisible = saleItem.isAddToCartEnabled();
            }
            updateLiveDataRegistration(0, saleItemNotPurchasedVisible);

            // safeUnbox turns a null Boolean into false, so a missing value hides the upsell view.
            saleItemNotPurchasedVisibleValue = safeUnbox(saleItemNotPurchasedVisible != null ? saleItemNotPurchasedVisible.getValue() : null);
        }
        if (((dirtyFlags & 0xc02L) != 0)) {
            LiveData<CharSequence> saleItemConfirmButtonText = null;
            if (saleItem != null) {
                saleItemConfirmButtonText = saleItem.getSummary();
            }
            updateLiveDataRegistration(1, saleItemConfirmButtonText);

            if (saleItemConfirmButtonText != null) {
                saleItemConfirmButtonTextValue = saleItemConfirmButtonText.getValue();
            }
        }
        if (((dirtyFlags & 0xc04L) != 0)) {
            LiveData<String> saleItemTitleText = null;
            if (saleItem != null) {
                saleItemTitleText = saleItem.getTitleText();
            }
            updateLiveDataRegistration(2, saleItemTitleText);

            if (saleItemTitleText != null) {
                saleItemTitleTextValue = saleItemTitleText.getValue();
            }
            // An empty or null title gives false here, which hides titleText further down.
            saleItemTitleTextIsNotEmpty = !TextUtils.isEmpty(saleItemTitleTextValue);
        }
        if (((dirtyFlags & 0xc20L) != 0)) {
            LiveData<String> saleItemMediaUrl = null;
            if (saleItem != null) {
                saleItemMediaUrl = saleItem.getBannerText();
            }
            updateLiveDataRegistration(5, saleItemMediaUrl);

            if (saleItemMediaUrl != null) {
                saleItemMediaUrlValue = saleItemMediaUrl.getValue();
            }
            // Non-empty banner text makes loadingView visible and is passed to the player view;
            // empty text hides the loader.
            saleItemMediaUrlIsNotEmpty = !TextUtils.isEmpty(saleItemMediaUrlValue);
        }
        if (((dirtyFlags & 0xc40L) != 0)) {
            LiveData<Boolean> saleItemPurchasedVisible = null;
            if (saleItem != null) {
                saleItemPurchasedVisible = saleItem.getPurchasedState();
            }
            updateLiveDataRegistration(6, saleItemPurchasedVisible);

            saleItemPurchasedVisibleValue = safeUnbox(saleItemPurchasedVisible != null ? saleItemPurchasedVisible.getValue() : null);
        }
        // Example: when quantity becomes 3, only bit 7 is set (0x80). Of all the masks only 0xc80
        // matches, so priceLabel alone is set to "3"; a null quantity sets it to null text.
        if (((dirtyFlags & 0xc80L) != 0)) {
            LiveData<Integer> saleItemQuantity = null;
            Integer saleItemQuantityValue = null;
            if (saleItem != null) {
                saleItemQuantity = saleItem.getQuantity();
            }
            updateLiveDataRegistration(7, saleItemQuantity);

            if (saleItemQuantity != null) {
                saleItemQuantityValue = saleItemQuantity.getValue();
            }
            if (saleItemQuantityValue != null) {
                saleItemQuantityToString = saleItemQuantityValue.toString();
            }
        }
        if (((dirtyFlags & 0xd00L) != 0)) {
            LiveData<String> saleItemTitleLabelText = null;
            if (saleItem != null) {
                saleItemTitleLabelText = saleItem.getPriceText();
            }
            updateLiveDataRegistration(8, saleItemTitleLabelText);

            if (saleItemTitleLabelText != null) {
                saleItemTitleLabelTextValue = saleItemTitleLabelText.getValue();
            }
        }
        if (((dirtyFlags & 0xe00L) != 0)) {
            LiveData<String> saleItemSubtitleLabelText = null;
            if (saleItem != null) {
                saleItemSubtitleLabelText = saleItem.getDescriptionText();
            }
            updateLiveDataRegistration(9, saleItemSubtitleLabelText);

            if (saleItemSubtitleLabelText != null) {
                saleItemSubtitleLabelTextValue = saleItemSubtitleLabelText.getValue();
            }
        }
    }
    // From here the views are written; each mask repeats the one used to read its value, so a view
    // is touched only when its source changed.
    if ((dirtyFlags & 0xc02L) != 0) {
        TextViewBindingAdapter.setText(this.confirmButton, saleItemConfirmButtonTextValue);
    }
    if ((dirtyFlags & 0xc04L) != 0) {
        TextViewBindingAdapter.setText(this.titleText, saleItemTitleTextValue);
        app.blur.ViewExtensionsKt.setViewVisible(this.titleText, saleItemTitleTextIsNotEmpty);
    }
    // Only bit 11 reaches this block, so the background is applied once per invalidateAll and not
    // after setViewModel or LiveData changes.
    if ((dirtyFlags & 0x800L) != 0) {
        app.util2.ViewUtilsKt.setGradientBackground(this.titleText, getColorFromResource(this.titleText, R.color.appres_light_green), 0, 0, 0, 0, 0, 2, 0, 0, 0, 0);
    }
    if ((dirtyFlags & 0xc20L) != 0) {
        app.blur.ViewExtensionsKt.setViewVisible(this.loadingView, saleItemMediaUrlIsNotEmpty);
        ViewExtensionsKt.setSourceIfNotEmpty(this.playerView, saleItemMediaUrlValue);
    }
    if ((dirtyFlags & 0xc01L) != 0) {
        app.blur.ViewExtensionsKt.setViewVisible(this.upsellView.getRoot(), saleItemNotPurchasedVisibleValue);
    }
    // The included bindings receive the model only when it is set or everything is invalidated,
    // not on LiveData changes.
    if ((dirtyFlags & 0xc00L) != 0) {
        this.upsellView.setProductSelection(saleItem);
        this.cardView.setViewModel(saleItem);
    }
    if ((dirtyFlags & 0xc40L) != 0) {
        app.blur.ViewExtensionsKt.setViewVisible(this.cardView.getRoot(), saleItemPurchasedVisibleValue);
    }
    if ((dirtyFlags & 0xd00L) != 0) {
        TextViewBindingAdapter.setText(this.titleLabel, saleItemTitleLabelTextValue);
    }
    if ((dirtyFlags & 0xe00L) != 0) {
        TextViewBindingAdapter.setText(this.subtitleLabel, saleItemSubtitleLabelTextValue);
    }
    if ((dirtyFlags & 0xc80L) != 0) {
        TextViewBindingAdapter.setText(this.priceLabel, saleItemQuantityToString);
    }
    // The included bindings run after their model and visibility were set in this pass.
    executeBindingsOn(this.cardView);
    executeBindingsOn(this.upsellView);
  }
  /**
   * The included bindings get the same owner, so their LiveData observers follow this screen's
   * lifecycle.
   */
  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.cardView.setLifecycleOwner(lifecycleOwner);
    this.upsellView.setLifecycleOwner(lifecycleOwner);
  }
  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x800 before
   * the first pass. Every read or write in the methods above happens inside synchronized(this).
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): saleItem.notPurchasedVisible
      flag 1 (0x2L): saleItem.confirmButtonText
      flag 2 (0x4L): saleItem.titleText
      flag 3 (0x8L): cardView
      flag 4 (0x10L): upsellView
      flag 5 (0x20L): saleItem.mediaUrl
      flag 6 (0x40L): saleItem.purchasedVisible
      flag 7 (0x80L): saleItem.quantity
      flag 8 (0x100L): saleItem.titleLabelText
      flag 9 (0x200L): saleItem.subtitleLabelText
      flag 10 (0x400L): saleItem
      flag 11 (0x800L): null
  flag mapping end*/
}
