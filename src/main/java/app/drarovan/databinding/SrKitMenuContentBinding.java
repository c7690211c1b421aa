/*
 * Exposes the background, two images, a section list and two texts of a menu content item, plus a
 * MenuSRKit variable that a generated subclass's setSrKit stores. It offers bind overloads but no
 * inflate.
 */
package app.drarovan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jaldara.cn.baseui.image.SbuxImageView;
import com.jaldara.cn.drarovan.R;
import com.jaldara.cn.drarovan.common.entry.response.MenuSRKit;

public abstract class SrKitMenuContentBinding extends ViewDataBinding {
  @NonNull
  public final View background;

  @NonNull
  public final SbuxImageView menuImage;

  @NonNull
  public final SbuxImageView heroImage;

  @NonNull
  public final RecyclerView sectionList;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  public MenuSRKit mSrKit;

  public SrKitMenuContentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View background, SbuxImageView menuImage, SbuxImageView heroImage, RecyclerView sectionList,
      AppCompatTextView titleText, AppCompatTextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.background = background;
    this.menuImage = menuImage;
    this.heroImage = heroImage;
    this.sectionList = sectionList;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public abstract void setSrKit(@Nullable MenuSRKit srKit);

  /**
   * Binds an already inflated view instead of inflating one. The view must be the root of
   * drarovan_item_menu_content_sr_kit.
   */
  public static SrKitMenuContentBinding bind(@NonNull View root) {
    // Delegates with DataBindingUtil's current default component.
    return bind(root, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SrKitMenuContentBinding bind(@NonNull View root, @Nullable Object component) {
    // ViewDataBinding.bind hands the view and this layout id to data binding. The cast relies on
    // root having been inflated from that layout.
    return (SrKitMenuContentBinding)ViewDataBinding.bind(component, root, R.layout.drarovan_item_menu_content_sr_kit);
  }
}
