/*
 * Binds a text item with an icon and two string variables, text and starNumber. Each setter stores
 * its value, sets its own bit in pendingFlags and requests a rebind. executeBindings copies and
 * clears the flags under the lock, then writes to the title view only the values whose bits are
 * set. The array constructor takes the icon from slot 2 and the title view from slot 1.
 */
package app.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jaldara.cn.home.R;

import app.di.BR;

public class TextIconBinding extends TextItemBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Only the icon is found by id. Slot 1, the title view with a binding expression, is filled by
    // mapBindings from its tag, which the constructor then clears.
    sViewsWithIds.put(R.id.icon, 2);
  }

  @NonNull
  public final ConstraintLayout rootLayout;

  public long pendingFlags = -1;

  public TextIconBinding(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.text == variableId) {
      setText((String) variable);
    } else if (BR.starNumber == variableId) {
      // Both variables are cast to String, so a value of another type throws ClassCastException
      // here.
      setStarNumber((String) variable);
    } else  {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setText(@Nullable String text) {
    this.text = text;
    synchronized(this) {
      pendingFlags |= 1L;
    }
    notifyPropertyChanged(BR.text);
    super.requestRebind();
  }

  @Override
  public void setStarNumber(@Nullable String starNumber) {
    this.starNumber = starNumber;
    synchronized(this) {
      pendingFlags |= 4L;
    }
    notifyPropertyChanged(BR.starNumber);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = pendingFlags;
      pendingFlags = 0;
    }
    String text = this.text;
    // Mask 3 takes bit 1 from setText and bit 2 from invalidateAll. For example, setText alone
    // leaves the flags at 1, and 1 & 3 is 1, so only the text is written.
    long dirtyFlags_0 = dirtyFlags & 3L;
    if (dirtyFlags_0 != 0) {
      TextViewBindingAdapter.setText(this.titleView, text);
    }
    String starNumber = this.starNumber;
    // Bit 4 comes from setStarNumber or from invalidateAll's value of 6.
    if ((dirtyFlags & 4L) != 0) {
      TextViewBindingAdapter.setText(this.titleView, starNumber);
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return pendingFlags != 0L;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 2 matches mask 3 and bit 4 the star number, so a full rebind writes both again.
      pendingFlags = 6L;
    }
    requestRebind();
  }

  public TextIconBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[2]
        , (AppCompatTextView) bindings[1]
        );
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.titleView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
