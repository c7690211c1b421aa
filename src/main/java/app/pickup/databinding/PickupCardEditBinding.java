/*
 * Binds one coffee-card item to a card layout. setItem stores the item and sets dirty bit 0x1,
 * invalidateAll sets bit 0x2, and both request a rebind. executeBindings takes the flags under the
 * lock and clears them, refreshes the avatar and member name when either bit is set, and wires the
 * title's click listener and gradient only when bit 0x2 is set. A tap on titleText reaches
 * onItemClick through PickupClickListener, which calls the current item's edit callback with a
 * fixed create argument.
 */
package app.pickup.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.makeramen.roundedimageview.RoundedImageView;
import com.jaldara.cn.mop.R;
import com.jaldara.cn.mop.common.entry.PersonCoffeeCard;
import app.ui.text.ImageLoadingKt;
import app.di.BR;
import app.coffee.card.model.CoffeeCardRepresentation;
import app.coffee.card.model.CoffeeCardRepresentation.MyCoffeeCardRepresentation;
import pickup.tracking.click.PickupClickListener;
import app.common.request.ViewExtensionsKtKt;

public class PickupCardEditBinding extends PickupCoffeeCardItemBinding implements PickupClickListener.ClickHandler {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Each id maps to a slot of the bindings array, and the slot must match the cast the second
    // constructor applies; for example, tvTitle goes to slot 7, which is passed as the last
    // TextView.
    sViewsWithIds.put(R.id.tvHello, 4);
    sViewsWithIds.put(R.id.ivBrandName, 5);
    sViewsWithIds.put(R.id.background, 6);
    sViewsWithIds.put(R.id.tvTitle, 7);
    sViewsWithIds.put(R.id.tvSubtitle, 8);
    sViewsWithIds.put(R.id.star1, 9);
    sViewsWithIds.put(R.id.star2, 10);
    sViewsWithIds.put(R.id.star3, 11);
  }

  // views
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Created once in the constructor with source id 1, and set on titleText during a full bind.
   */
  @Nullable
  public final View.OnClickListener clickCallback;

  // bit 0x1: viewModel changed, bit 0x2: one-time bindings
  public long mDirtyFlags = -1L;

  public PickupCardEditBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a 12-slot array: slots 4 to 11 come from sViewsWithIds, and slots 0 to 3
    // hold the views the layout tags for binding.
    this(
      bindingComponent,
      root,
      ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds)
    );
  }

  public PickupCardEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(
      bindingComponent,
      root,
      0,
      (RoundedImageView) bindings[2],
      (AppCompatImageView) bindings[6],
      (AppCompatImageView) bindings[5],
      (AppCompatImageView) bindings[9],
      (AppCompatImageView) bindings[10],
      (AppCompatImageView) bindings[11],
      (TextView) bindings[3],
      (TextView) bindings[4],
      (TextView) bindings[1],
      (TextView) bindings[8],
      (TextView) bindings[7]
    );
    // The binding tags on the mapped views are cleared, and setRootTag then ties this binding to
    // root.
    this.productImage.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleText.setTag(null);
    this.subtitleText.setTag(null);
    setRootTag(root);
    // listeners
    this.clickCallback = new PickupClickListener(this, 1);
    // Bit 0x2 makes the first executeBindings also apply the one-time listener and background.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any nonzero value counts as pending, including the initial -1 that is set before
      // invalidateAll runs.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // This assigns rather than ORs, so a pending 0x1 is dropped; nothing is lost, because 0x2
      // alone still passes the 0x3 mask in executeBindings.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.viewModel is accepted; for any other id the method returns false and changes
    // nothing.
    if (BR.viewModel == variableId) {
      setItem((CoffeeCardRepresentation) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable CoffeeCardRepresentation item) {
    // Only the flag update is synchronized; the field itself is written outside the lock.
    this.mItem = item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and cleared together, so a setItem that arrives during a bind sets
    // fresh bits for the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelDataMemberName = null;
    MyCoffeeCardRepresentation viewModel = (MyCoffeeCardRepresentation) this.mItem;
    java.lang.String viewModelDataAvatar = null;
    PersonCoffeeCard viewModelData = null;
    PersonCoffeeCard CoffeeCardDataToUI__binding = null;

    // With dirtyFlags 0x1 after setItem, 0x1 & 0x3 is nonzero, so the avatar and name refresh,
    // while 0x1 & 0x2 is zero, so titleText is left alone. A null item or null data passes null to
    // loadImage and setText.
    if ((dirtyFlags & 0x3L) != 0) {

      if (viewModel != null) {
        // read viewModel.data
        viewModelData = viewModel.getData();
      }
      CoffeeCardDataToUI__binding = (viewModelData);
      if (CoffeeCardDataToUI__binding != null) {
        // read viewModel.data.memberName
        viewModelDataMemberName = CoffeeCardDataToUI__binding.getMemberName();
        // read viewModel.data.avatar
        viewModelDataAvatar = CoffeeCardDataToUI__binding.getAvatar();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // The same placeholder drawable is passed for both drawable arguments.
      ImageLoadingKt.loadImage(this.productImage, viewModelDataAvatar, AppCompatResources.getDrawable(this.productImage.getContext(), R.drawable.ic_pickup_avatar_placeholder), AppCompatResources.getDrawable(this.productImage.getContext(), R.drawable.ic_pickup_avatar_placeholder));
      TextViewBindingAdapter.setText(this.subtitleText, viewModelDataMemberName);
    }
    if ((dirtyFlags & 0x2L) != 0) {

      this.titleText.setOnClickListener(clickCallback);
      // None of these arguments depend on the item, so they are applied only on a full
      // invalidation.
      ViewExtensionsKtKt.setGradientBackground(this.titleText, 0, 0, 0, 0, 1, ViewDataBinding.getColorFromResource(this.titleText, R.color.core_green), 23, 0, 0, 0, 0);
    }
  }
  // callback impls
  @Override
  public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
    // localize variables for thread safety
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel.getEditMyCoffeeCard() != null
    boolean viewModelEditMyCoffeeCardJavaLangObjectNull = false;
    // viewModel
    MyCoffeeCardRepresentation viewModel = (MyCoffeeCardRepresentation) this.mItem;
    // viewModel.getEditMyCoffeeCard()
    kotlin.jvm.functions.Function1<java.lang.String,kotlin.Unit> viewModelEditMyCoffeeCard = null;


    // mItem is read at click time, so the current item's callback runs. With no item or no edit
    // callback, the click does nothing, and sourceId is not checked.
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {

      viewModelEditMyCoffeeCard = viewModel.getEditMyCoffeeCard();

      viewModelEditMyCoffeeCardJavaLangObjectNull = (viewModelEditMyCoffeeCard) != (null);
      if (viewModelEditMyCoffeeCardJavaLangObjectNull) {

        viewModelEditMyCoffeeCard.invoke("PickupCoffeeCardEditActivity.type.create");
      }
    }
  }
}
