/*
 * Keeps the image view and the title and subtitle text views of an icon layout, which a concrete
 * subclass locates and passes in. Both text views share a type, so swapping those two arguments
 * still compiles but binds the wrong view.
 */
package app.ecommerce.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class IconTitleBinding extends ViewDataBinding {
@NonNull public final AppCompatImageView iconView;
@NonNull public final AppCompatTextView titleText;
@NonNull public final AppCompatTextView subtitleText;
public IconTitleBinding(final Object bindingComponent,final View root, final int localFieldCount
,final AppCompatImageView iconView,final AppCompatTextView titleText,final AppCompatTextView subtitleText
){super(bindingComponent,root,localFieldCount);this.iconView=iconView;this.titleText=titleText;this.subtitleText=subtitleText;}
}
