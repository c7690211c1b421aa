/*
 * Binds one taste-group tag item to a TextView: the title becomes its text, and the item's
 * observable selected flag picks the text color and the background tint. Setters and observable
 * callbacks only set bits in mDirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits under the lock and updates only what they cover. Clicks go through mCallback2
 * to onItemClick, which hands the item to its selectedListener.
 */
package app.obletor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jaldara.cn.obletor.R;
import com.jaldara.cn.obletor.coffeebean.data.model.GoTasteGroupTagRepresentation;
import app.util2.ViewUtilsKt;
import app.di.BR;
import app.listener.PositionClickListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class GoTasteGroupTagBinding extends TasteGroupTagBinding implements PositionClickListener.ItemClickCallback {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts includes;

  @Nullable
  public static final SparseIntArray viewIds;

  static {
    includes = null;
    viewIds = null;
  }

  /**
   * Bit 0x1 marks a change of the selected observable, 0x2 a new item and 0x4 a full invalidation.
   * The constructor's call to invalidateAll replaces the initial -1 with 0x4.
   */
  public long mDirtyFlags = -1;

  @Nullable
  public final View.OnClickListener mCallback2;

  @NonNull
  public final TextView tagText;

  public GoTasteGroupTagBinding(@Nullable DataBindingComponent component, @NonNull View root) {
    this(component, root, mapBindings(component, root, 1, includes, viewIds));
  }
  public GoTasteGroupTagBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1);
    this.tagText = (TextView) bindings[0];
    this.tagText.setTag(null);
    setRootTag(root);
    // Built with this binding as its callback and id 1. It is set on the tag only in passes that
    // carry bit 0x4.
    this.mCallback2 = new PositionClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x4L;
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
    if (BR.item == variableId) {
      setItem((GoTasteGroupTagRepresentation) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Local field 0 is the selected observable that executeBindings registers.
        return onChangeSelected((ObservableBoolean) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeSelected(ObservableBoolean Selected, int fieldId) {
    // Only a whole-object change or a value change marks bit 0x1; any other property id returns
    // false.
    if (fieldId == BR._all || fieldId == BR.value) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  public void setItem(@Nullable GoTasteGroupTagRepresentation Item) {
    this.item = Item;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the bits under the lock means a change made during this pass sets fresh
    // bits for the next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean selected = false;
    int TagTitleColor = 0;
    String itemTitle = null;
    int TagBackgroundTint = 0;
    GoTasteGroupTagRepresentation item = this.item;
    ObservableBoolean Selected = null;

    // Example: after setItem alone (0x2), the title and colors are rebound but the click listener
    // is not set again. After only a selected change (0x1), the title is skipped and just the
    // colors are recomputed. Bit 0x4 matches every mask.
    if ((dirtyFlags & 0x6L) != 0) {

        if (item != null) {
          // read item.title
          itemTitle = item.getTitle();
        }
    }
    if ((dirtyFlags & 0x7L) != 0) {

        if (item != null) {
          // read item.isSelected
          Selected = item.isSelected();
        }
        // Registered again on each pass, so a new item's selected observable replaces the old one
        // as field 0. With a null item nothing is observed and selected stays false.
        updateRegistration(0, Selected);


        if (Selected != null) {
          // read item.isSelected.get()
          selected = Selected.get();
        }
        if((dirtyFlags & 0x7L) != 0) {
          if(selected) {
                    dirtyFlags |= 0x10L;
                dirtyFlags |= 0x40L;
          }
          else {
                    dirtyFlags |= 0x8L;
                dirtyFlags |= 0x20L;
          }
        }


        // read selected ? @color/gold_introduction : @color/appres_secondary_label_color
        TagTitleColor = selected ? getColorFromResource(tagText, R.color.gold_introduction) : getColorFromResource(tagText, R.color.appres_secondary_label_color);
        // read selected ? @color/gold_introduction_alpha10 : @color/appres_cool_neutral
        TagBackgroundTint = selected ? getColorFromResource(tagText, R.color.gold_introduction_alpha10) : getColorFromResource(tagText, R.color.appres_cool_neutral);
    }
    if ((dirtyFlags & 0x4L) != 0) {

      this.tagText.setOnClickListener(mCallback2);
    }
    if ((dirtyFlags & 0x6L) != 0) {

      TextViewBindingAdapter.setText(this.tagText, itemTitle);
    }
    if ((dirtyFlags & 0x7L) != 0) {

      // Selected tags get the gold text on the faint gold tint; other tags get the secondary label
      // color on the cool neutral tint. ViewUtilsKt.setGradientBackground applies the tint as the
      // background.
      this.tagText.setTextColor(TagTitleColor);
      ViewUtilsKt.setGradientBackground(this.tagText, TagBackgroundTint, 0, 0, 0, 0, 0, 2, 0, 0, 0, 0);
    }
  }

  // Listener Stub Implementations
  @Override
  public final void onItemClick(int position, View tagClickListener) {
    // localize variables for thread safety
    // item
    GoTasteGroupTagRepresentation item = this.item;
    // item != null
    boolean itemJavaLangObjectNull = false;
    // item.selectedListener
    Function1<GoTasteGroupTagRepresentation, Unit> itemSelectedListener = null;
    // item.selectedListener != null
    boolean itemSelectedListenerJavaLangObjectNull = false;

    // The position and the clicked view are not used. Nothing happens if the item or its
    // selectedListener is null.
    itemJavaLangObjectNull = (item) != (null);
    if (itemJavaLangObjectNull) {

        itemSelectedListener = item.getSelectedListener();

        itemSelectedListenerJavaLangObjectNull = (itemSelectedListener) != (null);
        if (itemSelectedListenerJavaLangObjectNull) {

            itemSelectedListener.invoke(item);
        }
    }
  }

}
