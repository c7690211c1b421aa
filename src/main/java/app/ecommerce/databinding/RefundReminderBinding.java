/*
 * Binds a reminder row of an icon and two texts. setPrimaryText, setSecondaryText and setVisible
 * each store their value, set a dirty bit and request a rebind. executeBindings then updates only
 * the views whose bits are set. The secondary text goes to text, the primary text goes to
 * detailText, and the visible flag decides whether the icon is VISIBLE or GONE.
 */
package app.ecommerce.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.di.BR;

import com.jaldara.cn.ecommerce.ui.refund.ECommerceRefundReminderViewModel;

public class RefundReminderBinding extends ECommerceInfoBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts includedLayouts;
  
  @Nullable
  public static final SparseIntArray viewsWithIds = null;
  
  @NonNull
  public final LinearLayoutCompat rootLayout;
  
  /**
   * 0x1 is primary text, 0x2 secondary text, 0x8 visible and 0x10 invalidateAll. The bits 0x20 and
   * 0x40 are only set on the local copy in executeBindings.
   */
  public long dirtyFlags = -1L;
  
  public RefundReminderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots, all found by tag because viewsWithIds is null: the root at index 0, the two text
    // views at indices 1 and 2, and the image at index 3.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
  }
  
  public RefundReminderBinding(DataBindingComponent bindingComponent, View root, Object[] views) {
    super(bindingComponent, root, 0, (AppCompatImageView)views[3], (AppCompatTextView)views[1], (AppCompatTextView)views[2]);
    this.icon.setTag(null);
    this.rootLayout = (LinearLayoutCompat)views[0];
    this.rootLayout.setTag(null);
    this.text.setTag(null);
    this.detailText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  
  @Override
  public boolean hasPendingBindings() {
      synchronized (this) {
        return (this.dirtyFlags != 0L);
      }
  }
  
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  
    @Override
    public boolean setVariable(int variableId, final Object variable) {
        // A non-Boolean under BR.visible fails the cast. Null is accepted and is later unboxed as
        // false.
        if (BR.primaryText == variableId) {
            setPrimaryText((String) variable);
        } else if (BR.secondaryText == variableId) {
            setSecondaryText((String) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((ECommerceRefundReminderViewModel) variable);
        } else {
            if (BR.visible != variableId)
                return false;
            setVisible((Boolean) variable);
        }
        return true;
    }
  
  public void setPrimaryText(@Nullable String primaryText) {
    // The primary text is stored in mSubtitle and ends up in detailText.
    this.mSubtitle = primaryText;
    synchronized (this) {
      this.dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.primaryText);
    super.requestRebind();
  }
  
  public void setSecondaryText(@Nullable String secondaryText) {
    // The secondary text is stored in mTitle and ends up in text.
    this.mTitle = secondaryText;
    synchronized (this) {
      this.dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.secondaryText);
    super.requestRebind();
  }
  
  public void setViewModel(@Nullable ECommerceRefundReminderViewModel viewModel) {}
  
  public void setVisible(@Nullable Boolean visible) {
    this.mSelected = visible;
    synchronized (this) {
      this.dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.visible);
    super.requestRebind();
  }
  
  @Override
  public void executeBindings() {
    long dirty;
    synchronized (this) {
      dirty = this.dirtyFlags;
      this.dirtyFlags = 0L;
    } 
    String subtitleValue = this.mSubtitle;
    String titleValue = this.mTitle;
    Boolean selectedValue = this.mSelected;
    // 0 equals View.VISIBLE, the value that is kept when visible is true.
    int visibility = 0;
    if ((dirty & 0x18L) != 0L) {
      // safeUnbox turns a null Boolean into false, so a visible flag that was never set hides the
      // icon on the first pass.
      boolean shown = ViewDataBinding.safeUnbox(selectedValue);
      if ((dirty & 0x18L) != 0L) {
        if (shown) {
          dirty |= 0x40L;
        } else {
          dirty |= 0x20L;
        } 
      }
      if (!shown)
        visibility = View.GONE;
    } 
    // Mask 0x18 is visible or invalidateAll. Example: visible = false sets the icon to GONE, and
    // visible = true leaves it VISIBLE.
    if ((dirty & 0x18L) != 0L)
      this.icon.setVisibility(visibility); 
    // Mask 0x12 is secondary text or invalidateAll. The mask 0x11 below is primary text or
    // invalidateAll, so one text can change without rewriting the other.
    if ((dirty & 0x12L) != 0L)
      TextViewBindingAdapter.setText(this.text, titleValue); 
    if ((dirty & 0x11L) != 0L)
      TextViewBindingAdapter.setText(this.detailText, subtitleValue); 
  }
  
  @Override
  public void invalidateAll() {
      synchronized (this) {
        // 16L is 0x10, the invalidateAll bit that all three masks share.
        this.dirtyFlags = 16L;
      }
      requestRebind();
  }
  
  static {
      includedLayouts = null;
  }
  
}
