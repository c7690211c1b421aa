/*
 * Abstract binding for a layout with an icon, title and hint text, and two lists for tags and
 * options, plus selected and expanded Boolean variables set through abstract setters. Because the
 * variables are nullable Booleans, each has three states: null, true and false.
 */
package app.drarovan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerPairBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView ivIcon;

  public Boolean mSelected;

  @NonNull
  public final RecyclerView rvTags;

  @NonNull
  public final RecyclerView rvOptions;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvHint;

  public Boolean mExpanded;

  /**
   * Only stores the five views; neither list gets an adapter or layout manager here, so callers
   * must set both before any items show.
   */
  public RecyclerPairBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView ivIcon, RecyclerView rvTags, RecyclerView rvOptions,
      AppCompatTextView tvTitle, AppCompatTextView tvHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.rvTags = rvTags;
    this.rvOptions = rvOptions;
    this.tvTitle = tvTitle;
    this.tvHint = tvHint;
  }

  public abstract void setSelected(@Nullable Boolean selected);

  public abstract void setExpanded(@Nullable Boolean expanded);
}
