/*
 * Holds a divider and two text views for a label-and-value row, and exposes label and value as
 * bindable strings. Their setters are abstract, accept null and are left for subclasses to
 * implement, while the constructor stores the three views in final fields.
 */
package app.obletor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class CoffeeArchiveBinding extends ViewDataBinding {

	public String label;
	/**
	 * Abstract, so what a new label does to the views depends on the subclass.
	 */
	public abstract void setLabel(@Nullable String value);
	@NonNull
	public final com.jaldara.cn.baseui.divider.SbuxDivider divider;
	@NonNull
	public final android.widget.TextView valueView;
	@NonNull
	public final android.widget.TextView labelView;
	public String value;
	public abstract void setValue(@Nullable String value);
	public CoffeeArchiveBinding(Object _bindingComponent, View _root, int _localFieldCount
		, com.jaldara.cn.baseui.divider.SbuxDivider divider
		, android.widget.TextView valueView
		, android.widget.TextView labelView
		) {
		super(_bindingComponent, _root, _localFieldCount);
		this.divider = divider;
		this.valueView = valueView;
		this.labelView = labelView;
	}

}
