/*
 * Abstract data-binding base for a search result title row with title and subtitle texts, a
 * selected flag and a title index, both set through abstract setters. The static bind methods
 * attach it to an already inflated view of the mop_item_menu_search_result_title layout.
 */
package app.pickup.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;


public abstract class SearchResultTitleBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  /**
   * Boxed, so it can be null as well as true or false.
   */
  public Boolean mSelected;

  public int mTitleIndex;

  public SearchResultTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, AppCompatTextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public abstract void setSelected(@Nullable Boolean selected);

  public abstract void setTitleIndex(int titleIndex);

  public static SearchResultTitleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchResultTitleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of that layout; the result is cast to this type.
    return (SearchResultTitleBinding)ViewDataBinding.bind(component, view, com.jaldara.cn.mop.R.layout.mop_item_menu_search_result_title);
  }
}
