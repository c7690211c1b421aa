/*
 * Keeps the plain ImageView and the constraint root of an icon layout as final fields set once in
 * the constructor. A concrete subclass finds the views and supplies them, and nothing here binds
 * data.
 */
package app.ecommerce.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class IconLayoutBinding extends ViewDataBinding {
@NonNull public final ImageView imageView;
@NonNull public final ConstraintLayout rootLayout;
public IconLayoutBinding(final Object bindingComponent,final View root, final int localFieldCount
,final ImageView imageView,final ConstraintLayout rootLayout
){super(bindingComponent,root,localFieldCount);this.imageView=imageView;this.rootLayout=rootLayout;}
}
