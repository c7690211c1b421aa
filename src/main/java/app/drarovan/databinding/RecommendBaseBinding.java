package app.drarovan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The abstract binding of this layout, as the data-binding compiler writes it: its views and the
 * variables that the Impl binds.
 */
public abstract class RecommendBaseBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView closeButton;

  @NonNull
  public final RecyclerView rvRecommend;

  @Nullable
  protected String title;

  protected RecommendBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView closeButton, RecyclerView rvRecommend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.rvRecommend = rvRecommend;
  }

  public abstract void setTitle(@Nullable String title);

  @Nullable
  public String getTitle() {
    return title;
  }

}
