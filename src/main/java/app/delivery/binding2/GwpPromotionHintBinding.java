/*
 * Declares the abstract binding for a promotion hint: a background view, an icon, a hint text view
 * and a field for the hint model that subclasses bind.
 */
package app.delivery.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.delivery.common.model.BffGwpPromotionHint;

public abstract class GwpPromotionHintBinding extends ViewDataBinding {
  /**
   * Stays null until a subclass or caller assigns it.
   */
  public BffGwpPromotionHint mGwpPromotionHint;

  @NonNull
  public final View backgroundView;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final AppCompatTextView hintView;

  public GwpPromotionHintBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View backgroundView, AppCompatImageView iconView, AppCompatTextView hintView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundView = backgroundView;
    this.iconView = iconView;
    this.hintView = hintView;
  }
}
