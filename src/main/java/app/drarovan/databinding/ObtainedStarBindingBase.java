package app.drarovan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * The abstract binding of this layout, as the data-binding compiler writes it: its views and the
 * variables that the Impl binds.
 */
public abstract class ObtainedStarBindingBase extends ViewDataBinding {
  @NonNull
  public final LinearLayout obtainedStarContainer;

  @NonNull
  public final AppCompatImageView star_icon;

  @Nullable
  protected String text;

  protected ObtainedStarBindingBase(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout obtainedStarContainer, AppCompatImageView star_icon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.obtainedStarContainer = obtainedStarContainer;
    this.star_icon = star_icon;
  }

  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return text;
  }

}
