/*
 * Holds the title, icon, subtitle and action views of a join-to-group layout and one bindable
 * JoinToGroupEntry, whose setter a concrete subclass implements. ProductDetailBinding3 holds an
 * instance of this type in its view5 field, so that screen reaches these four views through it.
 */
package app.drarovan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import com.jaldara.cn.drarovan.payment.entry.JoinToGroupEntry;

/**
 * The abstract binding of this layout, as the data-binding compiler writes it: its views and the
 * variables that the Impl binds.
 */
public abstract class DrarovanLayoutJoinToGroupBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final AppCompatTextView actionText;

  /**
   * Null by Java default until a setter stores an entry. getEntry returns the field unchanged, so
   * callers must handle null.
   */
  @Nullable
  protected JoinToGroupEntry entry;

  protected DrarovanLayoutJoinToGroupBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView titleText, AppCompatImageView icon, AppCompatTextView subtitleText, AppCompatTextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.icon = icon;
    this.subtitleText = subtitleText;
    this.actionText = actionText;
  }

  public abstract void setEntry(@Nullable JoinToGroupEntry entry);

  @Nullable
  public JoinToGroupEntry getEntry() {
    return entry;
  }

}
