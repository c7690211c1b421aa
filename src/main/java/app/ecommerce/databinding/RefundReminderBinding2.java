/*
 * Concrete binding for a reminder row: a LinearLayoutCompat root with two text views and an icon,
 * all reached through binding tags because no id map is used. Three setters each store a value,
 * set one dirty bit (title 0x1, subtitle 0x2, showIcon 0x8) and request a rebind, while
 * invalidateAll sets 0x10. executeBindings copies and clears the flags, then updates only the
 * views whose mask intersects them: the icon's visibility on 0x18, textView on 0x12 and textView2
 * on 0x11.
 */
package app.ecommerce.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.di.BR;
import com.jaldara.cn.ecommerce.ui.refund.ECommerceRefundReminderViewModel;

public class RefundReminderBinding2 extends TextFieldsBinding {

  public static final ViewDataBinding.IncludedLayouts INCLUDES = null;

  /**
   * With no id map, mapBindings finds all four slots by tag.
   */
  public static final SparseIntArray VIEWS_WITH_IDS = null;

  @NonNull
  public final androidx.appcompat.widget.LinearLayoutCompat rootLayout;

  public long dirtyFlags = -1;

  public RefundReminderBinding2(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
  }

  public RefundReminderBinding2(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 3 is the icon and slots 1 and 2 are the two text views; the base receives them in that
    // order.
    super(bindingComponent, root, 0,
        (androidx.appcompat.widget.AppCompatImageView) bindings[3], (androidx.appcompat.widget.AppCompatTextView) bindings[1], (androidx.appcompat.widget.AppCompatTextView) bindings[2]);
    this.imageView.setTag(null);
    this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
    this.rootLayout.setTag(null);
    this.textView.setTag(null);
    this.textView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x10 lies inside every mask executeBindings tests, so a full invalidate refreshes all
      // three views.
      dirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Four ids are handled; a value of the wrong type throws ClassCastException, and any other id
    // returns false.
    if (BR.title == variableId) {
      setTitle((String) variable);
    }
    else if (BR.subtitle == variableId) {
      setSubtitle((String) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((ECommerceRefundReminderViewModel) variable);
    }
    else if (BR.showIcon == variableId) {
      setShowIcon((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setTitle(@Nullable String Title) {
    // The title is kept in subtitleText and the subtitle in titleText. executeBindings reads them
    // back under swapped local names, so setTitle ends up in textView2 and setSubtitle in
    // textView.
    this.subtitleText = Title;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.title);
    super.requestRebind();
  }

  public void setSubtitle(@Nullable String Subtitle) {
    this.titleText = Subtitle;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.subtitle);
    super.requestRebind();
  }

  public void setViewModel(@Nullable ECommerceRefundReminderViewModel ViewModel) {
  }

  public void setShowIcon(@Nullable Boolean ShowIcon) {
    this.selected = ShowIcon;
    synchronized(this) {
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.showIcon);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    String titleText = this.subtitleText;
    String subtitleText = this.titleText;
    Boolean showIcon = this.selected;
    int showIconInt0 = 0;
    if ((dirtyFlags & 0x18L) != 0) {
      // 0x40 marks the visible branch, 0x20 the gone branch
      boolean showIcon0 = ViewDataBinding.safeUnbox(showIcon);if((dirtyFlags & 0x18L) != 0) {
        if(showIcon0) {
          dirtyFlags |= 0x40L;
        } else {
          dirtyFlags |= 0x20L;
        }
      }
      // safeUnbox maps null to false, so an unset showIcon hides the icon: null gives GONE and
      // TRUE gives VISIBLE.
      showIconInt0 = showIcon0 ? View.VISIBLE : View.GONE;
    }
    if ((dirtyFlags & 0x18L) != 0) {
      this.imageView.setVisibility(showIconInt0);
    }
    // 0x12 means the subtitle changed (0x2) or a full invalidate ran (0x10).
    if ((dirtyFlags & 0x12L) != 0) {
      TextViewBindingAdapter.setText(textView, subtitleText);
    }
    // 0x11 means the title changed or a full invalidate ran. If only setTitle was called since the
    // last pass, the flags are 0x1, so textView2 updates while textView and the icon are left
    // alone.
    if ((dirtyFlags & 0x11L) != 0) {
      TextViewBindingAdapter.setText(this.textView2, titleText);
    }
  }
}
