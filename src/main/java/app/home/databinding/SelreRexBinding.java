package app.home.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import com.jaldara.cn.home.revamp.selrerex.data.model.SelreRexRepresentation;

/**
 * Holds the four views of the star news layout, fixed at construction. selreRex is a plain field
 * with no setter, so assigning it triggers no rebind.
 */
public abstract class SelreRexBinding extends ViewDataBinding {

  @NonNull
  public final TextView author;

  @NonNull
  public final RoundedImageView image;

  @NonNull
  public final TextView subtitle;

  public SelreRexRepresentation selreRex;

  @NonNull
  public final TextView title;

  public SelreRexBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView author, RoundedImageView image, TextView subtitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.author = author;
    this.image = image;
    this.subtitle = subtitle;
    this.title = title;
  }
}
