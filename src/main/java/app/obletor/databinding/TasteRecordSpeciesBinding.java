/*
 * Abstract binding for one species row: it keeps five image views and a text view, fixed at
 * construction, plus a nullable score and label. The setters for those two values are left
 * abstract for subclasses. The getters return whatever the protected fields currently hold.
 */
package app.obletor.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of one taste-record species row (layout_coffee_bean_taste_record_species): five bean
 * icons that light up by score and the species label. The score and label are its variables.
 */
public abstract class TasteRecordSpeciesBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ImageView badgeView;

  @NonNull
  public final ImageView borderView;

  @NonNull
  public final ImageView highlightView;

  @NonNull
  public final ImageView markerView;

  @NonNull
  public final TextView labelView;

  /**
   * Null until assigned; the getter returns it as is, with no default score.
   */
  @Nullable
  protected Integer score;

  @Nullable
  protected String label;

  public TasteRecordSpeciesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, ImageView badgeView, ImageView borderView, ImageView highlightView,
      ImageView markerView, TextView labelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.badgeView = badgeView;
    this.borderView = borderView;
    this.highlightView = highlightView;
    this.markerView = markerView;
    this.labelView = labelView;
  }

  /**
   * Both setters accept null, so an implementation must handle a null score or label wherever it
   * applies the value.
   */
  public abstract void setScore(@Nullable Integer score);

  public abstract void setLabel(@Nullable String label);

  @Nullable
  public Integer getScore() {
    return score;
  }

  @Nullable
  public String getLabel() {
    return label;
  }
}
