/*
 * Holds the views of a grouped text row and the variables that drive them. The views are label,
 * note, count, limit, highlight and sublabel texts, top and bottom dividers, and a
 * ConstraintLayout Group. The class declares abstract setters for visible, note, highlight, limit
 * and count, and a generated subclass implements them.
 */
package app.drarovan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

public abstract class GroupedTextBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView labelText;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final AppCompatTextView noteText;

  /**
   * A ConstraintLayout Group applies its visibility to every view listed in its referenced ids.
   * Hiding this group therefore hides those views together.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final AppCompatTextView countText;

  @NonNull
  public final AppCompatTextView limitText;

  @NonNull
  public final AppCompatTextView highlightText;

  @NonNull
  public final AppCompatTextView sublabelText;

  public Boolean mVisible;

  public String mLabel;

  public String mNote;

  public Boolean mHighlight;

  /**
   * mLimit and mCount are boxed Integers and may be null. Unboxing either one while it is null
   * throws NullPointerException.
   */
  public Integer mLimit;

  public Integer mCount;

  public Boolean mHasLimit;

  public GroupedTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView labelText, View topDivider, View bottomDivider, AppCompatTextView noteText,
      Group group, AppCompatTextView countText, AppCompatTextView limitText,
      AppCompatTextView highlightText, AppCompatTextView sublabelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.labelText = labelText;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.noteText = noteText;
    this.group = group;
    this.countText = countText;
    this.limitText = limitText;
    this.highlightText = highlightText;
    this.sublabelText = sublabelText;
  }

  public abstract void setVisible(@Nullable Boolean visible);

  public abstract void setNote(@Nullable String note);

  public abstract void setHighlight(@Nullable Boolean highlight);

  public abstract void setLimit(@Nullable Integer limit);

  public abstract void setCount(@Nullable Integer count);
}
