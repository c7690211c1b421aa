/*
 * Holds two tag views and two text labels, paired as primary and secondary. It declares no
 * variables and no inflate method, so it only exposes the views.
 */
package app.drarovan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.jaldara.cn.baseui.tag.SbuxTag;

public abstract class TagPairBinding extends ViewDataBinding {
  @NonNull
  public final SbuxTag primaryTag;

  @NonNull
  public final SbuxTag secondaryTag;

  @NonNull
  public final AppCompatTextView primaryLabel;

  @NonNull
  public final AppCompatTextView secondaryLabel;

  public TagPairBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SbuxTag primaryTag, SbuxTag secondaryTag, AppCompatTextView primaryLabel,
      AppCompatTextView secondaryLabel) {
    // The base class receives the root and field count before the four views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryTag = primaryTag;
    this.secondaryTag = secondaryTag;
    this.primaryLabel = primaryLabel;
    this.secondaryLabel = secondaryLabel;
  }
}
