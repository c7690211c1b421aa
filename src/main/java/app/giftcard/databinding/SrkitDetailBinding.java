/*
 * Abstract base binding for a detail layout with title, subtitle, footer and action text views,
 * three RecyclerViews and a content LinearLayout, plus four bound values. The four setters are
 * abstract, so storing expanded, statusCode, pageCount and srkitDetail and applying them to views
 * is left to each subclass. This class only assigns the views.
 */
package app.giftcard.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldara.cn.giftcard.ui.srkit.SrkitDetail;

public abstract class SrkitDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewDetail;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final RecyclerView recyclerViewTerms;

  @NonNull
  public final TextView tvFooter;

  @NonNull
  public final TextView tvAction;

  /**
   * Defaults to false until a value is set.
   */
  public boolean expanded;

  /**
   * Null until set; the setters for statusCode, pageCount and srkitDetail all accept null.
   */
  public Integer statusCode;

  public Integer pageCount;

  public SrkitDetail srkitDetail;

  public SrkitDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTitle, RecyclerView recyclerView, RecyclerView recyclerViewDetail,
      TextView tvSubtitle, LinearLayout layoutContent, RecyclerView recyclerViewTerms,
      TextView tvFooter, TextView tvAction) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.recyclerView = recyclerView;
    this.recyclerViewDetail = recyclerViewDetail;
    this.tvSubtitle = tvSubtitle;
    this.layoutContent = layoutContent;
    this.recyclerViewTerms = recyclerViewTerms;
    this.tvFooter = tvFooter;
    this.tvAction = tvAction;
  }

  /**
   * Abstract, so the subclass decides how the flag reaches the views.
   */
  public abstract void setExpanded(boolean expanded);

  public abstract void setStatusCode(@Nullable Integer statusCode);

  public abstract void setPageCount(@Nullable Integer pageCount);

  public abstract void setSrkitDetail(@Nullable SrkitDetail srkitDetail);
}
