/*
 * Binds a cancel-order confirmation layout to one title string, which picks between sale-order
 * styling and the styling for any other order type. setTitle sets dirty bit 0x1 and requests a
 * rebind. executeBindings copies and clears the flags under the lock, compares the title with
 * OrderType.SALE's name, and writes matching content text, button backgrounds and a text color.
 * The constructor maps seven view slots, clears the tags on the bound views and calls
 * invalidateAll, so the first pass runs with bit 0x2 set and styles the views before any title is
 * given.
 */
package app.ecommerce.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import app.di.BR;
import com.jaldara.cn.ecommerce.R;
import com.jaldara.cn.ecommerce.common.model.OrderType;

public class ECommerceCancelOrderBinding extends TextFieldBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes =
      null;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // Slots 4 to 6 come from these ids, and slots 0 to 3 from tagged views in the layout; the
    // constructor casts each slot index to the view type the base class expects.
    sViewsWithIds.put(R.id.app_bar, 4);
    sViewsWithIds.put(R.id.close, 5);
    sViewsWithIds.put(R.id.tv_title, 6);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Starts with every bit set, but invalidateAll in the constructor replaces it with 0x2 before
   * any binding runs.
   */
  public long mDirtyFlags = -1L;

  public ECommerceCancelOrderBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  public ECommerceCancelOrderBinding(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[4]
        , (AppCompatImageView) bindings[5]
        , (TextView) bindings[3]
        , (TextView) bindings[2]
        , (AppCompatTextView) bindings[1]
        , (AppCompatTextView) bindings[6]
        );
    this.firstTextView.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.secondTextView.setTag(null);
    this.firstLabel.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 means a full rebind and bit 0x1 means a new title; executeBindings tests both
        // through the mask 0x3.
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
    // Only the title variable is accepted; any other id returns false.
    if (BR.title == variableId) {
      setTitle((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setTitle(@Nullable String Title) {
    this.mTitle = Title;
    synchronized(this) {
      // The bit is set inside the same lock that executeBindings uses to read and clear the flags,
      // so a title set during a pass is kept for the next one.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.title);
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
      // The flags are copied and zeroed in one locked step, so a setter that runs after this sets
      // its bit again and causes another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String title = this.mTitle;
    long titleDirty = dirtyFlags & 0x3L;
    int secondTextColor = 0;
    Drawable firstBackground = null;
    Drawable secondBackground;
    String contentText;

    if (titleDirty != 0) {
        // a null title compares equal, so it is treated as a sale order
        boolean isSale = (title != null ? title.compareTo(OrderType.SALE.name()) : 0) == 0;
        // The extra bits only record which resource branch was taken; the step that writes to the
        // views tests just the 0x3 mask.
        if (titleDirty != 0) {
            if (isSale) {
                dirtyFlags = dirtyFlags | 0x8L | 0x20L | 0x80L | 0x200L;
            }
            else {
                dirtyFlags = dirtyFlags | 0x4L | 0x10L | 0x40L | 0x100L;
            }
        }
        // Example: a title equal to SALE's name selects the cancel-order text, green backgrounds
        // and green text color; any other non-null title selects the star-order text, gold
        // backgrounds and the rewards gold color.
        contentText = firstLabel.getResources().getString(isSale ? R.string.e_commerce_confirm_cancelorder_content : R.string.e_commerce_confirm_cancel_star_order_content);
        firstBackground = AppCompatResources.getDrawable(firstTextView.getContext(), isSale ? R.drawable.bg_green_24round_btn : R.drawable.bg_gold_25round_btn);
        secondBackground = AppCompatResources.getDrawable(secondTextView.getContext(), isSale ? R.drawable.bg_greenline_24round_btn : R.drawable.gold_corner_white_bg_button);
        secondTextColor = getColorFromResource(secondTextView, isSale ? R.color.color_green_006241 : R.color.baseui_rewards_gold);
    }
    else {
        // When neither bit is set, nothing below is written, so these nulls never reach the views.
        contentText = null;
        secondBackground = null;
    }
    // Backgrounds, text color and content text are written together, so all four views always
    // follow the same title.
    if ((dirtyFlags & 0x3L) != 0) {
      ViewBindingAdapter.setBackground(this.firstTextView, firstBackground);
      ViewBindingAdapter.setBackground(this.secondTextView, secondBackground);
      this.secondTextView.setTextColor(secondTextColor);
      TextViewBindingAdapter.setText(this.firstLabel, contentText);
    }
  }
}
