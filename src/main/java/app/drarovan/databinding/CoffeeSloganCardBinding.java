/*
 * Holds a slogan card's two image views, imageView and selectedView, plus two bindable values: a
 * label string and a boxed selected flag. Values change only through the abstract setters, which a
 * concrete subclass implements. The getters return the stored fields unchanged, so both return
 * null until something is stored, and callers must not unbox getSelected directly.
 */
package app.drarovan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * The abstract binding of this layout, as the data-binding compiler writes it: its views and the
 * variables that the Impl binds.
 */
public abstract class CoffeeSloganCardBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatImageView selectedView;

  @Nullable
  protected String label;

  @Nullable
  protected Boolean selected;

  protected CoffeeSloganCardBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView imageView, AppCompatImageView selectedView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.selectedView = selectedView;
  }

  public abstract void setLabel(@Nullable String label);

  @Nullable
  public String getLabel() {
    return label;
  }

  public abstract void setSelected(@Nullable Boolean selected);

  @Nullable
  public Boolean getSelected() {
    return selected;
  }

}
