/*
 * Holds typed references to a button and two text views, a title and a subtitle. The constructor
 * passes the binding component, root view and observed-field count to ViewDataBinding and keeps
 * the three views in final fields that cannot be reassigned later.
 */
package app.obletor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonTextBinding extends ViewDataBinding {

	@NonNull
	public final androidx.appcompat.widget.AppCompatButton button;
	@NonNull
	public final androidx.appcompat.widget.AppCompatTextView titleText;
	@NonNull
	public final androidx.appcompat.widget.AppCompatTextView subtitleText;
	public ButtonTextBinding(Object _bindingComponent, View _root, int _localFieldCount
		, androidx.appcompat.widget.AppCompatButton button
		, androidx.appcompat.widget.AppCompatTextView titleText
		, androidx.appcompat.widget.AppCompatTextView subtitleText
		) {
		super(_bindingComponent, _root, _localFieldCount);
		this.button = button;
		this.titleText = titleText;
		this.subtitleText = subtitleText;
	}

}
