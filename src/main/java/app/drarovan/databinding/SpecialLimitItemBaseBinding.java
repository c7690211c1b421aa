package app.drarovan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.appcompat.widget.AppCompatTextView;
import com.jaldara.cn.baseui.tag.SbuxTag;

/**
 * The abstract binding of this layout, as the data-binding compiler writes it: its views and the
 * variables that the Impl binds.
 */
public abstract class SpecialLimitItemBaseBinding extends ViewDataBinding {
  @NonNull
  public final SbuxTag sbuxTag;

  @NonNull
  public final SbuxTag specialLimitLabel;

  @NonNull
  public final AppCompatTextView tvFirstLineTitle;

  @NonNull
  public final AppCompatTextView tvSecondLineTitle;

  protected SpecialLimitItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, SbuxTag sbuxTag, SbuxTag specialLimitLabel, AppCompatTextView tvFirstLineTitle, AppCompatTextView tvSecondLineTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.sbuxTag = sbuxTag;
    this.specialLimitLabel = specialLimitLabel;
    this.tvFirstLineTitle = tvFirstLineTitle;
    this.tvSecondLineTitle = tvSecondLineTitle;
  }

}
