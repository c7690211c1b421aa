/*
 * Holds typed references to a constraint-layout container, an image view and a rounded image view.
 * The constructor passes the binding component, root view and observed-field count to
 * ViewDataBinding and keeps the three views in final fields.
 */
package app.obletor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageCardBinding extends ViewDataBinding {

	@NonNull
	public final androidx.constraintlayout.widget.ConstraintLayout container;
	@NonNull
	public final com.jaldara.cn.baseui.image.SbuxImageView image;
	@NonNull
	public final com.makeramen.roundedimageview.RoundedImageView roundedImage;
	public ImageCardBinding(Object _bindingComponent, View _root, int _localFieldCount
		, androidx.constraintlayout.widget.ConstraintLayout container
		, com.jaldara.cn.baseui.image.SbuxImageView image
		, com.makeramen.roundedimageview.RoundedImageView roundedImage
		) {
		super(_bindingComponent, _root, _localFieldCount);
		this.container = container;
		this.image = image;
		this.roundedImage = roundedImage;
	}

}
