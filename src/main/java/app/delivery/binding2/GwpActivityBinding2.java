/*
 * Binds a GwpActivityModel gift offer onto a card. setGwpActivity stores the model and marks it
 * dirty, and executeBindings later derives the title, image, hint, both price texts and the
 * visibility of the add button, price group, original price and free badge. One long of bit flags,
 * guarded by the object lock, records why a rebind is due: 0x1 for a new model and 0x2 for a full
 * invalidation. executeBindings adds 0x4 to 0x20 for the button and discount branches, and it
 * takes and clears the flags atomically before reading the model.
 */
package app.delivery.binding2;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.blur.ViewExtensionsKt;
import app.di.BR;
import app.mop.common.format.PriceFormatter;
import app.mop.common.format.ProductViewBindingsKt;
import app.mop.common.format.TextViewExtensionsKt;
import app.ui.text.TextViewExtKt;

import com.jaldara.cn.drarovan.confirm.entry.response.GwpActivityModel;

public class GwpActivityBinding2 extends GwpActivityBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Null, so mapBindings finds all ten views by their tags.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  public final CardView cardView;

  @NonNull
  public final Group group;

  public GwpActivityBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Slot 0 is the card root and slot 7 the group; the other eight go to the inherited fields
    // through the super call.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  public GwpActivityBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatButton) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (com.jaldara.cn.baseui.product.SbuxProductView) bindings[2]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
        );
    this.addButton.setTag(null);
    this.title.setTag(null);
    this.product.setTag(null);
    this.cardView = (androidx.cardview.widget.CardView) bindings[0];
    this.cardView.setTag(null);
    this.group = (androidx.constraintlayout.widget.Group) bindings[7];
    this.group.setTag(null);
    this.price.setTag(null);
    this.originalPrice.setTag(null);
    this.image.setTag(null);
    this.subtitle.setTag(null);
    this.badge.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 marks a full rebind, which recomputes everything a model change does and also
        // reapplies the strike-through.
        mDirtyFlags = 0x2L;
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
    if (BR.gwpActivity == variableId) {
      setGwpActivity((com.jaldara.cn.drarovan.confirm.entry.response.GwpActivityModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setGwpActivity(@Nullable com.jaldara.cn.drarovan.confirm.entry.response.GwpActivityModel GwpActivity) {
    this.gwpActivity = GwpActivity;
    synchronized(this) {
      // Only 0x1 is set here, so the rebind this schedules skips the strike-through step.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.gwpActivity);
    super.requestRebind();
  }

    @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    GwpActivityModel gwpActivity = this.gwpActivity;
    long dirtyFlagsGwpActivity = dirtyFlags & 0x3L;
    String gwpActivityImage;
    String gwpActivityHint;
    String gwpActivityTagImage;
    boolean hasButton;
    boolean notFree;
    boolean discounted;
    boolean groupVisible;
    String gwpActivityName;
    String gwpActivityButton;
    boolean freeGwpActivity;
    String formattedPrice;
    String formattedDiscountPrice;
    if (dirtyFlagsGwpActivity != 0) {
      Integer gwpActivityPrice;
      Boolean gwpActivityFreeGwpActivity;
      Integer gwpActivityDiscountPrice;
      // With a null model, safeUnbox turns the price, discount price and free flag into 0, 0 and
      // false, so the group shows and the badge is hidden.
      if (gwpActivity != null) {
        gwpActivityImage = gwpActivity.getImage();
        gwpActivityHint = gwpActivity.getHint();
        gwpActivityPrice = gwpActivity.getPrice();
        gwpActivityName = gwpActivity.getName();
        gwpActivityButton = gwpActivity.getButton();
        gwpActivityFreeGwpActivity = gwpActivity.isFreeGwpActivity();
        gwpActivityDiscountPrice = gwpActivity.getDiscountPrice();
        gwpActivityTagImage = gwpActivity.getTagImage();
      } else {
        gwpActivityTagImage = null;
        gwpActivityImage = null;
        gwpActivityHint = null;
        gwpActivityPrice = null;
        gwpActivityName = null;
        gwpActivityButton = null;
        gwpActivityFreeGwpActivity = null;
        gwpActivityDiscountPrice = null;
      }
      formattedPrice = PriceFormatter.formatYuanInteger(gwpActivityPrice);
      int price = ViewDataBinding.safeUnbox(gwpActivityPrice);
      hasButton = gwpActivityButton != null;
      freeGwpActivity = ViewDataBinding.safeUnbox(gwpActivityFreeGwpActivity);
      formattedDiscountPrice = PriceFormatter.formatYuanInteger(gwpActivityDiscountPrice);
      int discountPrice = ViewDataBinding.safeUnbox(gwpActivityDiscountPrice);
      if (dirtyFlagsGwpActivity != 0) {
        // Of these two bits, only 0x8 is tested later, where it gates the empty-text check on the
        // button.
        if (hasButton) {
          dirtyFlags |= 0x8L;
        } else {
          dirtyFlags |= 0x4L;
        }
      }
      notFree = !freeGwpActivity;
      // Strict comparison: price 3000 with discountPrice 2500 gives true, and equal prices give
      // false. A null discountPrice unboxes to 0, so any positive price counts as discounted.
      discounted = price > discountPrice;
      if ((dirtyFlags & 0x3L) != 0) {
        // Neither 0x20 nor 0x10 is tested later in this method.
        dirtyFlags |= discounted ? 0x20L : 0x10L;
      }
      // Unboxing the autoboxed notFree returns it unchanged, so the group shows exactly when the
      // gift is not free.
      groupVisible = ViewDataBinding.safeUnbox(notFree);
    } else {
      // These defaults never reach a view, because every view update below is guarded by the same
      // 0x3 mask.
      gwpActivityTagImage = null;
      gwpActivityButton = null;
      freeGwpActivity = false;
      notFree = false;
      discounted = false;
      groupVisible = false;
      gwpActivityImage = null;
      gwpActivityHint = null;
      hasButton = false;
      gwpActivityName = null;
      formattedPrice = null;
      formattedDiscountPrice = null;
    }
    // the button is only shown when its text is present and not empty
    boolean buttonNotEmpty = (dirtyFlags & 0x8L) != 0 ? !(gwpActivityButton != null ? gwpActivityButton.isEmpty() : false) : false;
    long dirtyFlagsAll = dirtyFlags & 0x3L;
    // the original price is only shown for a paid gift that is discounted
    boolean originalPriceVisible = notFree;
    // For a paid gift priced 3000 and discounted to 2500, originalPrice shows; a free gift or
    // equal prices hide it.
    if (dirtyFlagsAll == 0 || !discounted) {
      originalPriceVisible = false;
    }
    boolean addButtonVisible = dirtyFlagsAll != 0 ? hasButton ? buttonNotEmpty : false : false;
    if (dirtyFlagsAll != 0) {
      TextViewBindingAdapter.setText(this.addButton, gwpActivityButton);
      ViewExtensionsKt.setViewVisible(this.addButton, addButtonVisible);
      TextViewBindingAdapter.setText(this.title, gwpActivityName);
      ProductViewBindingsKt.setProductView(this.product, gwpActivityImage);
      ViewExtensionsKt.setViewVisible(this.group, groupVisible);
      // price carries the discounted amount, while originalPrice, struck through, carries the
      // regular one.
      TextViewBindingAdapter.setText(this.price, formattedDiscountPrice);
      TextViewBindingAdapter.setText(this.originalPrice, formattedPrice);
      ViewExtensionsKt.setViewVisible(this.originalPrice, originalPriceVisible);
      TextViewExtKt.setImageUrlOrDrawable(this.image, gwpActivityTagImage, null);
      TextViewExtensionsKt.setHtmlText(this.subtitle, gwpActivityHint);
      // The badge follows the free flag, the opposite of the group's visibility.
      ViewExtensionsKt.setViewVisible(this.badge, freeGwpActivity);
    }
    if ((dirtyFlags & 0x2L) != 0) {
      // Reached only with 0x2, which the constructor's invalidateAll sets, so the strike-through
      // is applied once per full invalidation.
      app.mop.common.format.TextViewExtensionsKt.setStrikeThrough(this.originalPrice, true);
    }
  }

  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
}
